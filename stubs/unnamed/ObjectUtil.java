package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

// Stand-in for kotlin.jvm.internal.Intrinsics and small Kotlin stdlib helpers as the decompiled code calls them,
// and small Compose helpers (modifiers, animations, remembered states) called through this class.
public final class ObjectUtil {
    private ObjectUtil() {
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static void throwUninitialized(String name) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    // compose-ui-geometry's CornerRadius shrink: each packed float component less value, not below 0.
    public static long shrink(float value, long packed) {
        float x = Math.max(0.0f, Float.intBitsToFloat((int) (packed >> 32)) - value);
        float y = Math.max(0.0f, Float.intBitsToFloat((int) packed) - value);
        return Packing.packFloats(x, y);
    }

    public static List listOf(Object[] elements) {
        return java.util.Arrays.asList(elements);
    }

    // Compose: Modifier.then.
    public static Modifier then(Modifier first, Modifier second) {
        return first.then(second);
    }

    // Compose: Modifier.graphicsLayer(block); the stand-in host never draws, the modifier holds the block.
    public static Modifier graphicsLayer(Modifier modifier, DrawBlock block) {
        return modifier.then(new ValueModifier("graphicsLayer", block));
    }

    // Compose: Animatable(initialValue).
    public static AnimatedFloat animatable(float initialValue) {
        return new AnimatedFloat(initialValue);
    }

    // Compose: rememberInfiniteTransition(label).
    public static LoopTransition rememberInfiniteTransition(String label, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerSentinels.EMPTY) {
            remembered = new LoopTransition(label);
            composer.updateRememberedValue(remembered);
        }
        return (LoopTransition) remembered;
    }

    // Compose: InfiniteTransition.animateFloat(initialValue, targetValue, animationSpec, label).
    public static AnimatedValue animateFloat(LoopTransition transition, float initialValue, float targetValue, DurationSpec spec, String label, Composer composer, int changed, int defaults) {
        // Remembered on the first call only, so later initial or target values are ignored;
        // Compose's animateFloat updates the running animation with them.
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerSentinels.EMPTY) {
            remembered = new AnimatedValue(initialValue, targetValue, spec);
            composer.updateRememberedValue(remembered);
        }
        return (AnimatedValue) remembered;
    }

    // Compose: rememberScrollState().
    public static ScrollState rememberScrollState(Composer composer) {
        // Only remembered here, not saved; Compose's rememberScrollState keeps the position
        // through recreation with rememberSaveable.
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerSentinels.EMPTY) {
            remembered = new ScrollState();
            composer.updateRememberedValue(remembered);
        }
        return (ScrollState) remembered;
    }

    // Compose: Modifier.verticalScroll(state); the node's semantics scroll it (the ScrollBy action and the scroll range).
    public static Modifier verticalScroll(Modifier modifier, ScrollState state) {
        SemanticsConfig config = new SemanticsConfig();
        TwoArgFunction scrollBy = (offset, continuation) -> {
            float consumed = state.scrollBy(Float.intBitsToFloat((int) ((SizeValue) offset).packed));
            return new SizeValue(Float.floatToRawIntBits(consumed) & 0xFFFFFFFFL);
        };
        config.getEntries().put(NodeActions.scrollBy, scrollBy);
        config.getEntries().put(NodeProperties.scrollRange, new ScrollRange(() -> (float) state.getValue(), () -> (float) state.maxValue));
        return modifier.then(new ValueModifier("verticalScroll", new SemanticsItem(config)));
    }

    // Compose: Modifier.windowInsetsPadding(WindowInsets.navigationBars) of the current view.
    public static Modifier rowPadding(Composer composer) {
        return PaddingModifiers.windowInsetsPadding(EmptyModifier.INSTANCE, InsetsHolder.current(composer).navigationBars);
    }

    // The Mine screen as the navigation graph calls it.
    public static void showPair(StateRef first, StateRef second, Modifier modifier, Composer composer, int changed) {
        MineScreen.show(first, second, modifier, composer, changed);
    }

    // The detail sheet's stat: a value over its label.
    public static void statItem(String value, String label, Composer composer, int changed) {
        Layouts.startLayout(composer, EmptyModifier.INSTANCE, ColumnPolicies.columnPolicy(Arrangements.TOP, ComposeNodes.centerHorizontally, composer, 0));
        TextViews.text(value, null, Colors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 1, 0, TextStyles.SUBTITLE, composer, 0, 0, 131066);
        TextViews.text(label, null, Colors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 1, 0, TextStyles.CAPTION, composer, 0, 0, 131066);
        composer.end(true);
    }

    // A thin vertical line between stats.
    public static void statDivider(int changed, Composer composer) {
        BoxUtil.box(Backgrounds.background(UiCommon.height(UiCommon.width(EmptyModifier.INSTANCE, 1.0F), 24.0F), Colors.textSecondary, null), composer, 0);
    }

    // Compose ui's SubcomposeLayout: a layout node (no measuring here).
    public static void subcomposeLayout(Prefetcher state, Modifier modifier, BiFunction measure, Composer composer, int changed) {
        Layouts.startLayout(composer, modifier, measure);
        composer.end(true);
    }
}

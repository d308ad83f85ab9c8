/*
 * Compose UI for an about screen and for feature-information screens, written as functions that
 * drive a Composer directly. AboutSection, FeatureEntry, ShieldInfoRow and EditRow all end in
 * ContentCard. ContentCard lays out a full-screen column with a top bar and a scrolling, padded
 * body, then invokes the caller's ComposableLambda inside that body. Each function that opens a
 * restart group packs a changed-flags int, $dirty, with a few bits per parameter. It skips its
 * body when no parameter changed, and stores a restart block built from the same arguments when
 * the composer returns a scope. Layout nodes are opened and closed in strict nested pairs.
 */
package unnamed;

import android.content.res.Resources;

import com.kaicn.lelebaoku.R;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.Pair;

public abstract class AboutComponents {
    /**
     * Three fixed entries built in the static initializer, each pairing an icon with a title
     * string resource and a body string resource.
     */
    public static final List features;

    /**
     * Renders the about card: a ContentCard titled with info_about_title, whose body is an
     * UpdateItemLambda built from updateInfo and onCheckUpdate.
     */
    public static final void AboutSection(Task navigator, UpdateCheckState updateInfo, Task onCheckUpdate, Composer $composer, final int $changed) {
        $composer.startRestartGroup(849290492);
        // Each parameter owns a 3-bit field above bit 0. A changed value (4, 32, 256, 2048) or an
        // unchanged value (2, 16, 128, 1024) is ORed with the caller's $changed, so bits the
        // caller already set stay set. The literal "1.0.0" fills the lowest field.
        int $dirty = ($composer.changed("1.0.0") ? 4 : 2) | $changed | ($composer.changedInstance(navigator) ? 32 : 16)
                | ($composer.changed(updateInfo) ? 256 : 128) | ($composer.changedInstance(onCheckUpdate) ? 2048 : 1024);

        // 1170 is 2+16+128+1024, the all-unchanged pattern, and masking with 1171 also keeps bit
        // 0. Example: only updateInfo changed gives 2|16|256|1024 = 1298, which masks to 1042, not
        // 1170, so the body runs.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
            $composer.startDefaults();
            // The defaults group holds no expressions; it is skipped when bit 0 of $changed is set
            // and defaults are still valid.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            }
            $composer.endDefaults();

            ComposableLambda content = Composables.composableLambda(779479966, new UpdateItemLambda(updateInfo, onCheckUpdate), $composer);
            // ($dirty & 112) passes navigator's field unchanged, since navigator sits in the same
            // slot of ContentCard. Adding 384 sets both bits of ContentCard's content field, so
            // ContentCard skips its own changedInstance check on content. The title field stays 0,
            // so ContentCard compares the title itself.
            ContentCard(SqlUtil.stringResource(R.string.info_about_title, $composer), navigator, content, $composer, ($dirty & 112) | 384);
        } else {
            $composer.skipToGroupEnd();
        }

        // The block is stored only when a scope comes back, and it is built from the same
        // arguments and the original $changed.
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new AboutSectionRestart(navigator, updateInfo, onCheckUpdate, $changed);
        }

    }

    /**
     * Draws one tappable row: an icon tile, the check-update label stretched by weight 1, a
     * trailing status, and a chevron. The row is clickable only while updateInfo.checking is
     * false, so taps during a check do nothing.
     */
    public static final void UpdateItem(UpdateCheckState updateInfo, Task onCheckUpdate, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-1764162051);
        int $dirty = $changed | ($composer.changed(updateInfo) ? 4 : 2) | ($composer.changedInstance(onCheckUpdate) ? 32 : 16);

        // 19 is 16+2+1 and 18 is 16+2, so the body is skipped only when both fields read unchanged
        // and bit 0 is clear.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            EmptyModifier companion = EmptyModifier.INSTANCE;
            Modifier rowBase = Backgrounds.clipRounded(UiCommon.fillMaxWidth(companion, 1.0F), 16.0F);
            boolean checking = updateInfo.checking;
            String newVersion = updateInfo.newVersion;
            Modifier rowModifier = PaddingModifiers.paddingSymmetric(
                    Clickables.clickable(rowBase, null, !checking, null, onCheckUpdate, $composer, 5), 16.0F, 14.0F);
            BoxAlignment centerVertically = ComposeNodes.centerVertically;
            LinearPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.START, centerVertically, $composer, 48);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize($composer, rowModifier);
            // Opens the row's layout node: a new node is created while the composer is inserting,
            // otherwise the existing one is reused. The last end(true) in this branch closes it.
            $composer.startReusableNode();
            boolean inserting = $composer.inserting;
            NodeConstructor factory = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }

            // Measure policy, composition locals, key hash and modifier are written into the node
            // in this order on every pass through the body.
            ConstructorDelegateHelper setMeasurePolicy = ComposeNodes.setMeasurePolicy;
            Updater.set(setMeasurePolicy, $composer, rowPolicy);
            ConstructorDelegateHelper setLocalMap = ComposeNodes.setCompositionLocals;
            Updater.set(setLocalMap, $composer, localMap);
            Integer keyHashValue = keyHash;
            ConstructorDelegateHelper setKeyHash = ComposeNodes.setCompositeKeyHash;
            Updater.set(setKeyHash, $composer, keyHashValue);
            Updater.setModifierMarker($composer);
            ConstructorDelegateHelper setModifier = ComposeNodes.setModifier;
            Updater.set(setModifier, $composer, materialized);

            // A 32-unit tile filled with primaryContainer and shaped by Sizes.of(8); boxPolicy
            // centres the 18-unit refresh icon inside it.
            Modifier iconBox = Backgrounds.background(UiCommon.size(companion, 32.0F), Colors.primaryContainer, Sizes.of(8.0F));
            BiasAlignmentVertical boxPolicy = RowColumnImpl.measurePolicy(ComposeNodes.center, false);
            int boxKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap boxLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifiers.materialize($composer, iconBox);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }

            Updater.set(setMeasurePolicy, $composer, boxPolicy);
            Updater.set(setLocalMap, $composer, boxLocalMap);
            Updater.setCompositeKeyHash(boxKeyHash, $composer, setKeyHash, $composer);
            Updater.set(setModifier, $composer, boxMaterialized);
            long primary = Colors.primary;
            Icons.icon(IconType.Refresh, null, 18.0F, primary, true, null, $composer, 24966, 34);
            // Closes the icon tile node, so the spacer and texts that follow belong to the row
            // again.
            $composer.end(true);

            BoxUtil.spacer($composer, UiCommon.width(companion, 12.0F));
            String label = SqlUtil.stringResource(R.string.info_check_update, $composer);
            TextStyle bodyStyle = TextStyles.BODY;
            long textColor = Colors.textPrimary;
            TextViews.text(label, new WeightModifier(1.0F, true), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, $composer, 0, 0, 131064);
            // Each trailing state has its own replace-group key, so switching between spinner,
            // new-version badge and nothing replaces the old content. The spinner wins: a known
            // newVersion stays hidden while checking is true.
            if (updateInfo.checking) {
                $composer.startReplaceGroup(583982324);
                ProgressIndicators.circular(UiCommon.size(companion, 16.0F), primary, 2.0F, 0L, 0, 0.0F, $composer, 390);
                $composer.end(false);
            } else if (newVersion != null) {
                $composer.startReplaceGroup(923720471);
                BoxUtil.box(Backgrounds.background(UiCommon.size(companion, 6.0F), Colors.badge, Shapes.CIRCLE), $composer, 0);
                BoxUtil.spacer($composer, UiCommon.width(companion, 6.0F));
                // Formats info_new_version with newVersion as its only argument, drawn in the
                // primary colour next to a 6-unit badge dot.
                TextViews.text(SqlUtil.formattedStringResource(R.string.info_new_version, new Object[]{newVersion}, $composer), null, primary, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, TextStyles.CAPTION, $composer, 0, 0, 131066);
                $composer.end(false);
            } else {
                // An empty group keeps a group in this position even when there is neither a check
                // running nor a new version.
                $composer.startReplaceGroup(923993705);
                $composer.end(false);
            }

            BoxUtil.spacer($composer, UiCommon.width(companion, 4.0F));
            long chevronTint = Colors.textSecondary;
            Icons.icon(IconType.ChevronRight, null, 16.0F, chevronTint, false, null, $composer, 390, 50);
            // Closes the row node opened at the start of the body.
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }

        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new UpdateItemLambda(updateInfo, onCheckUpdate, $changed);
        }

    }

    /**
     * Shows one FeatureGroup as a ContentCard titled by group.titleRes, with a body lambda built
     * from the group and the icon. Unlike AboutSection, each field is compared only when the
     * caller left it 0, so callers that already know a parameter's state skip that comparison.
     */
    public static final void FeatureEntry(FeatureGroup group, IconType iconType, Task navigator, Composer $composer, final int $changed) {
        int $dirty;
        $composer.startRestartGroup(1906262325);
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(group) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }

        if (($changed & 48) == 0) {
            // The enum is compared by ordinal through changedInt, so only a different constant
            // counts as a change.
            $dirty |= $composer.changedInt(iconType.ordinal()) ? 32 : 16;
        }

        if (($changed & 384) == 0) {
            $dirty |= $composer.changedInstance(navigator) ? 256 : 128;
        }

        if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            ComposableLambda content = Composables.composableLambda(211200215, new FeatureBodyLambda(group, iconType, (byte) 12), $composer);
            // ($dirty >> 3 & 112) moves navigator from its third field down to ContentCard's
            // second: a changed 256 becomes 32, and an unchanged 128 becomes 16.
            ContentCard(SqlUtil.stringResource(group.titleRes, $composer), navigator, content, $composer, ($dirty >> 3 & 112) | 384);
        } else {
            $composer.skipToGroupEnd();
        }

        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposableRestart(group, iconType, navigator, $changed, (byte) 6);
        }

    }

    /**
     * Full-screen layout shared by the info screens. An outer column filled with the background
     * colour holds the top bar and then an inner column. The inner column scrolls vertically, pads
     * for navigation-bar insets plus 16 units, and centres its children horizontally; content is
     * invoked inside it.
     */
    public static final void ContentCard(String title, Task navigator, ComposableLambda content, Composer $composer, final int $changed) {
        int $dirty;
        $composer.startRestartGroup(155312243);
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(title) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }

        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(navigator) ? 32 : 16;
        }

        if (($changed & 384) == 0) {
            $dirty |= $composer.changedInstance(content) ? 256 : 128;
        }

        if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            Modifier screenModifier = Backgrounds.background(UiCommon.fullSize, Colors.background, Shapes.RECTANGLE);
            Object top = Arrangements.TOP;
            LinearPolicy columnPolicy = ColumnPolicies.columnPolicy(top, ComposeNodes.start, $composer, 0);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize($composer, screenModifier);
            $composer.startReusableNode();
            boolean inserting = $composer.inserting;
            NodeConstructor factory = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }

            ConstructorDelegateHelper setMeasurePolicy = ComposeNodes.setMeasurePolicy;
            Updater.set(setMeasurePolicy, $composer, columnPolicy);
            ConstructorDelegateHelper setLocalMap = ComposeNodes.setCompositionLocals;
            Updater.set(setLocalMap, $composer, localMap);
            Integer keyHashValue = keyHash;
            ConstructorDelegateHelper setKeyHash = ComposeNodes.setCompositeKeyHash;
            Updater.set(setKeyHash, $composer, keyHashValue);
            Updater.setModifierMarker($composer);
            ConstructorDelegateHelper setModifier = ComposeNodes.setModifier;
            Updater.set(setModifier, $composer, materialized);
            // $dirty & 126 hands the title and navigator fields (bits 1 to 6) straight on to
            // topBar's first two parameters.
            TopBars.topBar(title, navigator, null, 0L, null, $composer, $dirty & 126);

            Modifier scrollModifier = ObjectUtil.verticalScroll(UiCommon.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), ObjectUtil.rememberScrollState($composer));
            WeakHashMap insetsHolders = InsetsHolder.VIEW_MAP;
            Modifier contentModifier = PaddingModifiers.paddingAll(
                    PaddingModifiers.windowInsetsPadding(scrollModifier, InsetsHolder.current($composer).navigationBars), 16.0F);
            LinearPolicy contentPolicy = ColumnPolicies.columnPolicy(top, ComposeNodes.centerHorizontally, $composer, 48);
            int contentKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap contentLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifiers.materialize($composer, contentModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }

            Updater.set(setMeasurePolicy, $composer, contentPolicy);
            Updater.set(setLocalMap, $composer, contentLocalMap);
            Updater.setCompositeKeyHash(contentKeyHash, $composer, setKeyHash, $composer);
            Updater.set(setModifier, $composer, contentMaterialized);
            // $dirty >> 6 & 14 moves the content field into the lambda's first field; for example,
            // 256 becomes 4.
            content.invoke($composer, $dirty >> 6 & 14);
            // Inner column first, then outer column; dropping either end leaves the composer's
            // node nesting unbalanced.
            $composer.end(true);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }

        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposableRestart(title, navigator, content, $changed, (byte) 7);
        }

    }

    /**
     * Feature screen for the safetyInfo group, read from the LocalAppStrings composition local and
     * shown with the shield icon.
     */
    public static final void ShieldInfoRow(Task navigator, Composer $composer, final int $changed) {
        $composer.startRestartGroup(730156578);
        int $dirty = ($composer.changedInstance(navigator) ? 4 : 2) | $changed;

        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            FeatureGroup group = ((AppStrings) $composer.consume(GameStringsKt.LocalAppStrings)).safetyInfo;
            // ($dirty << 6 & 896) lifts navigator from the first field to FeatureEntry's third (4
            // becomes 256, 2 becomes 128). Adding 48 fills the icon field, so FeatureEntry skips
            // changedInt for the constant icon. The group field stays 0, so FeatureEntry compares
            // the group itself.
            FeatureEntry(group, IconType.Shield, navigator, $composer, ($dirty << 6 & 896) | 48);
        } else {
            $composer.skipToGroupEnd();
        }

        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RestartBlock(navigator, $changed, (byte) 1);
        }

    }

    /**
     * Same flow as ShieldInfoRow, but for the editInfo group with the edit icon; its restart block
     * uses byte 0 instead of 1.
     */
    public static final void EditRow(Task navigator, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-211203679);
        int $dirty = ($composer.changedInstance(navigator) ? 4 : 2) | $changed;

        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            FeatureGroup group = ((AppStrings) $composer.consume(GameStringsKt.LocalAppStrings)).editInfo;
            FeatureEntry(group, IconType.Edit, navigator, $composer, ($dirty << 6 & 896) | 48);
        } else {
            $composer.skipToGroupEnd();
        }

        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RestartBlock(navigator, $changed, (byte) 0);
        }

    }

    /**
     * Builds (title, body) pairs from the group's two string-array resources, read through the
     * resources composition local. Entries are paired by index, so both arrays must list items in
     * the same order; if either array is empty, the result is empty.
     */
    public static final ArrayList loadFeatureItems(FeatureGroup group, Composer $composer) {
        int titlesRes = group.titlesArrayRes;
        CompositionLocalKey localResources = AndroidLocals.LOCAL_RESOURCES;
        String[] titles = ((Resources) $composer.consume(localResources)).getStringArray(titlesRes);
        String[] bodies = ((Resources) $composer.consume(localResources)).getStringArray(group.bodiesArrayRes);
        // pairs titles with bodies; extra entries of the longer array are ignored
        int count = Math.min(titles.length, bodies.length);
        // The list is allocated with capacity count, so adding the pairs never grows it.
        ArrayList items = new ArrayList(count);

        for (int i = 0; i < count; ++i) {
            items.add(new Pair(titles[i], bodies[i]));
        }

        return items;
    }

    static {
        features = ObjectUtil.listOf(new FeatureItem[]{new FeatureItem(IconType.Play, R.string.info_feature_instant, R.string.info_feature_instant_body), new FeatureItem(IconType.Grid, R.string.info_feature_curated, R.string.info_feature_curated_body), new FeatureItem(IconType.Shield, R.string.info_feature_safe, R.string.info_feature_safe_body)});
    }
}

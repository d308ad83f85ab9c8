/*
 * Compose splash screen with a gradient background, a canvas animated by drift and twinkle values,
 * a pulsing radial halo behind the logo, the app title, and a slogan placed between two glow bars.
 * An optional health-advice line sits at the bottom. Three remembered animatables (alpha starting
 * at 1, offset and scale starting at 0) are started by one effect and read by graphics-layer
 * lambdas, while one infinite transition drives the drift, twinkle and halo-pulse values. Each
 * composable opens a restart group, skips its body when its inputs allow it, and registers a block
 * that can re-run it alone.
 */
package unnamed;

import android.view.View;

import com.kaicn.lelebaoku.R;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.Unit;

public abstract class SplashScreenKt {

  /**
   * Eight fixed entries of four floats each. The first two values lie between 0 and 1, the third
   * between 1.6 and 3.0, and the fourth between 0 and 0.85. The list is built once at class load
   * and shared.
   */
  public static final List<float[]> particlePositions;

  static {
    float[] particle1 = new float[]{0.14f, 0.18f, 2.5f, 0.0f};
    float[] particle2 = new float[]{0.82f, 0.12f, 3.0f, 0.35f};
    float[] particle3 = new float[]{0.7f, 0.3f, 2.0f, 0.7f};
    float[] particle4 = new float[]{0.24f, 0.38f, 1.8f, 0.5f};
    float[] particle5 = new float[]{0.88f, 0.52f, 2.4f, 0.15f};
    float[] particle6 = new float[]{0.1f, 0.64f, 2.2f, 0.85f};
    float[] particle7 = new float[]{0.62f, 0.74f, 1.6f, 0.25f};
    particlePositions = ObjectUtil.listOf(new float[][]{particle1, particle2, particle3, particle4, particle5, particle6, particle7, new float[]{0.34f, 0.84f, 2.6f, 0.6f}});
  }

  /**
   * Composes the splash tree as nested layout nodes: a full-screen root box, a centred box holding
   * the halo and logo, a column holding the title and slogan row, and the optional advice text.
   * The nodes are opened and closed in strict nesting order.
   */
  public static final void SplashScreen(boolean showHealthAdvice, Modifier modifier, Composer $composer, int $changed) {
    Modifier rootModifier;
    $composer.startRestartGroup(-613375257);
    // The low bits record whether showHealthAdvice changed: 4 means it differs from the stored
    // value and 2 means it is the same. 48 is ORed in regardless of what the caller passes.
    int $dirty = ($composer.changedBoolean(showHealthAdvice) ? 4 : 2) | $changed | 48;
    // The body runs unless skipping is allowed. For example, $changed 0 with an unchanged flag
    // gives 2|48 = 50, and 50 & 19 = 18, so the body may be skipped. A changed flag gives 52 & 19
    // = 16, so it runs.
    if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
      SystemBarsEffect(0, $composer);
      Object alphaValue = $composer.rememberedValue();
      // ComposerSentinels.EMPTY marks a slot that has never been filled, so each animatable is
      // created only on the first composition. Slots are read in sequence without keys, so
      // reordering these remember blocks would mix up the stored values.
      if (alphaValue == ComposerSentinels.EMPTY) {
        alphaValue = ObjectUtil.animatable(1.0f);
        $composer.updateRememberedValue(alphaValue);
      }
      AnimatedFloat alphaState = (AnimatedFloat) alphaValue;

      Object offsetValue = $composer.rememberedValue();
      if (offsetValue == ComposerSentinels.EMPTY) {
        offsetValue = ObjectUtil.animatable(0.0f);
        $composer.updateRememberedValue(offsetValue);
      }
      AnimatedFloat offsetAnimState = (AnimatedFloat) offsetValue;

      Object scaleValue = $composer.rememberedValue();
      if (scaleValue == ComposerSentinels.EMPTY) {
        scaleValue = ObjectUtil.animatable(0.0f);
        $composer.updateRememberedValue(scaleValue);
      }
      AnimatedFloat scaleState = (AnimatedFloat) scaleValue;

      // The start effect is rebuilt only when one of the three animatables is a different
      // instance. Otherwise the stored lambda is handed to DialogRenderer.render again, together
      // with Unit.INSTANCE.
      boolean $dirty1 = $composer.changedInstance(alphaState) | $composer.changedInstance(offsetAnimState) | $composer.changedInstance(scaleState);
      Object startAnimsLambda = $composer.rememberedValue();
      if ($dirty1 || startAnimsLambda == ComposerSentinels.EMPTY) {
        startAnimsLambda = new EffectLambda(alphaState, offsetAnimState, scaleState, null, (byte) 0);
        $composer.updateRememberedValue(startAnimsLambda);
      }
      DialogRenderer.render((BiFunction) startAnimsLambda, $composer, Unit.INSTANCE);

      // One infinite transition labelled ambient drives three floats. drift goes from 0 to 1 with
      // a 4200 tween and reverses. twinkle goes from 0 to 1 with a 2400 tween and restarts. The
      // halo value goes from 0.92 to 1.08 with a 1600 ease-out tween and reverses.
      LoopTransition infinite = ObjectUtil.rememberInfiniteTransition("ambient", $composer, 0);
      EasingCurve linearEasing = Easings.LINEAR;
      DurationSpec driftSpec = EffectUtil.tween(4200, 2, linearEasing);
      RepeatMode reverse = RepeatMode.Reverse;
      AnimatedValue driftAnim$delegate = ObjectUtil.animateFloat(infinite, 0.0f, 1.0f, EffectUtil.infiniteRepeatable(driftSpec, reverse, 4), "drift", $composer, 29112, 0);

      DurationSpec twinkleSpec = EffectUtil.tween(2400, 2, linearEasing);
      RepeatMode twinkleMode = RepeatMode.Restart;
      AnimatedValue twinkleAnim$delegate = ObjectUtil.animateFloat(infinite, 0.0f, 1.0f, EffectUtil.infiniteRepeatable(twinkleSpec, twinkleMode, 4), "twinkle", $composer, 29112, 0);

      EasingCurve easeOut = Easings.EASE_OUT;
      AnimatedValue haloPulseAnim$delegate = ObjectUtil.animateFloat(infinite, 0.92f, 1.08f, EffectUtil.infiniteRepeatable(EffectUtil.tween(1600, 2, easeOut), reverse, 4), "halo", $composer, 29112, 0);

      // The root box fills the screen with a gradient built from the splash background colours and
      // centres its children.
      Modifier rootAmbientModifier = Backgrounds.background(UiCommon.fullSize, GradientFactory.create(Colors.splashBackground), null, 6);
      BoxAlignment contentAlignment = ComposeNodes.center;
      BiasAlignmentVertical boxPolicy = RowColumnImpl.measurePolicy(contentAlignment, false);
      // Every layout node below follows the same order: capture the compound key hash and the
      // local map, materialize the modifier, start a reusable node, create the node when inserting
      // or reuse it otherwise, then set the policy, locals, key hash and modifier before emitting
      // children.
      int boxFlags = Long.hashCode($composer.compoundKeyHash);
      CompositionLocalMap boxProviders = $composer.getCurrentCompositionLocalMap();
      Modifier boxModifier = ComposedModifiers.materialize($composer, rootAmbientModifier);
      $composer.startReusableNode();
      if ($composer.inserting) {
        $composer.createNode(LayoutNode.CONSTRUCTOR);
      } else {
        $composer.useNode();
      }
      Updater.set(ComposeNodes.setMeasurePolicy, $composer, boxPolicy);
      Updater.set(ComposeNodes.setCompositionLocals, $composer, boxProviders);
      Integer boxKeyHash = boxFlags;
      Updater.set(ComposeNodes.setCompositeKeyHash, $composer, boxKeyHash);
      Updater.setModifierMarker($composer);
      Updater.set(ComposeNodes.setModifier, $composer, boxModifier);

      Composer $composer3 = $composer;

      // The canvas draw lambda is rebuilt only when the drift or twinkle value differs from the
      // stored one, and then it is drawn over the full size.
      boolean twinkleRecompose = $composer3.changed(driftAnim$delegate) | $composer3.changed(twinkleAnim$delegate);
      Object canvasLambda = $composer3.rememberedValue();
      if (twinkleRecompose || canvasLambda == ComposerSentinels.EMPTY) {
        canvasLambda = new PairLambda(driftAnim$delegate, twinkleAnim$delegate, (byte) 10);
        $composer3.updateRememberedValue(canvasLambda);
      }

      BoxUtil.canvas(UiCommon.fullSize, (DrawBlock) canvasLambda, $composer3, 6);

      // The layer lambda captures the offset and alpha animatables and is kept across
      // recompositions unless either instance changes. It becomes the graphics layer of the
      // centred box that holds the halo and logo.
      boolean layerRecompose = $composer3.changedInstance(offsetAnimState) | $composer3.changedInstance(alphaState);
      Object layerLambda = $composer3.rememberedValue();
      if (layerRecompose || layerLambda == ComposerSentinels.EMPTY) {
        layerLambda = new PairLambda(offsetAnimState, alphaState, (byte) 11);
        $composer3.updateRememberedValue(layerLambda);
      }

      EmptyModifier $this$graphicsLayer$iv$iv = EmptyModifier.INSTANCE;
      Modifier sparkleModifier = ObjectUtil.graphicsLayer($this$graphicsLayer$iv$iv, (DrawBlock) layerLambda);
      BiasAlignmentVertical sparklePolicy = RowColumnImpl.measurePolicy(contentAlignment, false);
      int flags2 = Long.hashCode($composer3.compoundKeyHash);
      CompositionLocalMap providers2 = $composer3.getCurrentCompositionLocalMap();
      Modifier sparkleRootModifier = ComposedModifiers.materialize($composer3, sparkleModifier);
      $composer3.startReusableNode();
      if ($composer3.inserting) {
        $composer3.createNode(LayoutNode.CONSTRUCTOR);
      } else {
        $composer3.useNode();
      }
      Updater.set(ComposeNodes.setMeasurePolicy, $composer3, sparklePolicy);
      Updater.set(ComposeNodes.setCompositionLocals, $composer3, providers2);
      Updater.setCompositeKeyHash(flags2, $composer3, ComposeNodes.setCompositeKeyHash, $composer3);
      Updater.set(ComposeNodes.setModifier, $composer3, sparkleRootModifier);

      // The halo is a 246.4 square whose layer lambda reads the offset animatable and the halo
      // pulse. Its background is a radial gradient from a 55%-alpha colour to transparent, with
      // the logo image drawn at size 112 after it.
      Modifier $this$size$iv = UiCommon.size($this$graphicsLayer$iv$iv, 246.4f);
      boolean $changed$iv$iv = $composer3.changed(haloPulseAnim$delegate) | $composer3.changedInstance(offsetAnimState);
      Object value$iv$iv = $composer3.rememberedValue();
      if ($changed$iv$iv || value$iv$iv == ComposerSentinels.EMPTY) {
        value$iv$iv = new PairLambda(offsetAnimState, haloPulseAnim$delegate, (byte) 12);
        $composer3.updateRememberedValue(value$iv$iv);
      }
      Modifier haloGraphicsModifier = ObjectUtil.graphicsLayer($this$size$iv, (DrawBlock) value$iv$iv);
      Color c1 = new Color(Color.withAlpha(0.55f, Color.of(4287256063L)));
      Color c2 = new Color(Color.TRANSPARENT);
      List colors = ObjectUtil.listOf(new Color[]{c1, c2});
      // both coordinates NaN: no explicit center
      long center = 9205357640488583168L;
      float radius = Float.POSITIVE_INFINITY;
      BoxUtil.box(Backgrounds.background(haloGraphicsModifier, new RadialGradientBrush(colors, center, radius), null, 6), $composer, 0);
      WidgetUtil.image((ImageVector) SplashAssets.LOGO.getValue(), UiCommon.size(EmptyModifier.INSTANCE, 112.0f), $composer);

      // Closes the halo-and-logo box. Every end(true) must match one startReusableNode in reverse
      // order; the remaining ends close the row, then the column, and finally the root box.
      $composer.end(true);

      // The text column is offset 72 down from the centre and scaled through a layer lambda that
      // reads the scale animatable; its children are centred horizontally.
      Modifier spacerModifier = PaddingModifiers.offset(EmptyModifier.INSTANCE, 0.0f, 72.0f);
      boolean $changed$iv1 = $composer3.changedInstance(scaleState);
      Object value$iv1 = $composer3.rememberedValue();
      if ($changed$iv1 || value$iv1 == ComposerSentinels.EMPTY) {
        value$iv1 = new SingleStateLambda(scaleState, (byte) 0);
        $composer3.updateRememberedValue(value$iv1);
      }
      Modifier logoGraphicsModifier = ObjectUtil.graphicsLayer(spacerModifier, (DrawBlock) value$iv1);
      LinearPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, ComposeNodes.centerHorizontally, $composer, 48);
      int $i$f$Box2 = Long.hashCode($composer3.compoundKeyHash);
      CompositionLocalMap $i$f$remember2 = $composer3.getCurrentCompositionLocalMap();
      Modifier logoModifier = ComposedModifiers.materialize($composer3, logoGraphicsModifier);
      $composer3.startReusableNode();
      if ($composer3.inserting) {
        $composer3.createNode(LayoutNode.CONSTRUCTOR);
      } else {
        $composer3.useNode();
      }
      Updater.set(ComposeNodes.setMeasurePolicy, $composer3, columnPolicy);
      Updater.set(ComposeNodes.setCompositionLocals, $composer3, $i$f$remember2);
      Updater.setCompositeKeyHash($i$f$Box2, $composer3, ComposeNodes.setCompositeKeyHash, $composer3);
      Updater.set(ComposeNodes.setModifier, $composer3, logoModifier);
      // The title is rendered in white using the TITLE style with two sp overrides, 34 and 6, and
      // is followed by an 8-high spacer.
      String appName = SqlUtil.stringResource(R.string.ui_app_name, $composer);
      TextStyle titleStyle = TextStyle.copy(TextStyles.TITLE, 0L, TypeDescriptorFactory.sp(34), null, null, TypeDescriptorFactory.sp(6), 0L, null, 16777085);
      TextViews.text(appName, null, Color.WHITE, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, $composer, 384, 0, 131066);
      BoxUtil.spacer($composer, UiCommon.height(EmptyModifier.INSTANCE, 8.0f));
      EmptyModifier $this$wrapContentHeight$iv$iv4 = EmptyModifier.INSTANCE;
      BoxAlignment $this$rememberColumnMeasurePolicy$iv$iv4 = ComposeNodes.centerVertically;
      // This row centres its items vertically and holds a glow bar, the slogan and a second glow
      // bar, in that order.
      LinearPolicy wrapContentHeight$iv$iv4 = RowPolicies.rowPolicy(Arrangements.START, $this$rememberColumnMeasurePolicy$iv$iv4, $composer, 54);
      int $i$f$Column2 = Long.hashCode($composer3.compoundKeyHash);
      CompositionLocalMap $i$f$remember3 = $composer3.getCurrentCompositionLocalMap();
      Modifier modifier$iv$iv4 = ComposedModifiers.materialize($composer3, $this$wrapContentHeight$iv$iv4);
      $composer3.startReusableNode();
      if ($composer3.inserting) {
        $composer3.createNode(LayoutNode.CONSTRUCTOR);
      } else {
        $composer3.useNode();
      }
      Updater.set(ComposeNodes.setMeasurePolicy, $composer3, wrapContentHeight$iv$iv4);
      Updater.set(ComposeNodes.setCompositionLocals, $composer3, $i$f$remember3);
      Updater.setCompositeKeyHash($i$f$Column2, $composer3, ComposeNodes.setCompositeKeyHash, $composer3);
      Updater.set(ComposeNodes.setModifier, $composer3, modifier$iv$iv4);
      GlowBackground(0, $composer);
      String slogan = SqlUtil.stringResource(R.string.splash_slogan, $composer);
      TextStyle subtitleStyle = TextStyle.copy(TextStyles.SUBTITLE, 0L, 0L, TextStyles.SLOGAN_WEIGHT, null, TypeDescriptorFactory.sp(2), 0L, null, 16777083);
      // The slogan is padded by 10 horizontally and drawn in white at 72% alpha.
      Modifier sloganModifier = PaddingModifiers.paddingSymmetric(EmptyModifier.INSTANCE, 10.0f, 0.0f, 2);
      TextViews.text(slogan, sloganModifier, Color.withAlpha(0.72f, Color.WHITE), 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, $composer, 432, 0, 131064);

      Composer $composer5End = $composer;

      GlowBackground(0, $composer5End);
      // These two ends close the slogan row first and then the title column, in that order.
      $composer5End.end(true);
      $composer5End.end(true);

      // Each branch opens a replace group with its own key, so toggling showHealthAdvice swaps the
      // group instead of reusing slots from the other branch.
      if (showHealthAdvice) {
        $composer5End.startReplaceGroup(1260815752);
        String advice = SqlUtil.stringResource(R.string.splash_health_advice, $composer5End);
        TextStyle adviceStyle = TextStyle.copy(TextStyles.BODY, 0L, 0L, null, null, 0L, TypeDescriptorFactory.sp(18), null, 16646143);
        long adviceTextColor = Color.withAlpha(0.42f, Color.WHITE);
        // The advice is aligned bottom-centre in the root box and fills the width. It is padded by
        // the navigation-bar insets and then by 24 and 28, is drawn in white at 42% alpha, and its
        // layer reads the scale animatable.
        Modifier adviceModifier = PaddingModifiers.align(EmptyModifier.INSTANCE, ComposeNodes.bottomCenter);

        Modifier $this$wrapContentHeight$iv = UiCommon.fillMaxWidth(adviceModifier, 1.0f);
        WeakHashMap weakMap = InsetsHolder.VIEW_MAP;
        Modifier mb = PaddingModifiers.windowInsetsPadding($this$wrapContentHeight$iv, InsetsHolder.current($composer5End).navigationBars);

        Modifier $this$graphicsLayer$iv = PaddingModifiers.padding(mb, 24.0f, 28.0f);
        Composer $composer6 = $composer5End;

        boolean layerRecompose2 = $composer6.changedInstance(scaleState);
        Object layerLambda2 = $composer6.rememberedValue();
        if (layerRecompose2 || layerLambda2 == ComposerSentinels.EMPTY) {
          layerLambda2 = new SingleStateLambda(scaleState, (byte) 1);
          $composer6.updateRememberedValue(layerLambda2);
        }
        Modifier adviceLayerModifier = ObjectUtil.graphicsLayer($this$graphicsLayer$iv, (DrawBlock) layerLambda2);
        TextViews.text(advice, adviceLayerModifier, adviceTextColor, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, adviceStyle, $composer, 384, 0, 130040);
        $composer5End.end(false);
      } else {
        $composer5End.startReplaceGroup(1261372481);
        $composer5End.end(false);
      }

      $composer5End.end(true);
      // rootModifier is captured by the restart block. After a full run it is EmptyModifier, and
      // after a skip it is the caller's modifier.
      rootModifier = EmptyModifier.INSTANCE;
    } else {
      $composer.skipToGroupEnd();
      rootModifier = modifier;
    }

    // When a restart scope is returned, it receives a block that calls SplashScreen again with the
    // same flag, modifier and $changed.
    RestartScope endRestartGroup = $composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateBlock = new SplashScreenRestart(showHealthAdvice, rootModifier, $changed);
    }
  }

  /**
   * Registers a disposable effect keyed on the current View, and rebuilds the effect lambda only
   * when the View instance changes.
   */
  public static final void SystemBarsEffect(int $changed, Composer $composer) {
    Composer $composer2;
    $composer.startRestartGroup(721407310);
    // This function has no parameters, so $changed has no change bits of its own: 0 lets the
    // composer skip the body, and any other value forces it to run.
    if ($composer.shouldExecute($changed & 1, $changed != 0)) {
      View view = (View) $composer.consume(AndroidLocals.LOCAL_VIEW);
      boolean $changed$iv = $composer.changedInstance(view);
      Object value$iv = $composer.rememberedValue();
      if ($changed$iv || value$iv == ComposerSentinels.EMPTY) {
        value$iv = new ViewLambda(view, (byte) 13);
        $composer.updateRememberedValue(value$iv);
      }
      EffectUtil.disposableEffect(view, (DrawBlock) value$iv, $composer);

      $composer2 = $composer;
    } else {
      $composer.skipToGroupEnd();
      $composer2 = $composer;
    }

    Composer $composer3 = $composer2;
    RestartScope endRestartGroup = $composer3.endRestartGroup();
    if (endRestartGroup != null) {
      // The restart block keeps $changed so that a restart repeats this call unchanged.
      endRestartGroup.updateBlock = new TaggedLambda($changed, (byte) 8);
    }
  }

  /**
   * Draws an 18-by-1 box filled with a horizontal gradient that goes from transparent to
   * half-alpha white and back to transparent.
   */
  public static final void GlowBackground(int $changed, Composer $composer) {
    Composer $composer2;
    $composer.startRestartGroup(1188455562);
    if ($composer.shouldExecute($changed & 1, $changed != 0)) {
      // gradient runs horizontally from (0, 0) to (infinity, 0)
      long start = ((long) Float.floatToRawIntBits(0.0f)) << 32 | ((long) Float.floatToRawIntBits(0.0f)) & 4294967295L;
      long endX = (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY);
      Color c0 = new Color(Color.TRANSPARENT);
      Color c1 = new Color(Color.withAlpha(0.5f, Color.WHITE));
      Color c2 = new Color(Color.TRANSPARENT);
      List colors = ObjectUtil.listOf(new Color[]{c0, c1, c2});
      // Each offset packs x into the high 32 bits and y into the low 32 bits as raw float bits.
      // Here the end point is the bits of positive infinity shifted up, ORed with the bits of
      // 0.0f.
      LinearGradientBrush shader = new LinearGradientBrush(colors, start, endX << 32 | ((long) Float.floatToRawIntBits(0.0f)) & 4294967295L);
      Modifier glowModifier = UiCommon.height(UiCommon.width(EmptyModifier.INSTANCE, 18.0f), 1.0f);
      BoxUtil.box(Backgrounds.background(glowModifier, shader, null, 6), $composer, 6);
      $composer2 = $composer;
    } else {
      $composer.skipToGroupEnd();
      $composer2 = $composer;
    }

    Composer $composer3 = $composer2;
    RestartScope endRestartGroup = $composer3.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateBlock = new TaggedLambda($changed, (byte) 7);
    }
  }
}

package unnamed;

import android.view.View;

import com.kaicn.lelebaoku.R;

import java.util.List;
import java.util.WeakHashMap;

public abstract class SplashScreenKt {

  /**
   * Each particle is {x fraction, y fraction, radius, phase}, with x and y as fractions of the
   * canvas size.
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

  public static final void SplashScreen(boolean showHealthAdvice, Modifier modifier, Composer $composer, int $changed) {
    Modifier rootModifier;
    $composer.startRestartGroup(-613375257);
    // Bit 4 marks showHealthAdvice as changed and bit 2 as unchanged. The 48 forces the modifier
    // slot to count as static.
    int $dirty = ($composer.changedBoolean(showHealthAdvice) ? 4 : 2) | $changed | 48;
    // The body is skipped only when nothing changed, in which case the previous output is kept.
    if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
      SystemBarsEffect(0, $composer);
      // The three animatables are remembered so they survive recomposition. Alpha starts at 1, and
      // offset and scale start at 0.
      Object alphaValue = $composer.rememberedValue();
      if (alphaValue == ComposableLambdaImpl.EMPTY) {
        alphaValue = ObjectUtil.animatable(1.0f);
        $composer.updateRememberedValue(alphaValue);
      }
      AnimatedFloat alphaState = (AnimatedFloat) alphaValue;

      Object offsetValue = $composer.rememberedValue();
      if (offsetValue == ComposableLambdaImpl.EMPTY) {
        offsetValue = ObjectUtil.animatable(0.0f);
        $composer.updateRememberedValue(offsetValue);
      }
      AnimatedFloat offsetAnimState = (AnimatedFloat) offsetValue;

      Object scaleValue = $composer.rememberedValue();
      if (scaleValue == ComposableLambdaImpl.EMPTY) {
        scaleValue = ObjectUtil.animatable(0.0f);
        $composer.updateRememberedValue(scaleValue);
      }
      AnimatedFloat scaleState = (AnimatedFloat) scaleValue;

      boolean $dirty1 = $composer.changedInstance(alphaState) | $composer.changedInstance(offsetAnimState) | $composer.changedInstance(scaleState);
      Object startAnimsLambda = $composer.rememberedValue();
      // The effect lambda is rebuilt only when one of the remembered animatables is a different
      // instance.
      if ($dirty1 || startAnimsLambda == ComposableLambdaImpl.EMPTY) {
        startAnimsLambda = new EffectLambda(alphaState, offsetAnimState, scaleState, null, (byte) 0);
        $composer.updateRememberedValue(startAnimsLambda);
      }
      // Keyed on Unit, so the start animations launch once for as long as the composable stays in
      // composition.
      EffectUtil.launchedEffect((SuspendBlock) startAnimsLambda, $composer, Unit.INSTANCE);

      LoopTransition infinite = ObjectUtil.rememberInfiniteTransition("ambient", $composer, 0);
      EasingCurve linearEasing = Easings.LINEAR;
      DurationSpec driftSpec = EffectUtil.tween(4200, 2, linearEasing);
      RepeatMode reverse = RepeatMode.Reverse;
      // Drift runs from 0 to 1 over 4200 ms and reverses. Twinkle runs over 2400 ms and restarts.
      AnimatedValue driftAnim$delegate = ObjectUtil.animateFloat(infinite, 0.0f, 1.0f, EffectUtil.infiniteRepeatable(driftSpec, reverse, 4), "drift", $composer, 29112, 0);

      DurationSpec twinkleSpec = EffectUtil.tween(2400, 2, linearEasing);
      RepeatMode twinkleMode = RepeatMode.Restart;
      AnimatedValue twinkleAnim$delegate = ObjectUtil.animateFloat(infinite, 0.0f, 1.0f, EffectUtil.infiniteRepeatable(twinkleSpec, twinkleMode, 4), "twinkle", $composer, 29112, 0);

      EasingCurve easeOut = Easings.EASE_OUT;
      // The halo scale pulses between 0.92 and 1.08 over 1600 ms with ease-out, reversing each
      // time.
      AnimatedValue haloPulseAnim$delegate = ObjectUtil.animateFloat(infinite, 0.92f, 1.08f, EffectUtil.infiniteRepeatable(EffectUtil.tween(1600, 2, easeOut), reverse, 4), "halo", $composer, 29112, 0);

      Modifier rootAmbientModifier = BackgroundUtil.background(SizeModifiers.FILL_MAX_SIZE, GradientFactory.create(ThemeColors.splashBackground), null, 6);
      BoxAlignment contentAlignment = LayoutDefaults.CENTER;
      LayoutPolicy boxPolicy = BoxUtil.boxPolicy(contentAlignment, false);
      int boxFlags = Long.hashCode($composer.compoundKeyHash);
      LocalsMap boxProviders = $composer.currentLocals();
      Modifier boxModifier = ModifierUtil.materialize($composer, rootAmbientModifier);
      // Node setup order: create or reuse the node, then set the measure policy, locals, key hash
      // and modifier, and close it with end(true).
      $composer.startReusableNode();
      if ($composer.inserting) {
        $composer.createNode(NodeFactories.CONSTRUCTOR);
      } else {
        $composer.useNode();
      }
      UpdaterUtil.set(LayoutDefaults.SET_MEASURE_POLICY, $composer, boxPolicy);
      UpdaterUtil.set(LayoutDefaults.SET_LOCALS, $composer, boxProviders);
      Integer boxKeyHash = boxFlags;
      UpdaterUtil.set(LayoutDefaults.SET_KEY_HASH, $composer, boxKeyHash);
      UpdaterUtil.finishKeyHash($composer);
      UpdaterUtil.set(LayoutDefaults.SET_MODIFIER, $composer, boxModifier);

      Composer $composer3 = $composer;

      // The canvas lambda is rebuilt only when the drift or twinkle state objects change.
      boolean twinkleRecompose = $composer3.changed(driftAnim$delegate) | $composer3.changed(twinkleAnim$delegate);
      Object canvasLambda = $composer3.rememberedValue();
      if (twinkleRecompose || canvasLambda == ComposableLambdaImpl.EMPTY) {
        canvasLambda = new PairLambda(driftAnim$delegate, twinkleAnim$delegate, (byte) 10);
        $composer3.updateRememberedValue(canvasLambda);
      }

      ModifierUtil.canvas(SizeModifiers.FILL_MAX_SIZE, (DrawBlock) canvasLambda, $composer3, 6);

      boolean layerRecompose = $composer3.changedInstance(offsetAnimState) | $composer3.changedInstance(alphaState);
      Object layerLambda = $composer3.rememberedValue();
      if (layerRecompose || layerLambda == ComposableLambdaImpl.EMPTY) {
        layerLambda = new PairLambda(offsetAnimState, alphaState, (byte) 11);
        $composer3.updateRememberedValue(layerLambda);
      }

      EmptyModifier $this$graphicsLayer$iv$iv = EmptyModifier.INSTANCE;
      Modifier sparkleModifier = ObjectUtil.graphicsLayer($this$graphicsLayer$iv$iv, (DrawBlock) layerLambda);
      LayoutPolicy sparklePolicy = BoxUtil.boxPolicy(contentAlignment, false);
      int flags2 = Long.hashCode($composer3.compoundKeyHash);
      LocalsMap providers2 = $composer3.currentLocals();
      Modifier sparkleRootModifier = ModifierUtil.materialize($composer3, sparkleModifier);
      $composer3.startReusableNode();
      if ($composer3.inserting) {
        $composer3.createNode(NodeFactories.CONSTRUCTOR);
      } else {
        $composer3.useNode();
      }
      UpdaterUtil.set(LayoutDefaults.SET_MEASURE_POLICY, $composer3, sparklePolicy);
      UpdaterUtil.set(LayoutDefaults.SET_LOCALS, $composer3, providers2);
      RuntimeUtil.setKeyHash(flags2, $composer3, LayoutDefaults.SET_KEY_HASH, $composer3);
      UpdaterUtil.set(LayoutDefaults.SET_MODIFIER, $composer3, sparkleRootModifier);

      Modifier $this$size$iv = SizeModifiers.size($this$graphicsLayer$iv$iv, 246.4f);
      boolean $changed$iv$iv = $composer3.changed(haloPulseAnim$delegate) | $composer3.changedInstance(offsetAnimState);
      Object value$iv$iv = $composer3.rememberedValue();
      if ($changed$iv$iv || value$iv$iv == ComposableLambdaImpl.EMPTY) {
        value$iv$iv = new PairLambda(offsetAnimState, haloPulseAnim$delegate, (byte) 12);
        $composer3.updateRememberedValue(value$iv$iv);
      }
      Modifier haloGraphicsModifier = ObjectUtil.graphicsLayer($this$size$iv, (DrawBlock) value$iv$iv);
      ColorValue c1 = new ColorValue(ColorValue.withAlpha(0.55f, CommonUtil.colorOf(4287256063L)));
      ColorValue c2 = new ColorValue(ColorValue.TRANSPARENT);
      List colors = ObjectUtil.listOf(new ColorValue[]{c1, c2});
      // both coordinates NaN: no explicit center
      long center = 9205357640488583168L;
      float radius = Float.POSITIVE_INFINITY;
      BoxUtil.box(BackgroundUtil.background(haloGraphicsModifier, new RadialGradientBrush(colors, center, radius), null, 6), $composer, 0);
      WidgetUtil.image((ImageAsset) SplashAssets.LOGO.getValue(), SizeModifiers.size(EmptyModifier.INSTANCE, 112.0f), $composer);

      // Closes the halo box that was opened for the sparkle layer.
      $composer.end(true);

      Modifier spacerModifier = CommonUtil.offset(EmptyModifier.INSTANCE, 0.0f, 72.0f);
      boolean $changed$iv1 = $composer3.changedInstance(scaleState);
      Object value$iv1 = $composer3.rememberedValue();
      if ($changed$iv1 || value$iv1 == ComposableLambdaImpl.EMPTY) {
        value$iv1 = new SingleStateLambda(scaleState, (byte) 0);
        $composer3.updateRememberedValue(value$iv1);
      }
      Modifier logoGraphicsModifier = ObjectUtil.graphicsLayer(spacerModifier, (DrawBlock) value$iv1);
      ColumnPolicy columnPolicy = ColumnUtil.columnPolicy(WidgetUtil.COLUMN_ARRANGEMENT, LayoutDefaults.CENTER_HORIZONTALLY, $composer, 48);
      int $i$f$Box2 = Long.hashCode($composer3.compoundKeyHash);
      LocalsMap $i$f$remember2 = $composer3.currentLocals();
      Modifier logoModifier = ModifierUtil.materialize($composer3, logoGraphicsModifier);
      $composer3.startReusableNode();
      if ($composer3.inserting) {
        $composer3.createNode(NodeFactories.CONSTRUCTOR);
      } else {
        $composer3.useNode();
      }
      UpdaterUtil.set(LayoutDefaults.SET_MEASURE_POLICY, $composer3, columnPolicy);
      UpdaterUtil.set(LayoutDefaults.SET_LOCALS, $composer3, $i$f$remember2);
      RuntimeUtil.setKeyHash($i$f$Box2, $composer3, LayoutDefaults.SET_KEY_HASH, $composer3);
      UpdaterUtil.set(LayoutDefaults.SET_MODIFIER, $composer3, logoModifier);
      String appName = ResourceUtil.string(R.string.ui_app_name, $composer);
      TextStyleSpec titleStyle = TextStyleSpec.copy(TextStyles.TITLE, 0L, TypeDescriptorFactory.sp(34), null, null, TypeDescriptorFactory.sp(6), 0L, null, 16777085);
      TextUtil.text(appName, null, ColorValue.WHITE, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, $composer, 384, 0, 131066);
      SpacerUtil.spacer($composer, SizeModifiers.height(EmptyModifier.INSTANCE, 8.0f));
      EmptyModifier $this$wrapContentHeight$iv$iv4 = EmptyModifier.INSTANCE;
      VerticalAlignment $this$rememberColumnMeasurePolicy$iv$iv4 = LayoutDefaults.CENTER_VERTICALLY;
      RowPolicy wrapContentHeight$iv$iv4 = RowUtil.rowPolicy(WidgetUtil.ROW_ARRANGEMENT, $this$rememberColumnMeasurePolicy$iv$iv4, $composer, 54);
      int $i$f$Column2 = Long.hashCode($composer3.compoundKeyHash);
      LocalsMap $i$f$remember3 = $composer3.currentLocals();
      Modifier modifier$iv$iv4 = ModifierUtil.materialize($composer3, $this$wrapContentHeight$iv$iv4);
      $composer3.startReusableNode();
      if ($composer3.inserting) {
        $composer3.createNode(NodeFactories.CONSTRUCTOR);
      } else {
        $composer3.useNode();
      }
      UpdaterUtil.set(LayoutDefaults.SET_MEASURE_POLICY, $composer3, wrapContentHeight$iv$iv4);
      UpdaterUtil.set(LayoutDefaults.SET_LOCALS, $composer3, $i$f$remember3);
      RuntimeUtil.setKeyHash($i$f$Column2, $composer3, LayoutDefaults.SET_KEY_HASH, $composer3);
      UpdaterUtil.set(LayoutDefaults.SET_MODIFIER, $composer3, modifier$iv$iv4);
      GlowBackground(0, $composer);
      String slogan = ResourceUtil.string(R.string.splash_slogan, $composer);
      TextStyleSpec subtitleStyle = TextStyleSpec.copy(TextStyles.SUBTITLE, 0L, 0L, FontWeights.SLOGAN_WEIGHT, null, TypeDescriptorFactory.sp(2), 0L, null, 16777083);
      Modifier sloganModifier = PaddingUtil.paddingSymmetric(EmptyModifier.INSTANCE, 10.0f, 0.0f, 2);
      TextUtil.text(slogan, sloganModifier, ColorValue.withAlpha(0.72f, ColorValue.WHITE), 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, $composer, 432, 0, 131064);

      Composer $composer5End = $composer;

      GlowBackground(0, $composer5End);
      // These two ends close the row and then the column opened above.
      $composer5End.end(true);
      $composer5End.end(true);

      // The replace groups use distinct keys so the advice branch and the empty branch never share
      // slot state.
      if (showHealthAdvice) {
        $composer5End.startReplaceGroup(1260815752);
        String advice = ResourceUtil.string(R.string.splash_health_advice, $composer5End);
        TextStyleSpec adviceStyle = TextStyleSpec.copy(TextStyles.BODY, 0L, 0L, null, null, 0L, TypeDescriptorFactory.sp(18), null, 16646143);
        long adviceTextColor = ColorValue.withAlpha(0.42f, ColorValue.WHITE);
        Modifier adviceModifier = AlignUtil.align(EmptyModifier.INSTANCE, LayoutDefaults.BOTTOM_CENTER);

        Modifier $this$wrapContentHeight$iv = SizeModifiers.fillMaxWidth(adviceModifier, 1.0f);
        WeakHashMap weakMap = InsetsHolder.VIEW_MAP;
        // Padding for the navigation bars keeps the advice text clear of the system bar.
        Modifier mb = PaddingUtil.insetsPadding($this$wrapContentHeight$iv, InsetsUtil.current($composer5End).navigationBars);

        Modifier $this$graphicsLayer$iv = PaddingUtil.padding(mb, 24.0f, 28.0f);
        Composer $composer6 = $composer5End;

        boolean layerRecompose2 = $composer6.changedInstance(scaleState);
        Object layerLambda2 = $composer6.rememberedValue();
        if (layerRecompose2 || layerLambda2 == ComposableLambdaImpl.EMPTY) {
          layerLambda2 = new SingleStateLambda(scaleState, (byte) 1);
          $composer6.updateRememberedValue(layerLambda2);
        }
        Modifier adviceLayerModifier = ObjectUtil.graphicsLayer($this$graphicsLayer$iv, (DrawBlock) layerLambda2);
        TextUtil.text(advice, adviceLayerModifier, adviceTextColor, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, adviceStyle, $composer, 384, 0, 130040);
        $composer5End.end(false);
      } else {
        $composer5End.startReplaceGroup(1261372481);
        $composer5End.end(false);
      }

      // Closes the root box.
      $composer5End.end(true);
      rootModifier = EmptyModifier.INSTANCE;
    } else {
      $composer.skipToGroupEnd();
      rootModifier = modifier;
    }

    RestartScope endRestartGroup = $composer.endRestartGroup();
    if (endRestartGroup != null) {
      // Registers a restart lambda so this scope can recompose on its own with the same arguments.
      endRestartGroup.updateBlock = new SplashScreenRestart(showHealthAdvice, rootModifier, $changed);
    }
  }

  public static final void SystemBarsEffect(int $changed, Composer $composer) {
    Composer $composer2;
    $composer.startRestartGroup(721407310);
    // Runs only when forced or when the skip flag allows it. Otherwise the previous output is
    // kept.
    if ($composer.shouldExecute($changed & 1, $changed != 0)) {
      View view = (View) $composer.consume(AndroidLocals.LOCAL_VIEW);
      boolean $changed$iv = $composer.changedInstance(view);
      Object value$iv = $composer.rememberedValue();
      if ($changed$iv || value$iv == ComposableLambdaImpl.EMPTY) {
        value$iv = new ViewLambda(view, (byte) 13);
        $composer.updateRememberedValue(value$iv);
      }
      // The effect is keyed on the view, so it is disposed and rerun whenever the view instance
      // changes.
      EffectUtil.disposableEffect(view, (DrawBlock) value$iv, $composer);

      $composer2 = $composer;
    } else {
      $composer.skipToGroupEnd();
      $composer2 = $composer;
    }

    Composer $composer3 = $composer2;
    RestartScope endRestartGroup = $composer3.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateBlock = new TaggedLambda($changed, (byte) 8);
    }
  }

  public static final void GlowBackground(int $changed, Composer $composer) {
    Composer $composer2;
    $composer.startRestartGroup(1188455562);
    if ($composer.shouldExecute($changed & 1, $changed != 0)) {
      // gradient runs horizontally from (0, 0) to (infinity, 0)
      long start = ((long) Float.floatToRawIntBits(0.0f)) << 32 | ((long) Float.floatToRawIntBits(0.0f)) & 4294967295L;
      long endX = (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY);
      ColorValue c0 = new ColorValue(ColorValue.TRANSPARENT);
      ColorValue c1 = new ColorValue(ColorValue.withAlpha(0.5f, ColorValue.WHITE));
      ColorValue c2 = new ColorValue(ColorValue.TRANSPARENT);
      List colors = ObjectUtil.listOf(new ColorValue[]{c0, c1, c2});
      // The end point packs infinity as x and 0 as y into the same x-high, y-low layout as start.
      LinearGradientBrush shader = new LinearGradientBrush(colors, start, endX << 32 | ((long) Float.floatToRawIntBits(0.0f)) & 4294967295L);
      // An 18 by 1 line whose colour fades out at both ends.
      Modifier glowModifier = SizeModifiers.height(SizeModifiers.width(EmptyModifier.INSTANCE, 18.0f), 1.0f);
      BoxUtil.box(BackgroundUtil.background(glowModifier, shader, null, 6), $composer, 6);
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

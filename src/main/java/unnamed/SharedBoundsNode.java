/*
 * A layout modifier node that measures its child during an enter/exit transition and animates its
 * size, offset and alignment. measure first resolves cachedTarget through resolveTargetPlaceable
 * while the current and target states differ, and clears it once they match. In the lookahead pass
 * it measures the child and records the packed size in lastSize. In the main pass, when
 * animationEnabled returns true, it drives the child's play-in, play-out and resize animations and
 * this node's size, offset and alignment animations, seeded from lastSize, and lays out at the
 * animated size clamped to the constraints. Otherwise the child keeps its measured size; draw does
 * nothing.
 */
package unnamed;

public final class SharedBoundsNode extends LayoutNodeBase implements LayoutModifier, DrawAware {
    /**
     * Bounds resolved once per transition. Null means they are not yet resolved or no transition
     * is running, and BoundsDefaults.DEFAULT is stored when nothing resolves.
     */
    public SharedBounds cachedTarget;
    public TransitionState transitionState;
    public AnimationHolder sizeAnimation;
    public AnimationHolder offsetAnimation;
    public AnimationHolder alignmentAnimation;
    public EnterData enterData;
    public ExitData exitData;
    public TransitionSpec transitionSpec;
    public Task animationEnabled;
    public ChildData childData;
    public final TransitionPicker sizeTransformListener;
    public final TransitionPicker offsetTransformListener;
    /**
     * Width in the high 32 bits and height in the low 32 bits, taken from the last lookahead
     * measure.
     */
    public long lastSize;

    public SharedBoundsNode(TransitionState transitionState, AnimationHolder sizeAnimation, AnimationHolder offsetAnimation, AnimationHolder alignmentAnimation, EnterData enterData, ExitData exitData, TransitionSpec transitionSpec, Task animationEnabled, ChildData childData) {
        this.transitionState = transitionState;
        this.sizeAnimation = sizeAnimation;
        this.offsetAnimation = offsetAnimation;
        this.alignmentAnimation = alignmentAnimation;
        this.enterData = enterData;
        this.exitData = exitData;
        this.transitionSpec = transitionSpec;
        this.animationEnabled = animationEnabled;
        this.childData = childData;
        // packed marker for a size that has not been measured yet
        this.lastSize = -9223372034707292160L;
        ConstraintUtils.create(0, 0, 0, 0, 15);
        // Both pickers are built once and reused: the first for the size animation and the second
        // for the alignment animation.
        this.sizeTransformListener = new TransitionPicker(this, (byte) 0);
        this.offsetTransformListener = new TransitionPicker(this, (byte) 1);
    }

    /**
     * Forgets the lookahead size, so the next main pass seeds its animations from a fresh
     * measurement.
     */
    @Override
    public final void onReset() {
        this.lastSize = -9223372034707292160L;
    }

    @Override
    public final MeasureResult measure(LayoutScope lookaheadLayoutScope, MeasureContext measurable, long constraints) {
        // Once the current and target states are equal the transition has settled, so the cache is
        // dropped and is resolved again for the next transition.
        if (this.transitionState.currentState.read() == this.transitionState.targetState.getValue()) {
            this.cachedTarget = null;
        } else if (this.cachedTarget == null) {
            SharedBounds resolved = resolveTargetPlaceable();
            this.cachedTarget = resolved == null ? BoundsDefaults.DEFAULT : resolved;
        }
        boolean lookingAhead = lookaheadLayoutScope.isLookingAhead();
        EmptyAlignmentLines alignmentLines = EmptyAlignmentLines.INSTANCE;
        if (lookingAhead) {
            Placeable placeable = measurable.measure(constraints);
            // Masking the height with 4294967295 prevents sign extension into the width bits.
            // Example: 100 by 50 packs to (100 << 32) | 50, and unpacking yields 100 and 50.
            long size = ((long) placeable.width << 32) | (placeable.height & 4294967295L);
            this.lastSize = size;
            return lookaheadLayoutScope.layout((int) (size >> 32), (int) (size & 4294967295L), alignmentLines, new PlaceBlock(placeable, (byte) 1));
        }
        if ((Boolean) this.animationEnabled.invoke()) {
            ChildData childData = this.childData;
            AnimationHolder playIn = childData.playIn;
            TransitionSpec options = childData.options;
            AnimationHolder playOut = childData.playOut;
            TransitionState state = childData.state;
            EnterData enter = childData.enter;
            EffectState enterState = enter.state;
            ExitData exit = childData.exit;
            AnimationHolder resize = childData.resize;
            // The play-in animation gets enterValue only when the options are specified, and null
            // otherwise.
            AnimationResult animate = playIn != null
                    ? playIn.animate(new ConverterBridge(enter, exit, (byte) 0), options.isSpecified() ? Float.valueOf(options.enterValue) : null, null, new ScaleBridge(enter, exit, options, (byte) 0))
                    : null;
            AnimationResult animationResult;
            if (playOut != null) {
                ConverterBridge mg = new ConverterBridge(enter, exit, (byte) 1);
                Float value = options.isSpecified() ? Float.valueOf(options.exitValue) : null;
                FloatValue converter;
                if (options.isSpecified()) {
                    FloatVelocity velocity = options.velocity;
                    // A missing velocity becomes 0, and a NaN velocity is replaced by 0 before it
                    // seeds the play-out animation.
                    float current = velocity != null ? velocity.value() : 0.0f;
                    converter = new FloatValue(Float.isNaN(current) ? 0.0f : current);
                } else {
                    converter = null;
                }
                animationResult = playOut.animate(mg, value, converter, new ScaleBridge(enter, exit, options, (byte) 1));
            } else {
                animationResult = null;
            }
            OffsetValue targetOffset;
            // In PreEnter the enter offset wins and the exit offset is the fallback; in any other
            // state the order is reversed.
            if (state.currentState.read() == EnterExitState.PreEnter) {
                OffsetEntry enterEntry = enterState.offsetEntry;
                if (enterEntry != null) {
                    targetOffset = new OffsetValue(enterEntry.value);
                } else {
                    OffsetEntry exitEntry = exit.state.offsetEntry;
                    targetOffset = exitEntry != null ? new OffsetValue(exitEntry.value) : null;
                }
            } else {
                OffsetEntry exitEntry = exit.state.offsetEntry;
                if (exitEntry != null) {
                    targetOffset = new OffsetValue(exitEntry.value);
                } else {
                    OffsetEntry enterEntry = enterState.offsetEntry;
                    targetOffset = enterEntry != null ? new OffsetValue(enterEntry.value) : null;
                }
            }
            AnimationResult animate2 = resize != null ? resize.animate(ConverterLambda.DEFAULT_SPRING, options.isSpecified() ? new OffsetValue(options.offsetValue) : null, null, new OffsetBridge(targetOffset, enter, exit, options)) : null;
            OffsetBridge bridge = new OffsetBridge(options, animate, animationResult, animate2);
            Placeable placeable = measurable.measure(constraints);
            long measuredSize = ((long) placeable.width << 32) | (placeable.height & 4294967295L);
            // While lastSize still holds the unmeasured marker, the size animation starts from
            // this pass's measured size instead.
            long startSize = !LastSize.areEqual(this.lastSize, -9223372034707292160L) ? this.lastSize : measuredSize;
            AnimationHolder sizeHolder = this.sizeAnimation;
            AnimationResult sizeResult = sizeHolder != null ? sizeHolder.animate(this.sizeTransformListener, null, null, new SizeBridge(this, startSize, (byte) 0)) : null;
            // The animated size, or the measured size when there is no size animation, is clamped
            // to the constraints before layout.
            long constrainedSize = ConstraintUtils.constrain(constraints, sizeResult != null ? ((LastSize) sizeResult.getValue()).packedValue : measuredSize);
            AnimationHolder offsetHolder = this.offsetAnimation;
            // Without an offset animation the offset is 0.
            long offsetValue = offsetHolder != null ? ((IntSizeValue) offsetHolder.animate(ConverterLambda.DEFAULT_SPEC, null, null, new SizeBridge(this, startSize, (byte) 2)).getValue()).value : 0L;
            AnimationHolder alignment = this.alignmentAnimation;
            AnimationResult alignmentResult;
            if (alignment != null) {
                TransitionSpec options2 = this.transitionSpec;
                IntSizeValue targetSize = options2.isSpecified() ? new IntSizeValue(options2.sizeValue) : null;
                OffsetValue initialOffset;
                if (this.transitionSpec.isSpecified()) {
                    // The initial alignment offset is X and Y read from packed offset 0, with NaN
                    // mapped to 0.
                    float x = OffsetUtils.getX(0L);
                    float y = OffsetUtils.getY(0L);
                    initialOffset = new OffsetValue(Float.isNaN(x) ? 0.0f : x, Float.isNaN(y) ? 0.0f : y);
                } else {
                    initialOffset = null;
                }
                SizeBridge alignmentBridge = new SizeBridge(this, startSize, (byte) 1);
                alignmentResult = alignment.animate(this.offsetTransformListener, targetSize, initialOffset, alignmentBridge);
            } else {
                alignmentResult = null;
            }
            int height = (int) (constrainedSize & 4294967295L);
            // LayoutBlock receives the measured, start and constrained sizes together with the
            // offset and alignment results for placement.
            return lookaheadLayoutScope.layout((int) (constrainedSize >> 32), height, alignmentLines, new LayoutBlock(this, alignmentResult, measuredSize, startSize, constrainedSize, placeable, offsetValue, bridge));
        }
        // With animations disabled the child is laid out at its own measured size.
        Placeable placeable2 = measurable.measure(constraints);
        return lookaheadLayoutScope.layout(placeable2.width, placeable2.height, alignmentLines, new PlaceBlock(placeable2, (byte) 2));
    }

    @Override
    public final void draw(DrawScope scope) {
    }

    /**
     * For a PreEnter-to-Visible segment the enter bounds are preferred, with exit as the fallback;
     * for any other segment the exit bounds are preferred. Returns null when neither entry exists,
     * or else the fallback entry's bounds, which may themselves be null.
     */
    public final SharedBounds resolveTargetPlaceable() {
        if (this.transitionState.segment().isTransitioning(EnterExitState.PreEnter, EnterExitState.Visible)) {
            BoundsEntry enterEntry = this.enterData.state.boundsEntry;
            if (enterEntry != null) {
                SharedBounds sharedBounds = enterEntry.bounds;
                if (sharedBounds != null) {
                    return sharedBounds;
                }
            }
            BoundsEntry exitEntry = this.exitData.state.boundsEntry;
            if (exitEntry != null) {
                return exitEntry.bounds;
            }
        } else {
            BoundsEntry exitEntry = this.exitData.state.boundsEntry;
            if (exitEntry != null) {
                SharedBounds sharedBounds = exitEntry.bounds;
                if (sharedBounds != null) {
                    return sharedBounds;
                }
            }
            BoundsEntry enterEntry = this.enterData.state.boundsEntry;
            if (enterEntry != null) {
                return enterEntry.bounds;
            }
        }
        return null;
    }
}

/*
 * Layout node that bounds its child's height by limits derived from a resolved text style.
 * onAttach resolves the style for the node's layout direction and a font resolver, then sets
 * needsResolve. measure and the intrinsic height methods compute minSize and maxSize through
 * updateConstraints only when that flag is set, and clamp heights into that range. onRemeasure,
 * invalidate and onReset set the flag again and invalidate the node, while onDetach clears the
 * resolved state, so getResolvedStyle throws until the next attach.
 */
package unnamed;

public final class ResolvedStyleLayoutNode extends LayoutNodeBase implements LayoutModifier, ParentDataModifier, ResettableNode {
    public ResolvedStyle style, resolvedStyle;
    public boolean needsResolve;
    public boolean useMinIntrinsic;
    public int maxLines;
    public int minSize;
    public int maxSize;
    public TextStyle textStyle;

    /**
     * Returns the child's min intrinsic height clamped to [minSize, maxSize], and does not query
     * the child when the two limits are equal. For example, limits 40 and 100 turn a child height
     * of 20 into 40 and a height of 150 into 100.
     */
    @Override
    public final int measureHeight(MeasureScope measureScope, MeasureContext intrinsicMeasurable, int width) {
        ensureMeasured(measureScope);
        if (minSize == maxSize) {
            return minSize;
        }

        int height = intrinsicMeasurable.minIntrinsicHeight(width);
        int minHeight = minSize;
        int maxHeight = maxSize;
        if (height < minHeight) {
            height = minHeight;
        }

        if (height > maxHeight) {
            return maxHeight;
        }
        return height;
    }

    @Override
    public final void onAttach() {
        StyleResolver fontResolver = (StyleResolver) NodeLookup.currentValueOf(this, StyleKey.FONT_RESOLVER);
        resolvedStyle = StyleMeasurer.resolveStyle(style, NumberUtils.requireLayoutNode(this).layoutDirection);
        FontWeight fontWeight1;
        FontSlant fontSlant1;
        FontWidth fontWidth1;

        // Unset attributes fall back: weight to NORMAL, slant to 0 and width to 65535.
        fontWeight1 = getResolvedStyle().attributes.fontWeight;
        if (fontWeight1 == null) {
            fontWeight1 = FontWeight.NORMAL;
        }

        fontSlant1 = getResolvedStyle().attributes.fontSlant;
        int fontSlant = fontSlant1 != null ? fontSlant1.value : 0;
        fontWidth1 = getResolvedStyle().attributes.fontWidth;
        int fontWidth = fontWidth1 != null ? fontWidth1.value : 65535;
        textStyle = ((FontResolverFactory) fontResolver).resolve(getResolvedStyle().attributes.fontFamily, fontWeight1, fontSlant, fontWidth);

        // Registers a ResolveAction (variant 0) with the scheduler and marks the limits stale, so
        // the first measure computes them.
        NodeScheduler.observe(this, new ResolveAction(this, (byte) 0));
        needsResolve = true;
    }

    @Override
    public final void onDetach() {
        this.resolvedStyle = null;
        this.textStyle = null;
        needsResolve = false;
    }

    @Override
    public final void onRemeasure() {
        // textStyle is non-null only between attach and detach, so a detached node schedules
        // nothing but is still marked stale.
        if (this.textStyle != null) {
            NodeScheduler.observe(this, new ResolveAction(this, (byte) 1));
        }
        this.needsResolve = true;
        NodeInvalidator.invalidate(this);
    }

    @Override
    public final boolean isClipped() {
        return false;
    }

    public final void updateConstraints(LayoutScope measureScope, ResolvedStyle options, StyleResolver fontResolver) {
        // Measures three lines of the style and reads the first three line heights. The minimum
        // uses one line when useMinIntrinsic is set and zero otherwise; the maximum uses maxLines.
        MeasuredData layout = StyleMeasurer.measure(options, measureScope, fontResolver, 3, true).measuredData;
        float width = layout.lineHeight(0);
        float alpha = layout.lineHeight(1);
        float beta = layout.lineHeight(2);
        minSize = StyleMeasurer.linesToHeight(width, alpha, beta, useMinIntrinsic ? 1 : 0, 1);
        maxSize = StyleMeasurer.linesToHeight(width, alpha, beta, maxLines, Integer.MAX_VALUE);
    }

    /**
     * Recomputes the limits only when stale, then normalizes them: a negative minSize becomes 0
     * and a maxSize of -1 becomes Integer.MAX_VALUE, so later clamps get a finite range.
     */
    public final void ensureMeasured(MeasureScope measureScope) {
        if (this.needsResolve) {
            updateConstraints(measureScope, getResolvedStyle(), (StyleResolver) NodeLookup.currentValueOf(this, StyleKey.FONT_RESOLVER));
            this.needsResolve = false;
        }
        this.minSize = Math.max(minSize, 0);
        int maxSize = this.maxSize;
        if (maxSize == -1) {
            maxSize = Integer.MAX_VALUE;
        }
        this.maxSize = maxSize;
    }

    /**
     * Throws when called before onAttach or after onDetach.
     */
    public final ResolvedStyle getResolvedStyle() {
        ResolvedStyle resolvedStyle1 = resolvedStyle;
        if (resolvedStyle1 != null) {
            return resolvedStyle1;
        } else {
            throw ExceptionFactory.illegalState("Resolved style is not set.");
        }
    }

    @Override
    public final void invalidate() {
        this.needsResolve = true;
        NodeInvalidator.invalidate(this);
    }

    @Override
    public final MeasureResult measure(LayoutScope measureScope, MeasureContext measurable, long constraints) {
        MeasureResult layoutResult;
        // Unlike ensureMeasured, this does not normalize -1, so -1 below still means no limit.
        if (this.needsResolve) {
            updateConstraints(measureScope, getResolvedStyle(), (StyleResolver) NodeLookup.currentValueOf(this, StyleKey.FONT_RESOLVER));
            this.needsResolve = false;
        }
        int targetWidth = Constraints.minHeight(constraints),
                targetHeight = Constraints.maxHeight(constraints);

        // Limits are coerced into the incoming height range, and a -1 limit falls back to that
        // range's own bound. For example, a range of 0 to 500 with minSize 40 and maxSize -1 gives
        // 40 to 500.
        int minWidth = minSize != -1 ? IntMath.coerceIn(minSize,
                targetWidth, targetHeight) : targetWidth;

        int maxWidth = maxSize != -1 ? IntMath.coerceIn(maxSize,
                targetWidth, targetHeight) : targetHeight;

        Placeable measureObj = measurable.measure(Constraints.copy(constraints, 0, 0, minWidth, maxWidth, 3));

        int width = measureObj.width;
        int height = measureObj.height;

        // The node's size equals the child's measured size.
        layoutResult = measureScope.layout(width, height, PlacementBlock.EMPTY, new PlaceableWrapper(measureObj, (byte) 5));
        return layoutResult;
    }

    @Override
    public final void onReset() {
        this.resolvedStyle = StyleMeasurer.resolveStyle(style, NumberUtils.requireLayoutNode(this).layoutDirection);
        this.needsResolve = true;
        NodeInvalidator.invalidate(this);
    }

    /**
     * Same clamping as measureHeight, applied to the child's max intrinsic height.
     */
    @Override
    public final int maxIntrinsicHeight(MeasureScope measureScope, MeasureContext intrinsicMeasurable, int width) {
        ensureMeasured(measureScope);
        if (minSize == maxSize) {
            return maxSize;
        }

        int height = intrinsicMeasurable.maxIntrinsicHeight(width);
        int minHeight = minSize;
        int maxHeight = maxSize;
        if (height < minHeight) {
            height = minHeight;
        }

        if (height > maxHeight) {
            return maxHeight;
        }
        return height;
    }
}

// Stand-in for compose-ui's ComposeUiNode setters and the box alignments used with them.
package unnamed;

public final class ComposeNodes {
    public static final ConstructorDelegateHelper setMeasurePolicy = new ConstructorDelegateHelper((byte) 0);
    public static final ConstructorDelegateHelper setCompositionLocals = new ConstructorDelegateHelper((byte) 1);
    public static final ConstructorDelegateHelper setCompositeKeyHash = new ConstructorDelegateHelper((byte) 2);
    public static final ConstructorDelegateHelper setModifier = new ConstructorDelegateHelper((byte) 3);
    public static final BoxAlignment center = new BoxAlignment(0.0f, 0.0f);
    public static final BoxAlignment topStart = new BoxAlignment(-1.0f, -1.0f);
    public static final BoxAlignment bottomCenter = new BoxAlignment(0.0f, 1.0f);
    public static final BoxAlignment topEnd = new BoxAlignment(1.0f, -1.0f);
    // Row and column alignments on one axis (the other bias unused).
    public static final BoxAlignment centerHorizontally = new BoxAlignment(0.0f, 0.0f);
    public static final BoxAlignment centerVertically = new BoxAlignment(0.0f, 0.0f);
    public static final BoxAlignment start = new BoxAlignment(-1.0f, 0.0f);
}

// Stand-in for compose-foundation's InsetsPaddingModifierElement: pads the content by the insets.
package unnamed;

public final class InsetsPaddingElement implements Modifier {
    public final Insets insets;

    public InsetsPaddingElement(Insets insets) {
        this.insets = insets;
    }
}

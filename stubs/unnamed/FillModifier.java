// Stand-in for compose-foundation's FillElement: fills the given fraction of the space.
package unnamed;

public final class FillModifier implements Modifier {
    public final float fraction;

    public FillModifier(float fraction) {
        this.fraction = fraction;
    }
}

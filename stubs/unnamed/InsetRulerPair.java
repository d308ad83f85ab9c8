// Stand-in for an inset type's current and maximum rulers.
package unnamed;

public final class InsetRulerPair implements InsetType {
    public final Ruler ruler = new Ruler();
    public final Ruler maxRuler = new Ruler();
}

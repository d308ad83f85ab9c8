// Stand-in for the four rulers of a display cutout's sides.
package unnamed;

public interface SideRulers {
    Ruler left();

    Ruler top();

    Ruler right();

    Ruler bottom();
}

// Stand-in for compose-ui-graphics' ColorSpaces.
package unnamed;

public final class ColorSpaces {
    public static final Object conversionSpace = "Oklab";

    private ColorSpaces() {
    }
}

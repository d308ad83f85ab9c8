// Stand-in for compose-ui-graphics' BlendMode.toString.
package unnamed;

public final class BlendModes {
    private BlendModes() {
    }

    /**
     * Only SrcOver gets its name here; Compose names every defined mode.
     */
    public static String toStringValue(int mode) {
        return mode == 3 ? "SrcOver" : "BlendMode(" + mode + ")";
    }
}

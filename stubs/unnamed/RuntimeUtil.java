// Stand-in for compose-ui-graphics' withTransform end: restores the canvas and the size.
package unnamed;

public final class RuntimeUtil {
    private RuntimeUtil() {
    }

    public static void restoreCanvas(DrawTarget target, long previousSize) {
        target.getCanvas().restore();
        target.setSize(previousSize);
    }
}

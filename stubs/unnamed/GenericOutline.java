// Stand-in for compose-ui-graphics' Outline.Generic: any path.
package unnamed;

public final class GenericOutline extends Outline {
    public final AndroidPathImpl path;

    public GenericOutline(AndroidPathImpl path) {
        this.path = path;
    }
}

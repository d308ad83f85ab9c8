// Stand-in for the draw block that draws only the content.
package unnamed;

public final class SimpleAction {
    public final byte kind;

    public SimpleAction(byte kind) {
        this.kind = kind;
    }
}

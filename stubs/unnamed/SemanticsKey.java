// Stand-in for compose-foundation's semantics property keys (PROPERTY: MagnifierPositionInRoot).
package unnamed;

public final class SemanticsKey {
    public static final SemanticsKey PROPERTY = new SemanticsKey("MagnifierPositionInRoot");

    public final String name;

    public SemanticsKey(String name) {
        this.name = name;
    }
}

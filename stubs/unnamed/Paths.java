// Stand-in for compose-ui-graphics' Path factory and its failure.
package unnamed;

public final class Paths {
    public static AndroidPathImpl create() {
        return new AndroidPathImpl();
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}

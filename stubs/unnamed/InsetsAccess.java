// Stand-in for compose-foundation's WindowInsetsHolder.current: the holder of the composition's view.
package unnamed;

public final class InsetsAccess {
    private InsetsAccess() {
    }

    public static InsetsHolder current(Composer composer) {
        Object view = composer.consume(AndroidLocals.LOCAL_VIEW);
        return InsetsHolder.viewInstances.computeIfAbsent(view, v -> new InsetsHolder());
    }
}

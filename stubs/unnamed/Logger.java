// Stand-in for compose's debug log of an unexpected case.
package unnamed;

public final class Logger {
    public static void d() {
    }
}

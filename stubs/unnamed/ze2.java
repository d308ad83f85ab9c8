// Stand-in for kotlin.Result.exceptionOrNull on a raw result value.
package unnamed;

public final class ze2 {
    public static Throwable a(Object result) {
        return result instanceof ye2 ? ((ye2) result).exception : null;
    }
}

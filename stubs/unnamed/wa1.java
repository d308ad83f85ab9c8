// Stand-in for kotlin's Result helpers in the called form (throwOnFailure on a raw resumed value).
package unnamed;

public final class wa1 {
    public static void s(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}

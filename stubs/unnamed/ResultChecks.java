package unnamed;

import kotlin.ResultKt;

// Stand-in for kotlin.Result's throwOnFailure as the decompiled code calls it.
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}

// Stand-in for kotlin.Result.Failure: a caught exception kept as a result value.
package unnamed;

public final class ye2 {
    public final Throwable exception;

    public ye2(Throwable exception) {
        this.exception = exception;
    }
}

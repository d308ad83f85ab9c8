// Stand-in for the event a ConnectionHolder reports a failure with.
package unnamed;

public final class FailureEvent {
    public final Throwable cause;

    public FailureEvent(Throwable cause) {
        this.cause = cause;
    }
}

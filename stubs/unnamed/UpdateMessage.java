// Stand-in for DataStore's Message.Update: the transform, the state it was sent with and the caller's context.
package unnamed;

public final class UpdateMessage {
    public final Object transform;
    public final Object lastState;
    public final Object callerContext;

    public UpdateMessage(Object transform, Object lastState, Object callerContext) {
        this.transform = transform;
        this.lastState = lastState;
        this.callerContext = callerContext;
    }
}

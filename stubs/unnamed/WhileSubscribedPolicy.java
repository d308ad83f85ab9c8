package unnamed;

// Stand-in for kotlinx.coroutines.flow.StartedWhileSubscribed's settings, which Java and Kotlin code may not name.
public final class WhileSubscribedPolicy {
    public final long stopTimeout;
    public final long replayExpiration;

    public WhileSubscribedPolicy(long stopTimeout, long replayExpiration) {
        this.stopTimeout = stopTimeout;
        this.replayExpiration = replayExpiration;
    }
}

package unnamed;

public final class SuspendingContinuation extends BaseContinuation {
    public ViewportHost savedHost;
    public Object result;
    public int label;
    public final ViewportHost host;

    public SuspendingContinuation(ViewportHost host, BaseContinuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object resumeWith(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the low 31 bits. For example, label 1 becomes 0x80000001.
        this.label = this.label | Integer.MIN_VALUE;
        return this.host.suspend(this);
    }
}

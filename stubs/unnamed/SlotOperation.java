// Stand-in for compose-runtime's Operation: a recorded change with its counts of int and object arguments, run against the slot writer.
package unnamed;

public abstract class SlotOperation {
    public final int ints;
    public final int objects;
    public final int flags;

    public SlotOperation(int ints, int objects, int flags) {
        this.ints = ints;
        this.objects = objects;
        this.flags = flags;
    }

    public abstract void execute(OperationArguments arguments, NodeApplier applier, SlotWriterState writer, RememberTracker rememberTracker, OperationErrorContext errorContext);
}

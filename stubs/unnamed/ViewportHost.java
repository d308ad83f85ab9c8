// Stand-in for compose-foundation's text field selection manager: its state, offset mapping, selection and handles, and its suspend function.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ViewportHost {
    public Series series;
    public IntSink sink = new IntSink();

    public abstract SelectionRange selection();

    public abstract long handlePosition(boolean start);

    public abstract void refresh();

    public abstract Object suspend(Continuation continuation);
}

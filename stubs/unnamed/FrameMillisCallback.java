// Stand-in for Compose runtime's withFrameMillis adapter (kind 1): hands the frame time in milliseconds to the wrapped callback.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FrameMillisCallback implements Function1<Object, Object> {
    private final Object inner;
    private final int kind;

    public FrameMillisCallback(Object inner, int kind) {
        this.inner = inner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object frameTimeNanos) {
        if (kind != 1) {
            throw new IllegalStateException("kind " + kind);
        }
        return ((Function1) inner).invoke((Long) frameTimeNanos / 1_000_000L);
    }
}

package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Writes an AtomicInteger as a plain int and reads it back into a new AtomicInteger.
 */
public final class AtomicIntegerAdapter implements Node {
    public static final AtomicIntegerAdapter INSTANCE = new AtomicIntegerAdapter();

    public static final TypeDescriptor TYPE = TypeDescriptorFactory.create("AtomicInteger", TypeKind.INT);

    @Override
    public final void write(JsonWriter out, Object value) {
        // Throws ClassCastException if the value is not an AtomicInteger.
        AtomicInteger atomic = (AtomicInteger) value;
        out.writeInt(atomic.get());
    }

    @Override
    public final Object read(JsonReader in) {
        // Each read makes a fresh instance, so readers never share one counter.
        return new AtomicInteger(in.readInt());
    }

    @Override
    public final Descriptor getDescriptor() {
        return TYPE;
    }
}

/*
 * Serializes an AtomicInteger as a plain int under a primitive INT descriptor named AtomicInteger.
 * serialize writes the current value read by get, and deserialize wraps the decoded int in a new
 * AtomicInteger, so the decoded counter is a separate object from the one that was written.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class AtomicIntegerAdapter implements KSerializer {
    public static final AtomicIntegerAdapter INSTANCE = new AtomicIntegerAdapter();

    public static final SerialDescriptor TYPE = SerialDescriptorsKt.PrimitiveSerialDescriptor("AtomicInteger", PrimitiveKind.INT.INSTANCE);

    @Override
    public final void serialize(Encoder out, Object value) {
        // A value of any other type fails here with ClassCastException.
        AtomicInteger atomic = (AtomicInteger) value;
        out.encodeInt(atomic.get());
    }

    @Override
    public final Object deserialize(Decoder in) {
        return new AtomicInteger(in.decodeInt());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return TYPE;
    }
}

package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class IntSerializer implements KSerializer {
    @Override
    public final void serialize(Encoder out, Object value) {
        // Any Number is accepted and narrowed to an int.
        out.encodeInt(((Number) value).intValue());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    // The shared serializer for all Int fields.
    public static final IntSerializer INSTANCE = new IntSerializer();

    /**
     * The descriptor name is kotlin.Int with the INT kind.
     */
    public static final SerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Int", PrimitiveKind.INT.INSTANCE);

    @Override
    public final Object deserialize(Decoder input) {
        return input.decodeInt();
    }
}

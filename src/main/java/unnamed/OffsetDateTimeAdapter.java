package unnamed;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Writes an OffsetDateTime as its ISO-8601 text (e.g. 2024-05-01T10:00:00+08:00) and reads it back.
 */
public final class OffsetDateTimeAdapter implements KSerializer {
    public static final OffsetDateTimeAdapter INSTANCE = new OffsetDateTimeAdapter();
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("OffsetDateTime", PrimitiveKind.STRING.INSTANCE);

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The offset is kept as given, so 10:00+08:00 is not rewritten as 02:00Z.
        encoder.encodeString(DateTimeFormatter.ISO_OFFSET_DATE_TIME.format((OffsetDateTime) value));
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Text without an offset, such as 2024-05-01T10:00:00, fails with DateTimeParseException.
        return OffsetDateTime.parse(decoder.decodeString(), DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}

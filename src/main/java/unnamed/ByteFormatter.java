package unnamed;

import kotlin.jvm.functions.Function1;

// Formatters of one value for joinToString; kind selects the body.
public final class ByteFormatter implements Function1<Object, Object> {
    public final byte kind;

    public ByteFormatter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Only kind 17 has a body; value must be a Byte or the cast throws.
        switch (kind) {
            case 17:
                // a byte as two lower-case hex digits, e.g. -1 gives "ff"
                return String.format("%02x", (Byte) value);
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}

package unnamed;

public final class IntSerializer implements Node {
    @Override
    public final void serialize(ValueEncoder out, Object value) {
        // Any Number is accepted and narrowed to an int.
        out.encodeInt(((Number) value).intValue());
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    // The shared serializer for all Int fields.
    public static final IntSerializer INSTANCE = new IntSerializer();

    /**
     * The descriptor name is kotlin.Int with the INT kind.
     */
    public static final TypeDescriptor descriptor = new TypeDescriptor("kotlin.Int", TypeKind.INT);

    @Override
    public final Object deserialize(ValueDecoder input) {
        return input.decodeInt();
    }
}

package unnamed;

public final class AvatarUploadSerializer implements Property {
    public static final AvatarUploadSerializer INSTANCE = new AvatarUploadSerializer();
    private static final Descriptor descriptor;

    static {
        ClassDescriptorBuilder builder = new ClassDescriptorBuilder("com.norvilix.core.network.gen.models.AvatarUpload", INSTANCE, 2);
        builder.addElement("contentType", false);
        builder.addElement("dataBase64", false);
        descriptor = builder;
    }

    @Override
    public final Node[] childSerializers() {
        // The order must follow the element indexes: the lazily resolved contentType serializer
        // first, then the string serializer for dataBase64.
        return new Node[]{(Node) AvatarUpload.SERIALIZERS[0].getValue(), StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(JsonReader reader) {
        Descriptor descriptor2 = descriptor;
        Decoder decoder = reader.beginStructure(descriptor2);
        Lazy[] lazyArr = AvatarUpload.SERIALIZERS;
        ContentType contentType = null;
        String str = null;
        // Bit 0 records contentType and bit 1 records dataBase64; the AvatarUpload constructor
        // receives this mask to tell which fields were read.
        int seen = 0;
        boolean more = true;
        while (more) {
            int index = decoder.decodeElementIndex(descriptor2);
            // -1 means the decoder has no more elements; any index other than 0 or 1 throws
            // UnknownFieldException.
            if (index == -1) {
                more = false;
            } else if (index == 0) {
                contentType = (ContentType) decoder.decodeSerializableElement(descriptor2, 0, (Node) lazyArr[0].getValue(), contentType);
                seen |= 1;
            } else if (index == 1) {
                str = decoder.decodeStringElement(descriptor2, 1);
                seen |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        decoder.endStructure(descriptor2);
        return new AvatarUpload(seen, contentType, str);
    }

    @Override
    public final void serialize(JsonWriter encoder, Object obj) {
        AvatarUpload value = (AvatarUpload) obj;
        value.getClass();
        Descriptor descriptor2 = descriptor;
        StructureEncoder structure = encoder.beginStructure(descriptor2);
        Node serializer = (Node) AvatarUpload.SERIALIZERS[0].getValue();
        ContentType contentType = value.contentType;
        JsonWriter writer = (JsonWriter) structure;
        writer.encodeSerializableElement(descriptor2, 0, serializer, contentType);
        writer.encodeStringElement(descriptor2, 1, value.dataBase64);
        structure.endStructure(descriptor2);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }
}

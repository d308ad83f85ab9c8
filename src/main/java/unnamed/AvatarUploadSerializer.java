/*
 * Converts an avatar upload to and from a serial structure with two elements: element 0 is the
 * content type and element 1 is the base64 data string. The static block builds one descriptor,
 * and that descriptor is passed to every encode and decode call, so element indices stay the same
 * in both directions. The content type goes through a serializer read lazily from
 * AvatarUpload.SERIALIZERS[0], while the data uses plain string encoding.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AvatarUploadSerializer implements GeneratedSerializer {
    public static final AvatarUploadSerializer INSTANCE = new AvatarUploadSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 2 must equal the number of addElement calls below, because indices
        // 0 and 1 are assigned in call order.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.norvilix.core.network.gen.models.AvatarUpload", INSTANCE, 2);
        // The false flag marks the element as not optional in the descriptor; the same holds for
        // dataBase64.
        builder.addElement("contentType", false);
        builder.addElement("dataBase64", false);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array order must follow the descriptor indices: the lazy content-type serializer at 0
        // and the string serializer at 1.
        return new KSerializer[]{(KSerializer) AvatarUpload.SERIALIZERS[0].getValue(), StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder reader) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder decoder = reader.beginStructure(descriptor2);
        Lazy[] lazyArr = AvatarUpload.SERIALIZERS;
        ContentType contentType = null;
        String str = null;
        // Bitmask of the fields read: bit 1 is the content type and bit 2 is the data. For
        // example, both present gives 3 and only the data gives 2; the mask is passed to the
        // AvatarUpload constructor with the values.
        int seen = 0;
        boolean more = true;
        while (more) {
            // An index of -1 means the decoder has no more elements, which ends the loop; the
            // elements may arrive in any order.
            int index = decoder.decodeElementIndex(descriptor2);
            if (index == -1) {
                more = false;
            } else if (index == 0) {
                // The value decoded so far is passed as the previous value, so a repeated element
                // index is decoded against it.
                contentType = (ContentType) decoder.decodeSerializableElement(descriptor2, 0, (KSerializer) lazyArr[0].getValue(), contentType);
                seen |= 1;
            } else if (index == 1) {
                str = decoder.decodeStringElement(descriptor2, 1);
                seen |= 2;
            } else {
                // Any index other than 0 or 1 stops decoding with UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        // endStructure is called only after the loop has seen -1, which pairs it with the
        // beginStructure above.
        decoder.endStructure(descriptor2);
        return new AvatarUpload(seen, contentType, str);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AvatarUpload value = (AvatarUpload) obj;
        // Throws NullPointerException for a null obj before any structure is opened.
        value.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder structure = encoder.beginStructure(descriptor2);
        // Uses the same lazily created serializer as deserialize, so both directions share one
        // content-type format.
        KSerializer serializer = (KSerializer) AvatarUpload.SERIALIZERS[0].getValue();
        ContentType contentType = value.contentType;
        CompositeEncoder writer = structure;
        writer.encodeSerializableElement(descriptor2, 0, serializer, contentType);
        // The data string is written at index 1 after the content type, in descriptor order.
        writer.encodeStringElement(descriptor2, 1, value.dataBase64);
        structure.endStructure(descriptor2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}

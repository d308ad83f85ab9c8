package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class NicknameSuggestionsSerializer implements GeneratedSerializer {
    public static final NicknameSuggestionsSerializer INSTANCE = new NicknameSuggestionsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The serial name and the single element "nicknames" must match the model. Index 0 below
        // refers to it.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.norvilix.core.network.gen.models.NicknameSuggestions", INSTANCE, 1);
        builder.addElement("nicknames", false);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) NicknameSuggestions.SERIALIZERS[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder reader) {
        CompositeDecoder decoder = reader.beginStructure(descriptor);
        List nicknames = null;
        int seen = 0;
        while (true) {
            int index = decoder.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, meaning the object has no more elements.
            if (index == -1) {
                break;
            } else if (index == 0) {
                // If the key is repeated, it is decoded again with the previous value passed in.
                nicknames = (List) decoder.decodeSerializableElement(descriptor, 0, (KSerializer) NicknameSuggestions.SERIALIZERS[0].getValue(), nicknames);
                // Bit 0 records that nicknames arrived. The field is required, so the constructor
                // uses this bit to reject its absence.
                seen |= 1;
            } else {
                // An index outside the descriptor fails the whole object.
                throw new UnknownFieldException(index);
            }
        }
        // This must come after the loop so the decoder can finish reading the object.
        decoder.endStructure(descriptor);
        return new NicknameSuggestions(seen, nicknames);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        NicknameSuggestions value = (NicknameSuggestions) obj;
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        structure.encodeSerializableElement(descriptor, 0, (KSerializer) NicknameSuggestions.SERIALIZERS[0].getValue(), value.nicknames);
        structure.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}

// Stand-in for kotlinx.serialization's list serializer of strings (ListSerializer(String.serializer())).
package unnamed;

import java.util.List;

import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class TagListSerializer implements KSerializer<List<String>> {
    private final KSerializer<List<String>> delegate = BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));

    @Override
    public SerialDescriptor getDescriptor() {
        return delegate.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, List<String> value) {
        delegate.serialize(encoder, value);
    }

    @Override
    public List<String> deserialize(Decoder decoder) {
        return delegate.deserialize(decoder);
    }
}

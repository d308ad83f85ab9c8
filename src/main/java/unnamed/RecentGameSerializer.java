/*
 * Reads and writes a RecentGame as a two-field structure, game then lastPlayedAt, with
 * kotlinx.serialization. The static descriptor marks both fields as not optional. deserialize
 * collects whichever fields arrive, in any order, and passes a bit mask of those it saw to the
 * RecentGame constructor. serialize writes both fields every time.
 */
package unnamed;

import java.time.OffsetDateTime;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RecentGameSerializer implements GeneratedSerializer<RecentGame> {
    public static final RecentGameSerializer INSTANCE = new RecentGameSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.norvilix.core.network.gen.models.RecentGame", INSTANCE, 2);
        builder.addElement("game", false);
        builder.addElement("lastPlayedAt", false);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The timestamp serializer comes from RecentGame's lazily built child serializer table,
        // which deserialize and serialize also read, so all three use the same one.
        return new KSerializer[]{GameItem.Companion.serializer(), (KSerializer) RecentGame.childSerializers[1].getValue()};
    }

    @Override
    public final RecentGame deserialize(Decoder reader) {
        CompositeDecoder decoder = reader.beginStructure(descriptor);
        GameItem game = null;
        OffsetDateTime lastPlayedAt = null;
        // Bit 0 marks game as seen and bit 1 marks lastPlayedAt; input with only game gives 1, and
        // input with both gives 3.
        int seen = 0;
        while (true) {
            int index = decoder.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE: the input has no more fields.
            if (index == -1) {
                break;
            } else if (index == 0) {
                // Passing the current value lets a repeated key decode over the earlier one.
                game = (GameItem) decoder.decodeSerializableElement(descriptor, 0, GameItem.Companion.serializer(), game);
                seen |= 1;
            } else if (index == 1) {
                lastPlayedAt = (OffsetDateTime) decoder.decodeSerializableElement(descriptor, 1, (KSerializer) RecentGame.childSerializers[1].getValue(), lastPlayedAt);
                seen |= 2;
            } else {
                // An index outside 0..1 is a field the descriptor does not list.
                throw new UnknownFieldException(index);
            }
        }
        decoder.endStructure(descriptor);
        return new RecentGame(seen, game, lastPlayedAt);
    }

    @Override
    public final void serialize(Encoder encoder, RecentGame value) {
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        structure.encodeSerializableElement(descriptor, 0, GameItem.Companion.serializer(), value.game);
        structure.encodeSerializableElement(descriptor, 1, (KSerializer) RecentGame.childSerializers[1].getValue(), value.lastPlayedAt);
        structure.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}

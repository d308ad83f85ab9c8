/*
 * Serializable value holding a list of nicknames, with equality, hashing and text form based on
 * that list alone.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class NicknameSuggestions {
    public static final NicknameSuggestionsCompanion Companion = new NicknameSuggestionsCompanion();
    /**
     * The serializer is created lazily in PUBLICATION mode. Concurrent first reads may each run
     * the factory, but all of them see the single value published first.
     */
    public static final Lazy[] SERIALIZERS = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory((byte) 22))};
    public final List nicknames;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NicknameSuggestions) {
            return Intrinsics.areEqual(this.nicknames, ((NicknameSuggestions) obj).nicknames);
        }
        return false;
    }

    public final int hashCode() {
        return this.nicknames.hashCode();
    }

    public final String toString() {
        List list = this.nicknames;
        StringBuilder sb = new StringBuilder("NicknameSuggestions(nicknames=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }

    public NicknameSuggestions(int i, List list) {
        // Bit 0 of the presence mask marks nicknames as read. For example, masks 1 and 3 store the
        // list, while mask 0 throws a missing-field exception from the helper.
        if (1 == (i & 1)) {
            this.nicknames = list;
        } else {
            PluginExceptionsKt.throwMissingFieldException(i, 1, NicknameSuggestionsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }
}

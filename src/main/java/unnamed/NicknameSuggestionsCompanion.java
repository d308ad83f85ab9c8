package unnamed;

import kotlinx.serialization.KSerializer;

public final class NicknameSuggestionsCompanion {
    /**
     * This always returns the one shared serializer and never a new instance.
     */
    public final KSerializer serializer() {
        return NicknameSuggestionsSerializer.INSTANCE;
    }
}

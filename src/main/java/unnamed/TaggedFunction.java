package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

/** Merged one-argument functions picked by kind. */
public final class TaggedFunction implements Function1<Object, Object> {
    public final byte kind;

    public TaggedFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 22: {
                // Whether the system bars are dark: the configuration is in night mode.
                Configuration configuration = ((Resources) argument).getConfiguration();
                // Masked because uiMode packs the night bits with the UI type; night undefined
                // counts as light.
                return (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
            }
            default:
                throw new AssertionError(kind);
        }
    }
}

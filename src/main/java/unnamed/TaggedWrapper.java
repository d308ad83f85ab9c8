package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import java.util.List;
import java.util.UUID;

import kotlin.jvm.functions.Function0;

/**
 * Merged lambdas and holders over one captured value, picked by kind.
 */
public final class TaggedWrapper implements Function0<Object> {
    public final Object value;
    public final byte kind;
    // Kind 8, the games' tags converter: the serializer of a tag list kept as JSON text.
    public final Object serializer;

    public TaggedWrapper(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
        // Only the int constructor sets a serializer.
        this.serializer = null;
    }

    public TaggedWrapper(int kind) {
        this.value = null;
        this.kind = (byte) kind;
        switch (kind) {
            case 8:
                this.serializer = new TagListSerializer();
                break;
            default:
                // Only kind 8 is made this way; any other kind throws on construction.
                throw new AssertionError(kind);
        }
    }

    /**
     * Kind 8: the JSON text of the tags column back to the tag list.
     */
    public final List toList(String text) {
        // Needs an instance made with kind 8; others carry a null serializer.
        return (List) JsonFormat.DEFAULT.decode((TagListSerializer) serializer, text);
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 3: {
                // The device id: made once and kept in the SDK's preferences.
                SharedPreferences prefs = (SharedPreferences) value;
                String id = prefs.getString("device_id", null);
                // An empty stored id is replaced too, as if none were stored.
                if (id == null || id.length() == 0) {
                    id = UUID.randomUUID().toString();
                    // commit writes synchronously, so the id is stored before it is returned and
                    // later reads match.
                    prefs.edit().putString("device_id", id).commit();
                }
                return id;
            }
            case 17:
                // The application's singleton component, made with the application context.
                return new AppComponentImpl(new ApplicationContextModule((Context) value));
            case 15: {
                // The network operator's name, or null.
                try {
                    TelephonyManager telephony = (TelephonyManager) ((Context) value).getSystemService(Context.TELEPHONY_SERVICE);
                    // Empty names count as missing, so null is the only "unknown" value.
                    String name = telephony == null ? null : telephony.getNetworkOperatorName();
                    return name == null || name.length() == 0 ? null : name;
                } catch (Throwable t) {
                    return null;
                }
            }
        }
        // Kinds without a case give null.
        return null;
    }
}

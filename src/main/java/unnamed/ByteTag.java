/*
 * Provides a key object that serves both as a creation-extras key and as a coroutine-context key.
 * Its kind byte chooses the text that toString builds.
 */
package unnamed;

import android.app.Application;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.text.CharsKt;

// Creation-extras keys; toString names the type of the keyed value.
public final class ByteTag implements ExtrasKey, CoroutineContext.Key {
    public final byte kind;

    public ByteTag(byte kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0: {
                // The hash comes from Object, so it is the identity hash. Two keys of the same
                // kind therefore print differently, e.g. a hash of 255 gives
                // "CreationExtras.Key@ff<android.app.Application>".
                int hc = hashCode();
                CharsKt.checkRadix(16);
                String str = Integer.toString(hc, 16);
                str.getClass();
                return StringConcat.join("CreationExtras.Key@", str, "<", Reflection.getOrCreateKotlinClass(Application.class).getQualifiedName(), ">");
            }
            case 1: {
                int hc = hashCode();
                CharsKt.checkRadix(16);
                String str = Integer.toString(hc, 16);
                str.getClass();
                return StringConcat.join("CreationExtras.Key@", str, "<", Reflection.getOrCreateKotlinClass(String.class).getQualifiedName(), ">");
            }
            default:
                // Kinds other than 0 and 1 use Object's default class-name-and-hash text.
                return super.toString();
        }
    }
}

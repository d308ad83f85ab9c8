// Stand-in for kotlin.text's isNullOrBlank.
package unnamed;

import kotlin.text.StringsKt;

public final class pu2 {
    public static boolean a0(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }
}

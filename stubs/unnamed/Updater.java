// Stand-in for Compose runtime's Updater: sets a node property when its value changed.
package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

public final class Updater {
    // The three-bit fields of the changed flags: same, different and unstable bits of each slot.
    private static final int SAME_BITS;
    private static final int DIFFERENT_BITS;
    private static final int UNSTABLE_BITS;

    static {
        int same = 0;
        for (int slot = 0; slot < 10; slot++) {
            same |= 1 << (slot * 3 + 1);
        }
        SAME_BITS = same;
        DIFFERENT_BITS = same << 1;
        UNSTABLE_BITS = same << 2;
    }

    public static void set(Function2<Object, Object, Object> setter, Composer composer, Object value) {
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            setter.invoke(composer.currentNode(), value);
        }
    }

    // Sets a node's composite key hash when it is new or the hash changed.
    public static void setCompositeKeyHash(int hash, Composer composer, Function2<Object, Object, Object> setter, Composer applier) {
        set(setter, composer, hash);
    }

    // Marks the end of the key-hash update; the stand-in's nodes need nothing here.
    public static void setModifierMarker(Composer composer) {
    }

    // Flags for a restart: a parameter known different is now known the same, static stays static.
    public static int updateChangedFlags(int flags) {
        int low = flags & SAME_BITS;
        int high = flags & DIFFERENT_BITS;
        // Bit 0 is cleared here; Compose's updateChangedFlags keeps every bit outside the same and
        // different masks.
        return (flags & UNSTABLE_BITS) | (low | (high >> 1)) | ((low << 1) & high);
    }
}

/*
 * Weak reference to a WeakReferent that also keeps a strong tag.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class KeyedWeakReference extends WeakReference {
    public final Object tag;

    public KeyedWeakReference(WeakReferent ref, Object tag) {
        super(ref);
        this.tag = tag;
    }
}

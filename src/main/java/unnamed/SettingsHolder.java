/*
 * Coroutine context element, stored under the key passed in, that carries a mutable enabled flag;
 * the class also holds a shared ByteTag DEFAULT.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class SettingsHolder extends AbstractCoroutineContextElement {
    public boolean enabled;

    public SettingsHolder(CoroutineContext.Key componentContext) {
        super(componentContext);
    }

    public static final ByteTag DEFAULT = new ByteTag((byte) 2);
}

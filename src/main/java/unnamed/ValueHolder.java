/*
 * A Lazy that is already initialized at construction: getValue returns the stored value and
 * isInitialized is always true. toString gives "null" for a null value through String.valueOf.
 */
package unnamed;

import java.io.Serializable;
import kotlin.Lazy;

public final class ValueHolder implements Lazy, Serializable {
    public final Object value;

    public ValueHolder(final Object value) {
        super();
        this.value = value;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}

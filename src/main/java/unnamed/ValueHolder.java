package unnamed;

import java.io.Serializable;

public final class ValueHolder implements ValueSource, Serializable {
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
    public String toString() {
        // A null value prints as "null".
        return String.valueOf(this.value);
    }
}

/*
 * Wraps a map so that the wrapper's equality, hash and text form all come from that map. EMPTY
 * wraps whatever ViewUtils.readOnly returns for an empty LinkedHashMap.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Extras {
    public static final Extras EMPTY;

    public final Map data;

    public Extras(Map data) {
        super();
        this.data = data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Extras)) {
            return false;
        } else {
            Extras other = (Extras)o;
            return ObjectUtil.areEqual(this.data, other.data);
        }
    }

    @Override
    public int hashCode() {
        // This dereferences data, so an Extras built with a null map throws NullPointerException
        // here.
        return this.data.hashCode();
    }

    @Override
    public String toString() {
        return "Extras(data=" + ((Object)this.data) + ')';
    }

    static {
        LinkedHashMap map = new LinkedHashMap();
        EMPTY = new Extras(ViewUtils.readOnly(map));
    }
}

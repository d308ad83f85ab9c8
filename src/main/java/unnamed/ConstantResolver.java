/*
 * Resolver that returns the KSerializer it was built with for any parameter list; equality and
 * hash code follow that serializer.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;

public final class ConstantResolver extends NodeResolver {

    public final KSerializer value;

    public ConstantResolver(KSerializer value) {
        super();
        this.value = value;
    }

    @Override
    public final KSerializer resolve(List parameters) {
        // getClass throws NullPointerException on a null list; this is the only check made on the
        // list.
        parameters.getClass();

        return value;
    }

    @Override
    public final boolean equals(Object t) { return (t instanceof ConstantResolver && ObjectUtil.areEqual(((ConstantResolver) t).value, value)); }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

}

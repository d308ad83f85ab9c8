// Stand-in for kotlin's four-argument function type as the reader named it (render = invoke).
package unnamed;

import kotlin.jvm.functions.Function4;

public interface QuadRenderer extends Function4<Object, Object, Object, Object, Object> {
    Object render(Object receiver, Object argument, Object composer, Object changed);

    @Override
    default Object invoke(Object receiver, Object argument, Object composer, Object changed) {
        return render(receiver, argument, composer, changed);
    }
}

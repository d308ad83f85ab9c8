// Stand-in for kotlin's Function1 under the name the merged one-argument lambdas implement.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface UnaryCallback extends Function1<Object, Object> {
}

// Stand-in for a DrawScope.() -> Unit lambda.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface DrawBlock extends Function1<Object, Object> {
}

// Stand-in for the one-argument lambdas compose takes with a receiver scope (DrawScope, GraphicsLayerScope, DisposableEffectScope).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface DrawBlock extends Function1<Object, Object> {
}

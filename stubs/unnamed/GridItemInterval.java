// Stand-in for compose-foundation's LazyGridInterval: an interval's key, content type and item content by index.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class GridItemInterval {
    public final Function1<Object, Object> key;
    public final Function1<Object, Object> type;
    public final Function4<Object, Object, Object, Object, Object> item;

    public GridItemInterval(Function1<Object, Object> key, Function1<Object, Object> type, Function4<Object, Object, Object, Object, Object> item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }
}

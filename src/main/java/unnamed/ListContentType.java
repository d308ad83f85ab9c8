package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Kind 1: a grid interval's content type by index, the items' default (none). */
public final class ListContentType implements Function1<Object, Object> {
    public final List items;
    public final byte kind;

    public ListContentType(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        // The get only checks the index, so one out of range throws. Every item's content type is
        // null.
        items.get((Integer) index);
        return null;
    }
}

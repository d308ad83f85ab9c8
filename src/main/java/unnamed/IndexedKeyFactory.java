package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** A grid interval's key by index: the key lambda applied to the list's item (kind 6 a category's games, kind 7 a section's). */
public final class IndexedKeyFactory implements Function1<Object, Object> {
    public final Function1 key;
    public final List items;
    public final byte kind;

    public IndexedKeyFactory(Function1 key, List items, byte kind) {
        this.key = key;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        // The boxed Integer index must lie within items, or List.get throws. The key comes from
        // the item, not from the index.
        return key.invoke(items.get((Integer) index));
    }
}

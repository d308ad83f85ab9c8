// Stand-in for compose-animation's size and offset target lambdas (kind 0 size, 1 alignment offset, 2 slide offset): full size and no offset.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SizeBridge implements Function1<Object, Object> {
    public final SharedBoundsNode node;
    public final long fullSize;
    public final byte kind;

    public SizeBridge(SharedBoundsNode node, long fullSize, byte kind) {
        this.node = node;
        this.fullSize = fullSize;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        switch (kind) {
            case 0:
                return new LastSize(fullSize);
            default:
                return new IntSizeValue(0L);
        }
    }
}

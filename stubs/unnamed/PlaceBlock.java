// Stand-in for compose placement lambdas picked by kind; kinds 1 and 2 place the placeable at the origin.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PlaceBlock implements Function1<Object, Object> {
    public final Placeable placeable;
    public final byte kind;

    public PlaceBlock(Placeable placeable, byte kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        switch (kind) {
            default:
                ((PlacementScope) scope).place(placeable, 0L);
                return kotlin.Unit.INSTANCE;
        }
    }
}

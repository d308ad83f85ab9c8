// Stand-in for compose placement lambdas picked by kind; kind 5 places the placeable at the origin.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PlaceableWrapper implements Function1<Object, Object> {
    public final Placeable placeable;
    public final byte kind;

    public PlaceableWrapper(Placeable placeable, byte kind) {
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

package unnamed;

import kotlin.Unit;

// Stand-in for kotlin.Unit's INSTANCE as Kotlin-rendered code names it.
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}

package unnamed;

import kotlin.Unit;

// Stand-in for kotlin.Unit's INSTANCE as Kotlin-rendered code names it (INSTANCE, or a).
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
    public static final Unit a = Unit.INSTANCE;

    private UnitValue() {
    }
}

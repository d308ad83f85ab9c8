package unnamed;

import kotlinx.coroutines.internal.SystemPropsKt;

// Stand-in for kotlinx.coroutines.internal's systemProp.
public final class SystemProps {
    private SystemProps() {
    }

    public static long systemProp(String propertyName, long defaultValue, long minValue, long maxValue) {
        return SystemPropsKt.systemProp(propertyName, defaultValue, minValue, maxValue);
    }
}

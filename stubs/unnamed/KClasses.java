package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

// Stand-in for the Kotlin runtime's KClass lookup (Reflection.getOrCreateKotlinClass).
public final class KClasses {
    private KClasses() {
    }

    public static KClass of(Class<?> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}

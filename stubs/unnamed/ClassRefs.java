// Stand-in for kotlin's KClass simpleName of a Java class (null for anonymous classes).
package unnamed;

public final class ClassRefs {
    private final Class type;

    private ClassRefs(Class type) {
        this.type = type;
    }

    public static ClassRefs of(Class type) {
        return new ClassRefs(type);
    }

    /**
     * Java's simple name is kept here, while Kotlin uses its own names, such as Int for
     * java.lang.Integer and Array for arrays.
     */
    public String simpleName() {
        return type.isAnonymousClass() ? null : type.getSimpleName();
    }
}

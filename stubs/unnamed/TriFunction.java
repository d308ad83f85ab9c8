// Stand-in for a Kotlin three-argument function type (Function3) as the merged lambdas implement it.
package unnamed;

public interface TriFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}

// Stand-in for kotlin.KotlinNothingValueException, which Kotlin code may not name.
package unnamed;

public final class NothingValueException extends RuntimeException {
}

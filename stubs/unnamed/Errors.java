/*
 * Each helper throws as soon as it is called; fail, illegalArgument and failWith all throw
 * IllegalArgumentException.
 */
package unnamed;

import java.util.NoSuchElementException;

import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;

// Stand-in for the Kotlin runtime's exception helpers.
public final class Errors {
    private Errors() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void nothingValue() {
        throw new KotlinNothingValueException();
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void failWith(Object... parts) {
        throw new IllegalArgumentException(Strings.concat(parts));
    }
}

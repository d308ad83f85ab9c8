// Stand-in for Kotlin file-level helper functions that callers reach under one name.
package unnamed;

public class SharedUtils {
}

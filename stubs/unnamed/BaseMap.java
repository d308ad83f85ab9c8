// Stand-in for kotlin.collections.AbstractMap, whose toString prints each entry.
package unnamed;

public abstract class BaseMap {
}

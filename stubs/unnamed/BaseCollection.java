// Stand-in for kotlin.collections.AbstractCollection, whose toString prints each element.
package unnamed;

public abstract class BaseCollection {
}

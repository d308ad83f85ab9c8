// Stand-in for one selector of kotlin's compareBy.
package unnamed;

public interface Selector {
    Comparable select(Object value);
}

// Stand-in for compose-foundation's LazyLayoutIntervalContent.Interval: key and content type of an interval.
package unnamed;

public interface Keyed {
    UnaryFunction getKey();

    UnaryFunction getType();
}

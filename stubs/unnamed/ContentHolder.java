// Stand-in for a node a StateTracker counts.
package unnamed;

public class ContentHolder {
}

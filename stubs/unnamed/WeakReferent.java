// Stand-in for the referent type of a keyed weak reference.
package unnamed;

public class WeakReferent {
}

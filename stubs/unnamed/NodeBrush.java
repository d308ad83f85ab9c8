// Stand-in for the overscroll effect an element holds.
package unnamed;

public interface NodeBrush {
}

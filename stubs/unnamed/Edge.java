// Stand-in for compose-foundation's Orientation as an element holds it.
package unnamed;

public interface Edge {
}

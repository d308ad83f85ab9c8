// Stand-in for the state a scrollable element drives.
package unnamed;

public interface Source {
}

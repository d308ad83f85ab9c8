// Stand-in for the interface an abstract delegate implements.
package unnamed;

public interface Delegate {
}

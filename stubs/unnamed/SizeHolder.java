// Stand-in for the interface of compose-foundation's size holders.
package unnamed;

public interface SizeHolder {
}

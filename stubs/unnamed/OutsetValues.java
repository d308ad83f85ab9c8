// Stand-in for the outsets a graphics layer element holds.
package unnamed;

public interface OutsetValues {
}

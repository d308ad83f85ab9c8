// Stand-in for the interaction source an element holds.
package unnamed;

public interface Alignment {
}

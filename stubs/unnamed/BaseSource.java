// Stand-in for the base interface of a result source.
package unnamed;

public interface BaseSource {
}

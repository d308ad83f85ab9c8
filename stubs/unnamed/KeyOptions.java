// Stand-in for the item content lambda of a lazy list interval.
package unnamed;

public interface KeyOptions {
}

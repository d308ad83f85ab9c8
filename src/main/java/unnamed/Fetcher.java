/*
 * Single-method source that produces a value each time fetch is called.
 */
package unnamed;

public interface Fetcher {
    Object fetch();
}

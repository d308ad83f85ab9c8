// Stand-in for kotlinx.serialization's element whose descriptor carries annotations.
package unnamed;

public interface Node {
    Descriptor descriptor();
}

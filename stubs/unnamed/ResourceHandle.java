// Stand-in for a closeable resource.
package unnamed;

public interface ResourceHandle {
    void close();
}

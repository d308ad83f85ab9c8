// Stand-in for compose-foundation's PlatformMagnifier.
package unnamed;

public interface LayerHandle {
    void update(long sourceCenter, long magnifierCenter, float zoom);
}

// Stand-in for compose-foundation's text cursor position source.
package unnamed;

public interface HandlePositionSource {
    long currentPosition();
}

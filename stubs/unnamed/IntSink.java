// Stand-in for the selection highlight's range sink (compose-ui-text's OffsetMapping; here the identity).
package unnamed;

public final class IntSink {
    public int accept(int offset) {
        return offset;
    }
}

// Stand-in for compose-ui's DrawResult: the block drawn with the content.
package unnamed;

public final class DrawResult {
    public final Object block;

    public DrawResult(Object block) {
        this.block = block;
    }
}

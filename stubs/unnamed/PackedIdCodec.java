// Stand-in for a packed-id codec wrapping an IdCodec.
package unnamed;

public final class PackedIdCodec {
    public final IdCodec codec;
    public final byte flags;

    public PackedIdCodec(IdCodec codec, byte flags) {
        this.codec = codec;
        this.flags = flags;
    }
}

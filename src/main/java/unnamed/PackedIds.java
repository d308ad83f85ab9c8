/*
 * Holds two shared PackedIdCodec constants, each wrapping an IdCodec built with a different byte.
 */
package unnamed;

public abstract class PackedIds {
    public static final PackedIdCodec first = new PackedIdCodec(new IdCodec((byte) 22), (byte) 0);
    public static final PackedIdCodec second = new PackedIdCodec(new IdCodec((byte) 23), (byte) 0);
}

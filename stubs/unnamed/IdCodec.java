// Stand-in for the codec of packed ids, picked by kind.
package unnamed;

public final class IdCodec {
    public final byte kind;

    public IdCodec(byte kind) {
        this.kind = kind;
    }
}

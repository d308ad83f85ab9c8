// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (a reference to Room's compat transaction function, only held).
package unnamed;

public final class FunctionRef {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final byte kind;

    /**
     * flags is dropped here, unlike the library's reference.
     */
    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.kind = kind;
    }
}

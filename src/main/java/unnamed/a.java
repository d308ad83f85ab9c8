package unnamed;

public abstract class a {
    public static final byte[] a;

    static {
        so sentinel = so.k;
        // Only the bytes of the standard Base64 alphabet are kept in a.
        a = u7.k("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").h;
        u7.k("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}

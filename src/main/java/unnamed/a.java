package unnamed;

import okio.ByteString;

public abstract class a {
    public static final byte[] a;

    static {
        ByteString.Companion sentinel = ByteString.Companion;
        // Only the bytes of the standard Base64 alphabet are kept in a.
        a = ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").toByteArray();
        ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}

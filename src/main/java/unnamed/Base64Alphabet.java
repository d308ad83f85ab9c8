package unnamed;

import okio.ByteString;

/**
 * standard holds 64 bytes: index n is the character for six-bit value n.
 */
public abstract class Base64Alphabet {
    public static final byte[] standard;

    static {
        // Only the bytes of the standard Base64 alphabet are kept in standard.
        standard = ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").toByteArray();
        ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}

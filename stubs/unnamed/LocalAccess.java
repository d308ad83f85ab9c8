// Stand-in for compose-ui's currentValueOf helper.
package unnamed;

public final class LocalAccess {
    public static Object currentValueOf(LocalReader reader, LocalKey key) {
        return reader.currentValueOf(key);
    }
}

// Stand-in for compose-foundation's SelectionHandleInfoKey.
package unnamed;

public final class HandleInfoKeys {
    public static final Object KEY = "SelectionHandleInfo";
}

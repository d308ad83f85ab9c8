// Stand-in for compose-foundation's RowScope: the receiver of a row's content.
package unnamed;

public final class RowScope {
    public static final RowScope INSTANCE = new RowScope();
}

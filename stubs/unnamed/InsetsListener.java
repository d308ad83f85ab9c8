// Stand-in for the window insets listener of the host view: active types, values per type and cutouts.
package unnamed;

public final class InsetsListener {
    public final InsetTypeSet activeTypes = new InsetTypeSet();
    public final InsetsMap insets = new InsetsMap();
    public final ItemVector cutouts = new ItemVector(new Object[4]);
    public final SnapshotList cutoutRulers = new SnapshotList();
}

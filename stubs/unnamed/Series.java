// Stand-in for compose-foundation's LegacyTextFieldState as the selection code reads it: its layout, coordinates and text delegate.
package unnamed;

public abstract class Series {
    public boolean stale;
    public SeriesScope scope;

    public abstract Curve coordinates();

    public abstract Axis layout();
}

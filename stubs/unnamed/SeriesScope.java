// Stand-in for compose-foundation's TextDelegate: the density the text is laid out with.
package unnamed;

public final class SeriesScope {
    public Object density;
}

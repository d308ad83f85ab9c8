// Stand-in for compose-ui-graphics' Canvas.
package unnamed;

public interface DrawCanvas {
    void save();

    void restore();
}

// Stand-in for compose-ui-graphics' Shape as the shape elements hold it.
package unnamed;

public interface ShapeSpec {
}

// Stand-in for compose-ui-graphics' Shape.
package unnamed;

public interface Shape {
}

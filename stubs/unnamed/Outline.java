// Stand-in for compose-ui-graphics' Outline.
package unnamed;

public abstract class Outline {
}

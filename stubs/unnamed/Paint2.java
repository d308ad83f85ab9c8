// Stand-in for compose-ui-graphics' Paint.
package unnamed;

public final class Paint2 {
}

// Stand-in for compose-ui-graphics' ColorFilter.
package unnamed;

public interface ColorFilter {
}

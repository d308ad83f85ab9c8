// Stand-in for the function an accessibility action runs.
package unnamed;

public interface ActionCallback {
}

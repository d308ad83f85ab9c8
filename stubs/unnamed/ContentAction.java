// Stand-in for Compose foundation's lazy-layout ContentAction.
package unnamed;

public interface ContentAction {
}

// Stand-in for compose-animation's ExitTransition: the name of its exit animation.
package unnamed;

public final class ExitTransition {
    public final String part;

    public ExitTransition(String part) {
        this.part = part;
    }
}

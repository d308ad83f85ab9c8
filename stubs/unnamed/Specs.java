// Stand-in for compose-animation's default offset animation spec.
package unnamed;

public final class Specs {
    public static final SpringAnimation defaultSpec = ComposeHelpers.spring(0.0f, 400.0f, null, 5);

    private Specs() {
    }
}

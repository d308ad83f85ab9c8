// Stand-in for a callback that fires once called.
package unnamed;

public interface Trigger {
    void fire();
}

// Stand-in for compose-ui's key event callback.
package unnamed;

public interface EventFilter {
    Object invoke(Object event);
}

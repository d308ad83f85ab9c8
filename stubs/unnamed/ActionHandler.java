// Stand-in for the handler an ActionNode calls with a payload and a composition local's value.
package unnamed;

public interface ActionHandler {
    void handle(Payload payload, Object local);
}

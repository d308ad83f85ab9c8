// Stand-in for a compose-ui modifier node that hands payloads to its handler.
package unnamed;

public final class ActionNode extends LayoutNodeBase {
    public ActionHandler handler;
}

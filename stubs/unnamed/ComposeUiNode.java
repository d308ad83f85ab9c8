// Stand-in for compose-ui's ComposeUiNode (its Companion holds the node setters).
package unnamed;

public interface ComposeUiNode {
    Object Companion = new Object();
}

// Stand-in for compose-ui's SemanticsOwner as scroll capture reads it: the unmerged root node.
package unnamed;

public interface ScrollCaptureContext {
    CaptureNode getRoot();
}

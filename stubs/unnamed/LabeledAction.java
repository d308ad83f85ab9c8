// Stand-in for compose-ui's AccessibilityAction: a label and its action.
package unnamed;

public final class LabeledAction {
    public final String label;
    public final ActionCallback action;

    public LabeledAction(String label, ActionCallback action) {
        this.label = label;
        this.action = action;
    }
}

// Stand-in for compose-ui's NoInspectorInfo.
package unnamed;

public final class InspectorDefaults {
    public static final InspectorFunction NONE = new InspectorFunction() {
    };

    private InspectorDefaults() {
    }
}

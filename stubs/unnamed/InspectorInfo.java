// Stand-in for the bring-into-view spec an element holds.
package unnamed;

public interface InspectorInfo {
}

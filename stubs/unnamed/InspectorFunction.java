// Stand-in for compose-ui's inspector-info function type.
package unnamed;

public interface InspectorFunction {
}

// Stand-in for Compose foundation's text layout and offset mapping of a field.
package unnamed;

public interface LayoutBinding {
}

// Stand-in for compose-foundation's window inset type.
package unnamed;

public interface InsetType {
}

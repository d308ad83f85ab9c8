// Stand-in for compose-ui's modifier chain builder.
package unnamed;

public interface Chain {
    Object append(Object element);
}

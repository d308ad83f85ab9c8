// Stand-in for a compose-ui holder of one modifier element.
package unnamed;

public final class ElementHolder {
    public Object element;
}

// Stand-in for a material3 component parameter type (passed through to the component, never read).
package unnamed;

public final class Icon {
}

// Stand-in for the host view giving window insets.
package unnamed;

public interface InsetsView {
    InsetsListener getInsetsListener();
}

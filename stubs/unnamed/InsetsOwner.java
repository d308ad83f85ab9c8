// Stand-in for compose-foundation's insets ruler provider.
package unnamed;

public final class InsetsOwner {
    public InsetsView view;
}

// Stand-in for Compose foundation's lazy-layout item content factory.
package unnamed;

public final class HomeNavigator {
    public final Object a1;
    public final Object a2;

    public HomeNavigator(Object a1, Object a2) {
        this.a1 = a1;
        this.a2 = a2;
    }
}

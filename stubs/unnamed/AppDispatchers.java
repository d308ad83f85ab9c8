// Stand-in for kotlinx.coroutines' Dispatchers (the Default one).
package unnamed;

public final class AppDispatchers {
    public static final DefaultDispatcher DEFAULT = new DefaultDispatcher();

    private AppDispatchers() {
    }
}

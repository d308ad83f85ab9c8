// Stand-in for an effect owner whose listener is removed on dispose.
package unnamed;

public final class ListenerHost {
}

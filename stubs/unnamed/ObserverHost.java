// Stand-in for an effect owner whose observer is removed on dispose.
package unnamed;

public final class ObserverHost {
}

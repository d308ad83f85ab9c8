// Stand-in for the magnifier's (DpSize) -> Unit size-changed callback.
package unnamed;

public interface SizeListener {
    Object invoke(Object size);
}

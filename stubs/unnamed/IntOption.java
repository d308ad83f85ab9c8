// Stand-in for Coil's CrossfadeTransition.Factory (the crossfade and its duration in milliseconds).
package unnamed;

public final class IntOption {
    public final int durationMillis;

    public IntOption(int durationMillis) {
        this.durationMillis = durationMillis;
    }
}

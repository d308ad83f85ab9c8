// Stand-in for androidx.activity's OnBackPressedCallback enabled flag.
package unnamed;

public final class BooleanState {
    public boolean enabled;

    /**
     * This only stores the flag; OnBackPressedCallback also tells its dispatcher that it changed.
     */
    public void set(boolean enabled) {
        this.enabled = enabled;
    }
}

// Stand-in for Compose foundation's cursor animation state.
package unnamed;

public final class CursorBlinkState implements BlinkState {
    public final boolean blinking;

    public CursorBlinkState(boolean blinking) {
        this.blinking = blinking;
    }

    @Override
    public boolean getBlinking() {
        return blinking;
    }

    @Override
    public BlinkState.Alpha getAlpha() {
        return value -> { };
    }
}

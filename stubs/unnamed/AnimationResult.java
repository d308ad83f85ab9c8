// Stand-in for compose-runtime's State of an animated value.
package unnamed;

public final class AnimationResult {
    private final Object value;

    public AnimationResult(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}

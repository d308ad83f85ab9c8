// Stand-in for compose-animation's GraphicsLayerBlock settings: values used when specified.
package unnamed;

public final class TransitionSpec {
    public boolean specified;
    public float enterValue;
    public float exitValue;
    public FloatVelocity velocity;
    public long offsetValue;
    public long sizeValue;

    public boolean isSpecified() {
        return specified;
    }
}

// Stand-in for a float state read through value().
package unnamed;

public interface FloatVelocity {
    float value();
}

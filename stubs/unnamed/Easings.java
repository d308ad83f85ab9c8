// Stand-in for compose-animation-core's LinearEasing, EaseOut and FastOutSlowInEasing.
package unnamed;

public final class Easings {
    public static final EasingCurve LINEAR = new EasingCurve(0.0f, 0.0f, 1.0f, 1.0f);
    public static final EasingCurve EASE_OUT = new EasingCurve(0.0f, 0.0f, 0.58f, 1.0f);
    public static final EasingCurve standard = new EasingCurve(0.4f, 0.0f, 0.2f, 1.0f);
}

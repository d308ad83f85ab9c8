// Stand-in for compose-ui's Measurable: measured with constraints, asked for intrinsic heights.
package unnamed;

public interface MeasureContext {
    Placeable measure(long constraints);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}

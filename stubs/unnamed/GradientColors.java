// Stand-in for androidx.core's GradientColorInflaterCompat.ColorStops.
package unnamed;

import java.util.List;

public final class GradientColors {
    public final int[] colors;
    public final float[] offsets;

    public GradientColors(List<Integer> colorList, List<Float> offsetList) {
        colors = new int[colorList.size()];
        offsets = new float[offsetList.size()];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = colorList.get(i);
            offsets[i] = offsetList.get(i);
        }
    }

    public GradientColors(int startColor, int endColor) {
        colors = new int[] {startColor, endColor};
        offsets = new float[] {0.0F, 1.0F};
    }

    public GradientColors(int startColor, int centerColor, int endColor) {
        colors = new int[] {startColor, centerColor, endColor};
        offsets = new float[] {0.0F, 0.5F, 1.0F};
    }
}

// Stand-in for androidx.core's WindowInsetsCompat: insets and bounding rects per inset type.
package unnamed;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class WindowInsetsSource {
    public final WindowInsetsSource source = this;
    public final HashMap<Integer, Insets> insets = new HashMap<>();
    public final HashMap<Integer, List<Rect>> leftRects = new HashMap<>();
    public final HashMap<Integer, List<Rect>> rightRects = new HashMap<>();

    public WindowInsetsSource(WindowInsetsSource other) {
        if (other != null) {
            insets.putAll(other.insets);
            leftRects.putAll(other.leftRects);
            rightRects.putAll(other.rightRects);
        }
    }

    /**
     * This looks up the exact type value, while WindowInsetsCompat merges the insets of every type
     * in a combined mask.
     */
    public Insets getInsets(int type) {
        return insets.getOrDefault(type, Empty.NONE);
    }

    public List<Rect> getLeftRects(int type) {
        return leftRects.getOrDefault(type, new ArrayList<>());
    }

    public List<Rect> getRightRects(int type) {
        return rightRects.getOrDefault(type, new ArrayList<>());
    }
}

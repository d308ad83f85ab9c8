// Stand-in for androidx.core's ColorStateListInflaterCompat: reads a selector's items from its start tag.
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import java.io.IOException;
import java.util.ArrayList;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads only each item's color, with none of the alpha or lStar modulation androidx.core applies,
 * and an alpha attribute stays in the state spec as a state, where androidx.core leaves it out.
 */
public final class ColorStateListInflater {
    public static ColorStateList inflate(Resources resources, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        int innerDepth = parser.getDepth() + 1;
        ArrayList<int[]> states = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        int type;
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT && (type != XmlPullParser.END_TAG || parser.getDepth() >= innerDepth)) {
            if (type != XmlPullParser.START_TAG || parser.getDepth() > innerDepth || !parser.getName().equals("item")) {
                continue;
            }
            int[] attrIds = {android.R.attr.color};
            TypedArray a = theme == null ? resources.obtainAttributes(attrs, attrIds) : theme.obtainStyledAttributes(attrs, attrIds, 0, 0);
            colors.add(a.getColor(0, 0xFFFF00FF));
            a.recycle();
            ArrayList<Integer> spec = new ArrayList<>();
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                int id = attrs.getAttributeNameResource(i);
                if (id != android.R.attr.color && id != 0) {
                    spec.add(attrs.getAttributeBooleanValue(i, false) ? id : -id);
                }
            }
            int[] stateSpec = new int[spec.size()];
            for (int i = 0; i < stateSpec.length; i++) {
                stateSpec[i] = spec.get(i);
            }
            states.add(stateSpec);
        }
        int[] colorArray = new int[colors.size()];
        for (int i = 0; i < colorArray.length; i++) {
            colorArray[i] = colors.get(i);
        }
        return new ColorStateList(states.toArray(new int[0][]), colorArray);
    }
}

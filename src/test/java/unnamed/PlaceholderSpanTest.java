/*
 * Measures a PlaceholderSpan over index 1 to 2 of a three-character text, with null as the last
 * argument, and expects both the returned width and getLaidOutHeight afterwards to be 0.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlaceholderSpanTest {

    @Test
    public void measuringTheSpanLaysItOutWithoutWidth() {
        PlaceholderSpan span = new PlaceholderSpan();
        assertEquals(0, span.getSize(new Paint(), "a\uFFFCb", 1, 2, null));
        assertEquals(0, span.getLaidOutHeight());
    }
}

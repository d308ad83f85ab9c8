/*
 * Renders SplashScreen in a ComposeHostView on the Robolectric application and compares the
 * screen's text with the expected strings joined by newlines. One test shows the health advice and
 * drains the main looper first; the other leaves the advice out and reads the text at once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SplashScreenTest {

    /**
     * Builds a fresh host per call; the flag is the only input that differs between the two tests.
     */
    private static ComposeHostView splash(boolean showHealthAdvice) {
        ComposeHostView host = new ComposeHostView(RuntimeEnvironment.getApplication());
        host.setContent(new ComposableBlock(1, true, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, changed) -> {
            SplashScreenKt.SplashScreen(showHealthAdvice, EmptyModifier.INSTANCE, (Composer) c, 0);
            return Unit.INSTANCE;
        }));
        return host;
    }

    @Test
    public void splashShowsTheAppNameTheSloganAndTheHealthAdvice() {
        ComposeHostView host = splash(true);
        // The entrance effect runs on the main looper; the screen stays as it is.
        shadowOf(Looper.getMainLooper()).idle();
        // The logo's art is a placeholder that shows as its name.
        assertEquals("logo\nLelebaoku\nPlay instantly, no install\nPlay in moderation and look after your health", host.getScreenText());
    }

    @Test
    public void theHealthAdviceShowsOnlyWhenAsked() {
        // This test reads the text without idling the main looper.
        assertEquals("logo\nLelebaoku\nPlay instantly, no install", splash(false).getScreenText());
    }
}

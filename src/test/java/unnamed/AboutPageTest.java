/*
 * Renders the about, privacy and terms screens in a ComposeHostView under Robolectric and checks
 * their visible text and how taps are handled. The host helper wraps a composable lambda in a
 * ComposableBlock and sets it as content. Each test then reads getScreenText, where bracketed
 * entries are the ones a tap reaches, and taps entries by label. The about test keeps its
 * UpdateCheckState in a MutableState, so the update row follows each write to that state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AboutPageTest {
    /**
     * Three title and description pairs, one per line; every about screen is expected to end with
     * this text.
     */
    private static final String FEATURES = "Instant\nPlay without installing\nCurated\nGames picked by hand\nSafe\nEvery game is checked";

    private static ComposeHostView host(Function2<Object, Object, Object> content) {
        ComposeHostView host = new ComposeHostView(RuntimeEnvironment.getApplication());
        host.setContent(new ComposableBlock(1, true, content));
        return host;
    }

    @Test
    public void aboutShowsTheUpdateRowInEachStateAndTheFeatureList() {
        // Single-element arrays serve as counters the lambdas can increment, because captured
        // locals must be effectively final.
        int[] checks = {0};
        int[] backs = {0};
        MutableState state = SqlUtil.mutableStateOf(new UpdateCheckState(false, null));
        // Switches the state to checking, so after the tap the row renders its checking form.
        Task onCheckUpdate = () -> {
            checks[0]++;
            state.setValue(new UpdateCheckState(true, null));
            return Unit.INSTANCE;
        };
        ComposeHostView host = host((c, changed) -> {
            AboutComponents.AboutSection(() -> backs[0]++, (UpdateCheckState) state.getValue(), onCheckUpdate, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        assertEquals("[Back]\nAbout\n[Check for updates]\n" + FEATURES, host.getScreenText());

        // While checking, the row shows a spinner and can't be tapped again.
        assertTrue(host.tap("Check for updates"));
        assertEquals(1, checks[0]);
        assertEquals("[Back]\nAbout\nCheck for updates\nspinner\n" + FEATURES, host.getScreenText());
        assertFalse(host.tap("Check for updates spinner"));

        // A finished check that found a version; recomposeNow applies this write made outside a
        // tap before the text is read.
        state.setValue(new UpdateCheckState(false, "1.2.0"));
        host.recomposeNow();
        assertEquals("[Back]\nAbout\n[Check for updates New version 1.2.0]\n" + FEATURES, host.getScreenText());
        // Tapping the row while it shows a version starts another check, counted as the second.
        assertTrue(host.tap("Check for updates New version 1.2.0"));
        assertEquals(2, checks[0]);

        assertTrue(host.tap("Back"));
        assertEquals(1, backs[0]);
    }

    @Test
    public void privacyAndTermsPagesShowTheirEntries() {
        int[] backs = {0};
        Task onBack = () -> backs[0]++;
        // Byte 0 gives the privacy page and byte 1 the terms page, as the assertions show; both
        // share the same back handler.
        ComposeHostView privacy = host((c, changed) -> new CallbackInvoker(onBack, (byte) 0).invoke(null, null, c, 0));
        assertEquals("[Back]\nPrivacy\nWhat we keep\nYour nickname, your avatar and the games you played.\nWhy we keep it\nTo sign you in and to show your recent games.",
                privacy.getScreenText());
        ComposeHostView terms = host((c, changed) -> new CallbackInvoker(onBack, (byte) 1).invoke(null, null, c, 0));
        assertTrue(terms.getScreenText().startsWith("[Back]\nTerms\nPlaying\n"));
        assertTrue(terms.tap("Back"));
        assertEquals(1, backs[0]);
    }
}

/*
 * Renders ConfirmDialog and ErrorDialog in a ComposeHostView under Robolectric and checks their
 * text, taps and recomposition. The confirm tests count their handler calls with single-element
 * arrays. Writes made during a tap show up at once, while writes made elsewhere need the main
 * looper to be idled. ErrorDialog shows the ErrorContent put into DialogState and clears it after
 * EffectBlock.ERROR_MILLIS of looper time.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ComposeDialogsTest {

    private static ComposeHostView host(Function2<Object, Object, Object> content) {
        ComposeHostView host = new ComposeHostView(RuntimeEnvironment.getApplication());
        // The parent composition context is reset to null before content is set.
        host.setParentCompositionContext(null);
        host.setContent(new ComposableBlock(1, true, content));
        return host;
    }

    @Test
    public void confirmDialogShowsItsTextsAndTapsRunTheirHandlers() {
        int[] confirmed = {0};
        int[] dismissed = {0};
        Task onConfirm = () -> confirmed[0]++;
        Task onDismiss = () -> dismissed[0]++;
        // Defaults 96: the confirm color and the dismiss label ("Cancel") come from the defaults.
        ComposeHostView host = host((c, changed) -> {
            ComposeDialogs.ConfirmDialog("Log out?", "You will need to sign in again.", "Log out", onConfirm, onDismiss, 0L, null, (Composer) c, 0, 96);
            return Unit.INSTANCE;
        });

        // The dismiss button comes before the confirm button on screen, and only the buttons are
        // bracketed as tappable.
        assertEquals("Log out?\nYou will need to sign in again.\n[Cancel]\n[Log out]", host.getScreenText());
        assertTrue(host.tap("Log out"));
        assertEquals(1, confirmed[0]);
        assertEquals(0, dismissed[0]);
        assertTrue(host.tap("Cancel"));
        assertEquals(1, dismissed[0]);
        // The title is plain text, so tapping it returns false.
        assertFalse(host.tap("Log out?"));
    }

    @Test
    public void aStateChangeRecomposesTheDialogThatReadsIt() {
        MutableState count = SqlUtil.mutableStateOf(1);
        Task delete = () -> {
            count.setValue((Integer) count.getValue() + 1);
            return Unit.INSTANCE;
        };
        ComposeHostView host = host((c, changed) -> {
            // The dismiss label "Keep" is passed here instead of the default, and it shows in
            // place of "Cancel".
            ComposeDialogs.ConfirmDialog("Delete " + count.getValue() + " games?", "This can't be undone.", "Delete", delete, () -> Unit.INSTANCE, 0L, "Keep", (Composer) c, 0, 32);
            return Unit.INSTANCE;
        });
        assertEquals("Delete 1 games?\nThis can't be undone.\n[Keep]\n[Delete]", host.getScreenText());

        // The handler increments the count during the tap, and the title reads the new value right
        // after.
        host.tap("Delete");
        assertEquals("Delete 2 games?\nThis can't be undone.\n[Keep]\n[Delete]", host.getScreenText());

        // A write outside a tap recomposes on the main looper.
        count.setValue(5);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Delete 5 games?\nThis can't be undone.\n[Keep]\n[Delete]", host.getScreenText());
    }

    @Test
    public void errorDialogShowsTheErrorOfItsStateUntilItTimesOut() {
        DialogState dialogState = new DialogState();
        ComposeHostView host = host((c, changed) -> {
            ComposeDialogs.ErrorDialog(dialogState, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        // With no error in the state, the dialog renders no text.
        assertEquals("", host.getScreenText());

        dialogState.state.setValue(new ErrorContent("Network error"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Network error", host.getScreenText());

        // Advancing the main looper by ERROR_MILLIS is enough to clear the error.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(EffectBlock.ERROR_MILLIS));
        assertEquals("", host.getScreenText());
    }
}

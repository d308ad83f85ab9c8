/*
 * Renders a ComposableRow in a ComposeHostView and checks its screen text and taps. The row shows
 * its tag, label, body, main action, optional link action and slot, in that order. A link text of
 * null hides the second action. An enabled flag of false shows the main action as text that a tap
 * cannot reach.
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
import kotlin.jvm.functions.Function3;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ComposableRowTest {

    private static ComposeHostView host(ComposableRow row) {
        ComposeHostView host = new ComposeHostView(RuntimeEnvironment.getApplication());
        // The row is invoked with RowScope.INSTANCE, the scope its body lambda receives.
        host.setContent(new ComposableBlock(1, true, (Function2<Object, Object, Object>) (c, changed) -> row.invoke(RowScope.INSTANCE, c, 0)));
        return host;
    }

    @Test
    public void rowShowsItsCardActionsAndSlotAndTheActionsAct() {
        int[] taps = {0, 0};
        Function3<Object, Object, Object, Object> body = (scope, c, changed) -> {
            TextViews.text("Body", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 0);
            return Unit.INSTANCE;
        };
        ComposableBlock slot = new ComposableBlock(2, true, (Function2<Object, Object, Object>) (c, changed) -> {
            TextViews.text("Avatar", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 0);
            return Unit.INSTANCE;
        });
        // Screen order differs from argument order only in that the slot comes last, after both
        // actions.
        ComposeHostView host = host(new ComposableRow("Tag", "Label", body, "Sign in", () -> taps[0]++, true, "Skip", () -> taps[1]++, slot));
        assertEquals("Tag\nLabel\nBody\n[Sign in]\n[Skip]\nAvatar", host.getScreenText());
        assertTrue(host.tap("Sign in"));
        assertTrue(host.tap("Skip"));
        assertEquals(1, taps[0]);
        assertEquals(1, taps[1]);

        // Without a link text only the action shows; a disabled action doesn't act.
        ComposeHostView disabled = host(new ComposableRow("Tag", "Label", body, "Sign in", () -> taps[0]++, false, null, () -> taps[1]++, slot));
        assertEquals("Tag\nLabel\nBody\nSign in\nAvatar", disabled.getScreenText());
        assertFalse(disabled.tap("Sign in"));
        // The earlier tap count is unchanged, so the disabled action ran no handler.
        assertEquals(1, taps[0]);
    }
}

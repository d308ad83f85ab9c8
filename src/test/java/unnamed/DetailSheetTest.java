/*
 * Renders the game detail sheet for one game and its stored row in a ComposeHostView, then checks
 * the shown fields and the two buttons. The navigate and close callbacks only record what they
 * receive. The test can therefore assert that Start routes to a PlayDestination for the game and
 * that Close calls the close task once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.norvilix.feature.play.PlayDestination;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The game detail sheet (HomeContentLambda kind 3) on a game and its stored row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DetailSheetTest {
    @Test
    public void sheetShowsTheGameAndStartAndCloseAct() {
        ParsedKey game = new ParsedKey("g7", "Star Raid", "Fly and shoot.", CategoryType.ACTION, Arrays.asList("space", "arcade"), "", "",
                ScreenOrientation.LANDSCAPE, 12500L, false, true);
        // The stored row adds what the parsed game lacks, such as a version and a maker. The
        // version "V2.1" is shown as "v2.1".
        Game row = new Game("g7", "Star Raid", "Fly and shoot.", "action", Arrays.asList("space", "arcade"), "", "", "landscape", 12500L, false, "V2.1", "Nova Labs", null, true);
        List<Object> routes = new ArrayList<>();
        List<String> closed = new ArrayList<>();
        UnaryFunction navigate = route -> {
            routes.add(route);
            return Unit.INSTANCE;
        };
        Task close = () -> {
            closed.add("close");
            return Unit.INSTANCE;
        };
        // The sheet is invoked in ColumnScope inside a composable block, so it renders as it would
        // inside a column.
        HomeContentLambda sheet = new HomeContentLambda(navigate, game, close, DetailState.of(row), (byte) 3);
        ComposeHostView host = new ComposeHostView(RuntimeEnvironment.getApplication());
        host.setContent(new ComposableBlock(1, true, (Function2<Object, Object, Object>) (c, changed) -> sheet.invoke(ColumnScope.INSTANCE, c, 0)));
        String screen = host.getScreenText();
        // "1.3w" is the sheet's form of 12500: 12500 / 10000 = 1.25, shown with one decimal.
        // Category and orientation appear capitalised.
        for (String field : new String[] {"Star Raid", "Nova Labs", "1.3w", "Action", "Landscape", "v2.1", "Fly and shoot.", "space", "arcade"}) {
            assertTrue(field + " in\n" + screen, screen.contains(field));
        }
        host.tap("Start");
        assertEquals(Arrays.asList(new PlayDestination("g7", null)), routes);
        host.tap("Close");
        assertEquals(Arrays.asList("close"), closed);
    }
}

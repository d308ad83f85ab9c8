/*
 * Renders the home screen from a UiState held by a test model and checks the screen text after
 * each state change and tap. Model keeps the state in a MutableState, so setValue followed by
 * recomposeNow redraws the screen, and it records each selectCategory, openGame and refresh call
 * in order. The first test takes a category chip through the loading, error, empty and filled
 * states. The second covers the feed's own loading, error and empty pages. Screen text puts
 * buttons in brackets, one line each.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The home screen (ContentScreens.show over PageContentBuilder) on a view-model-like state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HomeContentTest {
    private static ParsedKey game(String id, String name) {
        return new ParsedKey(id, name, "", CategoryType.ACTION, Collections.emptyList(), "", "", ScreenOrientation.PORTRAIT, 10L, false, false);
    }

    private static <T> ArrayList<T> list(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    /**
     * FEED uses these games in a featured list of one, a section with one game, an empty section
     * and a section with all three, plus two categories.
     */
    private static final ParsedKey A = game("g1", "Alpha"), B = game("g2", "Bravo"), C = game("g3", "Comet");
    private static final FeedData FEED = new FeedData(list(A), list(new FeedSection("hot", "Hot now", list(B)),
            new FeedSection("empty", "Nothing", list()), new FeedSection("new", "New games", list(A, B, C))), list(new Category("action"), new Category("puzzle")));

    /** Stands in for the view model: records the calls and shows the state the test sets. */
    private static final class Model implements ContentModel {
        /**
         * Starts with the feed loaded, no category chosen and the category result loading.
         */
        final MutableState state = SqlUtil.mutableStateOf(new UiState(new LoadResultSuccess(FEED), null, LoadResultLoading.INSTANCE, false, null));
        final List<String> calls = new ArrayList<>();

        UiState ui() {
            return (UiState) state.getValue();
        }

        /**
         * Keeps the feed and chosen category and swaps only the category result, as a finished
         * category load would.
         */
        void category(LoadResult items) {
            state.setValue(new UiState(ui().feed, ui().selectedCategory, items, false, null));
        }

        @Override
        public void selectCategory(Category category) {
            calls.add("select " + (category == null ? null : category.key));
            // Choosing a category resets its result to loading, so the screen shows Loading until
            // category sets a result.
            state.setValue(new UiState(ui().feed, category, LoadResultLoading.INSTANCE, false, null));
        }

        @Override
        public void openGame(String id) {
            calls.add("open " + id);
        }

        @Override
        public void refresh() {
            calls.add("refresh");
        }
    }

    private static ComposeHostView host(Model model) {
        ContentState contentState = new ContentState();
        contentState.model = model;
        ComposeHostView host = new ComposeHostView(RuntimeEnvironment.getApplication());
        host.setContent(new ComposableBlock(1, true, (Function2<Object, Object, Object>) (c, changed) -> {
            // The screen reads model.ui() on every composition, so after setValue a recomposeNow
            // shows the new state.
            ContentScreens.show(contentState, model.ui(), null, (Composer) c, 0);
            return Unit.INSTANCE;
        }));
        return host;
    }

    /**
     * The chip row: All first, then each category key in feed order.
     */
    private static final String CHIPS = "[All]\n[action]\n[puzzle]\n";

    @Test
    public void homeShowsFeaturedChipsAndSectionsAndAChipShowsItsCategory() {
        Model model = new Model();
        ComposeHostView host = host(model);
        // Sections without games are left out; "new" lays its games out in rows of two.
        assertEquals("[Refresh]\n[art Alpha]\n" + CHIPS + "Hot now\n[art Bravo]\nNew games\n[art Alpha]\n[art Bravo]\n[art Comet]", host.getScreenText());
        // Tapping a game's art opens it by id.
        assertTrue(host.tap("art Comet"));

        assertTrue(host.tap("puzzle"));
        host.recomposeNow();
        // The chips stay, and the sections give way to the category's Loading.
        assertEquals("[Refresh]\n[art Alpha]\n" + CHIPS + "Loading", host.getScreenText());

        model.category(new LoadResultError(new NetworkException("down", null)));
        host.recomposeNow();
        assertEquals("[Refresh]\n[art Alpha]\n" + CHIPS + "Couldn't load this category\n[Retry]", host.getScreenText());
        // Retry on a category error calls refresh on the model.
        assertTrue(host.tap("Retry"));

        model.category(new LoadResultSuccess(list()));
        host.recomposeNow();
        assertEquals("[Refresh]\n[art Alpha]\n" + CHIPS + "No games in this category yet", host.getScreenText());

        model.category(new LoadResultSuccess(list(C)));
        host.recomposeNow();
        assertEquals("[Refresh]\n[art Alpha]\n" + CHIPS + "[art Comet]", host.getScreenText());

        // All calls selectCategory with null.
        assertTrue(host.tap("All"));
        assertTrue(host.tap("Refresh"));
        // The calls follow the taps in order: art Comet, puzzle, Retry, All, Refresh.
        assertEquals(Arrays.asList("open g3", "select puzzle", "refresh", "select null", "refresh"), model.calls);
    }

    @Test
    public void feedLoadingErrorAndEmptyShowTheirEntries() {
        Model model = new Model();
        // While the feed itself loads, everything below Refresh is replaced by Loading.
        model.state.setValue(new UiState(LoadResultLoading.INSTANCE, null, LoadResultLoading.INSTANCE, false, null));
        ComposeHostView host = host(model);
        assertEquals("[Refresh]\nLoading", host.getScreenText());

        model.state.setValue(new UiState(new LoadResultError(new NetworkException("down", null)), null, LoadResultLoading.INSTANCE, false, null));
        host.recomposeNow();
        assertEquals("[Refresh]\nCouldn't load the games\n[Retry]", host.getScreenText());
        // Retry on a feed error also calls refresh.
        assertTrue(host.tap("Retry"));

        // No featured games and no section with games: the page is empty.
        model.state.setValue(new UiState(new LoadResultSuccess(new FeedData(list(), list(new FeedSection("hot", "Hot", list())), list())), null, LoadResultLoading.INSTANCE, true, null));
        host.recomposeNow();
        // The empty page shows its message above the Refresh button.
        assertEquals("No games yet\n[Refresh]", host.getScreenText());
        assertTrue(host.tap("Refresh"));
        // Both the Retry tap and the Refresh tap are recorded as refresh calls.
        assertEquals(Arrays.asList("refresh", "refresh"), model.calls);
    }
}

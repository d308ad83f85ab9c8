/*
 * Tests the app's game database on a freshly created file in each test: the schema and its
 * validation, the home and sectioned-screen writes, the joined list query and the fetch-time flow.
 * build deletes the file and takes AppDatabase from the same component the app uses, close shuts
 * its connection, and run executes a suspend block under runBlocking. The helpers game, games,
 * loadHome and loadHomeSample write a fixed home of four games. rows reads any query back as
 * pipe-joined strings, so each assertion compares table contents directly.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteConstraintException;

import com.norvilix.core.database.AppDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GamesDatabaseTest {
    /**
     * Set in build and released in close, so each test works on its own newly opened database.
     */
    private AppDatabase db;
    private GameDao dao;

    // The database as the app builds it (ComponentProvider id 18).
    @Before
    public void build() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Deleting the file first keeps rows and schema from an earlier test from carrying over.
        context.deleteDatabase("norvilix.db");
        db = (AppDatabase) new AppComponentImpl(new ApplicationContextModule(context)).appDatabaseProvider.get();
        dao = db.getGameDao();
    }

    @After
    public void close() {
        // Closes the connection the manager holds; the next build opens a new one.
        db.connectionManager.connection().close();
    }

    private static Object run(Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    private static GameCard game(String id, String name, String... tags) {
        // Every card shares the same category, orientation, number 7 and flags, so tests vary only
        // the id, name and tags.
        return new GameCard(id, name, "about " + name, "puzzle", Arrays.asList(tags), "icon/" + id, "cover/" + id, "portrait", 7L, true, false);
    }

    private static ArrayList<GameCard> games(GameCard... cards) {
        return new ArrayList<>(Arrays.asList(cards));
    }

    private void loadHome(ArrayList<GameCard> featured, ArrayList<HomeSectionRecord> sections, List<String> categories, long time) throws InterruptedException {
        // loadHomeScreen runs inside withDatabaseTransaction, so a failure part way rolls back
        // every table it wrote.
        run((scope, cont) -> DatabaseTransactionKt.withDatabaseTransaction(db,
                (Function1) c -> dao.loadHomeScreen(featured, sections, new ArrayList<>(categories), time, (kotlin.coroutines.Continuation) c),
                (kotlin.coroutines.Continuation) cont));
    }

    private void loadHomeSample() throws InterruptedException {
        ArrayList<HomeSectionRecord> sections = new ArrayList<>();
        // g1 is both featured and in the hot section, so one games row has to serve several list
        // entries.
        sections.add(new HomeSectionRecord(new SectionInfo("hot", "Hot", 0), games(game("g3", "Three"), game("g1", "One", "a", "b"))));
        sections.add(new HomeSectionRecord(new SectionInfo("new", "New", 1), games(game("g4", "Four"))));
        // The load is stamped with time 1000, which fetch_times stores under the resource home.
        loadHome(games(game("g1", "One", "a", "b"), game("g2", "Two")), sections, Arrays.asList("puzzle", "action"), 1000L);
    }

    // Rows of a query as "a|b|c" strings, read on the database's connection.
    private List<String> rows(String sql, String... args) throws InterruptedException {
        // Binds each argument as text from index 1, as SQLite parameters are one-based, and writes
        // SQL NULL as the word null.
        Function1<SupportDatabase, Object> read = connection -> {
            SqlStatement statement = connection.prepare(sql);
            try {
                for (int i = 0; i < args.length; i++) {
                    statement.bindText(i + 1, args[i]);
                }
                List<String> out = new ArrayList<>();
                while (statement.step()) {
                    StringBuilder row = new StringBuilder();
                    for (int i = 0; i < statement.getColumnCount(); i++) {
                        row.append(i == 0 ? "" : "|").append(statement.isNull(i) ? "null" : statement.getText(i));
                    }
                    out.add(row.toString());
                }
                return out;
            } finally {
                // Closed in finally, so a failing step does not leave the statement open.
                statement.close();
            }
        };
        // The block runs through TransactionRunner.perform so it uses the database's own
        // connection.
        return (List<String>) run((scope, cont) -> TransactionRunner.perform(read, db, true, false, (kotlin.coroutines.Continuation) cont));
    }

    @Test
    public void opensWithTheSchemaTablesAndPassesValidation() throws Exception {
        SupportDatabase connection = db.connectionManager.connection();
        // Names starting with android are excluded, so only the app's tables and the master table
        // are compared.
        assertEquals(Arrays.asList("fetch_times", "game_lists", "games", "home_categories", "home_sections", "room_master_table"),
                rows("SELECT name FROM sqlite_master WHERE type = ? AND name NOT LIKE ? ORDER BY name", "table", "android%"));
        // Reads the user version and the stored identity hash in one row, and both must match the
        // expected values.
        assertEquals(Arrays.asList("2|a936f5b5ef9f2e0fadccbd138401da9e"), rows("SELECT (SELECT user_version FROM pragma_user_version), identity_hash FROM room_master_table"));
        // validateSchema compares the live tables with the declared schema and puts any mismatch
        // into expectedFoundMsg.
        PathData result = ((GamesDatabaseSchema) db.createOpenHelper()).validateSchema(connection);
        assertTrue(result.expectedFoundMsg, result.isValid);

        // A table that lost its index no longer matches.
        SqlUtil.execSql(connection, "DROP INDEX `index_game_lists_game_id`");
        result = ((GamesDatabaseSchema) db.createOpenHelper()).validateSchema(connection);
        assertFalse(result.isValid);
        // The message starts with the table whose definition differs.
        assertTrue(result.expectedFoundMsg, result.expectedFoundMsg.startsWith("game_lists("));
    }

    @Test
    public void loadHomeScreenWritesTheWholeHomeInOneTransaction() throws Exception {
        loadHomeSample();
        // Tags are stored as JSON array text, with [] for a game without tags. g1 has a single row
        // although two lists name it.
        assertEquals(Arrays.asList("g1|One|[\"a\",\"b\"]", "g2|Two|[]", "g3|Three|[]", "g4|Four|[]"), rows("SELECT id, name, tags FROM games ORDER BY id"));
        // List names join a kind with the section key, and positions count from 0 within each
        // list. The played-at column stays null for these lists.
        assertEquals(Arrays.asList("featured|0|g1|null", "featured|1|g2|null", "section:hot|0|g3|null", "section:hot|1|g1|null", "section:new|0|g4|null"),
                rows("SELECT * FROM game_lists ORDER BY list, position"));
        assertEquals(Arrays.asList("hot|Hot|0", "new|New|1"), rows("SELECT * FROM home_sections ORDER BY position"));
        assertEquals(Arrays.asList("puzzle|0", "action|1"), rows("SELECT * FROM home_categories ORDER BY position"));
        assertEquals(Arrays.asList("home|1000"), rows("SELECT * FROM fetch_times"));

        // A known game is updated in place: its detail columns stay and its other list entries are not cascaded away.
        SqlUtil.execSql(db.connectionManager.connection(), "UPDATE games SET version = '1.2' WHERE id = 'g3'");
        // An entry in a list the home load does not touch, pointing at g3; it must survive the
        // reload.
        SqlUtil.execSql(db.connectionManager.connection(), "INSERT INTO game_lists VALUES ('recent', 0, 'g3', 5)");
        loadHome(games(game("g3", "Three again")), new ArrayList<>(), Arrays.asList("action"), 2000L);
        assertEquals(Arrays.asList("g3|Three again|1.2"), rows("SELECT id, name, version FROM games WHERE id = 'g3'"));
        // The old featured entries are replaced, while recent keeps its entry with played-at 5.
        assertEquals(Arrays.asList("featured|0|g3|null", "recent|0|g3|5"), rows("SELECT * FROM game_lists ORDER BY list, position"));
        assertEquals(Arrays.asList(), rows("SELECT * FROM home_sections"));
        // Categories are rewritten from the new list, with positions counted from 0 again.
        assertEquals(Arrays.asList("action|0"), rows("SELECT * FROM home_categories"));

        // A write failing part way (a section without title) leaves nothing of that load behind.
        ArrayList<HomeSectionRecord> broken = new ArrayList<>();
        // A null section title breaks a column constraint part way through the load and surfaces
        // as SQLiteConstraintException.
        broken.add(new HomeSectionRecord(new SectionInfo("bad", null, 0), games(game("g9", "Nine"))));
        try {
            loadHome(games(game("g3", "Renamed")), broken, Arrays.asList("x"), 3000L);
            fail("a null title must fail");
        } catch (SQLiteConstraintException expected) {
        }
        // Both the rename of g3 and the new g9 were rolled back with the transaction.
        assertEquals(Arrays.asList("g3|Three again"), rows("SELECT id, name FROM games WHERE id IN ('g3', 'g9')"));
        assertEquals(Arrays.asList("featured|0|g3|null", "recent|0|g3|5"), rows("SELECT * FROM game_lists ORDER BY list, position"));
        // fetch_times still holds 2000, so the failed load's time 3000 was not stored either.
        assertEquals(Arrays.asList("home|2000"), rows("SELECT * FROM fetch_times"));
    }

    @Test
    public void loadSectionedScreenReplacesOneListWithItsPlayedTimes() throws Exception {
        loadHomeSample();
        // Played-at values pair with games by position: g5 gets 300, g4 200 and g3 100.
        Function2 recent = (scope, cont) -> dao.loadSectionedScreen("recent", games(game("g5", "Five"), game("g4", "Four"), game("g3", "Three")), 4000L,
                Arrays.asList(300L, 200L, 100L), (kotlin.coroutines.Continuation) cont);
        run(recent);
        // This load replaces recent entirely. With one played-at value, only position 0 gets 500.
        run((scope, cont) -> dao.loadSectionedScreen("recent", games(game("g2", "Two"), game("g1", "One", "a", "b")), 5000L,
                Arrays.asList(500L), (kotlin.coroutines.Continuation) cont));
        // A null played-at list leaves every position without a played-at value.
        run((scope, cont) -> dao.loadSectionedScreen("category:puzzle", games(game("g4", "Four")), 6000L, null, (kotlin.coroutines.Continuation) cont));
        // Positions past the played-at list get none; other lists are left as they were.
        assertEquals(Arrays.asList("category:puzzle|0|g4|null", "recent|0|g2|500", "recent|1|g1|null"),
                rows("SELECT * FROM game_lists WHERE list NOT LIKE ? AND list != ? ORDER BY list, position", "section:%", "featured"));
        // The five featured and section entries from the home load are left untouched.
        assertEquals(5, rows("SELECT * FROM game_lists WHERE list LIKE ? OR list = ?", "section:%", "featured").size());
        // Each list load records its own time under the list name, beside home's.
        assertEquals(Arrays.asList("category:puzzle|6000", "home|1000", "recent|5000"), rows("SELECT * FROM fetch_times ORDER BY resource"));
    }

    @Test
    public void featuredAndSectionQueryGivesEachEntryWithItsGameInListOrder() throws Exception {
        loadHomeSample();
        run((scope, cont) -> dao.loadSectionedScreen("recent", games(game("g2", "Two")), 4000L, null, (kotlin.coroutines.Continuation) cont));
        // getMapper reads each entry joined with its game, in list and position order. The recent
        // entry written above does not appear, so this query covers only the featured and section
        // lists.
        List<GameListEntry> entries = (List<GameListEntry>) run((scope, cont) -> TransactionRunner.perform(
                (Function1<SupportDatabase, Object>) dao::getMapper, db, true, false, (kotlin.coroutines.Continuation) cont));
        List<String> seen = new ArrayList<>();
        for (GameListEntry entry : entries) {
            // +new marks games whose isNew flag is set, and every sample game has it set.
            seen.add(entry.list + "/" + entry.position + "=" + entry.game.id + ":" + entry.game.name + entry.game.tags + (entry.game.isNew ? "+new" : ""));
        }
        assertEquals(Arrays.asList("featured/0=g1:One[a, b]+new", "featured/1=g2:Two[]+new", "section:hot/0=g3:Three[]+new", "section:hot/1=g1:One[a, b]+new",
                "section:new/0=g4:Four[]+new"), seen);
        assertNull(entries.get(0).playedAt);
        // Cards carry no version, so a game written only from cards has a null version.
        assertNull(entries.get(0).game.version);
    }

    @Test
    public void observeFetchTimesEmitsAgainAfterAWrite() throws Exception {
        LinkedBlockingQueue<Object> seen = new LinkedBlockingQueue<>();
        // The flow is collected on the IO dispatcher in its own scope. Each value is queued, with
        // null turned into "none" because the blocking queue rejects null.
        Job job = FlowKt.launchIn(FlowKt.onEach(dao.observeFetchTimes("home"), (value, cont) -> {
            seen.add(value == null ? "none" : value);
            return Unit.INSTANCE;
        }), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()));
        try {
            // The first emission comes at once, with no stored time.
            assertEquals("none", seen.poll(10, TimeUnit.SECONDS));
            loadHomeSample();
            // loadHomeSample writes fetch_times, so the flow emits home's time 1000.
            assertEquals(1000L, seen.poll(10, TimeUnit.SECONDS));
            // A write to a table the flow does not watch is not heard.
            run((scope, cont) -> TransactionRunner.perform(new ClearTask(1), db, false, true, (kotlin.coroutines.Continuation) cont));
            // Nothing heard within 300 ms shows that ClearTask's write did not trigger the flow.
            assertNull(seen.poll(300, TimeUnit.MILLISECONDS));
            run((scope, cont) -> dao.loadSectionedScreen("recent", games(game("g1", "One")), 4000L, null, (kotlin.coroutines.Continuation) cont));
            // A fetch_times write for another resource still makes the flow emit, again with
            // home's 1000.
            assertEquals(1000L, seen.poll(10, TimeUnit.SECONDS));
        } finally {
            // The job lives in a scope the test created, so it is cancelled and joined here to
            // stop its collection.
            run((scope, cont) -> JobKt.cancelAndJoin(job, (kotlin.coroutines.Continuation) cont));
        }
    }
}

/*
 * Drives SettingsStore through the base helpers: preferences go in with edit and signIn and come
 * back through the snapshots flow. The tests check how stored preferences map into a
 * SettingsSnapshot, a new emission after saveKey, persistence across two stores on one file, the
 * values for absent preferences, and an IOException when the file cannot be read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// WgApplication is not in the build yet (it needs the app component)
@Config(application = android.app.Application.class)
public class SettingsStoreTest extends SettingsTestBase {
    @Test
    public void snapshotsReflectTheStoredPreferencesAndEmitAgainOnChange() throws Exception {
        SettingsStore settings = newSettings();
        edit(settings, p -> {
            p.set(PreferenceKeys.enabledFlag, true);
            p.set(PreferenceKeys.token, "k1");
            p.set(PreferenceKeys.accountName, "hello");
            p.set(PreferenceKeys.secure, false);
            p.set(PreferenceKeys.appVersion, "d-7");
            return Unit.INSTANCE;
        });
        signIn(settings, "42");

        LinkedBlockingQueue<Object> seen = new LinkedBlockingQueue<>();
        // Collection runs on appScope while the test thread waits on the queue; poll gives null
        // after ten seconds without an emission, which fails the checks below.
        Job collecting = BuildersKt.launch(appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, c) -> settings.snapshots.collect((value, k) -> {
                    seen.add(value);
                    return Unit.INSTANCE;
                }, c));
        SettingsSnapshot first = (SettingsSnapshot) seen.poll(10, TimeUnit.SECONDS);
        // Expected mapping: enabledFlag to the first field, k1 to the key, accountName with secure
        // to CachedValue(hello, false), the signIn fields plus appVersion d-7 to AppInfo, and d-7
        // again last.
        assertEquals(new SettingsSnapshot(true, "k1", new CachedValue("hello", false), new AppInfo("42", "Ann", "ann.png", "d-7"), "d-7"), first);

        // The test expects saveKey to change the key alone: the next emission carries k2 and the
        // same account.
        await((s, c) -> settings.saveKey("k2", c));
        SettingsSnapshot second = (SettingsSnapshot) seen.poll(10, TimeUnit.SECONDS);
        assertEquals("k2", second.getKey());
        assertEquals(first.getAccount(), second.getAccount());
        collecting.cancel(null);

        // the preferences are kept in the file: a new store on it reads the same settings
        assertEquals(second, snapshot(newSettings()));
    }

    @Test
    public void missingPreferencesTakeTheirDefaults() throws Exception {
        SettingsStore settings = newSettings();
        // With nothing stored, the expected snapshot has the flag off, a null key, cached value
        // and account, and an empty string as the last field.
        assertEquals(new SettingsSnapshot(false, null, null, null, ""), snapshot(settings));

        // an empty cached value counts as none; a cached value without its flag counts as made without account
        edit(settings, p -> {
            p.set(PreferenceKeys.accountName, "");
            return Unit.INSTANCE;
        });
        assertNull(snapshot(settings).getCached());
        edit(settings, p -> {
            p.set(PreferenceKeys.accountName, "v");
            return Unit.INSTANCE;
        });
        assertEquals(new CachedValue("v", true), snapshot(settings).getCached());
    }

    @Test
    public void anUnreadableFileFailsTheRead() throws Exception {
        // Built with the same arguments as newSettings, so the test relies on it naming the file
        // the store reads.
        File file = new StoreFileProducer(context, (byte) 1).invoke();
        file.getParentFile().mkdirs();
        // Writes a short arbitrary byte sequence before any store opens the file.
        Files.write(file.toPath(), new byte[] {0, 0, 0, 1, 0});
        try {
            snapshot(newSettings());
            fail("read a broken file");
        } catch (Exception expected) {
            assertTrue(expected.toString(), expected instanceof IOException);
        }
    }
}

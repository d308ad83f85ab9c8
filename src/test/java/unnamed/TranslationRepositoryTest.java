/*
 * Tests TranslationRepository.fetchTranslation against a real SettingsStore from the base and a
 * RemoteSource that records each call. The fake source answers at once with a value numbered by
 * call count, so the first fetch yields source s1 and text 1, and it can run a hook mid-fetch. The
 * tests cover the flag being off, generating and saving a value for the signed-in state, saving
 * nothing when the account changes during the fetch, and a fetch that truly suspends.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TranslationRepositoryTest extends SettingsTestBase {
    /**
     * One entry per fetch, the language then the withoutAccount flag, so a call for language L
     * without an account reads L true.
     */
    final List<String> fetched = new ArrayList<>();

    TranslationRepository repository(SettingsStore settings, Runnable duringFetch) {
        RemoteSource remote = new RemoteSource() {
            @Override
            public Object fetch(String language, boolean withoutAccount, Continuation<? super TranslationSource> completion) {
                fetched.add(language + " " + withoutAccount);
                // Runs before the value is returned, so a hook here changes settings while the
                // repository waits on the fetch.
                duringFetch.run();
                return new TranslationSource("s" + fetched.size(), "text " + fetched.size(), language);
            }
        };
        return new TranslationRepository(settings, remote, new DefaultLocaleProvider());
    }

    static Object fetchTranslation(TranslationRepository repository) throws InterruptedException {
        return await((s, c) -> repository.fetchTranslation(c));
    }

    static void enable(SettingsStore settings) throws InterruptedException {
        edit(settings, p -> {
            p.set(PreferenceKeys.enabledFlag, true);
            return Unit.INSTANCE;
        });
    }

    @Test
    public void returnsTheCachedValueAndMakesNoneWhileTheFlagIsOff() throws Exception {
        SettingsStore settings = newSettings();
        TranslationRepository repository = repository(settings, () -> { });
        // Flag off and nothing cached gives null, and the check below shows no fetch was made.
        assertNull(fetchTranslation(repository));

        edit(settings, p -> {
            p.set(PreferenceKeys.accountName, "cached");
            return Unit.INSTANCE;
        });
        assertEquals("cached", fetchTranslation(repository));
        assertEquals(List.of(), fetched);
    }

    @Test
    public void generatesAndSavesAValueWhenNoneIsCachedForTheAccountState() throws Exception {
        SettingsStore settings = newSettings();
        TranslationRepository repository = repository(settings, () -> { });
        enable(settings);
        signIn(settings, "42");
        // cached while signed out: does not count for the signed-in account
        edit(settings, p -> {
            p.set(PreferenceKeys.accountName, "old");
            p.set(PreferenceKeys.secure, true);
            return Unit.INSTANCE;
        });

        // Signed in, so withoutAccount is false; the first fetch returns s1 and text 1, and the
        // test expects text 1 cached with flag false, s1 saved as the app version and the key set
        // to language:s1.
        assertEquals("text 1", fetchTranslation(repository));
        String language = Locale.getDefault().toLanguageTag();
        assertEquals(List.of(language + " false"), fetched);
        SettingsSnapshot saved = snapshot(settings);
        assertEquals(new CachedValue("text 1", false), saved.getCached());
        assertEquals("s1", saved.getAppVersion());
        assertEquals(language + ":s1", saved.getKey());

        // Now cached for this account state, so the call returns it without a second fetch.
        assertEquals("text 1", fetchTranslation(repository));
        assertEquals(1, fetched.size());
    }

    @Test
    public void savesNothingWhenTheAccountChangedMeanwhile() throws Exception {
        SettingsStore settings = newSettings();
        // Signs in as 7 during a fetch that began signed out, so the fetch is recorded with true.
        TranslationRepository repository = repository(settings, () -> {
            try {
                signIn(settings, "7");
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        enable(settings);

        assertEquals("text 1", fetchTranslation(repository));
        assertEquals(List.of(Locale.getDefault().toLanguageTag() + " true"), fetched);
        SettingsSnapshot after = snapshot(settings);
        // Nothing is saved: cached value and key stay null and the app version stays empty, the
        // same defaults SettingsStoreTest expects.
        assertNull(after.getCached());
        assertNull(after.getKey());
        assertEquals("", after.getAppVersion());
    }

    @Test
    public void theBlockFormReturnsTheValueOfAFetchThatSuspends() throws Exception {
        SettingsStore settings = newSettings();
        enable(settings);
        RemoteSource remote = (language, withoutAccount, completion) -> {
            new Thread(() -> completion.resumeWith(new TranslationSource("s1", "text 1", language))).start();
            // Hands the result to another thread and reports suspension, so the repository must
            // wait for resumeWith.
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        };
        TranslationRepository repository = new TranslationRepository(settings, remote, new DefaultLocaleProvider());
        // SuspendBlock kind 0 takes the repository as its receiver: the cached value, else a generated one.
        assertEquals("text 1", await((s, c) -> new SuspendBlock(2, null).invoke(repository, c)));
    }
}

/*
 * A single provider whose id, fixed at construction, selects the dependency get() builds, pulling
 * every input from the provider fields of the shared AppComponentImpl. Ids 0 to 25 cover HTTP
 * clients and interceptors, Json, API services, repositories, preference and download stores,
 * coroutine scopes, device info and the app database. Any other id throws AssertionError. get()
 * keeps no cache of its own, so each call runs the selected case again. Any throwable from a case,
 * including checked reflection exceptions, leaves get() through sneakyThrow unchanged.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.norvilix.core.database.AppDatabase;

import java.time.Clock;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import kotlin.reflect.KClass;
import kotlinx.serialization.json.Json;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

public final class ComponentProvider implements InstanceProvider {
    /**
     * Case selector, stored as a signed byte: 26 stays 26 and reaches the default branch, while
     * 256 wraps to 0 and builds the case-0 client.
     */
    public final byte id;
    /**
     * Shared component whose provider fields supply the inputs; each lookup calls that provider's
     * get().
     */
    public final AppComponentImpl factories;

    public ComponentProvider(AppComponentImpl factories, int i) {
        this.factories = factories;
        this.id = (byte) i;
    }

    @Override
    public Object get() {
        try {
            // Reused as scratch text. Case 11 stores the trimmed model in it and case 18 stores
            // the database package name; both treat empty as absent.
            String text = "";
            AppComponentImpl component = this.factories;
            byte id = this.id;
            switch (id) {
                case 0: {
                    // Builds the base client with a user agent made from the app version and the
                    // Android release, 10 s connect and 15 s read and write timeouts, and one
                    // user-agent interceptor.
                    String userAgent = StringConcat.concat("WanHe-Android/1.0.0 (Android ", Build.VERSION.RELEASE, ")");
                    HttpClientBuilder builder = new HttpClientBuilder();
                    builder.connectTimeoutMillis = TimeoutUtil.secondsToMillis(10L);
                    builder.readTimeoutMillis = TimeoutUtil.secondsToMillis(15L);
                    builder.writeTimeoutMillis = TimeoutUtil.secondsToMillis(15L);
                    UserAgentInterceptor userAgentInterceptor = new UserAgentInterceptor(userAgent, (byte) 0);
                    builder.interceptors.add(userAgentInterceptor);
                    return new HttpClient(builder);
                }
                case 1: {
                    Context context = component.applicationContextModule.context;
                    AccountRepository accountRepository = (AccountRepository) component.accountRepositoryProvider.get();
                    ClientInfo clientInfo = new ClientInfo();
                    AppScope appScope = (AppScope) component.appScopeProvider.get();
                    // The analytics starter (AnalyticsBootstrap) follows the settings in the app scope.
                    return new AnalyticsBootstrap(context, (SettingsStore) component.settingsStoreProvider.get(), appScope);
                }
                case 2: {
                    SettingsStore settingsStore = (SettingsStore) component.settingsStoreProvider.get();
                    SessionManager sessionManager = (SessionManager) component.sessionManagerProvider.get();
                    AccountApi accountApi = (AccountApi) component.accountApiProvider.get();
                    HttpClient httpClient = (HttpClient) component.httpClientProvider.get();
                    Json json = (Json) component.jsonProvider.get();
                    // Each repository gets a new NetworkCaller over the shared client and Json;
                    // the other four arguments come from component providers.
                    NetworkCaller networkCaller = new NetworkCaller(httpClient, json);
                    AppScope appScope = (AppScope) component.appScopeProvider.get();
                    return new AccountRepository(settingsStore, sessionManager, accountApi, networkCaller, appScope);
                }
                case 3:
                    return new SettingsStore((PreferencesStore) component.settingsDataStoreProvider.get());
                case 4: {
                    Context context = component.applicationContextModule.context;
                    AppScope appScope = (AppScope) component.appScopeProvider.get();
                    DefaultDispatcher defaultDispatcher = AppDispatchers.DEFAULT;
                    IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
                    ProvidesChecks.checkNotNull(ioDispatcher);
                    // The store scope adds the IO dispatcher to the app scope's coroutine context.
                    // This case differs from case 25 only in the tag passed to StoreFileProducer.
                    return StoreFactory.create(Empty.scope(appScope.coroutineContext().plus(ioDispatcher)), new StoreFileProducer(context, (byte) 1));
                }
                case 5: {
                    DefaultDispatcher defaultDispatcher = AppDispatchers.DEFAULT;
                    ProvidesChecks.checkNotNull(defaultDispatcher);
                    // The context is supervisorJob() plus the default dispatcher, which is checked
                    // non-null first; unlike cases 4 and 25, it is not derived from the app scope.
                    return Empty.scope(NumberUtils.plus(ResultKt.supervisorJob(), defaultDispatcher));
                }
                case 6: {
                    SettingsStore settingsStore = (SettingsStore) component.settingsStoreProvider.get();
                    AuthApi authApi = (AuthApi) component.authApiProvider.get();
                    ComponentProvider deferredProvider = component.deferredProvider;
                    // SessionManager receives the deferredProvider itself, a ComponentProvider, so
                    // its object is built only when get() is called on it later.
                    return new SessionManager(settingsStore, authApi, deferredProvider);
                }
                case 7: {
                    HttpClient httpClient = (HttpClient) component.httpClientProvider.get();
                    Json json = (Json) component.jsonProvider.get();
                    // Builds its own adapter from the httpClientProvider client instead of using
                    // apiAdapterProvider, which cases 12, 19 and 21 use.
                    Object service = ApiFactory.build(httpClient, json).create(AuthApi.class);
                    return (AuthApi) service;
                }
                case 8: {
                    HttpClient baseClient = (HttpClient) component.baseHttpClientProvider.get();
                    HttpLoggingInterceptor loggingInterceptor = (HttpLoggingInterceptor) component.loggingInterceptorProvider.get();
                    // The logging interceptor is appended to the base client's builder, and a new
                    // client is built from that builder.
                    HttpClientBuilder builder = baseClient.newBuilder();
                    builder.interceptors.add(loggingInterceptor);
                    return new HttpClient(builder);
                }
                case 9:
                    new SupportFunctions((byte) 21);
                    return new HttpLoggingInterceptor();
                case 10: {
                    // Returns the value of the JsonConfig.lazyJson holder instead of building a
                    // new Json, and checks it is non-null.
                    Json value = (Json) JsonConfig.lazyJson.getValue();
                    ProvidesChecks.checkNotNull(value);
                    return value;
                }
                case 11: {
                    ClientInfo clientInfo = new ClientInfo();
                    Set knownValues = ClientSets.knownValues;
                    // The language tag comes from the first of the current locales.
                    String languageTag = ((Locale) CollectionUtil.first(SupportFunctions.currentLocales())).toLanguageTag();
                    String zoneId = ZoneId.systemDefault().getId();
                    String manufacturer = Build.MANUFACTURER;
                    String model = Build.MODEL;
                    String release = Build.VERSION.RELEASE;
                    Platform platformInfo = clientInfo.platform;
                    String deviceName;
                    if (manufacturer != null) {
                        deviceName = TextUtil.trim(manufacturer).toString();
                    } else {
                        deviceName = null;
                    }
                    // A null manufacturer becomes empty, so the merge below treats it as absent.
                    if (deviceName == null) {
                        deviceName = "";
                    }
                    String trimmedModel;
                    if (model != null) {
                        trimmedModel = TextUtil.trim(model).toString();
                    } else {
                        trimmedModel = null;
                    }
                    // text starts empty, so a null model also leaves it empty.
                    if (trimmedModel != null) {
                        text = trimmedModel;
                    }
                    // Avoid repeating the manufacturer when the model already starts with it.
                    if (deviceName.length() == 0 || TextMatch.startsWith(text, deviceName, true)) {
                        deviceName = text;
                    } else if (text.length() != 0) {
                        deviceName = StringConcat.concat(deviceName, " ", text);
                    }
                    // App version, device, OS version and zone are limited by TextLimits.truncate
                    // to 32, 64, 32 and 64.
                    String appVersion = TextLimits.truncate(32, "1.0.0");
                    String device = TextLimits.truncate(64, deviceName);
                    String androidVersion;
                    // A null or blank release leaves androidVersion null; otherwise the release is
                    // trimmed and prefixed, so " 14 " gives "Android 14".
                    if (release != null) {
                        String trimmedRelease = TextUtil.trim(release).toString();
                        if (trimmedRelease != null) {
                            if (trimmedRelease.length() <= 0) {
                                trimmedRelease = null;
                            }
                            if (trimmedRelease != null) {
                                androidVersion = "Android ".concat(trimmedRelease);
                            } else {
                                androidVersion = null;
                            }
                        } else {
                            androidVersion = null;
                        }
                    } else {
                        androidVersion = null;
                    }
                    String osVersion = TextLimits.truncate(32, androidVersion);
                    // Picks the Platform entry whose key equals the key of clientInfo.platform; if
                    // none matches, Throwables.noElement reports it.
                    for (Platform platform : (Iterable<Platform>) Platform.getEntries()) {
                        if (platform.getKey().equals(platformInfo.getKey())) {
                            String tag = TextUtil.trim(languageTag).toString();
                            // The trimmed tag is kept only if it is non-empty, not the
                            // undetermined tag "und" and at most 35 long; otherwise language is
                            // null.
                            String language = tag != null && tag.length() > 0 && !tag.equals("und") && tag.length() <= 35
                                    ? tag : null;
                            String zone = TextLimits.truncate(64, zoneId);
                            return new DeviceInfo(appVersion, device, osVersion, platform, language, zone);
                        }
                    }
                    Throwables.noElement("Collection contains no element matching the predicate.");
                    return null;
                }
                case 12: {
                    // Cases 12, 19 and 21 create their service interfaces from the same
                    // apiAdapterProvider adapter.
                    Retrofit apiAdapter = (Retrofit) component.apiAdapterProvider.get();
                    Object service = apiAdapter.create(AccountApi.class);
                    return (AccountApi) service;
                }
                case 13: {
                    // The adapter is built over the client from authorizedHttpClientProvider
                    // rather than httpClientProvider.
                    HttpClient httpClient = (HttpClient) component.authorizedHttpClientProvider.get();
                    Json json = (Json) component.jsonProvider.get();
                    return ApiFactory.build(httpClient, json);
                }
                case 14: {
                    HttpClient httpClient = (HttpClient) component.httpClientProvider.get();
                    AuthInterceptor authInterceptor = (AuthInterceptor) component.authInterceptorProvider.get();
                    TokenAuthenticator authenticator = (TokenAuthenticator) component.tokenAuthenticatorProvider.get();
                    // Appends the auth interceptor to the shared client's existing interceptors
                    // and sets the token authenticator on the same builder.
                    HttpClientBuilder builder = httpClient.newBuilder();
                    builder.interceptors.add(authInterceptor);
                    builder.authenticator = authenticator;
                    return new HttpClient(builder);
                }
                case 15: {
                    // The interceptor here and the authenticator in case 16 each take the session
                    // manager from sessionManagerProvider.
                    SessionManager sessionManager = (SessionManager) component.sessionManagerProvider.get();
                    return new AuthInterceptor(sessionManager);
                }
                case 16:
                    return new TokenAuthenticator((SessionManager) component.sessionManagerProvider.get());
                case 17: {
                    AppDatabase database = (AppDatabase) component.appDatabaseProvider.get();
                    // The DAO is checked non-null; the repository also takes the catalog and
                    // account APIs and a UTC system clock.
                    GameDao catalogDao = database.getGameDao();
                    ProvidesChecks.checkNotNull(catalogDao);
                    CatalogApi catalogApi = (CatalogApi) component.catalogApiProvider.get();
                    AccountApi accountApi = (AccountApi) component.accountApiProvider.get();
                    Clock clock = Clock.systemUTC();
                    return new CatalogRepository(catalogDao, catalogApi, accountApi, clock);
                }
                case 18: {
                    Context context = component.applicationContextModule.context;
                    // A blank database name skips this whole block and goes to the rejection at
                    // the end of the case.
                    if (!TextUtil.isBlank("norvilix.db")) {
                        ArrayList arrayList = new ArrayList<>();
                        ArrayList arrayList2 = new ArrayList<>();
                        MigrationRegistry migrationRegistry = new MigrationRegistry((byte) 2);
                        Set linkedHashSet = new LinkedHashSet<>();
                        LinkedHashSet linkedHashSet2 = new LinkedHashSet<>();
                        ArrayList arrayList3 = new ArrayList<>();
                        KClass databaseClass = KClasses.of(AppDatabase.class);
                        if (!linkedHashSet2.isEmpty()) {
                            Iterator iterator = linkedHashSet2.iterator();
                            while (iterator.hasNext()) {
                                int intValue = ((Number) iterator.next()).intValue();
                                if (linkedHashSet.contains(intValue)) {
                                    Preconditions.fail(StringConcat.concatInt(intValue,
                                            "Inconsistency detected. A Migration was supplied to addMigration() that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(). Start version is: "));
                                    return null;
                                }
                            }
                        }
                        SqliteHelperFactory helperFactory = new SqliteHelperFactory((byte) 5);
                        Object systemService = context.getSystemService("activity");
                        ActivityManager activityManager;
                        if (systemService instanceof ActivityManager) {
                            activityManager = (ActivityManager) systemService;
                        } else {
                            activityManager = null;
                        }
                        // Write-ahead logging is chosen only when an ActivityManager is available
                        // and the device is not low-RAM; otherwise TRUNCATE is used.
                        DbJournalMode journalMode = activityManager != null && !activityManager.isLowRamDevice()
                                ? DbJournalMode.WRITE_AHEAD_LOGGING : DbJournalMode.TRUNCATE;
                        ArchExecutor executor = TaskExecutors.ioExecutor;
                        // The configuration object that later steps read back: migrationRegistry,
                        // autoMigrationSpecs, typeConverters and the query and transaction
                        // executors. The same IO executor is passed for two of its parameters.
                        BlobBinder blobBinder = new BlobBinder(context, "norvilix.db", helperFactory, migrationRegistry, arrayList, false, journalMode, executor, executor, null, true, false, linkedHashSet, null, null, null, arrayList2, arrayList3, false, null, null);
                        Class databaseJavaClass = JvmClasses.javaClass(databaseClass);
                        Object instance = databaseJavaClass;
                        Package classPackage = databaseJavaClass.getPackage();
                        if (classPackage != null) {
                            String packageName = classPackage.getName();
                            if (packageName != null) {
                                text = packageName;
                            }
                        }
                        // The generated implementation lives next to the database class as <Name>_Impl.
                        String canonicalName = databaseJavaClass.getCanonicalName();
                        // Example: for package a.b and canonical name a.b.Outer.Db, the package
                        // and its dot are cut and the remaining dot becomes '_', giving Outer_Db
                        // and then a.b.Outer_Db_Impl. With an empty package, the canonical name is
                        // used whole.
                        String className = (text.length() != 0 ? canonicalName.substring(text.length() + 1) : canonicalName)
                                .replace('.', '_');
                        String implClassName = className.concat("_Impl");
                        try {
                            // The class is loaded and initialized with the database class's own
                            // loader. Not-found, access and instantiation failures are wrapped in
                            // RuntimeException; other reflection exceptions pass to the outer
                            // catch unchanged.
                            Class<?> loadClass = Class.forName(text.length() == 0 ? implClassName : text + "." + implClassName, true,
                                    databaseJavaClass.getClassLoader());
                            instance = loadClass.getDeclaredConstructor(null).newInstance(null);
                        } catch (ClassNotFoundException e) {
                            throw new RuntimeException("Cannot find implementation for " + databaseJavaClass.getCanonicalName() + ". " + implClassName
                                    + " does not exist. Is Room annotation processor correctly configured?", e);
                        } catch (IllegalAccessException e) {
                            throw new RuntimeException("Cannot access the constructor " + databaseJavaClass.getCanonicalName(), e);
                        } catch (InstantiationException e) {
                            throw new RuntimeException("Failed to create an instance of " + databaseJavaClass.getCanonicalName(), e);
                        }
                        BaseDatabase database = (BaseDatabase) instance;
                        // The instance is marked configured before its open helper is requested.
                        database.configured = true;
                        OpenHelper openHelper;
                        try {
                            // A MissingImplementationError from createOpenHelper counts as having
                            // no helper.
                            openHelper = database.createOpenHelper();
                        } catch (MissingImplementationError unused) {
                            openHelper = null;
                        }
                        if (openHelper == null) {
                            DriverAdapter driverAdapter = new DriverAdapter(database);
                            FunctionRef transactionRef = new FunctionRef(2, database, DatabaseCompat.class, "compatTransactionCoroutineExecute",
                                    "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                                    1, (byte) 2);
                            new ConnectionManager(blobBinder, driverAdapter, transactionRef);
                            throw null;
                        }
                        FunctionRef transactionRef = new FunctionRef(2, database, DatabaseCompat.class, "compatTransactionCoroutineExecute",
                                "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                                1, (byte) 3);
                        // The connection manager is stored first, and only then is the
                        // invalidation tracker created from the database.
                        database.connectionManager = new ConnectionManager(blobBinder, openHelper, transactionRef);
                        database.tracker = database.createTracker();
                        // Every auto migration produced below is registered from version 1 to
                        // version 2, whatever it describes.
                        Integer endVersion = 2;
                        Integer startVersion = 1;
                        LinkedHashMap autoMigrationSpecs = new LinkedHashMap<>();
                        Set requiredSpecs = database.requiredAutoMigrationSpecs();
                        List providedSpecs = blobBinder.autoMigrationSpecs;
                        int size = providedSpecs.size();
                        boolean[] usedSpecs = new boolean[size];
                        // Each required spec class must match a provided spec. The search runs
                        // from the last one backwards, so when two instances match the later one
                        // wins, and the matched index is marked used.
                        Iterator specIterator = requiredSpecs.iterator();
                        while (true) {
                            boolean hasNext = specIterator.hasNext();
                            int match = -1;
                            if (!hasNext) {
                                break;
                            }
                            KClass specClass = (KClass) specIterator.next();
                            int candidate = providedSpecs.size() - 1;
                            if (candidate >= 0) {
                                while (true) {
                                    int next = candidate - 1;
                                    if (specClass.isInstance(providedSpecs.get(candidate))) {
                                        usedSpecs[candidate] = true;
                                        match = candidate;
                                        break;
                                    }
                                    if (next < 0) {
                                        break;
                                    }
                                    candidate = next;
                                }
                            }
                            if (match < 0) {
                                Throwables.failJoined("A required auto migration spec (", specClass.getQualifiedName(),
                                        ") is missing in the database configuration.");
                                return null;
                            }
                            autoMigrationSpecs.put(specClass, providedSpecs.get(match));
                        }
                        // Every provided spec must have been matched; the first unused index found
                        // from the end is rejected.
                        int specIndex = providedSpecs.size() - 1;
                        if (specIndex >= 0) {
                            while (true) {
                                int previous = specIndex - 1;
                                if (specIndex >= size || !usedSpecs[specIndex]) {
                                    Preconditions.reject("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.");
                                    return null;
                                }
                                if (previous < 0) {
                                    break;
                                }
                                specIndex = previous;
                            }
                        }
                        for (DbMigration migration : (List<DbMigration>) database.createAutoMigrations(autoMigrationSpecs)) {
                            LinkedHashMap migrationsByStart = blobBinder.migrationRegistry.migrations;
                            boolean containsKey;
                            // An existing 1-to-2 migration in the registry is kept, and the auto
                            // migration is then not added.
                            if (migrationsByStart.containsKey(startVersion)) {
                                Map byEnd = (Map) migrationsByStart.get(startVersion);
                                if (byEnd == null) {
                                    byEnd = EmptyMapHolder.INSTANCE;
                                }
                                containsKey = byEnd.containsKey(endVersion);
                            } else {
                                containsKey = false;
                            }
                            if (!containsKey) {
                                Object existing = migrationsByStart.get(startVersion);
                                if (existing == null) {
                                    // A start version with no map, or with a null entry, gets a
                                    // new TreeMap keyed by end version.
                                    existing = new TreeMap<>();
                                    migrationsByStart.put(startVersion, existing);
                                }
                                TreeMap targets = (TreeMap) existing;
                                if (targets.containsKey(endVersion)) {
                                    Log.w("ROOM", "Overriding migration " + targets.get(endVersion) + " with " + migration);
                                }
                                targets.put(endVersion, migration);
                            }
                        }
                        LinkedHashMap requiredConverters = database.requiredTypeConverters();
                        List providedConverters = blobBinder.typeConverters;
                        boolean[] usedConverters = new boolean[providedConverters.size()];
                        // Every converter class each owner class requires must match a provided
                        // converter, searched from the last one backwards. Each match is stored in
                        // database.typeConverters under the required class.
                        for (Map.Entry entry : (Set<Map.Entry>) requiredConverters.entrySet()) {
                            KClass owner = (KClass) entry.getKey();
                            for (KClass converterClass : (List<KClass>) entry.getValue()) {
                                int candidate = providedConverters.size() - 1;
                                search: {
                                    if (candidate >= 0) {
                                        while (true) {
                                            int next = candidate - 1;
                                            if (converterClass.isInstance(providedConverters.get(candidate))) {
                                                usedConverters[candidate] = true;
                                                break search;
                                            }
                                            if (next < 0) {
                                                break;
                                            }
                                            candidate = next;
                                        }
                                    }
                                    // Reached only when nothing matched; candidate -1 leads to the
                                    // rejection that names both the converter and its owner.
                                    candidate = -1;
                                }
                                if (candidate >= 0) {
                                    Object converter = providedConverters.get(candidate);
                                    database.typeConverters.put(converterClass, converter);
                                    continue;
                                }
                                Preconditions.rejectJoined("A required type converter (", converterClass.getQualifiedName(), ") for ", owner.getQualifiedName(),
                                        " is missing in the database configuration.");
                                return null;
                            }
                        }
                        // Any provided converter left unmatched fails the build with
                        // IllegalArgumentException naming that converter.
                        int converterIndex = providedConverters.size() - 1;
                        if (converterIndex >= 0) {
                            while (true) {
                                int previous = converterIndex - 1;
                                if (!usedConverters[converterIndex]) {
                                    String message = "Unexpected type converter " + providedConverters.get(converterIndex)
                                            + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.";
                                    throw new IllegalArgumentException(message);
                                }
                                if (previous < 0) {
                                    break;
                                }
                                converterIndex = previous;
                            }
                        }
                        database.internalQueryExecutor = blobBinder.queryExecutor;
                        Executor executor2 = blobBinder.transactionExecutor;
                        // Transactions run through a SerialTransactionExecutor that wraps the
                        // configured transaction executor.
                        database.internalTransactionExecutor = new SerialTransactionExecutor(executor2);
                        Executor executor3 = database.internalQueryExecutor;
                        if (executor3 == null) {
                            NumberUtils.throwUninitialized("internalQueryExecutor");
                            throw null;
                        }
                        // The database scope combines a dispatcher over the query executor with
                        // supervisorJob(). transactionContext then adds a dispatcher over the
                        // serial transaction executor to that scope's context.
                        CoroutineContext scopeContext = (database.coroutineScope = Empty.scope(NumberUtils.plus(new ExecutorDispatcher(executor3), ResultKt.supervisorJob()))).getCoroutineContext();
                        SerialTransactionExecutor transactionExecutor = database.internalTransactionExecutor;
                        if (transactionExecutor == null) {
                            NumberUtils.throwUninitialized("internalTransactionExecutor");
                            throw null;
                        }
                        database.transactionContext = scopeContext.plus(new ExecutorDispatcher(transactionExecutor));
                        ConnectionManager connectionManager = database.connectionManager;
                        if (connectionManager == null) {
                            NumberUtils.throwUninitialized("connectionManager");
                            throw null;
                        }
                        // Unwrap delegating drivers to find the underlying implementation.
                        DatabaseOpener driver = (DatabaseOpener) connectionManager.driver;
                        // Stops at the first SupportDriver in the delegate chain. A null driver,
                        // or one that neither is a SupportDriver nor delegates, ends the walk with
                        // null.
                        unwrap: {
                            if (driver != null) {
                                while (true) {
                                    if (driver instanceof SupportDriver) {
                                        break unwrap;
                                    }
                                    if (!(driver instanceof DelegatingDriver)) {
                                        break;
                                    }
                                    driver = ((DelegatingDriver) driver).delegate();
                                }
                            }
                            driver = null;
                        }
                        SupportDriver supportDriver = (SupportDriver) driver;
                        ConnectionManager connectionManager2 = database.connectionManager;
                        if (connectionManager2 == null) {
                            NumberUtils.throwUninitialized("connectionManager");
                            throw null;
                        }
                        // The same chain is walked for a BundledDriver, and the configured
                        // database is returned whether or not one is found.
                        DatabaseOpener candidateDriver = (DatabaseOpener) connectionManager2.driver;
                        if (candidateDriver != null) {
                            while (true) {
                                if (candidateDriver instanceof BundledDriver) {
                                    BundledDriver bundledDriver = (BundledDriver) candidateDriver;
                                    return (AppDatabase) database;
                                }
                                if (!(candidateDriver instanceof DelegatingDriver)) {
                                    break;
                                }
                                candidateDriver = ((DelegatingDriver) candidateDriver).delegate();
                            }
                        }
                        candidateDriver = null;
                        BundledDriver bundledDriver = (BundledDriver) candidateDriver;
                        return (AppDatabase) database;
                    }
                    // Reached only when the database name is blank.
                    Preconditions.reject("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                    return null;
                }
                case 19: {
                    Retrofit apiAdapter = (Retrofit) component.apiAdapterProvider.get();
                    Object service = apiAdapter.create(CatalogApi.class);
                    return (CatalogApi) service;
                }
                case 20: {
                    RecommendApi recommendApi = (RecommendApi) component.recommendApiProvider.get();
                    // Each call builds a new SupportFunctions and ClientInfo to go with the API
                    // from recommendApiProvider.
                    SupportFunctions functions = new SupportFunctions((byte) 21);
                    ClientInfo clientInfo = new ClientInfo();
                    return new RecommendRepository(recommendApi, functions, clientInfo);
                }
                case 21: {
                    Retrofit apiAdapter = (Retrofit) component.apiAdapterProvider.get();
                    Object service = apiAdapter.create(RecommendApi.class);
                    return (RecommendApi) service;
                }
                case 22: {
                    Context context = component.applicationContextModule.context;
                    UpdateApi downloadApi = (UpdateApi) component.downloadApiProvider.get();
                    DownloadStore downloadStore = (DownloadStore) component.downloadStoreProvider.get();
                    DownloadHelper downloadHelper = new DownloadHelper();
                    ClientInfo clientInfo = new ClientInfo();
                    Clock clock = Clock.systemUTC();
                    // The installer takes its client from baseHttpClientProvider, not
                    // httpClientProvider, and runs with the IO dispatcher.
                    HttpClient baseClient = (HttpClient) component.baseHttpClientProvider.get();
                    DefaultDispatcher defaultDispatcher = AppDispatchers.DEFAULT;
                    IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
                    ProvidesChecks.checkNotNull(ioDispatcher);
                    return new DataUpdateInstaller(context, downloadApi, downloadStore, downloadHelper, clientInfo, clock, baseClient, ioDispatcher);
                }
                case 23: {
                    HttpClient httpClient = (HttpClient) component.httpClientProvider.get();
                    Json json = (Json) component.jsonProvider.get();
                    // As in case 7, this builds its own adapter over the httpClientProvider
                    // client.
                    Object service = ApiFactory.build(httpClient, json).create(UpdateApi.class);
                    return (UpdateApi) service;
                }
                case 24: {
                    PreferencesStore store = (PreferencesStore) component.downloadDataStoreProvider.get();
                    return new DownloadStore(store);
                }
                case 25: {
                    Context context = component.applicationContextModule.context;
                    AppScope appScope = (AppScope) component.appScopeProvider.get();
                    DefaultDispatcher defaultDispatcher = AppDispatchers.DEFAULT;
                    IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
                    ProvidesChecks.checkNotNull(ioDispatcher);
                    return StoreFactory.create(Empty.scope(appScope.coroutineContext().plus(ioDispatcher)), new StoreFileProducer(context, (byte) 0));
                }
                default:
                    // Ids outside 0 to 25, including negative ones from byte wrapping, fail with
                    // the id as the message.
                    throw new AssertionError(id);
            }
        } catch (Throwable throwable) {
            // The catch covers every case, so a checked exception leaves get() as itself, though
            // get() declares none.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (e.g. from reflection) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}

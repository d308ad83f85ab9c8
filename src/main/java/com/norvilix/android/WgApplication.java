/*
 * Application class that lazily builds its app component, takes the dependency provider and the
 * analytics bootstrap from it once, and starts analytics on create. onCreate initializes the API
 * factory, injects, and starts collection right away when a stored consent flag is true. It then
 * launches a coroutine on the collector's scope whatever the consent. The class also supplies an
 * image loader whose registry holds one lazily wrapped entry keyed by LoaderTarget, and whose
 * builder extras hold an int option of 200.
 */
package com.norvilix.android;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.reflect.KClass;

import unnamed.AnalyticsBootstrap;
import unnamed.ApiFactory;
import unnamed.AppComponent;
import unnamed.AppComponentImpl;
import unnamed.AppComponentManager;
import unnamed.AppTaggedLambda;
import unnamed.ComponentManagerHolder;
import unnamed.Coroutines;
import unnamed.DefaultOptionKey;
import unnamed.ExtraOptionKey;
import unnamed.ExtrasMap;
import unnamed.ImageLoaderHandle;
import unnamed.ImageLoaderProvider;
import unnamed.IntOption;
import unnamed.KClasses;
import unnamed.LazyProvider;
import unnamed.LazyValue;
import unnamed.LoaderRegistry;
import unnamed.LoaderTarget;
import unnamed.ObjectUtil;
import unnamed.ProviderBase;
import unnamed.ProviderBuilder;
import unnamed.SuspendActionContinuation;
import unnamed.TaggedEntry;
import unnamed.TaggedSupplier;
import unnamed.TaggedWrapper;
import unnamed.ViewUtils;

public final class WgApplication extends Application implements ImageLoaderProvider, ComponentManagerHolder {
    public AnalyticsBootstrap analytics;
    public LazyProvider appComponent;
    public final AppComponentManager lazyComponent;
    public boolean injected = false;

    public WgApplication() {
        this.lazyComponent = new AppComponentManager(new TaggedWrapper(this, (byte) 17));
    }

    @Override
    public final ImageLoaderHandle createImageLoader(Context context) {
        // Throws NullPointerException for a null context.
        context.getClass();
        ProviderBuilder builder = new ProviderBuilder(context);
        ArrayList interceptorList = new ArrayList();
        ArrayList popupFs = new ArrayList();
        ArrayList cryptoIvs = new ArrayList();
        ArrayList tabActions = new ArrayList();
        ArrayList titleActions = new ArrayList();
        AppTaggedLambda factoryHelper = new AppTaggedLambda(this, (byte) 6);
        // The supplier is wrapped in LazyValue and registered under the LoaderTarget class key.
        LazyValue lazyB = new LazyValue(new TaggedSupplier(factoryHelper, (byte) 9));
        KClass keyClass = KClasses.of(LoaderTarget.class);
        tabActions.add(new TaggedEntry(lazyB, keyClass, (byte) 10));
        // Only the fourth list holds an entry; the other four are passed empty.
        LoaderRegistry registry = new LoaderRegistry(
            ViewUtils.immutableCopy(interceptorList),
            ViewUtils.immutableCopy(popupFs),
            ViewUtils.immutableCopy(cryptoIvs),
            ViewUtils.immutableCopy(tabActions),
            ViewUtils.immutableCopy(titleActions)
        );
        builder.registry = registry;
        TaggedWrapper okhttpProvider = DefaultOptionKey.key;
        TaggedWrapper retrofitProvider = ExtraOptionKey.key;
        IntOption memCache = new IntOption(200);
        ((ExtrasMap) builder.extras).map.put(retrofitProvider, memCache);
        return builder.build();
    }

    public final void injectIfNeeded() {
        // The flag makes the component lookup run at most once, while super.onCreate still runs on
        // every call.
        if (!injected) {
            injected = true;
            AppComponent component = (AppComponent) lazyComponent.generatedComponent();
            AppComponentImpl entryPoint = (AppComponentImpl) component;
            ProviderBase dep = entryPoint.dependencyProvider;
            // An existing LazyProvider is reused and any other provider is wrapped; a null
            // provider throws NullPointerException.
            if (dep instanceof LazyProvider) {
                appComponent = (LazyProvider) dep;
            } else {
                appComponent = new LazyProvider(Objects.requireNonNull(dep));
            }
            analytics = (AnalyticsBootstrap) entryPoint.analyticsProvider.get();
        }
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponent.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // The backend's address comes from the api_base_url setting.
        ApiFactory.init(this);
        // super.onCreate is reached through injectIfNeeded, after ApiFactory.init has run.
        injectIfNeeded();

        AnalyticsBootstrap collector = analytics;
        // A null analytics after injection is treated as fatal, and onCreate ends with an
        // exception.
        if (collector == null) {
            ObjectUtil.throwUninitialized("analytics");
            throw null;
        }
        // 已同意时立即启动采集
        boolean consent = collector.prefs.getBoolean("consent", false);
        if (consent) {
            collector.start(this);
        }

        int startMode = 3;
        // Launched even when consent is false; start mode 3 is passed to Coroutines.launch as
        // given.
        SuspendActionContinuation coroutineBlock = new SuspendActionContinuation(collector, this, null, (byte) 3);
        Coroutines.launch(collector.scope, null, coroutineBlock, startMode);
    }
}

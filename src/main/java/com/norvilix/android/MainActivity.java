/*
 * Activity that hosts composable UI content. The constructor registers an InjectOnContextListener
 * with the context registry and builds a lazy holder for MainViewModel. onCreate installs the
 * splash controller, calls setupSavedState (where super.onCreate runs), applies system-bar styling
 * through a cached inset strategy, and then sets the content. The activity component holder is
 * created lazily under a lock and shared by generatedComponent, defaultViewModelFactory,
 * setupSavedState and onDestroy. New intents are pushed into intentChannel.
 */
package com.norvilix.android;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.kaicn.lelebaoku.R;

import java.util.Objects;

import kotlin.reflect.KClass;
import kotlinx.coroutines.channels.Channel;

import unnamed.ActivityComponentHolder;
import unnamed.ActivityComponentImpl;
import unnamed.BarGuardView;
import unnamed.BarInsetsStrategies;
import unnamed.BarInsetsStrategy;
import unnamed.BarInsetsStrategyApi28;
import unnamed.BarInsetsStrategyApi29;
import unnamed.BarInsetsStrategyApi30;
import unnamed.BarInsetsStrategyApi35;
import unnamed.BarStyle;
import unnamed.BarStyleApplier;
import unnamed.ChannelFactory;
import unnamed.ChannelSends;
import unnamed.ComponentManagerHolder;
import unnamed.ComposableBlock;
import unnamed.ComposeDefaults;
import unnamed.ComposeHostView;
import unnamed.ContextListenerRegistry;
import unnamed.EntryPointAccessor;
import unnamed.ExtrasProvider;
import unnamed.ExtrasSnapshot;
import unnamed.FactoryEntryPoint;
import unnamed.HostActivity;
import unnamed.InjectOnContextListener;
import unnamed.InjectingViewModelFactory;
import unnamed.KClasses;
import unnamed.KeepSplashCondition;
import unnamed.MainActivityLambdas;
import unnamed.MainViewModel;
import unnamed.ModelStore;
import unnamed.Preconditions;
import unnamed.ModelProvider;
import unnamed.ResultLauncher;
import unnamed.RetainedComponentManager;
import unnamed.RetainedFactory;
import unnamed.SavedStateHandleRef;
import unnamed.SavedStateHolderModel;
import unnamed.SplashController;
import unnamed.SplashControllerApi31;
import unnamed.SqlUtil;
import unnamed.TaggedContent;
import unnamed.TaggedFunction;
import unnamed.TaggedPair;
import unnamed.ViewModelCreator;
import unnamed.ViewModelExtras;
import unnamed.ViewModelKeySet;
import unnamed.ViewModelLazyHolder;
import unnamed.ViewTreeLifecycle;
import unnamed.ViewTreeSavedState;

public final class MainActivity extends HostActivity implements ComponentManagerHolder {

    public static final int INITIAL_INDEX = 0;

    /**
     * Written once under lock but read without it, so it is volatile for the double-checked
     * creation in getHiltComponent.
     */
    public volatile ActivityComponentHolder hiltComponent;
    public final Object lock = new Object();
    public SavedStateHandleRef contentHolder;
    public ResultLauncher launcher;
    public boolean injected = false;
    public final ViewModelLazyHolder viewModelFactory;

    public final Channel intentChannel;

    public MainActivity() {
        InjectOnContextListener observer = new InjectOnContextListener(this);
        ContextListenerRegistry registry = this.contextHelper;
        HostActivity owner = registry.activity;
        // If the registry already holds an activity, the listener is called at once as well as
        // added, so that context is not missed.
        if (owner != null) {
            observer.onContextAvailable(owner);
        }
        registry.listeners.add(observer);
        MainActivityLambdas defaultFactory = new MainActivityLambdas(this, (byte) 0);
        KClass keyClass = KClasses.of(MainViewModel.class);
        MainActivityLambdas factoryProvider = new MainActivityLambdas(this, (byte) 1);
        MainActivityLambdas extrasProvider = new MainActivityLambdas(this, (byte) 2);
        // The lambdas are stored in the holder as follows: tag 1 as the store producer, tag 0 as
        // the factory producer and tag 2 as the extras producer.
        ViewModelLazyHolder factory = new ViewModelLazyHolder();
        factory.viewModelClass = keyClass;
        factory.storeProducer = factoryProvider;
        factory.factoryProducer = defaultFactory;
        factory.extrasProducer = extrasProvider;
        this.viewModelFactory = factory;
        // The arguments are passed to ChannelFactory.create as given; onNewIntent is the producer
        // that feeds this channel.
        this.intentChannel = ChannelFactory.create(-1, 6, null);
    }

    @Override
    public final Object generatedComponent() {
        return getHiltComponent().generatedComponent();
    }

    @Override
    public final ViewModelCreator defaultViewModelFactory() {
        // Combines the inherited default factory, which must be non-null, with the entry point's
        // view-model key set and a pair of its singleton and retained components.
        ViewModelCreator state = (ViewModelCreator) this.defaultFactoryLazy.getValue();
        FactoryEntryPoint holder = (FactoryEntryPoint) EntryPointAccessor.get(this, FactoryEntryPoint.class);
        ViewModelKeySet dispatcher = ((ActivityComponentImpl) holder).viewModelKeys();
        return new InjectingViewModelFactory(dispatcher, Objects.requireNonNull(state), new TaggedPair(((ActivityComponentImpl) holder).singletonComponent, ((ActivityComponentImpl) holder).retainedComponent, (byte) 13));
    }

    public final ActivityComponentHolder getHiltComponent() {
        // The second null check under the lock stops two threads that both saw null from each
        // creating a holder.
        if (hiltComponent == null) {
            synchronized (lock) {
                if (hiltComponent == null) {
                    hiltComponent = new ActivityComponentHolder(this);
                }
            }
        }
        return hiltComponent;
    }

    public final void setupSavedState(Bundle savedInstanceState) {
        // super.onCreate runs here rather than in onCreate, after the splash controller is
        // installed and before the retained model is looked up.
        super.onCreate(savedInstanceState);
        ActivityComponentHolder component = getHiltComponent();
        RetainedComponentManager holder = component.retainedManager;
        HostActivity activity = holder.activity;
        MainActivity owner = holder.owner;
        RetainedFactory factory = new RetainedFactory(owner, (byte) 0);
        ModelStore store = activity.viewModelStore();
        ViewModelExtras extras = ExtrasProvider.defaultExtras(activity);
        ModelProvider provider = new ModelProvider(store, factory, extras);
        KClass keyClass = KClasses.of(SavedStateHolderModel.class);
        String key = keyClass.getQualifiedName();
        if (key != null) {
            // Uses the same key format as the lifecycle library's default key, so the provider
            // returns the SavedStateHolderModel already kept in this activity's store.
            String cacheKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + key;
            SavedStateHolderModel wrapper = (SavedStateHolderModel) provider.getModel(keyClass, cacheKey);
            component.savedStateRef = wrapper.handleRef;
            // Extras are attached only while none are set, so a retained handle keeps its current
            // extras; onDestroy resets them to null so the next creation sets them again.
            if ((ExtrasSnapshot) component.savedStateRef.extras == null) {
                ExtrasSnapshot creationExtras = component.activity.creationExtras();
                SavedStateHandleRef ref = component.savedStateRef;
                if (ref.extrasSettable) {
                    ref.extras = creationExtras;
                } else {
                    Preconditions.failState("setExtras should only be called for an Activity that extends ComponentActivity");
                }
            }
        } else {
            // A null qualified name means a local or anonymous class, which cannot serve as the
            // key.
            Preconditions.failArgument("Local and anonymous classes can not be ViewModels");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        int sdk = android.os.Build.VERSION.SDK_INT;
        SplashController edgeToEdge;
        if (sdk >= 31) {
            edgeToEdge = new SplashControllerApi31(this);
        } else {
            edgeToEdge = new SplashController(this);
        }
        // The keep condition and exit listener are attached right after install, and all of this
        // happens before super.onCreate in setupSavedState.
        edgeToEdge.install();

        KeepSplashCondition statusGuard = new KeepSplashCondition(this);
        edgeToEdge.setKeepCondition(statusGuard);
        Preconditions exitListener = new Preconditions((byte) 25);
        edgeToEdge.setExitListener(exitListener);

        setupSavedState(savedInstanceState);

        BarStyle lightStyle = new BarStyle(new TaggedFunction((byte) 22));
        BarStyle darkStyle = new BarStyle(new TaggedFunction((byte) 22));

        BarInsetsStrategy previousStrategy = BarInsetsStrategies.current;
        android.view.View decorView = getWindow().getDecorView();
        decorView.getClass();

        // The strategy is picked once per process by API level and cached in a static field.
        // Example: API 33 gets the API 30 strategy, API 34 as well, and API 27 gets the base
        // class.
        BarInsetsStrategy strategy = BarInsetsStrategies.current;
        if (strategy == null) {
            if (sdk >= 35) {
                strategy = new BarInsetsStrategyApi35();
            } else if (sdk >= 30) {
                strategy = new BarInsetsStrategyApi30();
            } else if (sdk >= 29) {
                strategy = new BarInsetsStrategyApi29();
            } else if (sdk >= 28) {
                strategy = new BarInsetsStrategyApi28();
            } else {
                strategy = new BarInsetsStrategy();
            }
            BarInsetsStrategies.current = strategy;
        }

        BarStyleApplier enforcer = new BarStyleApplier(strategy, lightStyle, darkStyle, this, decorView);
        android.view.ViewGroup root = (android.view.ViewGroup) decorView;

        // decorView 中尚无带策略标记的子视图时，添加一个隐藏的标记视图
        boolean needSetup = true;
        for (int i = 0; i < root.getChildCount(); i++) {
            android.view.View child = root.getChildAt(i);
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            if (!(child.getTag() instanceof BarInsetsStrategy)) continue;
            needSetup = false;
            break;
        }
        if (needSetup) {
            android.view.View guard = new BarGuardView(enforcer, root.getContext());
            guard.setTag(strategy);
            // 8 is View.GONE. The guard takes no space and draws nothing; it carries the strategy
            // tag and the applier it was built with.
            guard.setVisibility(8);
            guard.setWillNotDraw(true);
            root.addView(guard);
        }

        // Styles are applied once right away, and then the strategy applies its window settings.
        enforcer.run();
        Window w = getWindow();
        w.getClass();
        strategy.applyToWindow(w);

        TaggedContent appComposable = new TaggedContent(this, (byte) 17);
        ComposableBlock composeSurface = new ComposableBlock(150642348, true, appComposable);

        android.view.ViewGroup.LayoutParams lp = ComposeDefaults.defaultLayoutParams;

        android.view.View existing = ((android.view.ViewGroup) getWindow().getDecorView()
                .findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView reusedView = null;
        if (existing instanceof ComposeHostView) {
            reusedView = (ComposeHostView) existing;
        }

        // If the content frame's first child is already a ComposeHostView, it only receives the
        // new content; otherwise a new view is created.
        if (reusedView != null) {
            reusedView.setParentCompositionContext(null);
            reusedView.setContent(composeSurface);
        } else {
            ComposeHostView newComposeView = new ComposeHostView(this);
            newComposeView.setParentCompositionContext(null);
            newComposeView.setContent(composeSurface);

            android.view.View decor = getWindow().getDecorView();
            // This activity is set as lifecycle, view-model-store and saved-state owner on the
            // decor view only where no owner is found, so existing owners are kept, and this is
            // done before setContentView attaches the new view.
            if (ViewTreeLifecycle.find(decor) == null) {
                decor.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (SqlUtil.findViewModelStoreOwner(decor) == null) {
                decor.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (ViewTreeSavedState.find(decor) == null) {
                decor.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(newComposeView, lp);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the extras held by the retained handle. setupSavedState sets them again on the
        // next creation because it fills them only when they are null.
        SavedStateHandleRef ref = getHiltComponent().savedStateRef;
        if (ref != null) {
            ref.extras = null;
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // Calling getClass throws NullPointerException on a null intent before the superclass sees
        // it.
        intent.getClass();
        super.onNewIntent(intent);
        // trySend does not suspend, so onNewIntent never blocks on the channel.
        ChannelSends.trySend(intentChannel, intent);
    }
}

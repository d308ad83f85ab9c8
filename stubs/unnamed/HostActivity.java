// Stand-in for androidx.activity.ComponentActivity over android.app.Activity: context-available listeners, the view model store
// kept across configuration changes, the default view model factory and creation extras, and the activity result
// registry's launch for a result (rememberLauncherForActivityResult), whose callback gets the data of a good result.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.function.Consumer;

import kotlin.Lazy;

public class HostActivity extends Activity {
    public final ContextListenerRegistry contextHelper = new ContextListenerRegistry();
    public final Lazy defaultFactoryLazy = new LazyValue(() -> defaultViewModelFactory0());
    private ModelStore store;
    private final HashMap<Integer, Consumer<Intent>> resultCallbacks = new HashMap<>();
    private int nextRequestCode = 0x10000;

    public void launchForResult(Intent intent, Consumer<Intent> onResult) {
        int requestCode = nextRequestCode++;
        // Codes are not saved, so a recreated activity drops the result, while androidx restores
        // them.
        resultCallbacks.put(requestCode, onResult);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Consumer<Intent> onResult = resultCallbacks.remove(requestCode);
        // Unlike the androidx registry, which calls back on every result, other result codes skip
        // the callback here.
        if (onResult != null && resultCode == RESULT_OK) {
            onResult.accept(data);
        }
    }

    private ViewModelCreator defaultViewModelFactory0() {
        return new NewInstanceCreator();
    }

    public ModelStore viewModelStore() {
        if (store == null) {
            Object retained = getLastNonConfigurationInstance();
            store = retained instanceof ModelStore ? (ModelStore) retained : new ModelStore();
        }
        return store;
    }

    public ViewModelCreator defaultViewModelFactory() {
        return (ViewModelCreator) defaultFactoryLazy.getValue();
    }

    public ExtrasSnapshot creationExtras() {
        ViewModelExtras extras = new ViewModelExtras();
        if (getApplication() != null) {
            extras.set(ViewModelExtras.APPLICATION_KEY, getApplication());
        }
        if (getIntent() != null && getIntent().getExtras() != null) {
            extras.set(ViewModelExtras.DEFAULT_ARGS_KEY, getIntent().getExtras());
        }
        return extras;
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        // A store not read since recreation is lost here, while ComponentActivity passes the old
        // one on.
        return store;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        contextHelper.dispatch(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        contextHelper.clear();
        if (!isChangingConfigurations() && store != null) {
            store.clear();
        }
    }
}

// Stand-in for androidx.lifecycle.ViewModelStore: view models by key, cleared together.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ModelStore {
    private final LinkedHashMap<String, ViewModel> map = new LinkedHashMap<>();

    public ViewModel get(String key) {
        return map.get(key);
    }

    public void put(String key, ViewModel model) {
        ViewModel old = map.put(key, model);
        if (old != null && old != model) {
            old.clear();
        }
    }

    public void clear() {
        for (ViewModel model : new ArrayList<>(map.values())) {
            model.clear();
        }
        map.clear();
    }
}

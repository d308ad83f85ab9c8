package unnamed;

import java.util.Set;

/** The names of the view model classes that Hilt makes (those with a binding in the view model component). */
public final class ViewModelKeySet {
    public final Set<String> names;

    public ViewModelKeySet(Set<String> names) {
        this.names = names;
    }

    public boolean contains(Class modelClass) {
        return names.contains(modelClass.getName());
    }
}

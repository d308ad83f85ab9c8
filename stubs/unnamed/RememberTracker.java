// Stand-in for compose-runtime's RememberEventDispatcher: the holders being abandoned and the ones being remembered.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class RememberTracker {
    public final LinkedHashSet<Object> abandoning = new LinkedHashSet<>();
    public final ArrayList<Object> remembering = new ArrayList<>();
}

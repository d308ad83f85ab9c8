// Stand-in for kotlinx.coroutines' Dispatchers.Main as a field.
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class li1 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();
}

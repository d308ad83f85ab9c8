// Stand-in for kotlin's () -> Unit function type as the files name it.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Task extends Function0<Object> {
}

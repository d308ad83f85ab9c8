// Stand-in for compose-runtime's MutableScatterSet used while placing children.
package unnamed;

import java.util.HashSet;

public final class LookaheadSet extends HashSet<Object> {
}

// Stand-in for compose-runtime's SnapshotStateList.
package unnamed;

import java.util.ArrayList;

public final class SnapshotList extends ArrayList {
}

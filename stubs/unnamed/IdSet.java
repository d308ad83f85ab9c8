// Stand-in for Compose runtime's SnapshotIdSet (the stand-in keeps no invalid ids).
package unnamed;

public final class IdSet {
    public static final IdSet EMPTY = new IdSet();

    public IdSet withId(long id) {
        return this;
    }

    public IdSet merge(IdSet other) {
        return this;
    }

    public IdSet union(IdSet other) {
        return this;
    }
}

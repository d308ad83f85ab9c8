// Stand-in for the view-tree owner lookups, picked by kind.
package unnamed;

public final class OwnerLookup {
    public final byte kind;

    public OwnerLookup(byte kind) {
        this.kind = kind;
    }
}

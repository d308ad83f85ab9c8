/*
 * Versioned record holding one value. copy makes a new record for the given long with the same
 * value reference. copyFrom takes another record's value and casts it, so any subtype other than
 * ValueEntry throws.
 */
package unnamed;

public final class ValueEntry extends VersionedValue {
    public Object value;

    public ValueEntry(long j, Object obj) {
        super(j);
        this.value = obj;
    }

    @Override // unnamed.VersionedValue
    public final void copyFrom(VersionedValue versionedValue) {
        this.value = ((ValueEntry) versionedValue).value;
    }

    @Override // unnamed.VersionedValue
    public final VersionedValue copy(long j) {
        return new ValueEntry(j, this.value);
    }
}

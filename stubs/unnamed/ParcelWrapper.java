// Stand-in for the parcel a BlobBinder binds into.
package unnamed;

public final class ParcelWrapper {
}

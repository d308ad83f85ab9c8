// Stand-in for the adapter handing a ParcelWrapper to a binder.
package unnamed;

public final class ParcelAdapter {
    public final ParcelWrapper parcel;

    public ParcelAdapter(ParcelWrapper parcel) {
        this.parcel = parcel;
    }
}

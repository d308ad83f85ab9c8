/*
 * A Parcelable that carries an IntentSender, an Intent, a request code and flags, with its creator
 * taken from ParcelCreator tag 2.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class PendingIntentParcel implements Parcelable {
    public static final Parcelable.Creator<PendingIntentParcel> CREATOR = new ParcelCreator((byte) 2);
    public final Intent intent;
    public final int requestCode;
    public final IntentSender sender;
    public final int flags;

    public PendingIntentParcel(Parcel parcel) {
        // Fields are read in the order writeToParcel writes them: sender, intent, request code,
        // flags. Both sides must change together.
        Parcelable readParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
        // getClass() throws NullPointerException when the sender read back is null, so only the
        // intent may be absent.
        readParcelable.getClass();
        this.sender = (IntentSender) readParcelable;
        this.intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
        this.requestCode = parcel.readInt();
        this.flags = parcel.readInt();
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.sender, i);
        parcel.writeParcelable(this.intent, i);
        parcel.writeInt(this.requestCode);
        parcel.writeInt(this.flags);
    }
}

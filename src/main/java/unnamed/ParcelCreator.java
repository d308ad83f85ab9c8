/*
 * One Parcelable.Creator serves seven parcelable types, picked by the creator byte fixed at
 * construction. createFromParcel and newArray use the same byte-to-type mapping, so a creator
 * built with a given byte reads and allocates only that type.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    public final byte creator;

    public ParcelCreator(final byte creator) {
        super();
        this.creator = creator;
    }

    @Override
    public Object createFromParcel(final Parcel in) {
        switch (this.creator) {
            // Reads the int first, then a flag that is nonzero when an Intent follows. The writer
            // must use the same order, and a zero flag yields a null Intent.
            case 0 -> {
                final int int1 = in.readInt();
                Intent createFromParcel;
                if (in.readInt() != 0) {
                    createFromParcel = Intent.CREATOR.createFromParcel(in);
                } else {
                    createFromParcel = null;
                }
                return new IntentRequest(createFromParcel, int1);
            }
            case 1 -> {
                return new IntValue(in.readInt());
            }
            case 2 -> {
                return new PendingIntentParcel(in);
            }
            case 3 -> {
                return new ParcelImpl(in);
            }
            case 4 -> {
                return new FloatValue(in.readFloat());
            }
            case 5 -> {
                return new IntCounter(in.readInt());
            }
            // Any byte other than 0 to 5 reads a long into a LongValue.
            default -> {
                return new LongValue(in.readLong());
            }
        }
    }

    @Override
    public Object[] newArray(final int size) {
        switch (this.creator) {
            case 0 -> {
                return new IntentRequest[size];
            }
            case 1 -> {
                return new IntValue[size];
            }
            case 2 -> {
                return new PendingIntentParcel[size];
            }
            case 3 -> {
                return new ParcelImpl[size];
            }
            case 4 -> {
                return new FloatValue[size];
            }
            case 5 -> {
                return new IntCounter[size];
            }
            default -> {
                return new LongValue[size];
            }
        }
    }
}

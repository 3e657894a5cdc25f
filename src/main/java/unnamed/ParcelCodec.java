package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCodec {
    /** Writes 0 for null, else 1 and then the value. */
    public static void writeParcelable(Parcel dest, Parcelable value) {
        if (value == null) {
            dest.writeInt(0);
            return;
        }
        dest.writeInt(1);
        value.writeToParcel(dest, 0);
    }
}

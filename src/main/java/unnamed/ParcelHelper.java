package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public final class ParcelHelper {
    /** Reads a Bundle behind its presence int; 0 means null. */
    public static Bundle readParcelable(Parcel in) {
        return in.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(in);
    }
}

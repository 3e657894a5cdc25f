package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base of the parcelable objects. A subclass with fields writes them in its own writeToParcel; one
 * without fields is written as an empty object.
 */
public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelWriter.finishObject(dest, ParcelWriter.beginObject(dest, 20293));
    }
}

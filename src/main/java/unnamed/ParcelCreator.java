/*
 * Rebuilds a ParcelableSettings from a Parcel: after checking header 20293 and reading the
 * object's size, it walks field headers (id, size), reads ids 1 to 9 into locals, jumps to each
 * field's end, and finally passes all nine values to the constructor.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads the object that kind names (25: ParcelableSettings) by field id, as ParcelWriter wrote it.
 * An unknown id is skipped by its size, and a missing field keeps 0 or null.
 */
public final class ParcelCreator implements Parcelable.Creator<ParcelableSettings> {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public ParcelableSettings createFromParcel(Parcel in) {
        int header = in.readInt();
        if (header != 20293) {
            throw new BadParcelableException("Expected object header 20293, got " + header);
        }
        // The size counts the bytes after the size int, so adding the position just after reading
        // it gives the end; for example, size 40 read when the position is then 8 puts end at 48.
        int end = in.readInt() + in.dataPosition();
        int versionCode = 0, requestCode = 0, resultCode = 0, flags = 0, extraFlags = 0;
        long startTimeMillis = 0, endTimeMillis = 0;
        String packageName = null, accountName = null;
        while (in.dataPosition() < end) {
            int id = in.readInt();
            // Each field's end is computed the same way, from its own size and the position after
            // that size.
            int next = in.readInt() + in.dataPosition();
            switch (id) {
                case 1: versionCode = in.readInt(); break;
                case 2: requestCode = in.readInt(); break;
                case 3: resultCode = in.readInt(); break;
                case 4: startTimeMillis = in.readLong(); break;
                case 5: endTimeMillis = in.readLong(); break;
                case 6: packageName = in.readString(); break;
                case 7: accountName = in.readString(); break;
                case 8: flags = in.readInt(); break;
                case 9: extraFlags = in.readInt(); break;
                default: break;
            }
            // Jumping to next, rather than relying on how much the read consumed, keeps the loop
            // on the next header even for skipped ids or reads shorter than the field's size.
            in.setDataPosition(next);
        }
        return new ParcelableSettings(versionCode, requestCode, resultCode, startTimeMillis,
                endTimeMillis, packageName, accountName, flags, extraFlags);
    }

    @Override
    public ParcelableSettings[] newArray(int size) {
        // Returns an array of nulls of the requested length, as Parcelable.Creator requires.
        return new ParcelableSettings[size];
    }
}

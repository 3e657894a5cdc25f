/*
 * Immutable parcelable record of nine fields written in a tagged-field layout between beginObject
 * and finishObject. Each field is preceded by a header with its id and byte size (4 for ints, 8
 * for longs), or is written with its id by writeString. Field ids run 1 to 9 in declaration order,
 * and any reader must use the same ids.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSettings extends ParcelableBase {

        public final int versionCode;
        public final int requestCode;
        public final int resultCode;
        public final long startTimeMillis;
        public final long endTimeMillis;
        public final String packageName;
        public final String accountName;
        public final int flags;
        public final int extraFlags;
        public static final Parcelable.Creator<ParcelableSettings> CREATOR = new ParcelCreator(25);
        public ParcelableSettings(int versionCode, int requestCode, int resultCode, long startTimeMillis, long endTimeMillis, String packageName, String accountName, int flags, int extraFlags) {
            this.versionCode = versionCode;
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.startTimeMillis = startTimeMillis;
            this.endTimeMillis = endTimeMillis;
            this.packageName = packageName;
            this.accountName = accountName;
            this.flags = flags;
            this.extraFlags = extraFlags;
        }
        /**
         * The flags parameter shadows the field, so field 8 uses this.flags; without "this." the
         * writeToParcel argument would be written instead.
         */
        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            int headerStart = ParcelWriter.beginObject(dest, 20293);
            ParcelWriter.writeHeader(dest, 1, 4);
            dest.writeInt(versionCode);
            ParcelWriter.writeHeader(dest, 2, 4);
            dest.writeInt(requestCode);
            ParcelWriter.writeHeader(dest, 3, 4);
            dest.writeInt(resultCode);
            ParcelWriter.writeHeader(dest, 4, 8);
            dest.writeLong(startTimeMillis);
            ParcelWriter.writeHeader(dest, 5, 8);
            dest.writeLong(endTimeMillis);
            ParcelWriter.writeString(dest, 6, packageName);
            ParcelWriter.writeString(dest, 7, accountName);
            ParcelWriter.writeHeader(dest, 8, 4);
            dest.writeInt(this.flags);
            ParcelWriter.writeHeader(dest, 9, 4);
            dest.writeInt(extraFlags);
            // finishObject takes the position returned by beginObject and closes the object that
            // began there.
            ParcelWriter.finishObject(dest, headerStart);
        }
}

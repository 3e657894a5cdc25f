package unnamed;

import android.os.Parcel;

/**
 * Writes numbered fields. Each field, and the object holding them, starts with a header of two
 * ints: its id, then the byte size of what follows.
 */
public final class ParcelWriter {
    /** Writes a header whose size finishObject fills in; returns where the content starts. */
    public static int beginObject(Parcel dest, int id) {
        writeHeader(dest, id, 0);
        return dest.dataPosition();
    }

    public static void writeHeader(Parcel dest, int id, int size) {
        dest.writeInt(id);
        dest.writeInt(size);
    }

    /** A null value is not written, so the reader keeps its default. */
    public static void writeString(Parcel dest, int id, String value) {
        if (value == null) {
            return;
        }
        int start = beginObject(dest, id);
        dest.writeString(value);
        finishObject(dest, start);
    }

    public static void finishObject(Parcel dest, int start) {
        int end = dest.dataPosition();
        dest.setDataPosition(start - 4);
        dest.writeInt(end - start);
        dest.setDataPosition(end);
    }
}

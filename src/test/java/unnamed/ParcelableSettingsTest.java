/*
 * Checks ParcelableSettings' parcel format. Writing and then reading from position 0 gives back
 * every field, including a null string and longs beyond the int range. The reader skips field ids
 * it does not know, leaves the position at the object's end, and rejects an object with a
 * different header value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.os.BadParcelableException;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelableSettingsTest {
    /**
     * Writing leaves the position at the end, so each read starts by rewinding to 0.
     */
    private static ParcelableSettings read(Parcel parcel) {
        parcel.setDataPosition(0);
        return ParcelableSettings.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void roundTripKeepsEveryField() {
        Parcel parcel = Parcel.obtain();
        // 1L << 40 and -5L << 35 need the upper 32 bits, so a field stored as an int would lose
        // them.
        new ParcelableSettings(1, 2, 3, 1L << 40, -5L << 35, "pkg", null, 8, 9).writeToParcel(parcel, 0);
        ParcelableSettings copy = read(parcel);
        assertEquals(1, copy.versionCode);
        assertEquals(2, copy.requestCode);
        assertEquals(3, copy.resultCode);
        assertEquals(1L << 40, copy.startTimeMillis);
        assertEquals(-5L << 35, copy.endTimeMillis);
        assertEquals("pkg", copy.packageName);
        assertNull(copy.accountName);
        assertEquals(8, copy.flags);
        assertEquals(9, copy.extraFlags);
    }

    @Test
    public void readerSkipsUnknownFieldsAndRefusesAWrongHeader() {
        Parcel parcel = Parcel.obtain();
        int start = ParcelWriter.beginObject(parcel, 20293);
        // Field id 42 is followed by an 8-byte long that the reader does not know and must skip
        // whole.
        ParcelWriter.writeHeader(parcel, 42, 8);
        parcel.writeLong(-1);
        ParcelWriter.writeString(parcel, 7, "account");
        ParcelWriter.finishObject(parcel, start);
        // The int written after the object must still be readable afterwards. That proves the
        // reader stopped exactly at the object's end.
        parcel.writeInt(77);
        ParcelableSettings settings = read(parcel);
        assertEquals("account", settings.accountName);
        // Fields absent from the parcel keep their defaults of 0 and null.
        assertEquals(0, settings.versionCode);
        assertNull(settings.packageName);
        assertEquals(77, parcel.readInt());

        Parcel wrong = Parcel.obtain();
        // An empty object whose header value differs from the 20293 accepted above.
        ParcelWriter.finishObject(wrong, ParcelWriter.beginObject(wrong, 20294));
        assertThrows(BadParcelableException.class, () -> read(wrong));
    }
}

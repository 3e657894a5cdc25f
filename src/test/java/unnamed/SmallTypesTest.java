/*
 * Plain JUnit tests, without Robolectric, of ReadOnlyList's ListIterator and
 * CreatePublicKeyCredentialError's type string. The iterator walks forwards and back, with
 * nextIndex and previousIndex following the cursor. It throws NoSuchElementException past either
 * end and IndexOutOfBoundsException for a start outside 0 through size. It refuses every write, as
 * does the list itself.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.util.ListIterator;
import java.util.NoSuchElementException;
import org.junit.Test;

public class SmallTypesTest {
    @Test
    public void listItrWalksForwardsAndBack() {
        ListIterator<Object> it = new ReadOnlyList("a", "b", "c").listIterator();
        assertEquals(0, it.nextIndex());
        assertEquals("a", it.next());
        assertEquals("b", it.next());
        assertEquals("c", it.next());
        assertFalse(it.hasNext());
        // After three calls to next, the cursor sits at 3, so previousIndex is 2 and previous
        // returns "c".
        assertEquals(2, it.previousIndex());
        assertEquals("c", it.previous());
        assertEquals("b", it.previous());
        assertEquals("a", it.previous());
        // Back at the start, previousIndex is -1 and hasPrevious is false.
        assertEquals(-1, it.previousIndex());
        assertFalse(it.hasPrevious());
    }

    @Test
    public void listItrRefusesMovesPastTheEndsAndWrites() {
        ReadOnlyList list = new ReadOnlyList("a");
        // For a one-element list, start 1 equals size and is valid, but it leaves the iterator
        // already at the end.
        ListIterator<Object> atEnd = list.listIterator(1);
        assertThrows(NoSuchElementException.class, atEnd::next);
        assertThrows(NoSuchElementException.class, list.listIterator()::previous);
        // Valid starts run from 0 to size inclusive, so 2 and -1 are both out of range here.
        assertThrows(IndexOutOfBoundsException.class, () -> list.listIterator(2));
        assertThrows(IndexOutOfBoundsException.class, () -> list.listIterator(-1));
        // Writes are refused even where the cursor position would allow them.
        assertThrows(UnsupportedOperationException.class, () -> atEnd.add("b"));
        assertThrows(UnsupportedOperationException.class, () -> atEnd.set("b"));
        assertThrows(UnsupportedOperationException.class, atEnd::remove);
        assertThrows(UnsupportedOperationException.class, () -> list.add("b"));
    }

    @Test
    public void publicKeyCredentialErrorTypeEndsInTheDomErrorName() {
        CreatePublicKeyCredentialError error = new CreatePublicKeyCredentialError(new DomErrorType("NotAllowedError"), "msg");
        // The type is a fixed prefix, a slash, then the DomErrorType name, so "NotAllowedError"
        // becomes the suffix.
        assertEquals("androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/NotAllowedError", error.getType());
        assertEquals("msg", error.getMessage());
    }
}

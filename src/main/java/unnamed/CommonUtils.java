/*
 * Creates a new CancelSignal, a ParcelableBase with no fields of its own.
 */
package unnamed;

public final class CommonUtils {
    public static CancelSignal newCancelSignal() {
        return new CancelSignal();
    }
}

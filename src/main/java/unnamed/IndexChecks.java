package unnamed;

public final class IndexChecks {
    /** A position index may also equal size, the position after the last element. */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }
}

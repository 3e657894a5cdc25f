package unnamed;

/** Marks an object that callbacks are delivered to. */
public interface CallbackTarget {
}

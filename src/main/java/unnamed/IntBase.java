package unnamed;

/**
 * Holds one int.
 */
public class IntBase {
    public final int value;

    public IntBase(int value) {
        this.value = value;
    }
}

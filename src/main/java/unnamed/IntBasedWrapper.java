/*
 * Final IntBase subclass whose constructor only forwards the int to IntBase.
 */
package unnamed;

public final class IntBasedWrapper extends IntBase {

    public IntBasedWrapper(int value) {
        super(value);
    }
}

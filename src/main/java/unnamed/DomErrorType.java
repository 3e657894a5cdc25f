package unnamed;

/**
 * The name of a DOM error, such as "NotAllowedError".
 */
public final class DomErrorType {
    public final String value;

    public DomErrorType(String value) {
        this.value = value;
    }
}

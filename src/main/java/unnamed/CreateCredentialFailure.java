package unnamed;

/**
 * A failed credential creation: a type naming the kind of failure, and a message.
 */
public abstract class CreateCredentialFailure extends Exception {
    private final String type;

    public CreateCredentialFailure(String type, String message) {
        super(message);
        this.type = type;
    }

    public String getType() {
        return type;
    }
}

package unnamed;

/**
 * Credential creation error whose type is the public key credential DOM exception type followed
 * by the name of the DOM error.
 */
public final class CreatePublicKeyCredentialError extends CreateCredentialFailure {

    public static final int DEFAULT_CODE = 0;

    public static final int DEFAULT_FLAGS = 0;

    private static final String TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION = "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION";
    public final String type;

    /**
     * The type is the DOM exception prefix, then "/", then errorCode.value. errorCode and its
     * value must be non-null, because concat throws on null.
     */
    public CreatePublicKeyCredentialError(DomErrorType errorCode, String message) {
        super(TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION.concat("/").concat(errorCode.value),
                message);
        this.type = TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION.concat("/").concat(errorCode.value);
        if (type.length() <= 0) {
            ArgumentChecks.throwIllegalArgument("type must not be empty");
        }
    }

    @Override
    public final String getType() {
        return type;
    }
}

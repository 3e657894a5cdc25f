/*
 * Response code and debug message; newBuilder starts an unshared StatusBuilder, while
 * setDebugMessage writes field 2 in place.
 */
package unnamed;

/** Fields: 1 response code, 2 debug message. */
public final class ResultStatus extends ProtoMessage {
    public static StatusBuilder newBuilder() {
        return new StatusBuilder(new ResultStatus(), false);
    }

    public static void setDebugMessage(ResultStatus status, String debugMessage) {
        status.set(2, debugMessage);
    }
}

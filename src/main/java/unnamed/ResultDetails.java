/*
 * A billing result log entry; its static setters write fields 1 to 4 in place, and clearAction
 * stores null so field 2 is dropped from the encoding.
 */
package unnamed;

/** Fields: 1 kind, 2 action, 3 status, 4 purchase history. */
public final class ResultDetails extends ProtoMessage {
    public static MessageBuilder newBuilder() {
        // The builder starts unshared, so its writes go straight to this new instance.
        return new MessageBuilder(new ResultDetails(), false);
    }

    public static void setKind(ResultDetails details, int kind) {
        details.set(1, kind);
    }

    public static void setAction(ResultDetails details, ResultAction action) {
        details.set(2, action);
    }

    public static void clearAction(ResultDetails details) {
        details.set(2, null);
    }

    public static void setStatus(ResultDetails details, ResultStatus status) {
        details.set(3, status);
    }

    public static void setPurchaseHistory(ResultDetails details, PurchaseHistoryDetails history) {
        details.set(4, history);
    }
}

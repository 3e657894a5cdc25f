/*
 * Holds duplicate info in field 1, nested as a length-delimited message; toBuilder shares this
 * instance until a write copies it.
 */
package unnamed;

/** Fields: 1 duplicate info. */
public final class SubscriptionDetails extends ProtoMessage {
    public static void setDuplicateInfo(SubscriptionDetails details, DuplicateInfo duplicateInfo) {
        details.set(1, duplicateInfo);
    }

    /** An empty DuplicateInfo when none is set. */
    public DuplicateInfo getDuplicateInfo() {
        DuplicateInfo duplicateInfo = (DuplicateInfo) get(1);
        // The empty instance returned when unset is not stored, so writing to it leaves this
        // message unchanged.
        return duplicateInfo == null ? new DuplicateInfo() : duplicateInfo;
    }

    public MessageBuilder toBuilder() {
        return new SubscriptionDetailsBuilder(this, true);
    }
}

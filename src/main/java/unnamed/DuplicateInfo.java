/*
 * Holds the duplicate flag in field 1, written as varint 1 or 0; toBuilder shares this instance
 * until a write copies it.
 */
package unnamed;

/** Fields: 1 the duplicate flag. */
public final class DuplicateInfo extends ProtoMessage {
    public static void setDuplicate(DuplicateInfo duplicateInfo, boolean duplicate) {
        duplicateInfo.set(1, duplicate);
    }

    public MessageBuilder toBuilder() {
        return new DuplicateInfoBuilder(this, true);
    }
}

/*
 * Builder over a DuplicateInfo, adding no setters to MessageBuilder.
 */
package unnamed;

public final class DuplicateInfoBuilder extends MessageBuilder {
    public DuplicateInfoBuilder(ProtoMessage instance, boolean shared) {
        super(instance, shared);
    }
}

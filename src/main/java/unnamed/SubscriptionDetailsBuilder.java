/*
 * Builder over a SubscriptionDetails, adding no setters to MessageBuilder.
 */
package unnamed;

public final class SubscriptionDetailsBuilder extends MessageBuilder {
    public SubscriptionDetailsBuilder(ProtoMessage instance, boolean shared) {
        super(instance, shared);
    }
}

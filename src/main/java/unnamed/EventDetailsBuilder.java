/*
 * Builder over an EventDetails, adding no setters to MessageBuilder.
 */
package unnamed;

public final class EventDetailsBuilder extends MessageBuilder {
    public EventDetailsBuilder(ProtoMessage instance, boolean shared) {
        super(instance, shared);
    }
}

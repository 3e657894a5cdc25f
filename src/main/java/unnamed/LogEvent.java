package unnamed;

/**
 * Fields: 1 client info, then what the event is about: 2 event details, 3 subscription details,
 * 4 feature event, 5 result details, 6 purchase data or 7 optional event.
 */
public final class LogEvent extends ProtoMessage {
    public static LogEventBuilder newBuilder() {
        return new LogEventBuilder(new LogEvent(), false);
    }

    public static void setEventDetails(LogEvent event, EventDetails details) {
        event.set(2, details);
    }

    public static void setSubscriptionDetails(LogEvent event, SubscriptionDetails details) {
        event.set(3, details);
    }

    public static void setFeatureEvent(LogEvent event, FeatureEventDetails details) {
        event.set(4, details);
    }

    public static void setResultDetails(LogEvent event, ResultDetails details) {
        event.set(5, details);
    }

    public static void setPurchaseData(LogEvent event, PurchaseDataDetails details) {
        event.set(6, details);
    }

    public static void setOptionalEvent(LogEvent event, OptionalEventDetails details) {
        event.set(7, details);
    }
}

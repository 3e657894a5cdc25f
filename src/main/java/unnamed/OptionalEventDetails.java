package unnamed;

/** A log message whose fields no caller sets. */
public final class OptionalEventDetails extends ProtoMessage {
}

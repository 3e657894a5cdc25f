package unnamed;

/** A log message whose fields no caller sets. */
public final class FeatureEventDetails extends ProtoMessage {
}

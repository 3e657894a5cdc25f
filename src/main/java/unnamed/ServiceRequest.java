package unnamed;

/** Sent to the identity service as an object with no fields. */
public final class ServiceRequest extends ParcelableBase {
}

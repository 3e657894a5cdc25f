package unnamed;

/** Receives a result Bundle from the service, as NotificationCallback does. */
public abstract class BundleResultCallback extends NotificationCallback {
}

package unnamed;

/** A remote call made on a service client, completing the callback's task. */
public interface ClientRemoteCall {
    void accept(Object provider, Object callback);
}

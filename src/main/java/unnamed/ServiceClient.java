package unnamed;

/** A connected service: getService gives the proxy that calls it. */
public abstract class ServiceClient {
    private final BaseBinderProxy service;

    protected ServiceClient(BaseBinderProxy service) {
        this.service = service;
    }

    public BaseBinderProxy getService() {
        return service;
    }
}

/*
 * Wraps a connected IBinder in an IdentityServiceProxy that getService returns.
 */
package unnamed;

import android.os.IBinder;

public final class IdentityServiceClient extends ServiceClient {
    public IdentityServiceClient(IBinder service) {
        super(new IdentityServiceProxy(service));
    }
}

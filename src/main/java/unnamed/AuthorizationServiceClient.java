/*
 * Wraps a connected IBinder in an AuthorizationServiceProxy, which getService then returns.
 */
package unnamed;

import android.os.IBinder;

public final class AuthorizationServiceClient extends ServiceClient {
    public AuthorizationServiceClient(IBinder service) {
        super(new AuthorizationServiceProxy(service));
    }
}

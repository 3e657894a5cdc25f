/*
 * Ties a remote IBinder to the authorization descriptor, which createData writes as each request's
 * interface token.
 */
package unnamed;

import android.os.IBinder;

public final class AuthorizationServiceProxy extends BaseBinderProxy {
    public static final String DESCRIPTOR = "unnamed.IAuthorizationService";

    public AuthorizationServiceProxy(IBinder remote) {
        super(remote, DESCRIPTOR, 0);
    }
}

/*
 * Ties a remote IBinder to the identity descriptor, which createData writes as each request's
 * interface token.
 */
package unnamed;

import android.os.IBinder;

public final class IdentityServiceProxy extends BaseBinderProxy {
    public static final String DESCRIPTOR = "unnamed.IIdentityService";

    public IdentityServiceProxy(IBinder remote) {
        super(remote, DESCRIPTOR, 0);
    }
}

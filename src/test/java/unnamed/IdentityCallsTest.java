/*
 * Checks that MessengerIpcClient, given an IdentityApiClient, a kind and a request, completes a
 * TaskSource through the matching service client. It also checks that ResultCallbackStub turns a
 * non-zero status into a failed task. IdentityServiceStandIn answers each one-way call through its
 * callback with status 0 and a Bundle whose "code" is the transaction code. It records each code
 * in served, so served shows which transaction each kind used.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.ServiceSpecificException;
import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.auth.api.identity.ClearTokenRequest;
import com.google.android.gms.auth.api.identity.RevokeAccessRequest;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IdentityCallsTest {
    private final IdentityApiClient apiClient = new IdentityApiClient();

    /**
     * Success is checked right after accept with no waiting, so the whole round trip through the
     * callback must finish inside that call.
     */
    private TaskHandle call(ServiceClient serviceClient, int kind, Object request) {
        TaskSource source = new TaskSource();
        new MessengerIpcClient(apiClient, kind, request).accept(serviceClient, source);
        assertTrue(source.getTask().isSuccessful());
        return source.getTask();
    }

    @Test
    public void eachKindCompletesThroughItsServiceAndCode() {
        IdentityServiceStandIn authorization = new IdentityServiceStandIn(AuthorizationServiceProxy.DESCRIPTOR);
        AuthorizationServiceClient authorizationClient = new AuthorizationServiceClient(authorization);
        // Kinds 0 and 1 complete with a null result, while kind 2 gets the callback's Bundle.
        assertNull(call(authorizationClient, 0, new RevokeAccessRequest()).getResult());
        assertNull(call(authorizationClient, 1, new ClearTokenRequest()).getResult());
        assertEquals(1, ((Bundle) call(authorizationClient, 2, new AuthorizationRequest()).getResult()).getInt("code"));
        // Kinds 0, 1 and 2 were served by transactions 3, 4 and 1, in that order.
        assertEquals(Arrays.asList(3, 4, 1), authorization.served);

        IdentityServiceStandIn identity = new IdentityServiceStandIn(IdentityServiceProxy.DESCRIPTOR);
        IdentityServiceClient identityClient = new IdentityServiceClient(identity);
        // On the identity service, kind 3 uses transaction 3 and kind 9 uses transaction 1, as
        // served confirms below.
        assertEquals(3, ((Bundle) call(identityClient, 3, new ServiceRequest()).getResult()).getInt("code"));
        assertEquals(1, ((Bundle) call(identityClient, 9, new StartRequest()).getResult()).getInt("code"));
        assertEquals(Arrays.asList(3, 1), identity.served);
    }

    @Test
    public void nonZeroStatusFailsTheTaskWithCodeAndMessage() throws RemoteException {
        TaskSource source = new TaskSource();
        // The status is laid out as IdentityServiceStandIn writes it, an int code and then a
        // message string, here with no result Bundle after it.
        Parcel status = Parcel.obtain();
        status.writeInt(8);
        status.writeString("denied");
        // The test calls transact on the stub directly in place of a remote service, with no reply
        // parcel.
        new ResultCallbackStub(apiClient, source, 1).transact(Binder.FIRST_CALL_TRANSACTION, status, null, 0);
        // This later setResult(null) leaves the task failed, which shows the stub's earlier
        // failure is kept.
        source.setResult(null);
        assertFalse(source.getTask().isSuccessful());
        ServiceSpecificException failure = (ServiceSpecificException) source.getTask().getException();
        // The error code 8 and the message "denied" come straight from the status parcel.
        assertEquals(8, failure.errorCode);
        assertEquals("denied", failure.getMessage());
    }
}

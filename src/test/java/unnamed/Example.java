/*
 * Prints one result from each area rather than asserting it. The areas are a list and an error
 * type, a ParcelableSettings parcel round trip, a billing query, a logged event read back from
 * LogDestinations.DEFAULT, an authorization call answered through IdentityServiceStandIn, and a
 * resend answered by MessengerHostStandIn.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Makes one call into each area of the library against the stand-ins and prints what came back. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    /**
     * The parameter is an Object so that results typed as Object, such as a task's getResult, can
     * be passed without a cast at the call site.
     */
    private static String show(Object bundle) {
        ((Bundle) bundle).size(); // unparcels it, so that its entries print
        return bundle.toString();
    }

    @Test
    public void run() throws Exception {
        System.out.println("1. list: " + new ReadOnlyList("a", "b", "c") + ", error type: "
                + new CreatePublicKeyCredentialError(new DomErrorType("NotAllowedError"), "msg").getType());

        Parcel parcel = Parcel.obtain();
        new ParcelableSettings(1, 2, 3, 4, 5, "pkg", "account", 6, 7).writeToParcel(parcel, 0);
        // Writing leaves the data position at the end of the parcel, so it is rewound before
        // CREATOR reads the fields back.
        parcel.setDataPosition(0);
        ParcelableSettings settings = ParcelableSettings.CREATOR.createFromParcel(parcel);
        System.out.println("2. settings read back: " + settings.packageName + ", " + settings.accountName);

        String descriptor = "unnamed.ICredentialService";
        CredentialServiceProxy billing = new CredentialServiceProxy(new BillingServiceStandIn(descriptor), descriptor, 0);
        System.out.println("3. billing answer: " + show(billing.fetchBundle("pkg", "request", "key")));

        MessengerIpcClient logger = new MessengerIpcClient(RuntimeEnvironment.getApplication(), new ClientInfo());
        logger.logWithCode(new EventDetails(), 3);
        // Reads the first delivery of the shared static DEFAULT. Anything delivered to it earlier
        // in the same process would be shown here instead.
        LogDestinations.Delivery delivery = LogDestinations.DEFAULT.received.get(0);
        System.out.println("4. logged under " + delivery.name + "/" + delivery.encoding + ": " + delivery.payload.length + " bytes");

        TaskSource source = new TaskSource();
        // Kind 2 with an AuthorizationRequest is answered through the callback binder with a
        // Bundle whose "code" is the transaction code served.
        new MessengerIpcClient(new IdentityApiClient(), 2, new AuthorizationRequest()).accept(
                new AuthorizationServiceClient(new IdentityServiceStandIn(AuthorizationServiceProxy.DESCRIPTOR)), source);
        System.out.println("5. authorize: " + show(source.getTask().getResult()));

        Bundle extras = new Bundle();
        extras.putString("request", "again");
        Bundle reply = new Bundle();
        // The "google.messenger" key in the reply is what makes then resend the extras. A reply
        // without it is passed back unchanged.
        reply.putString("google.messenger", "host");
        TaskSource first = new TaskSource();
        first.setResult(reply);
        TaskHandle resent = (TaskHandle) new MessengerIpcClient(new MessengerRpc(new MessengerHostStandIn().messenger), 10, extras).then(first.getTask());
        // Idling the main looper lets MessengerHostStandIn's handler run and send its echo back
        // before the result is read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("6. messenger reply: " + resent.getResult());
    }
}

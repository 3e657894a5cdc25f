/*
 * Drives CredentialServiceProxy against a BillingServiceStandIn binder in the same process and
 * checks what each call returns. BillingServiceStandIn reads each transaction's strings into arg0,
 * arg1 and so on, and copies the entries of any request Bundle into its answer. It sets
 * RESPONSE_CODE to 0 for a non-empty package name and to 5 otherwise. The int calls return only
 * that code, the Bundle calls return the whole answer, and the callback calls deliver the answer
 * through their callback.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.RemoteException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CredentialServiceProxyTest {
    private static final String DESCRIPTOR = "unnamed.ICredentialService";
    /**
     * Both sides get the same DESCRIPTOR because BillingServiceStandIn calls enforceInterface with
     * the descriptor it was built with. The interface token written for each call must therefore
     * match it.
     */
    private final CredentialServiceProxy proxy = new CredentialServiceProxy(new BillingServiceStandIn(DESCRIPTOR), DESCRIPTOR, 0);
    private final List<Bundle> results = new ArrayList<>();

    /**
     * Each Bundle holds one entry mapping the key to key + "-value", so bundle("a") holds a ->
     * "a-value". That lets a test see whether a request's entries reached the answer.
     */
    private static Bundle bundle(String key) {
        Bundle bundle = new Bundle();
        bundle.putString(key, key + "-value");
        return bundle;
    }

    /** The answer is code 0 and holds the strings sent, in order, and nothing more. */
    private static void assertAnswer(Bundle answer, String... strings) {
        // The default of -1 makes a missing RESPONSE_CODE fail instead of passing as 0.
        assertEquals(0, answer.getInt("RESPONSE_CODE", -1));
        for (int i = 0; i < strings.length; i++) {
            assertTrue(answer.containsKey("arg" + i));
            assertEquals(strings[i], answer.getString("arg" + i));
        }
        // Checking that the next key is absent shows no extra string was read. With two expected
        // strings, it checks that arg2 is missing.
        assertFalse(answer.containsKey("arg" + strings.length));
    }

    @Test
    public void intQueriesGetTheResponseCode() throws RemoteException {
        assertEquals(0, proxy.callForInt(3, "pkg", "key"));
        assertEquals(0, proxy.callForIntWithBundle(3, "pkg", "key", bundle("a")));
    }

    @Test
    public void bundleQueriesGetTheirArgumentsBackInOrder() throws RemoteException {
        assertAnswer(proxy.callForBundle("pkg", "key", bundle("a")), "pkg", "key");
        Bundle withExtras = proxy.callForBundleWithExtras("pkg", "key", bundle("a"));
        assertAnswer(withExtras, "pkg", "key");
        assertEquals("a-value", withExtras.getString("a"));
        // The trailing null expects an arg3 key whose value is null. containsKey is true for a key
        // stored with a null value, and getString returns null for it.
        assertAnswer(proxy.fetchBundle("pkg", "request", "key"), "pkg", "request", "key", null);
        assertAnswer(proxy.fetchBundleWithBundle(3, "pkg", "key", "authority", bundle("a")), "pkg", "key", "authority", null);
        // Unlike fetchBundle, this call must leave exactly three strings with no null fourth.
        assertAnswer(proxy.fetchBundleNoBundle("pkg", "request", "key"), "pkg", "request", "key");
        assertAnswer(proxy.fetchBundleWithCode(3, "pkg", "key", "authority", bundle("a")), "pkg", "key", "authority");
        // Both request Bundles' entries must reach the one answer, next to the two strings.
        Bundle two = proxy.fetchBundleTwoBundles(3, "pkg", "key", bundle("a"), bundle("b"));
        assertAnswer(two, "pkg", "key");
        assertEquals("a-value", two.getString("a"));
        assertEquals("b-value", two.getString("b"));
    }

    @Test
    public void callbackRequestsAnswerThroughTheCallback() throws RemoteException {
        // Each callback only appends its Bundle to results, so results keeps the order in which
        // the callbacks fired.
        proxy.sendNotification("pkg", bundle("a"), new NotificationCallback() {
            @Override public void onResult(Bundle result) { results.add(result); }
        });
        proxy.sendNotificationWithResultCallback("pkg", bundle("a"), new BundleResultCallback() {
            @Override public void onResult(Bundle result) { results.add(result); }
        });
        proxy.sendWithStatusCallback("pkg", bundle("a"), new StatusCallback() {
            @Override public void onResult(Bundle result) { results.add(result); }
        });
        proxy.sendWithReplyCallback("pkg", bundle("a"), new ReplyCallback() {
            @Override public void onResult(Bundle result) { results.add(result); }
        });
        proxy.sendWithResultCallback("pkg", bundle("a"), new BundleResultCallback() {
            @Override public void onResult(Bundle result) { results.add(result); }
        });
        // The count is checked straight after the calls with no waiting, so each callback must
        // have fired during its own call.
        assertEquals(5, results.size());
        for (Bundle result : results) {
            assertAnswer(result, "pkg");
            assertEquals("a-value", result.getString("a"));
        }
    }

    @Test
    public void emptyPackageNameGetsResponseCode5() throws RemoteException {
        // With an empty package name, BillingServiceStandIn sets code 5. The int call returns that
        // code itself, and the Bundle call carries it under RESPONSE_CODE.
        assertEquals(5, proxy.callForInt(3, "", "key"));
        assertEquals(5, proxy.callForBundle("", "key", bundle("a")).getInt("RESPONSE_CODE"));
    }
}

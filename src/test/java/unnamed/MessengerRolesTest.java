/*
 * Checks how MessengerIpcClient wraps a binder according to its interface descriptor, and when its
 * then step resends extras. A Messenger binder fills target. A binder described as
 * "com.google.android.gms.iid.IMessengerCompat" fills delegate with a MessengerCompat. Any other
 * descriptor makes the constructor throw RemoteException. MessengerHostStandIn echoes each message
 * back, so a resend returns the extras.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.os.Messenger;
import android.os.RemoteException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessengerRolesTest {
    /**
     * attachInterface with a null interface gives the binder a descriptor and no local object, so
     * the descriptor alone tells these binders apart.
     */
    private static Binder binderFor(String descriptor) {
        Binder binder = new Binder();
        binder.attachInterface(null, descriptor);
        return binder;
    }

    @Test
    public void binderIsWrappedByItsInterface() throws RemoteException {
        MessengerIpcClient messenger = new MessengerIpcClient(new MessengerHostStandIn().messenger.getBinder());
        assertTrue(messenger.target instanceof Messenger);
        assertNull(messenger.delegate);
        MessengerIpcClient compat = new MessengerIpcClient(binderFor("com.google.android.gms.iid.IMessengerCompat"));
        assertTrue(compat.delegate instanceof MessengerCompat);
        assertNull(compat.target);
        // "android.os.IOther" matches neither role, so the constructor throws instead of leaving
        // both fields null.
        assertThrows(RemoteException.class, () -> new MessengerIpcClient(binderFor("android.os.IOther")));
    }

    @Test
    public void thenResendsTheExtrasOnlyWhenTheReplyAsksForIt() {
        Bundle extras = new Bundle();
        extras.putString("request", "again");
        MessengerIpcClient client = new MessengerIpcClient(new MessengerRpc(new MessengerHostStandIn().messenger), 10, extras);

        TaskSource failed = new TaskSource();
        failed.setException(new RemoteException());
        // assertSame requires the very same task object back, not a new task with the same
        // outcome.
        assertSame(failed.getTask(), client.then(failed.getTask()));
        TaskSource plain = new TaskSource();
        plain.setResult(new Bundle());
        assertSame(plain.getTask(), client.then(plain.getTask()));

        Bundle reply = new Bundle();
        // The value does not matter, only the key. The resent task's result holds the extras'
        // "request", not this reply's contents.
        reply.putString("google.messenger", "x");
        TaskSource resend = new TaskSource();
        resend.setResult(reply);
        TaskHandle resent = (TaskHandle) client.then(resend.getTask());
        // The echo is posted to the main looper, so it only arrives once the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(resent.isSuccessful());
        assertEquals("again", ((Bundle) resent.getResult()).getString("request"));
    }
}

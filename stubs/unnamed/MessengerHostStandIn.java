package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

/**
 * Stand-in for the remote messenger host: a Messenger on the main looper that answers each message
 * by sending its data back to its replyTo.
 */
public final class MessengerHostStandIn {
    public final Messenger messenger = new Messenger(new Handler(Looper.getMainLooper(), message -> {
        Message reply = Message.obtain();
        reply.setData(message.getData());
        try {
            message.replyTo.send(reply);
        } catch (RemoteException e) {
            Log.w("MessengerHostStandIn", "Reply failed", e);
        }
        return true;
    }));
}

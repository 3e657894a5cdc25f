/*
 * Turns a Messenger exchange into a task: the outgoing message carries a reply Messenger whose
 * handler completes the task with the reply's data, and a failed send fails the task at once.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

/** Sends extras over a Messenger; the task completes with the data of the reply. */
public final class MessengerRpc {
    private final Messenger messenger;

    public MessengerRpc(Messenger messenger) {
        this.messenger = messenger;
    }

    public TaskHandle send(Bundle extras) {
        TaskSource source = new TaskSource();
        Message message = Message.obtain();
        message.setData(extras);
        // The handler runs on the main looper; a second reply changes nothing, since the task
        // completes only once.
        message.replyTo = new Messenger(new Handler(Looper.getMainLooper(), reply -> {
            source.setResult(reply.getData());
            return true;
        }));
        try {
            messenger.send(message);
        } catch (RemoteException e) {
            source.setException(e);
        }
        return source.getTask();
    }
}

package unnamed;

import android.os.IBinder;

/** A messenger reached through the IMessengerCompat interface. */
public final class MessengerCompat {
    public final IBinder binder;

    public MessengerCompat(IBinder binder) {
        this.binder = binder;
    }
}

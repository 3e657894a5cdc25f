package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder the service calls back with a result Bundle; a caller subclasses it to receive onResult.
 */
public abstract class NotificationCallback extends Binder {
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != FIRST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        onResult(ParcelHelper.readParcelable(data));
        return true;
    }

    public abstract void onResult(Bundle result);
}

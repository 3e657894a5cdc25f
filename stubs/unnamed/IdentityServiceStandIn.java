package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the remote identity services (a sign-in service is not rebuilt). Each one-way call
 * is answered through its callback binder with status 0 and a result Bundle whose "code" is the
 * transaction code served; served keeps those codes in order.
 */
public final class IdentityServiceStandIn extends Binder {
    private final String descriptor;
    public final List<Integer> served = new ArrayList<>();

    public IdentityServiceStandIn(String descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code < FIRST_CALL_TRANSACTION || code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(descriptor);
        IBinder callback = data.readStrongBinder();
        served.add(code);
        Bundle result = new Bundle();
        result.putInt("code", code);
        Parcel answer = Parcel.obtain();
        answer.writeInt(0);
        answer.writeString(null);
        ParcelCodec.writeParcelable(answer, result);
        callback.transact(FIRST_CALL_TRANSACTION, answer, null, FLAG_ONEWAY);
        answer.recycle();
        return true;
    }
}

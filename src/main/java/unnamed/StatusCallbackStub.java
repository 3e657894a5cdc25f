package unnamed;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.ServiceSpecificException;

/**
 * Binder the identity service calls back with a status (int code, String message). Code 0
 * completes the task; any other fails it with a ServiceSpecificException carrying code and message.
 */
public class StatusCallbackStub extends Binder {
    public final IdentityApiClient client;
    public final TaskSource source;
    public final int tag;

    public StatusCallbackStub(IdentityApiClient client, TaskSource source, int tag) {
        this.client = client;
        this.source = source;
        this.tag = tag;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != FIRST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        int status = data.readInt();
        String message = data.readString();
        if (status == 0) {
            source.setResult(readResult(data));
        } else {
            source.setException(new ServiceSpecificException(status, message));
        }
        return true;
    }

    /** What follows a successful status; a status callback has no result. */
    Object readResult(Parcel data) {
        return null;
    }
}

package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

/**
 * Client side of a remote interface: writes the interface token and sends transactions to remote.
 */
public class BaseBinderProxy {
    public final IBinder remote;
    public final String descriptor;
    public final int num;

    public BaseBinderProxy(IBinder remote, String descriptor, int num) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.num = num;
    }

    public Parcel createData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Waits for the reply and rethrows an exception the service wrote into it; recycles data. */
    public Parcel transactForReply(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    public void transact(Parcel data, int code) throws RemoteException {
        transactForReply(data, code).recycle();
    }

    /** Sends without waiting; a failed send is logged and dropped. */
    public void transactOneway(Parcel data, int code) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            Log.w("BaseBinderProxy", "One-way call " + code + " failed", e);
        } finally {
            data.recycle();
        }
    }
}

package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the remote billing service, which is not rebuilt. It reads each call's arguments in
 * the order CredentialServiceProxy writes them and answers unpaid: it never reports a purchase.
 * RESPONSE_CODE is 0 when the package name is non-empty, else 5. A Bundle answer also carries the
 * strings read (arg0, arg1, ... in order) and the entries of the request Bundles.
 */
public final class BillingServiceStandIn extends Binder {
    private final String descriptor;

    public BillingServiceStandIn(String descriptor) {
        this.descriptor = descriptor;
    }

    /** The arguments of each call: i an int, s a string, b a Bundle, c a callback binder. */
    private static String arguments(int code) {
        switch (code) {
            case 1: return "iss";
            case 10: case 12: case 902: return "issb";
            case 3: return "issss";
            case 4: return "isss";
            case 8: return "issssb";
            case 11: return "isssb";
            case 901: return "issbb";
            case 1201: case 1301: case 1501: case 1601: case 2101: return "isbc";
            default: return null;
        }
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String arguments = arguments(code);
        if (arguments == null) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(descriptor);
        Bundle answer = new Bundle();
        IBinder callback = null;
        int strings = 0;
        for (char argument : arguments.toCharArray()) {
            if (argument == 'i') {
                data.readInt();
            } else if (argument == 's') {
                answer.putString("arg" + strings++, data.readString());
            } else if (argument == 'b') {
                answer.putAll(ParcelHelper.readParcelable(data));
            } else {
                callback = data.readStrongBinder();
            }
        }
        String packageName = answer.getString("arg0");
        int responseCode = packageName == null || packageName.isEmpty() ? 5 : 0;
        answer.putInt("RESPONSE_CODE", responseCode);
        if (reply != null) {
            reply.writeNoException();
        }
        if (callback != null) {
            Parcel result = Parcel.obtain();
            ParcelCodec.writeParcelable(result, answer);
            callback.transact(FIRST_CALL_TRANSACTION, result, null, FLAG_ONEWAY);
            result.recycle();
        } else if (code == 1 || code == 10) {
            reply.writeInt(responseCode);
        } else {
            ParcelCodec.writeParcelable(reply, answer);
        }
        return true;
    }
}

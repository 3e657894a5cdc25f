/*
 * Client-side binder proxy that packs credential-service calls into parcels and hands them to the
 * transaction helpers of BaseBinderProxy. Every request starts with an int, either the caller's
 * callSpecifier or a fixed value, then the package name, then strings, bundles or a callback
 * binder in a fixed order that forms the wire layout. Methods that return a value send with
 * transactForReply and read one int or one bundle from the reply before recycling it. Methods that
 * pass a callback binder return nothing and get their outcome through that callback, and most of
 * them are sent one-way.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Holds no state of its own; each call builds a new data parcel with createData.
 */
public final class CredentialServiceProxy extends BaseBinderProxy implements CredentialService {
    /**
     * Sends callSpecifier, package name and key hash, and returns the single int in the reply; the
     * reply is read fully before recycle, since a recycled parcel must not be read again.
     */
    public final int callForInt(int callSpecifier, String packageName, String keyHash) throws RemoteException {
        Parcel data = createData();
        data.writeInt(callSpecifier);
        data.writeString(packageName);
        data.writeString(keyHash);
        Parcel reply = transactForReply(data, 1);
        int result = reply.readInt();
        reply.recycle();

        return result;
    }
    public final int callForIntWithBundle(int callSpecifier, String packageName, String keyHash, Bundle bundle) throws RemoteException {
        Parcel data = createData();
        data.writeInt(callSpecifier);
        data.writeString(packageName);
        data.writeString(keyHash);
        // The 1 written before the bundle is the non-null marker that precedes a parcelable in
        // this format; bundle must be non-null, or writeToParcel throws NullPointerException.
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        Parcel reply = transactForReply(data, 10);
        int result = reply.readInt();
        reply.recycle();

        return result;
    }
    /**
     * Same request shape as callForBundleWithExtras, with the leading int fixed at 9; only the
     * code given to transactForReply differs (902 here, 12 there).
     */
    public final Bundle callForBundle(String packageName, String keyHash, Bundle bundle) throws RemoteException {
        Parcel data = createData();
        data.writeInt(9);
        data.writeString(packageName);
        data.writeString(keyHash);
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        Parcel reply = transactForReply(data, 902);
        // The bundle is decoded from the reply before recycle, while the reply is still valid.
        Bundle returnValue = ParcelHelper.readParcelable(reply);

        reply.recycle();
        return returnValue;
    }
    public final Bundle callForBundleWithExtras(String packageName, String keyHash, Bundle bundle) throws RemoteException {
        Parcel data = createData();
        data.writeInt(9);
        data.writeString(packageName);
        data.writeString(keyHash);
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        Parcel reply = transactForReply(data, 12);
        Bundle returnValue = ParcelHelper.readParcelable(reply);
        reply.recycle();

        return returnValue;
    }
    /**
     * Layout: 3, package name, request hash, key hash and an explicit null string;
     * fetchBundleNoBundle sends the same first four values without the trailing null and under a
     * different code, so the two are not interchangeable.
     */
    public final Bundle fetchBundle(String packageName, String requestHash, String keyHash) throws RemoteException {
        Parcel data = createData();
        data.writeInt(3);
        data.writeString(packageName);
        data.writeString(requestHash);
        data.writeString(keyHash);
        data.writeString(null);
        Parcel reply = transactForReply(data, 3);
        Bundle result = ParcelHelper.readParcelable(reply);
        reply.recycle();

        return result;
    }
    public final Bundle fetchBundleWithBundle(int callSpecifier, String packageName, String keyHash, String authorityHash, Bundle bundle) throws RemoteException {
        Parcel data = createData();
        data.writeInt(callSpecifier);
        data.writeString(packageName);
        data.writeString(keyHash);
        data.writeString(authorityHash);
        // The null string fills the slot between the authority hash and the bundle marker;
        // dropping it would shift the bundle forward by one field.
        data.writeString(null);
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        Parcel reply = transactForReply(data, 8);
        Bundle result = ParcelHelper.readParcelable(reply);
        reply.recycle();

        return result;
    }
    public final Bundle fetchBundleNoBundle(String packageName, String requestHash, String keyHash) throws RemoteException {
        Parcel data = createData();
        data.writeInt(3);
        data.writeString(packageName);
        data.writeString(requestHash);
        data.writeString(keyHash);
        Parcel reply = transactForReply(data, 4);

        Bundle result = ParcelHelper.readParcelable(reply);
        reply.recycle();
        return result;
    }
    /**
     * Like fetchBundleWithBundle but without the null string slot, and sent under code 11 instead
     * of 8.
     */
    public final Bundle fetchBundleWithCode(int callSpecifier, String packageName, String keyHash, String authority, Bundle bundle) throws RemoteException {
        Parcel data = createData();
        data.writeInt(callSpecifier);
        data.writeString(packageName);
        data.writeString(keyHash);
        data.writeString(authority);
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        Parcel reply = transactForReply(data, 11);
        Bundle result = ParcelHelper.readParcelable(reply);
        reply.recycle();

        return result;
    }
    /**
     * Each bundle gets its own 1 marker written just before it, and first must precede second to
     * keep their positions in the layout.
     */
    public final Bundle fetchBundleTwoBundles(int callSpecifier, String packageName, String keyHash, Bundle first, Bundle second) throws RemoteException {
        Parcel data = createData();
        data.writeInt(callSpecifier);
        data.writeString(packageName);
        data.writeString(keyHash);
        data.writeInt(1);
        first.writeToParcel(data, 0);
        data.writeInt(1);
        second.writeToParcel(data, 0);
        Parcel reply = transactForReply(data, 901);
        Bundle result = ParcelHelper.readParcelable(reply);
        reply.recycle();
        return result;
    }
    /**
     * One-way: returns once the parcel is handed off, declares no RemoteException, and delivers
     * its outcome only through callback, whose binder is written last.
     */
    public final void sendNotification(String packageName, Bundle bundle, NotificationCallback callback) {
        Parcel data = createData();
        data.writeInt(21);
        data.writeString(packageName);
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        // writeStrongBinder sends the callback as a live binder, so the service can call back into
        // this process.
        data.writeStrongBinder(callback);
        transactOneway(data, 1501);
    }
    public final void sendNotificationWithResultCallback(String packageName, Bundle bundle, BundleResultCallback callback) {
        Parcel data = createData();
        data.writeInt(21);
        data.writeString(packageName);
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        data.writeStrongBinder(callback);
        transactOneway(data, 1601);
    }
    /**
     * Unlike the three one-way senders, this method and sendWithResultCallback use transact, which
     * may throw RemoteException; they still read no reply here, and the result arrives on cb.
     */
    public final void sendWithStatusCallback(String packageName, Bundle bundle, StatusCallback cb) throws RemoteException {
        Parcel data = createData();
        data.writeInt(18);
        data.writeString(packageName);
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        data.writeStrongBinder(cb);
        transact(data, 1301);
    }
    public final void sendWithReplyCallback(String packageName, Bundle bundle, ReplyCallback cb) {
        Parcel data = createData();
        data.writeInt(25);
        data.writeString(packageName);
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        data.writeStrongBinder(cb);
        transactOneway(data, 2101);
    }
    public final void sendWithResultCallback(String packageName, Bundle bundle, BundleResultCallback cb) throws RemoteException {
        Parcel data = createData();
        data.writeInt(12);
        data.writeString(packageName);
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        data.writeStrongBinder(cb);
        transact(data, 1201);
    }
    /**
     * binder, descriptor and num go unchanged to BaseBinderProxy; nothing else is stored here.
     */
    public CredentialServiceProxy(IBinder binder, String descriptor, int num){
        super(binder, descriptor, num);
    }
}

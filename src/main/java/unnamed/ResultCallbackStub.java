package unnamed;

import android.os.Parcel;

/** A status callback whose success carries the Bundle that follows the status. */
public final class ResultCallbackStub extends StatusCallbackStub {
    public ResultCallbackStub(IdentityApiClient client, TaskSource source) {
        this(client, source, 0);
    }

    public ResultCallbackStub(IdentityApiClient client, TaskSource source, int tag) {
        super(client, source, tag);
    }

    @Override
    Object readResult(Parcel data) {
        return ParcelHelper.readParcelable(data);
    }
}

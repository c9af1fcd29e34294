package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.health.platform.client.proto.a_2;

import app.health.ProtoFactory;

/**
 * A parcelable that travels as the bytes of its message.
 */
public abstract class ProtoParcelable implements Parcelable {

    public abstract a_2 getProto();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray((byte[]) new ProtoFactory(1, this).produce());
    }
}

package creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.health.ProtoParser;

/**
 * Rebuilds a parcelable from the message bytes in a parcel; the index picks the message type.
 */
public final class IndexedCreator implements Parcelable.Creator {
    public final int index;

    public IndexedCreator(int index) {
        this.index = index;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return new ProtoParser(1, index - 1).map(source.createByteArray());
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}

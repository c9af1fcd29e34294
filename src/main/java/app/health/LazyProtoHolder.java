/*
 * Parcelable holder of a source type and an optional tag. Its proto form comes from a LazyValue
 * fed by ProtoFactory type 0, which writes the source type and, when non-null, the tag.
 */
package app.health;

import android.os.Parcelable;

import androidx.health.platform.client.proto.K_2;

import base.LazyValue;

import creators.IndexedCreator;

import parcel.ProtoParcelable;

import runtime.Checks;

public final class LazyProtoHolder extends ProtoParcelable {
    public static final Parcelable.Creator<LazyProtoHolder> CREATOR = new IndexedCreator(1);
    public final int sourceType;
    public final String tag;
    public final LazyValue lazyProto;

    public LazyProtoHolder(int i, String str) {
        this.sourceType = i;
        this.tag = str;
        this.lazyProto = new LazyValue(new ProtoFactory(0, this));
    }

    @Override // parcel.ProtoParcelable
    public final androidx.health.platform.client.proto.a_2 getProto() {
        Object proto = this.lazyProto.getValue();
        // A null result fails this check before the cast to K_2 is reached.
        Checks.checkValueNotNull(proto, "<get-proto>(...)");
        return (K_2) proto;
    }
}

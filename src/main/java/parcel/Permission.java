/*
 * Keeps a Health Connect permission message and returns it from getProto, which is the one
 * abstract method ProtoParcelable requires.
 */
package parcel;

import androidx.health.platform.client.proto.a_2;
import androidx.health.platform.client.proto.z0_2;

/**
 * A Health Connect permission from its message.
 */
public final class Permission extends ProtoParcelable {
    public final z0_2 proto;

    public Permission(z0_2 proto) {
        this.proto = proto;
    }

    @Override
    public a_2 getProto() {
        return proto;
    }
}

/*
 * Maps a serialized byte array back to a wrapper object. The constructor's second integer chooses
 * which proto class parses the bytes and which holder, request or response type wraps the result.
 * Each case rejects a null array before parsing, so a null input fails the parameter check rather
 * than inside the parser. The first constructor argument is passed to ArityFunction as given and
 * does not affect the mapping.
 */
package app.health;

import parcel.Permission;
import androidx.health.platform.client.proto.F0_2;
import androidx.health.platform.client.proto.H0;
import androidx.health.platform.client.proto.J0_2;
import androidx.health.platform.client.proto.K_2;
import androidx.health.platform.client.proto.L0_2;
import androidx.health.platform.client.proto.N0_2;
import androidx.health.platform.client.proto.O0_2;
import androidx.health.platform.client.proto.P0_2;
import androidx.health.platform.client.proto.R0_2;
import androidx.health.platform.client.proto.S0_2;
import androidx.health.platform.client.proto.Y_2;
import androidx.health.platform.client.proto.z0_2;

import app.listener.Mapper;

import convert.Converters;

import runtime.ArityFunction;
import runtime.Checks;

/* Parses serialized protos into their wrapper objects; the type selects the proto. */
public final class ProtoParser extends ArityFunction implements Mapper {
    /**
     * Any value outside 0 to 9 falls to the read-response case.
     */
    public final int type;

    public ProtoParser(int i, int i2) {
        super(i);
        this.type = i2;
    }

    @Override // app.listener.Mapper
    public final Object map(Object it) {
        switch (this.type) {
            case 0:
                Checks.checkParameterNotNull((byte[]) it, "it");
                K_2 holderProto = K_2.z((byte[]) it);
                // K_2 is the proto that ProtoFactory type 0 builds from a holder. Here v() goes to
                // Converters.toHolder, together with w() when x() is true and null otherwise.
                return Converters.toHolder(holderProto.v(), holderProto.x() ? holderProto.w() : null);
            case 1:
                Checks.checkParameterNotNull((byte[]) it, "it");
                z0_2 permissionProto = z0_2.w((byte[]) it);
                return new Permission(permissionProto);
            case 2:
                Checks.checkParameterNotNull((byte[]) it, "it");
                F0_2 requestProto = F0_2.v((byte[]) it);
                return new requests.ProtoRequest(requestProto);
            case 3:
                Checks.checkParameterNotNull((byte[]) it, "it");
                H0 queryRequestProto = H0.w((byte[]) it);
                return new requests.QueryRequest(queryRequestProto);
            case 4:
                Checks.checkParameterNotNull((byte[]) it, "it");
                J0_2 readRequestProto = J0_2.A((byte[]) it);
                return new requests.ReadRequest(readRequestProto);
            case 5:
                Checks.checkParameterNotNull((byte[]) it, "it");
                // Rebuilds the RequestContext that ProtoFactory type 3 builds as L0_2. The calling
                // package is checked for null before the constructor runs.
                L0_2 contextProto = L0_2.C((byte[]) it);
                String callingPackage = contextProto.x();
                Checks.checkValueNotNull(callingPackage, "callingPackage");
                return new requests.RequestContext(contextProto.A(), callingPackage, contextProto.z(), contextProto.y());
            case 6:
                Checks.checkParameterNotNull((byte[]) it, "it");
                // Only the data point list is kept from the parsed message, and it must be
                // non-null. Type 9 does the same for the identifier list.
                Y_2 dataPoints = N0_2.w((byte[]) it).u();
                Checks.checkValueNotNull(dataPoints, "proto.dataPointList");
                return new requests.DataPointsRequest(dataPoints);
            case 7:
                Checks.checkParameterNotNull((byte[]) it, "it");
                O0_2 responseProto = O0_2.w((byte[]) it);
                return new responses.ProtoResponse(responseProto);
            case 8:
                Checks.checkParameterNotNull((byte[]) it, "it");
                P0_2 queryResponseProto = P0_2.u((byte[]) it);
                return new responses.QueryResponse(queryResponseProto);
            case 9:
                Checks.checkParameterNotNull((byte[]) it, "it");
                Y_2 dataPointIds = R0_2.w((byte[]) it).u();
                Checks.checkValueNotNull(dataPointIds, "proto.dataPointUidList");
                return new responses.DataPointIdsResponse(dataPointIds);
            default:
                Checks.checkParameterNotNull((byte[]) it, "it");
                // Handles type 10 and any other unmatched value.
                S0_2 readResponseProto = S0_2.v((byte[]) it);
                return new responses.ReadResponse(readResponseProto);
        }
    }
}

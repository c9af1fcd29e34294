/*
 * Builds one value on demand from the object given at construction, with the constructor's integer
 * choosing the recipe. The recipes produce health protos from holder or request-context fields, a
 * proto's byte serialization, a health client matched to provider availability and platform
 * version, storage adapters, checked data store files, and view model stores. Every call to
 * produce redoes the work. Some recipes have side effects: type 5 registers a file path in a
 * shared set, and type 6 clears a field on its input.
 */
package app.health;

import android.content.Context;
import android.os.Build;

import androidx.health.platform.client.proto.K_2;
import androidx.health.platform.client.proto.L0_2;
import androidx.health.platform.client.proto.U_2;
import androidx.health.platform.client.proto.W;
import androidx.health.platform.client.proto.k_2;
import androidx.lifecycle.ViewModelStoreOwner;

import app.coroutine.SingleFileStore;
import app.listener.Producer;

import base.NoValue;

import client.PlatformHealthClient;
import client.ServiceHealthClient;

import java.io.File;
import java.io.IOException;
import java.util.Set;

import parcel.ProtoParcelable;

import runtime.ArityFunction;
import runtime.Checks;

import storage.StorageAdapter;

import unnamed.HealthConnectSyncManager;

/* Zero-argument producers; the type selects what is built from the input. */
public final class ProtoFactory extends ArityFunction implements Producer {
    /**
     * Picks the recipe; any value outside 0 to 7 uses the default case.
     */
    public final int type;
    public final Object input;

    public ProtoFactory(int i, Object obj) {
        super(0);
        this.type = i;
        this.input = obj;
    }

    @Override // app.listener.Producer
    public final Object produce() {
        switch (this.type) {
            case 0:
                U_2 builder = K_2.y();
                LazyProtoHolder lazyProtoHolder = (LazyProtoHolder) this.input;
                int i = lazyProtoHolder.sourceType;
                builder.d();
                K_2.t((K_2) builder.b, i);
                String str = lazyProtoHolder.tag;
                // The tag is optional, so it is written only when it is non-null.
                if (str != null) {
                    builder.d();
                    K_2.u((K_2) builder.b, str);
                }
                return (K_2) builder.b();
            case 1:
                androidx.health.platform.client.proto.a_2 message = ((ProtoParcelable) this.input).getProto();
                message.getClass();
                try {
                    // The array is allocated at the length the message returns, and the message is
                    // written straight into it. An IOException is rethrown as an unchecked
                    // exception that names the message class.
                    byte[] bytes = new byte[((W) message).d(null)];
                    k_2 output = new k_2(bytes, bytes.length);
                    message.e(output);
                    output.S();
                    return bytes;
                } catch (IOException e) {
                    StringBuilder sb = new StringBuilder("Serializing ");
                    sb.append(message.getClass().getName());
                    throw new RuntimeException(sb.append(" to a byte array threw an IOException (should never happen).").toString(), e);
                }
            case 2:
                Context context = ((HealthConnectSyncManager) this.input).appContext;
                Checks.checkParameterNotNull(context, "context");
                int status = availability.ProviderAvailability.getStatus(context, "com.google.android.apps.healthdata");
                // Statuses 1 and 2 are rejected with different exceptions, and every other status
                // yields a client. API 34 and above get the platform client; older versions get a
                // client bound to the provider package's service.
                if (status == 1) {
                    throw new UnsupportedOperationException("SDK version too low");
                }
                if (status != 2) {
                    return Build.VERSION.SDK_INT >= 34 ? new PlatformHealthClient(context) : new ServiceHealthClient(new ipc.ServiceClient(context, new service.ConnectionConfig("com.google.android.apps.healthdata", 0)));
                }
                throw new IllegalStateException("Service not available");
            case 3:
                U_2 contextBuilder = L0_2.B();
                requests.RequestContext requestContext = (requests.RequestContext) this.input;
                String str2 = requestContext.callingPackage;
                contextBuilder.d();
                L0_2.t((L0_2) contextBuilder.b, str2);
                contextBuilder.d();
                L0_2.u((L0_2) contextBuilder.b, requestContext.versionCode);
                String str3 = requestContext.token;
                // The token is optional and written only when it is non-null; the other three
                // fields are always set.
                if (str3 != null) {
                    contextBuilder.d();
                    L0_2.v((L0_2) contextBuilder.b, str3);
                }
                contextBuilder.d();
                L0_2.w((L0_2) contextBuilder.b, requestContext.foreground);
                return (L0_2) contextBuilder.b();
            case 4:
                return new StorageAdapter((app.coroutine.StoreConfig) this.input);
            case 5:
                File file = (File) ((SingleFileStore) this.input).fileProducer.produce();
                String absolutePath = file.getAbsolutePath();
                // The check and the add run under one lock, so two stores created at the same time
                // cannot both claim the same absolute path. A second store on a path that is
                // already in the set throws.
                synchronized (SingleFileStore.activeFilesLock) {
                    Set set = SingleFileStore.activeFiles;
                    if (set.contains(absolutePath)) {
                        throw new IllegalStateException(("There are multiple DataStores active for the same file: " + file + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).").toString());
                    }
                    Checks.checkValueNotNull(absolutePath, "it");
                    set.add(absolutePath);
                }
                return file;
            case 6:
                ((androidx.lifecycle.j_2) this.input).m = null;
                return NoValue.INSTANCE;
            case 7:
                return ((ViewModelStoreOwner) this.input).getViewModelStore();
            default:
                // The file comes from the wrapped producer. It is accepted only when the part of
                // its name after the last dot equals preferences_pb; otherwise produce throws with
                // the file in the message.
                File file2 = (File) ((Producer) this.input).produce();
                Checks.checkParameterNotNull(file2, "<this>");
                String name = file2.getName();
                Checks.checkValueNotNull(name, "getName(...)");
                if (text.StringParts.substringAfterLastDot(name, "").equals("preferences_pb")) {
                    return file2;
                }
                throw new IllegalStateException(("File extension for file: " + file2 + " does not match required extension for Preferences file: preferences_pb").toString());
        }
    }
}

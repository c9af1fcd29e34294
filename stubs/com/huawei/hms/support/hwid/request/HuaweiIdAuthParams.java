// Stand-in for HUAWEI ID's sign-in parameters (Huawei HMS is not served).
package com.huawei.hms.support.hwid.request;

import java.util.ArrayList;
import java.util.List;

import com.huawei.hms.support.api.entity.auth.Scope;

public final class HuaweiIdAuthParams {
    public static final HuaweiIdAuthParams DEFAULT_AUTH_REQUEST_PARAM = new HuaweiIdAuthParams(new ArrayList<>(), false, false);

    public final List<Scope> scopes;
    public final boolean idToken;
    public final boolean accessToken;

    public HuaweiIdAuthParams(List<Scope> scopes, boolean idToken, boolean accessToken) {
        this.scopes = scopes;
        this.idToken = idToken;
        this.accessToken = accessToken;
    }
}

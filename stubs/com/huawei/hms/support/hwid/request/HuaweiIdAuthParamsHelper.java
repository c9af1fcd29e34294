// Stand-in for HUAWEI ID's sign-in parameter builder (Huawei HMS is not served).
package com.huawei.hms.support.hwid.request;

import java.util.ArrayList;
import java.util.List;

import com.huawei.hms.support.api.entity.auth.Scope;

public final class HuaweiIdAuthParamsHelper {
    private final List<Scope> scopes;
    private boolean idToken;
    private boolean accessToken;

    public HuaweiIdAuthParamsHelper(HuaweiIdAuthParams params) {
        scopes = new ArrayList<>(params.scopes);
        idToken = params.idToken;
        accessToken = params.accessToken;
    }

    public HuaweiIdAuthParamsHelper setIdToken() {
        idToken = true;
        return this;
    }

    public HuaweiIdAuthParamsHelper setAccessToken() {
        accessToken = true;
        return this;
    }

    public HuaweiIdAuthParamsHelper setScopeList(List<Scope> list) {
        scopes.addAll(list);
        return this;
    }

    public HuaweiIdAuthParams createParams() {
        return new HuaweiIdAuthParams(scopes, idToken, accessToken);
    }
}

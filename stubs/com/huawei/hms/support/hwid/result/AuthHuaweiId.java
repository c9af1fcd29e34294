// Stand-in for a HUAWEI ID account (Huawei HMS is not served).
package com.huawei.hms.support.hwid.result;

import java.util.HashSet;
import java.util.Set;

import com.huawei.hms.support.api.entity.auth.Scope;

public final class AuthHuaweiId {
    public final String accessToken;
    public final Set<Scope> scopes;

    public AuthHuaweiId(String accessToken, Set<Scope> scopes) {
        this.accessToken = accessToken;
        this.scopes = new HashSet<>(scopes);
    }

    public String getAccessToken() {
        return accessToken;
    }
}

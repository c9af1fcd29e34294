// Stand-in for HUAWEI ID's sign-in service (Huawei's account service can't be had).
package com.huawei.hms.support.hwid.service;

import android.content.Context;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.support.hwid.HuaweiIdAuthManager;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParams;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;

public final class HuaweiIdAuthService {
    public final Context context;
    public final HuaweiIdAuthParams params;

    public HuaweiIdAuthService(Context context, HuaweiIdAuthParams params) {
        this.context = context;
        this.params = params;
    }

    /**
     * Reads only HuaweiIdAuthManager's static account, whereas HMS asks the device's HUAWEI ID
     * service.
     */
    public Task<AuthHuaweiId> silentSignIn() {
        AuthHuaweiId account = HuaweiIdAuthManager.account;
        if (account == null || !account.scopes.containsAll(params.scopes)) {
            return Task.forException(new IllegalStateException("2002: sign in required"));
        }
        return Task.forResult(account);
    }

    /**
     * Only forgets the static account.
     */
    public Task<Void> cancelAuthorization() {
        HuaweiIdAuthManager.account = null;
        return Task.forResult(null);
    }

    public Intent getSignInIntent() {
        return new Intent("com.huawei.hms.account.signIn").setPackage("com.huawei.hwid");
    }
}

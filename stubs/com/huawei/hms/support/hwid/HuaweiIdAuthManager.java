// Stand-in for HUAWEI ID (Huawei's account service can't be had): holds the account a run or test signs in.
package com.huawei.hms.support.hwid;

import android.content.Context;

import java.util.Collections;

import com.huawei.hms.hihealth.HiHealthOptions;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParams;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;

public final class HuaweiIdAuthManager {
    public static AuthHuaweiId account;

    public static HuaweiIdAuthService getService(Context context, HuaweiIdAuthParams params) {
        return new HuaweiIdAuthService(context, params);
    }

    public static AuthHuaweiId getExtendedAuthResult(HiHealthOptions options) {
        AuthHuaweiId current = account;
        return current != null && current.scopes.containsAll(options.scopes) ? current : new AuthHuaweiId(null, Collections.emptySet());
    }
}

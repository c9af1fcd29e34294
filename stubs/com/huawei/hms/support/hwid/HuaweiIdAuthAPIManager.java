// Stand-in for HUAWEI ID's sign-in result parsing (Huawei HMS is not served): the sign-in succeeded when the ID stand-in holds an account.
package com.huawei.hms.support.hwid;

import android.content.Intent;

import com.huawei.hms.support.hwid.result.HuaweiIdAuthResult;

public final class HuaweiIdAuthAPIManager {

    public static final class HuaweiIdAuthAPIService {
        public static HuaweiIdAuthResult parseHuaweiIdFromIntent(Intent intent) {
            return new HuaweiIdAuthResult(HuaweiIdAuthManager.account);
        }
    }
}

// Stand-in for Huawei Health Kit's entry point (Huawei HMS is not served).
package com.huawei.hms.hihealth;

import android.content.Context;

import com.huawei.hms.support.hwid.result.AuthHuaweiId;

public final class HuaweiHiHealth {

    public static DataController getDataController(Context context, AuthHuaweiId account) {
        return new DataController(account);
    }
}

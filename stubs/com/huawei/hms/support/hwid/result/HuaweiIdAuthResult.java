// Stand-in for HUAWEI ID's sign-in result (Huawei HMS is not served).
package com.huawei.hms.support.hwid.result;

public final class HuaweiIdAuthResult {
    public final AuthHuaweiId account;

    public HuaweiIdAuthResult(AuthHuaweiId account) {
        this.account = account;
    }

    public boolean isSuccess() {
        return account != null;
    }

    public String getStatus() {
        return isSuccess() ? "Status{statusCode=0}" : "Status{statusCode=2002}";
    }
}

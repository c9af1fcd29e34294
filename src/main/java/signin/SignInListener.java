package signin;

import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;

import app.events.HealthDataHelper;

/**
 * A HUAWEI ID sign-in succeeded; kind 12 marks Health Kit ready to read.
 */
public final class SignInListener implements OnSuccessListener<AuthHuaweiId> {
    public final int kind;

    public SignInListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess(AuthHuaweiId account) {
        HealthDataHelper.authorized = true;
        HealthDataHelper.loginResult.i(Boolean.TRUE);
    }
}

package my.com.pelviza.dhealth.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;

import viewbinding.ViewFinder;

/**
 * Binds the LoginActivity views by id. The quoted field names appear in error messages when a view
 * is missing or has the wrong type.
 */
public class LoginActivity_ViewBinding implements Unbinder {
    public LoginActivity target;

    public LoginActivity_ViewBinding(LoginActivity target, View view) {
        this.target = target;
        // userEmail is found and cast in one call, and the other views in two.
        target.userEmail = (EditText) ViewFinder.findViewAsType(view, 2131362789, "field 'userEmail'", EditText.class);
        target.loginEmailBtn = (Button) ViewFinder.castView(ViewFinder.findView(view, 2131362334, "field 'loginEmailBtn'"),
                2131362334, "field 'loginEmailBtn'", Button.class);
        target.tvLoginViaReferral = (TextView) ViewFinder.castView(
                ViewFinder.findView(view, 2131362748, "field 'tvLoginViaReferral'"), 2131362748,
                "field 'tvLoginViaReferral'", TextView.class);
        target.loginLayout = (LinearLayout) ViewFinder.castView(ViewFinder.findView(view, 2131362335, "field 'loginLayout'"),
                2131362335, "field 'loginLayout'", LinearLayout.class);
        target.loginViaReferralLayout = (LinearLayout) ViewFinder.castView(
                ViewFinder.findView(view, 2131362326, "field 'loginViaReferralLayout'"), 2131362326,
                "field 'loginViaReferralLayout'", LinearLayout.class);
        target.userCode = (EditText) ViewFinder.castView(ViewFinder.findView(view, 2131362788, "field 'userCode'"),
                2131362788, "field 'userCode'", EditText.class);
        target.tncCB = (AppCompatCheckBox) ViewFinder.castView(ViewFinder.findView(view, 2131362699, "field 'tncCB'"),
                2131362699, "field 'tncCB'", AppCompatCheckBox.class);
        target.etEmail = (EditText) ViewFinder.castView(ViewFinder.findView(view, 2131362101, "field 'etEmail'"),
                2131362101, "field 'etEmail'", EditText.class);
        target.etReferral = (EditText) ViewFinder.castView(ViewFinder.findView(view, 2131362102, "field 'etReferral'"),
                2131362102, "field 'etReferral'", EditText.class);
        target.loginCodeBtn = (Button) ViewFinder.castView(ViewFinder.findView(view, 2131362333, "field 'loginCodeBtn'"),
                2131362333, "field 'loginCodeBtn'", Button.class);
        target.verifyLayout = (LinearLayout) ViewFinder.castView(ViewFinder.findView(view, 2131362808, "field 'verifyLayout'"),
                2131362808, "field 'verifyLayout'", LinearLayout.class);
        target.tncText = (TextView) ViewFinder.castView(ViewFinder.findView(view, 2131362700, "field 'tncText'"),
                2131362700, "field 'tncText'", TextView.class);
    }

    /**
     * Each field set in the constructor is nulled here, so the two lists must stay in step. target
     * is cleared first, so a second unbind throws IllegalStateException.
     */
    @Override
    public final void unbind() {
        LoginActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.userEmail = null;
        target.loginEmailBtn = null;
        target.tvLoginViaReferral = null;
        target.loginLayout = null;
        target.loginViaReferralLayout = null;
        target.userCode = null;
        target.tncCB = null;
        target.etEmail = null;
        target.etReferral = null;
        target.loginCodeBtn = null;
        target.verifyLayout = null;
        target.tncText = null;
    }
}

/*
 * Binds LoginActivity's view fields to views found by id under a root view, and clears them again.
 * The constructor stores the target and assigns each field through ViewFinder, passing each id
 * with a field description. unbind drops the target reference first and then nulls every bound
 * field. Each binding can be unbound once: a second call finds target null and throws
 * IllegalStateException.
 */
package my.com.pelviza.dhealth.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;

import viewbinding.ViewFinder;
import my.com.pelviza.dhealth.R;

public class LoginActivity_ViewBinding implements Unbinder {
    public LoginActivity target;

    public LoginActivity_ViewBinding(LoginActivity target, View view) {
        this.target = target;
        // userEmail uses the one-step findViewAsType, while every other field finds the view and
        // then casts it in two calls, each with the same id and description.
        target.userEmail = ViewFinder.findViewAsType(view, R.id.userEmail, "field 'userEmail'", EditText.class);
        target.loginEmailBtn = ViewFinder.castView(ViewFinder.findView(view, R.id.loginEmailBtn, "field 'loginEmailBtn'"),
                R.id.loginEmailBtn, "field 'loginEmailBtn'", Button.class);
        target.tvLoginViaReferral = ViewFinder.castView(
                ViewFinder.findView(view, R.id.tvLoginViaReferral, "field 'tvLoginViaReferral'"), R.id.tvLoginViaReferral,
                "field 'tvLoginViaReferral'", TextView.class);
        target.loginLayout = ViewFinder.castView(ViewFinder.findView(view, R.id.loginLayout, "field 'loginLayout'"),
                R.id.loginLayout, "field 'loginLayout'", LinearLayout.class);
        target.loginViaReferralLayout = ViewFinder.castView(
                ViewFinder.findView(view, R.id.loginViaReferralLayout, "field 'loginViaReferralLayout'"), R.id.loginViaReferralLayout,
                "field 'loginViaReferralLayout'", LinearLayout.class);
        target.userCode = ViewFinder.castView(ViewFinder.findView(view, R.id.userCode, "field 'userCode'"),
                R.id.userCode, "field 'userCode'", EditText.class);
        target.tncCB = ViewFinder.castView(ViewFinder.findView(view, R.id.tncCB, "field 'tncCB'"),
                R.id.tncCB, "field 'tncCB'", AppCompatCheckBox.class);
        target.etEmail = ViewFinder.castView(ViewFinder.findView(view, R.id.etEmail, "field 'etEmail'"),
                R.id.etEmail, "field 'etEmail'", EditText.class);
        target.etReferral = ViewFinder.castView(ViewFinder.findView(view, R.id.etReferral, "field 'etReferral'"),
                R.id.etReferral, "field 'etReferral'", EditText.class);
        target.loginCodeBtn = ViewFinder.castView(ViewFinder.findView(view, R.id.loginCodeBtn, "field 'loginCodeBtn'"),
                R.id.loginCodeBtn, "field 'loginCodeBtn'", Button.class);
        target.verifyLayout = ViewFinder.castView(ViewFinder.findView(view, R.id.verifyLayout, "field 'verifyLayout'"),
                R.id.verifyLayout, "field 'verifyLayout'", LinearLayout.class);
        target.tncText = ViewFinder.castView(ViewFinder.findView(view, R.id.tncText, "field 'tncText'"),
                R.id.tncText, "field 'tncText'", TextView.class);
    }

    @Override
    public final void unbind() {
        // Copying to a local before nulling this.target lets the remaining lines clear the
        // activity's fields after the binding has released it.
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

/*
 * A clickable text span whose click result depends on a value derived from the action code given
 * at construction. If that value is 0, a dial screen opens with the stored phone number. If it is
 * 1, an activity is started from the binding root's context. Any other value does nothing.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import app.databinding.GeneralInfoBinding;

import my.com.pelviza.dhealth.ui.mentalhealth.DigiCaresSquadActivity;

public final class ActionSpan extends ClickableSpan {
	public final int action;
	public final String phone;
	public final GeneralInfoBinding textBinding;

	public ActionSpan(int i, String str, GeneralInfoBinding generalInfoBinding) {
		this.action = i;
		this.phone = str;
		this.textBinding = generalInfoBinding;
	}

	@Override
	public final void onClick(View view) {
		int c = t.e_2.c(this.action);
		if (c != 0) {
			if (c == 1) {
				GeneralInfoBinding binding = this.textBinding;
				Intent intent = new Intent(binding.e.getContext(), DigiCaresSquadActivity.class);
				binding.e.getContext().startActivity(intent);
				return;
			}
			return;
		}
		// With a value of 0 the phone text is appended to the tel: scheme unchanged. A null phone
		// therefore becomes the text tel:null.
		Intent intent2 = new Intent("android.intent.action.DIAL");
		intent2.setData(Uri.parse("tel:" + this.phone));
		D.a_2.b(view.getContext(), intent2, null);
	}
}

/*
 * Shows a referral code passed in the "referral_code" extra and lets the user share it as plain
 * text through the system chooser. Without the extra, it shows an error toast and closes at once.
 */
package my.com.pelviza.dhealth.ui.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.databinding.ToolbarButtonBinding;

import my.com.pelviza.dhealth.R;

import app.base.BaseActivity;

public class MyReferralCodeActivity extends BaseActivity
{
	public String referralCode;
	public ToolbarButtonBinding binding;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		binding = (ToolbarButtonBinding) DataBindingUtil.setContentView(this, R.layout.activity_my_referral_code);
		setSupportActionBar(binding.toolbar);
		BaseActivity.applyWindowInsets(binding.coordinator);
		getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_navigation_arrow_back);
		getSupportActionBar().show();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// An empty title leaves the toolbar blank; the code itself is shown in binding.title.
		getSupportActionBar().setTitle("");

		if (getIntent().hasExtra("referral_code"))
		{
			referralCode = getIntent().getStringExtra("referral_code");
			binding.title.setText(referralCode);
			// The click listener reads the referralCode field, which is set just above before the
			// listener can run.
			binding.button.setOnClickListener(v -> {
				Intent shareIntent = new Intent(Intent.ACTION_SEND);
				shareIntent.setType("text/plain");
				shareIntent.putExtra(Intent.EXTRA_TEXT, referralCode);
				startActivity(Intent.createChooser(shareIntent, null));
			});
		}
		else
		{
			Toast.makeText(this, R.string.error_referral_code, Toast.LENGTH_SHORT).show();
			finish();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		int id = item.getItemId();

		if (id == android.R.id.home)
		{
			// The home arrow just closes the screen and returns no result.
			finish();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
}

/*
 * Hosts a single MediDocFragment in fragmentContainer, added with a replace transaction in
 * onCreate, and passes it this activity's intent extras as arguments. A back press first closes
 * the fragment's drawer when it is open. finish adds a fade transition.
 */
package my.com.pelviza.dhealth.ui.medidoc;

import android.os.Bundle;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseActivity;

import app.databinding.DrawerWebBinding;

import my.com.pelviza.dhealth.R;

import app.ui.web.MediDocFragment;

public class MediDocActivity extends BaseActivity {

    public static final int INITIAL_STATE = 0;

    public MediDocFragment fragment;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.medidoc_activity);

        BaseActivity.applyWindowInsets(findViewById(R.id.coordinatorLayout));

        fragment = new MediDocFragment();
        Bundle bundle = getIntent().getExtras();
        // The launching intent's extras become the fragment arguments; getExtras returns null when
        // the intent had none.
        fragment.setArguments(bundle);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.fragmentContainer, fragment);
        ft.commit();
    }

    @Override
    public final void finish() {
        super.finish();
        // Called after super.finish so the fade replaces the default exit animation.
        overridePendingTransition(android.R.anim.fade_in,
                android.R.anim.fade_out);
    }

    @Override
    public final void onBackPressed() {
        if (fragment != null) {
            DrawerWebBinding binding = fragment.binding;
            // If the fragment's drawer is open, back only closes it and returns without finishing
            // the activity.
            if (binding.drawerLayout.isDrawerOpen(binding.frameLayout)) {
                binding.drawerLayout.closeDrawer(binding.frameLayout);
                return;
            }
        }

        super.onBackPressed();
    }
}

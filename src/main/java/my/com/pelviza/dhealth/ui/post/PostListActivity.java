/*
 * Hosts a post list inside a navigation drawer screen. startCategory puts a type and a category,
 * each passed through EnumOrdinals.ordinal, into the intent. onCreate reads them back, maps the
 * category onto one of the values from EnumOrdinals.values(4), and uses that value for the header
 * title and the list fragment's arguments. The drawer fragment is replaced on every creation,
 * while the PostListFragment is added only on first creation.
 */
package my.com.pelviza.dhealth.ui.post;

import app.ui.NavigationClickListener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.databinding.DrawerBinding;

import drawer.DrawerOpener;

import my.com.pelviza.dhealth.R;
import my.com.pelviza.dhealth.ui.NavigationDrawerFragment;

import app.base.BaseActivity;

import enums.EnumOrdinals;

import app.ui.web.DrawerToggle;

import app.ui2.PostListFragment;

import app.util.ErrorMessages;

public class PostListActivity extends BaseActivity implements DrawerOpener {
    public DrawerBinding binding;
    public NavigationDrawerFragment drawerFragment;

    public static void startCategory(Context ctx, int fragment_category) {
        Intent intent = new Intent(ctx, PostListActivity.class);
        // The type is always the ordinal of 1; only the category varies with the caller.
        intent.putExtra("fragment_type", EnumOrdinals.ordinal(1));
        intent.putExtra("fragment_category", EnumOrdinals.ordinal(fragment_category));
        ctx.startActivity(intent);
    }

    @Override
    public final void closeDrawer() {
        binding.drawer.closeDrawer(binding.content);
    }

    @Override
    public final void onBackPressed() {
        // A press with the drawer open only closes it and keeps the screen.
        if(binding.drawer.isDrawerOpen(binding.content)) {
            binding.drawer.closeDrawer(binding.content);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_post_list);
        BaseActivity.applyWindowInsets(binding.coordinator);

        // A missing type extra defaults to 1 before conversion; a missing category defaults to 0.
        int fragment_type = ErrorMessages.toEnum(getIntent().getIntExtra("fragment_type", 1));
        int fragment_category = getIntent().getIntExtra("fragment_category", 0);
        // Find the category whose ordinal matches the extra, falling back to the second one
        int fragment_type2 = 2;
        for (int fragment_type_v : EnumOrdinals.values(4)) {
            int fragment_category_v = EnumOrdinals.ordinal(fragment_type_v);
            if (fragment_category_v == fragment_category) {
                fragment_type2 = fragment_type_v;
                break;
            }
        }

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle("");
        binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(6, this));
        DrawerToggle drawerToggle = new DrawerToggle(this, this, binding.drawer, binding.toolbar, 3);
        binding.drawer.addDrawerListener(drawerToggle);

        // Ordinals 1, 2 and 3 pick the header text; any other ordinal leaves the title as the
        // layout set it.
        switch (EnumOrdinals.ordinal(fragment_type2)) {
            case 1:
                binding.title.setText(R.string.post_list_article_title);
                break;
            case 2:
                binding.title.setText(R.string.hospital_data_cap_title);
                break;
            case 3:
                binding.title.setText(R.string.post_list_video_title);
                break;
        }

        drawerFragment = new NavigationDrawerFragment();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // Using replace rather than add means a recreated activity swaps the restored drawer
        // fragment for the new one instead of stacking a second.
        transaction.replace(R.id.frameLayout, drawerFragment);
        transaction.commit();

        // On recreation the fragment manager restores the existing list fragment, so adding
        // another would put two copies in the container.
        if (savedInstanceState == null) {
            FragmentManager supportFragmentManager2 = getSupportFragmentManager();
            FragmentTransaction contentTransaction = supportFragmentManager2.beginTransaction();
            Bundle bundle2 = new Bundle(1);
            bundle2.putInt("fragment_type", EnumOrdinals.ordinal(fragment_type));
            // The list fragment gets the resolved category's ordinal, so an unmatched extra
            // reaches it as the fallback's ordinal.
            bundle2.putInt("fragment_category", EnumOrdinals.ordinal(fragment_type2));
            Fragment defaultF = new PostListFragment();
            defaultF.setArguments(bundle2);
            contentTransaction.add(R.id.content, defaultF, null);
            contentTransaction.commit();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

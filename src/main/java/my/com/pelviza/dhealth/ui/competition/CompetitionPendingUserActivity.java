/*
 * Lists the users of one competition in four tabs, one CompetitionFragment each, keyed by the
 * enroll statuses NONE, REQUESTED, APPROVED and REJECT. The competition arrives as JSON under
 * COMPETITION_OBJ and is copied into every fragment's arguments beside its USER_TYPE. Selecting a
 * tab moves the ViewPager, and swiping the pager updates the selected tab through
 * TabLayoutOnPageChangeListener, so the two stay in step.
 */
package my.com.pelviza.dhealth.ui.competition;

import app.ui.ClickDispatcher;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import my.com.pelviza.dhealth.R;
import my.com.pelviza.dhealth.model.Competition;

import app.base.BaseActivity;

import app.competition.ui.CompetitionFragment;
import app.competition.ui.CompetitionPagerAdapter;

public class CompetitionPendingUserActivity
    extends BaseActivity
    implements TabLayout.OnTabSelectedListener
{
  public Competition competition;
  public ViewPager viewPager;
  public TabLayout tabLayout;
  public ArrayList fragments;

  @Override
  public final void onTabSelected(final TabLayout.Tab tab)
  {
    viewPager.setCurrentItem(tab.getPosition(), true);
  }

  @Override
  public final void onTabUnselected(final TabLayout.Tab tab)
  {
  }

  @Override
  public final void onTabReselected(final TabLayout.Tab tab)
  {
  }

  @Override
  public final void onCreate(final Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_competition_pending_user);

    // Must be parsed before the addTabFragment calls below, which serialize it into each
    // fragment's arguments.
    competition = Competition.toObject(getIntent().getStringExtra("COMPETITION_OBJ"));

    BaseActivity.applyWindowInsets(findViewById(R.id.wholeView));

    viewPager = (ViewPager) findViewById(R.id.viewPager);
    tabLayout = (TabLayout) findViewById(R.id.tabs);

    final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    toolbar.setNavigationOnClickListener(new ClickDispatcher(22, this));

    // The list must exist before addTabFragment runs, and the order of these calls fixes the order
    // of the list handed to the pager adapter.
    fragments = new ArrayList();
    this.addTabFragment(Competition.EnrollStatusEnum.NONE.getValue());
    this.addTabFragment(Competition.EnrollStatusEnum.REQUESTED.getValue());
    this.addTabFragment(Competition.EnrollStatusEnum.APPROVED.getValue());
    this.addTabFragment(Competition.EnrollStatusEnum.REJECT.getValue());

    tabLayout.setOnTabSelectedListener(this);

    final CompetitionPagerAdapter adapter = new CompetitionPagerAdapter(
        getSupportFragmentManager(),
        fragments);
    viewPager.setAdapter(adapter);
    viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

    // Start on the second tab
    final TabLayout.Tab tab = tabLayout.getTabAt(1);
    // A tab with no parent layout is rejected with IllegalArgumentException before selectTab is
    // ever called on it.
    final TabLayout parentLayout = tab.parent;
    if (parentLayout == null)
    {
      throw new IllegalArgumentException("Tab not attached to a TabLayout");
    }
    parentLayout.selectTab(tab, true);

    // The toolbar becomes the action bar only after the tab setup; the up arrow it shows is
    // handled in onOptionsItemSelected by finishing the activity.
    setSupportActionBar(toolbar);

    getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_navigation_arrow_back);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setTitle("");
  }

  /**
   * Each call creates a new fragment with its own argument bundle, so calling it twice for one
   * status adds a second entry to fragments.
   */
  public final void addTabFragment(final int userType)
  {
    final Fragment fragment = new CompetitionFragment();
    final Bundle bundle = new Bundle();
    bundle.putString("COMPETITION_OBJ", competition.toJson());
    bundle.putInt("USER_TYPE", userType);
    fragment.setArguments(bundle);
    fragments.add(fragment);
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item)
  {
    // Only the home item is handled here; every other item goes to the superclass.
    switch (item.getItemId())
    {
      case android.R.id.home:

        finish();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }
}

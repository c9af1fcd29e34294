package my.com.pelviza.dhealth.ui.competition;

import app.ui.ClickDispatcher;

import M4.e_2;
import M4.i_2;
import M4.j_2;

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

/**
 * Shows one CompetitionFragment tab per enrolment status for a single competition, passed in as
 * COMPETITION_OBJ.
 */
public class CompetitionPendingUserActivity
    extends BaseActivity
    implements e_2
{
  public Competition competition;
  public ViewPager viewPager;
  public TabLayout tabLayout;
  public ArrayList fragments;

  @Override
  public final void b(final i_2 tab)
  {
    viewPager.w(tab.d, true);
  }

  @Override
  public final void onCreate(final Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_competition_pending_user);

    // This must happen before addTabFragment, which writes competition into each tab's arguments.
    competition = Competition.toObject(getIntent().getStringExtra("COMPETITION_OBJ"));

    BaseActivity.applyWindowInsets(findViewById(R.id.wholeView));

    viewPager = (ViewPager) findViewById(R.id.viewPager);
    tabLayout = (TabLayout) findViewById(R.id.tabs);

    final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    toolbar.setNavigationOnClickListener(new ClickDispatcher(22, this));

    fragments = new ArrayList();
    // Tab order is NONE, REQUESTED, APPROVED, REJECT. The pager adapter shows the fragments in
    // this list order.
    this.addTabFragment(Competition.EnrollStatusEnum.NONE.getValue());
    this.addTabFragment(Competition.EnrollStatusEnum.REQUESTED.getValue());
    this.addTabFragment(Competition.EnrollStatusEnum.APPROVED.getValue());
    this.addTabFragment(Competition.EnrollStatusEnum.REJECT.getValue());

    tabLayout.setOnTabSelectedListener(this);

    final CompetitionPagerAdapter adapter = new CompetitionPagerAdapter(
        getSupportFragmentManager(),
        fragments);
    viewPager.setAdapter(adapter);
    viewPager.b(new j_2(tabLayout));

    // Start on the second tab
    final i_2 tab = tabLayout.g(1);
    final TabLayout parentLayout = tab.f;
    if (parentLayout == null)
    {
      // This guards the select call below, which needs the tab's parent layout.
      throw new IllegalArgumentException("Tab not attached to a TabLayout");
    }
    parentLayout.j(tab, true);

    k(toolbar);

    i().Y(R.drawable.ic_action_navigation_arrow_back);
    i().V();
    i().U(true);
    i().c0("");
  }

  /**
   * Each tab gets its own Bundle holding the competition JSON and the status value under
   * USER_TYPE.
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
    switch (item.getItemId())
    {
      case android.R.id.home:

        // The toolbar's up arrow closes this screen.
        finish();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }
}

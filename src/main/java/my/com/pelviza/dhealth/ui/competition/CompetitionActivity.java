/*
 * Hosts a CompetitionListFragment, given the launching intent's extras as arguments, in the
 * container of the activity_competition layout, and lets the back key close that fragment's drawer
 * before it leaves the screen. Closing the activity plays a fade-in/fade-out transition.
 */
package my.com.pelviza.dhealth.ui.competition;

import android.os.Bundle;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseActivity;

import app.competition.ui.CompetitionListFragment;

import my.com.pelviza.dhealth.R;

public class CompetitionActivity
    extends BaseActivity
{
  public final static int DEFAULT_VALUE = 0;
  public CompetitionListFragment drawerFragment;

  @Override
  public final void onBackPressed()
  {
    // Close the open drawer before leaving the screen
    if (drawerFragment != null && drawerFragment.drawerLayout.isDrawerOpen(drawerFragment.container))
    {
      drawerFragment.drawerLayout.closeDrawer(drawerFragment.container);
    }
    else
    {
      super.onBackPressed();
    }
  }

  @Override
  public final void onCreate(final Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_competition);

    BaseActivity.applyWindowInsets(findViewById(R.id.wholeView));

    // The fragment is kept in drawerFragment so onBackPressed can reach its drawerLayout and
    // container; replace swaps out whatever the container held.
    drawerFragment = new CompetitionListFragment();
    drawerFragment.setArguments(getIntent().getExtras());
    final FragmentManager supportFragmentManager = getSupportFragmentManager();
    final FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
    fragmentTransaction.replace(R.id.container, drawerFragment);
    fragmentTransaction.commit();
  }

  @Override
  public final void finish()
  {
    super.finish();
    // The transition is overridden right after super.finish() so the fade applies to this exit.
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
  }
}

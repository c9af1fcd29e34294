package my.com.pelviza.dhealth.ui.competition;

import android.os.Bundle;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.W;
import androidx.fragment.app.a_2;

import app.base.BaseActivity;

import app.competition.ui.CompetitionListFragment;

import my.com.pelviza.dhealth.R;

/**
 * Hosts CompetitionListFragment in the container and passes on the launching intent's extras as
 * its arguments.
 */
public class CompetitionActivity
    extends BaseActivity
{
  public final static int DEFAULT_VALUE = 0;
  public CompetitionListFragment drawerFragment;

  @Override
  public final void onBackPressed()
  {
    // Close the open drawer before leaving the screen
    if (drawerFragment != null && DrawerLayout.n(drawerFragment.container))
    {
      drawerFragment.drawerLayout.c(drawerFragment.container);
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

    drawerFragment = new CompetitionListFragment();
    drawerFragment.setArguments(getIntent().getExtras());
    final W supportFragmentManager = getSupportFragmentManager();
    final a_2 fragmentTransaction = new a_2(
        supportFragmentManager);
    fragmentTransaction.h(drawerFragment, R.id.container);
    fragmentTransaction.d(false);
  }

  @Override
  public final void finish()
  {
    super.finish();
    // This must come straight after finish() so the fade replaces the default exit animation.
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
  }
}

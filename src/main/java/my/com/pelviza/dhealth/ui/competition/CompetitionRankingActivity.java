/*
 * Hosts a RankingFragment in the container of the same activity_competition layout used for the
 * competition list, passing the launching intent's extras, such as the COMPETITION_OBJ JSON sent
 * from the detail screen, as the fragment's arguments.
 */
package my.com.pelviza.dhealth.ui.competition;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseActivity;

import app.competition.ui.RankingFragment;

import my.com.pelviza.dhealth.R;

public class CompetitionRankingActivity
    extends BaseActivity
{
  @Override
  public final void onCreate(final Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_competition);

    final Fragment detailFragment = new RankingFragment();
    detailFragment.setArguments(getIntent().getExtras());
    final FragmentManager supportFragmentManager = getSupportFragmentManager();
    final FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
    fragmentTransaction.replace(R.id.container, detailFragment);
    fragmentTransaction.commit();

    // Insets are applied to the wholeView root after the commit, which only schedules the
    // transaction, so this runs before the fragment's view exists.
    BaseActivity.applyWindowInsets(findViewById(R.id.wholeView));
  }
}

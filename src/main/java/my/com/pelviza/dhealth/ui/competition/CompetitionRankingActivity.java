package my.com.pelviza.dhealth.ui.competition;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.W;
import androidx.fragment.app.a_2;

import app.base.BaseActivity;

import app.competition.ui.RankingFragment;

import my.com.pelviza.dhealth.R;

/**
 * Shows a RankingFragment in the shared activity_competition layout. The launching intent's
 * extras, including COMPETITION_OBJ, become the fragment's arguments.
 */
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
    final W supportFragmentManager = getSupportFragmentManager();
    final a_2 fragmentTransaction = new a_2(
        supportFragmentManager);
    fragmentTransaction.h(detailFragment, R.id.container);
    fragmentTransaction.d(false);

    BaseActivity.applyWindowInsets(findViewById(R.id.wholeView));
  }
}

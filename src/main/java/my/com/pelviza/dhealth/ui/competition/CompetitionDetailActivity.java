/*
 * Shows one competition in a CompetitionDetailFragment and refreshes it through background jobs
 * whose results come back as events on the main thread. The activity's hashCode serves as
 * requestId: it is passed to each job, and an arriving CompetitionPage is applied only when its
 * total field equals it, so pages for other screens are ignored. A loaded competition whose
 * isPIC() is true also triggers a fetch of REQUESTED users, whose count drives the badge on the
 * pending-user icon. Events arrive only between onStart and onStop, while the activity is
 * registered with HealthHelper.
 */
package my.com.pelviza.dhealth.ui.competition;

import app.ui.ClickDispatcher;

import app.events.HealthHelper;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.job.ListFetchJob;
import app.job.CompetitionJob;

import my.com.pelviza.dhealth.MyApplication;
import my.com.pelviza.dhealth.R;
import my.com.pelviza.dhealth.model.Competition;
import my.com.pelviza.dhealth.ui.competition.view.ViewPendingCompetitionUserIcon;

import app.base.BaseActivity;

import app.competition.ui.CompetitionDetailFragment;

import app.events.model.ArrayListPageG;
import app.events.model.CompetitionPage;

public class CompetitionDetailActivity
    extends BaseActivity
    implements View.OnClickListener
{
  public static final int UNSET = 0;
  public final int requestId = this.hashCode();
  public CompetitionDetailFragment detailFragment;
  public ImageButton rankingButton;
  public ViewPendingCompetitionUserIcon pendingUserIcon;
  /**
   * Cleared once onCreate queues the first CompetitionJob on the normal path; the deep-link path
   * never clears it, so onResume never refetches there.
   */
  public boolean firstLoad = true;
  public boolean deepLinkToDetail;
  public Competition competition = null;

  /**
   * Replaces the competition field with the fetched one, so after a deep link this is the first
   * point at which taps on the two buttons do anything.
   */
  public void onEventMainThread(final CompetitionPage point)
  {
    if (point.total == requestId)
    {
      competition = point.competition;

      detailFragment.bindCompetition(competition);
      pendingUserIcon.setVisibility(competition.isPIC() ? View.VISIBLE : View.GONE);
      deepLinkToDetail = false;

      if (competition.isPIC())
      {
        MyApplication.jobManager.addJobInBackground(
            new ListFetchJob(Competition.EnrollStatusEnum.REQUESTED.getValue(), 1,
                             0,
                             requestId, competition.getCompetitionId()));
      }
    }
  }

  /**
   * This handler matches on the REQUESTED status value rather than requestId, so any REQUESTED
   * list page delivered while the activity is registered updates the badge.
   */
  public void onEventMainThread(final ArrayListPageG point)
  {
    if (point.total == Competition.EnrollStatusEnum.REQUESTED.getValue())
    {
      // Reset the badge, then show the number of requested users
      pendingUserIcon.count = 0;
      final View badge = pendingUserIcon.countView;
      if (badge != null)
      {
        badge.setVisibility(View.INVISIBLE);
      }
      // Because count was just reset to zero, the badge shows the size of this page alone: three
      // items give a visible "3", and an empty page gives a hidden "0".
      final int count = pendingUserIcon.count + point.items.size();
      pendingUserIcon.count = count;
      final TextView countView = pendingUserIcon.countView;
      if (countView != null)
      {
        if (count > 0)
        {
          countView.setText(String.valueOf(count));
          countView.setVisibility(View.VISIBLE);
        }
        else
        {
          countView.setText("0");
          countView.setVisibility(View.INVISIBLE);
        }
      }
    }
  }

  @Override
  public void onClick(final View view)
  {
    // Both targets get the competition as JSON under COMPETITION_OBJ, so taps are ignored until
    // competition is set.
    if (competition == null)
    {
      return;
    }
    // Views are matched by identity against the two buttons registered in onCreate; a click from
    // any other view is ignored.
    if (view == pendingUserIcon)
    {
      final Intent intent = new Intent(this, CompetitionPendingUserActivity.class);
      intent.putExtra("COMPETITION_OBJ", competition.toJson());
      startActivity(intent);
    }
    else if (view == rankingButton)
    {
      final Intent intent = new Intent(this, CompetitionRankingActivity.class);
      intent.putExtra("COMPETITION_OBJ", competition.toJson());
      startActivity(intent);
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_competition_detail);

    final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    toolbar.setNavigationOnClickListener(new ClickDispatcher(20, this));
    toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back);

    rankingButton = (ImageButton) findViewById(R.id.rankingButton);
    rankingButton.setOnClickListener(this);

    pendingUserIcon = (ViewPendingCompetitionUserIcon) findViewById(R.id.pendingUserIcon);
    pendingUserIcon.setOnClickListener(this);
    // The badge starts hidden with a count of zero and stays so until an ArrayListPageG for
    // REQUESTED users arrives.
    pendingUserIcon.count = 0;
    final View badge = pendingUserIcon.countView;
    if (badge != null)
    {
      badge.setVisibility(View.INVISIBLE);
    }

    deepLinkToDetail = getIntent().getBooleanExtra("DEEPLINK_TO_DETAIL", false);

    BaseActivity.applyWindowInsets(findViewById(R.id.wholeView));

    // The normal path receives the full competition as JSON in the intent, so its id is available
    // at once for the first CompetitionJob.
    if (!deepLinkToDetail)
    {
      competition = Competition.toObject(getIntent().getStringExtra("COMPETITION_OBJ"));
      detailFragment = new CompetitionDetailFragment();
      detailFragment.setArguments(getIntent().getExtras());
      final FragmentManager supportFragmentManager = getSupportFragmentManager();
      final FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
      fragmentTransaction.replace(R.id.container, detailFragment);
      fragmentTransaction.commit();
      if (firstLoad)
      {
        MyApplication.jobManager.addJobInBackground(
            new CompetitionJob(competition.getCompetitionId(), requestId, 0));
        firstLoad = false;
      }
    }
    else
    {
      // A deep link carries only COMPETITION_ID, so a Competition holding just that id is
      // serialized into the fragment arguments under the same keys the normal path uses; this
      // local object does not set the competition field, which stays null until the
      // CompetitionPage event arrives.
      String competitionId = getIntent().getStringExtra("COMPETITION_ID");
      detailFragment = new CompetitionDetailFragment();
      Competition competition = new Competition();
      competition.setCompetitionId(competitionId);
      Bundle bundle = getIntent().getExtras();
      bundle.putString("COMPETITION_OBJ", competition.toJson());
      bundle.putString("COMPETITION_ID", competitionId);
      bundle.putBoolean("DEEPLINK_TO_DETAIL", true);
      detailFragment.setArguments(bundle);
      final FragmentManager supportFragmentManager = getSupportFragmentManager();
      final FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
      fragmentTransaction.replace(R.id.container, detailFragment);
      fragmentTransaction.commit();
      MyApplication.jobManager.addJobInBackground(
          new CompetitionJob(competitionId, requestId, 0));
    }
  }

  @Override
  public final void onResume()
  {
    super.onResume();

    // firstLoad is already false when the normal-path onCreate returns, so this refetch also runs
    // on the first resume; on the deep-link path it stays true and this branch never runs.
    if (!firstLoad)
    {
      MyApplication.jobManager.addJobInBackground(
          new CompetitionJob(competition.getCompetitionId(), requestId, 0));
    }

    // The badge count is requested again on every resume, but only once competition is set and
    // isPIC() holds.
    if (competition != null && competition.isPIC())
    {
      MyApplication.jobManager.addJobInBackground(
          new ListFetchJob(Competition.EnrollStatusEnum.REQUESTED.getValue(), 1,
                           0,
                           requestId, competition.getCompetitionId()));
    }
  }

  @Override
  public final void onStart()
  {
    super.onStart();
    HealthHelper.register(this);
  }

  @Override
  public final void onStop()
  {
    super.onStop();
    HealthHelper.unregisterSubscriber(this);
  }
}

/*
 * A single click handler shared by several MainActivity views, where the integer given at
 * construction picks what a click does. Action 0 shows the progress overlay and queues a
 * background remote fetch job. Action 1 opens the navigation drawer on the frame view, and action
 * 2 dials the number shown beside whichever redirect icon was tapped. Any other value toggles the
 * region panel. Every branch reads the activity's bound view fields directly, so it relies on them
 * still being set; after unbinding they are null.
 */
package my.com.pelviza.dhealth;

import android.view.View;

import androidx.fragment.app.s0_2;

import app.job.RemoteFetchJob;

public final class MainActivityClickListener implements View.OnClickListener {

    /**
     * Fixed per listener instance; values outside 0 to 2 all fall through to the region toggle in
     * the default branch.
     */
    public final int action;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        switch (action) {
            case 0:
                // The overlay is made visible before the job is queued, and addJobInBackground
                // returns without waiting for the job to run.
                activity.progressBarLayout.setVisibility(View.VISIBLE);

                RemoteFetchJob job = new RemoteFetchJob(s0_2.k(1000), 0);
                MyApplication.jobManager.addJobInBackground(job);
                break;

            case 1:
                activity.drawerLayout.openDrawer(activity.frame);
                break;

            case 2:
                // The tapped view's id selects which phone TextView to read, so one listener can
                // serve all seven icons; an id not listed here does nothing.
                switch (v.getId()){

                    case R.id.tower_redirect_icon:
                        String towerTelNumber = activity.towerPhoneNumber.getText().toString();
                        MainActivity.callPhoneNumber(v.getContext(), towerTelNumber);
                        break;
                    case R.id.hub_redirect_icon:
                        String hubTelNumber = activity.hubPhoneNumber.getText().toString();
                        MainActivity.callPhoneNumber(v.getContext(), hubTelNumber);
                        break;

                    case R.id.northern_redirect_icon:
                        String northernTelNumber = activity.northernPhoneNumber.getText().toString();
                        MainActivity.callPhoneNumber(v.getContext(), northernTelNumber);
                        break;
                    case R.id.southern_redirect_icon:
                        String southernTelNumber = activity.southernPhoneNumber.getText().toString();
                        MainActivity.callPhoneNumber(v.getContext(), southernTelNumber);
                        break;

                    case R.id.eastern_redirect_icon:
                        String easternTelNumber = activity.easternPhoneNumber.getText().toString();
                        MainActivity.callPhoneNumber(v.getContext(), easternTelNumber);
                        break;

                    case R.id.sabah_redirect_icon:
                        String sabahTelNumber = activity.sabahPhoneNumber.getText().toString();
                        MainActivity.callPhoneNumber(v.getContext(), sabahTelNumber);
                        break;
                    case R.id.sarawak_redirect_icon:
                        String sarawakTelNumber = activity.sarawakPhoneNumber.getText().toString();
                        MainActivity.callPhoneNumber(v.getContext(), sarawakTelNumber);
                        break;
                }

                break;

            default:
                View layoutRegion = activity.layoutRegion;
                View ivRegion = activity.ivRegion;

                // The arrow's rotation follows the panel's state: a visible panel is hidden with
                // the arrow at 0 degrees, otherwise the panel is shown with the arrow at 180
                // degrees. A panel left INVISIBLE counts as not visible and gets shown.
                if (layoutRegion.getVisibility() == View.VISIBLE) {
                    layoutRegion.setVisibility(View.GONE);
                    ivRegion.setRotation(0f);
                } else {
                    layoutRegion.setVisibility(View.VISIBLE);
                    ivRegion.setRotation(180f);
                }
        }
    }

}

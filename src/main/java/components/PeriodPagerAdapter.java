/*
 * Builds the profile timeline tabs. Each page is a new TimeLineFragment whose "type" argument is
 * taken from periods, and each tab's title is taken from titles at the same index.
 */
package components;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import my.com.pelviza.dhealth.ui.profile.TimeLineFragment;

/**
 * The profile's timeline tabs: one TimeLineFragment a period type (3 week, 4 month), titled by
 * titles at the same index.
 */
public class PeriodPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * titles and periods are parallel arrays, and titles decides the page count, so periods needs
     * at least as many entries. Both must be set before the pager asks for pages.
     */
    public String[] titles;
    public int[] periods;

    public PeriodPagerAdapter(FragmentManager fm) {
        // With this behaviour only the page on screen is resumed; the neighbouring pages stay
        // started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        TimeLineFragment fragment = new TimeLineFragment();
        Bundle args = new Bundle();
        // For example, with titles {"Week", "Month"} and periods {3, 4}, page 1 gets type 4.
        args.putInt("type", periods[position]);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}

/*
 * FragmentPagerAdapter backed by a caller-supplied list: the page count is the list size, and
 * position i returns element i cast to Fragment.
 */
package app.competition.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages the enrolment-status tabs, one fragment each, in list order.
 */
public final class CompetitionPagerAdapter extends FragmentPagerAdapter {
    public final ArrayList fragments;

    public CompetitionPagerAdapter(FragmentManager fragmentManager, ArrayList fragments) {
        // With this behaviour only the current page reaches RESUMED, and the other pages stop at
        // STARTED.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // Keeps the caller's list itself, so later edits to that list change what the pager sees.
        this.fragments = fragments;
    }

    @Override
    public final Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }
}

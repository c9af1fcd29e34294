/*
 * Drawer listener shared by several screens. kind picks the type that owner is cast to, and each
 * drawer event invalidates that screen's options menu. On close it also calls bindUserInfo on the
 * screen's drawer fragment. kind must match owner's real type, since a mismatch fails at the cast,
 * and any kind outside 0 to 9 is treated as InbodyListActivity.
 */
package app.ui.web;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.competition.ui.CompetitionListFragment;

import drawer.BaseDrawerToggle;

import my.com.pelviza.dhealth.MainActivity;
import my.com.pelviza.dhealth.ui.dgym.DGymEventListActivity;
import my.com.pelviza.dhealth.ui.dgym.DGymListActivity;
import my.com.pelviza.dhealth.ui.dgym.DGymWorkoutListActivity;
import my.com.pelviza.dhealth.ui.inbody.InbodyListActivity;
import my.com.pelviza.dhealth.ui.mentalhealth.DassEvaluationActivity;
import my.com.pelviza.dhealth.ui.mentalhealth.DigiCaresSquadActivity;
import my.com.pelviza.dhealth.ui.post.PostListActivity;
import my.com.pelviza.dhealth.ui.promotion.PromotionListActivity;
import my.com.pelviza.dhealth.R;

public final class DrawerToggle
extends BaseDrawerToggle {
    /**
     * Screen that created this toggle; it is read only through the casts chosen by kind.
     */
    public final Object owner;
    /**
     * Picks the owner type: 0 MediDocFragment, 1 DassEvaluationActivity, 2 DigiCaresSquadActivity,
     * 3 PostListActivity, 4 PromotionListActivity, 5 MainActivity, 6 CompetitionListFragment, 7
     * DGymEventListActivity, 8 DGymListActivity, 9 DGymWorkoutListActivity, and otherwise
     * InbodyListActivity.
     */
    public final int kind;

    public DrawerToggle(Object object, Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int n) {
        // The base class gets the drawer, toolbar and open/close strings, while kind and owner are
        // kept for the callbacks below.
        super(activity, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
        this.kind = n;
        this.owner = object;
    }

    @Override
    public final void onDrawerClosed() {
        // Each branch invalidates the options menu and then calls bindUserInfo on the drawer
        // fragment the owner holds.
        switch (this.kind) {
            // MediDocFragment is a fragment, so it reaches the options menu through its host
            // activity from getActivity().
            case 0: {
                MediDocFragment mediDocFragment = (MediDocFragment)this.owner;
                mediDocFragment.getActivity().invalidateOptionsMenu();
                mediDocFragment.drawerFragment.bindUserInfo();
                break;
            }
            case 1: {
                DassEvaluationActivity dassEvaluationActivity = (DassEvaluationActivity)this.owner;
                dassEvaluationActivity.invalidateOptionsMenu();
                dassEvaluationActivity.drawerFragment.bindUserInfo();
                break;
            }
            case 2: {
                DigiCaresSquadActivity digiCaresSquadActivity = (DigiCaresSquadActivity)this.owner;
                digiCaresSquadActivity.invalidateOptionsMenu();
                digiCaresSquadActivity.drawerFragment.bindUserInfo();
                break;
            }
            case 3: {
                PostListActivity postListActivity = (PostListActivity)this.owner;
                postListActivity.invalidateOptionsMenu();
                postListActivity.drawerFragment.bindUserInfo();
                break;
            }
            case 4: {
                PromotionListActivity promotionListActivity = (PromotionListActivity)this.owner;
                promotionListActivity.invalidateOptionsMenu();
                promotionListActivity.drawerFragment.bindUserInfo();
                break;
            }
            // MainActivity keeps its drawer in navigationFragment rather than drawerFragment.
            case 5: {
                MainActivity mainActivity = (MainActivity)this.owner;
                mainActivity.invalidateOptionsMenu();
                mainActivity.navigationFragment.bindUserInfo();
                break;
            }
            // CompetitionListFragment is a fragment, so it invalidates the menu through
            // getActivity(), and its drawer is held in navigationDrawer.
            case 6: {
                CompetitionListFragment competitionListFragment = (CompetitionListFragment)this.owner;
                competitionListFragment.getActivity().invalidateOptionsMenu();
                competitionListFragment.navigationDrawer.bindUserInfo();
                break;
            }
            case 7: {
                DGymEventListActivity dGymEventListActivity = (DGymEventListActivity)this.owner;
                dGymEventListActivity.invalidateOptionsMenu();
                dGymEventListActivity.drawerFragment.bindUserInfo();
                break;
            }
            case 8: {
                DGymListActivity dGymListActivity = (DGymListActivity)this.owner;
                dGymListActivity.invalidateOptionsMenu();
                dGymListActivity.drawerFragment.bindUserInfo();
                break;
            }
            case 9: {
                DGymWorkoutListActivity dGymWorkoutListActivity = (DGymWorkoutListActivity)this.owner;
                dGymWorkoutListActivity.invalidateOptionsMenu();
                dGymWorkoutListActivity.drawerFragment.bindUserInfo();
                break;
            }
            // Covers every kind other than 0 to 9, so an unexpected kind casts owner to
            // InbodyListActivity.
            default: {
                InbodyListActivity inbodyListActivity = (InbodyListActivity)this.owner;
                inbodyListActivity.invalidateOptionsMenu();
                inbodyListActivity.drawerFragment.bindUserInfo();
                break;
            }
        }
    }

    @Override
    public final void onDrawerOpened() {
        // Opening only invalidates the options menu, with no call to bindUserInfo, and uses the
        // same kind-to-owner mapping as onDrawerClosed.
        switch (this.kind) {
            // MediDocFragment reaches the menu through its host activity.
            case 0: {
                ((MediDocFragment)this.owner).getActivity().invalidateOptionsMenu();
                break;
            }
            case 1: {
                ((DassEvaluationActivity)this.owner).invalidateOptionsMenu();
                break;
            }
            case 2: {
                ((DigiCaresSquadActivity)this.owner).invalidateOptionsMenu();
                break;
            }
            case 3: {
                ((PostListActivity)this.owner).invalidateOptionsMenu();
                break;
            }
            case 4: {
                ((PromotionListActivity)this.owner).invalidateOptionsMenu();
                break;
            }
            case 5: {
                ((MainActivity)this.owner).invalidateOptionsMenu();
                break;
            }
            // CompetitionListFragment also goes through its host activity.
            case 6: {
                ((CompetitionListFragment)this.owner).getActivity().invalidateOptionsMenu();
                break;
            }
            case 7: {
                ((DGymEventListActivity)this.owner).invalidateOptionsMenu();
                break;
            }
            case 8: {
                ((DGymListActivity)this.owner).invalidateOptionsMenu();
                break;
            }
            case 9: {
                ((DGymWorkoutListActivity)this.owner).invalidateOptionsMenu();
                break;
            }
            // Every kind outside 0 to 9 lands here, as in onDrawerClosed.
            default: {
                ((InbodyListActivity)this.owner).invalidateOptionsMenu();
                break;
            }
        }
    }
}

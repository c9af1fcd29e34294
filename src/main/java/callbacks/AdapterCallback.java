/*
 * One listener class serves several screens: kind picks the branch, and owner is cast to that
 * screen's type inside it, so a kind paired with the wrong owner throws ClassCastException. Each
 * method acts only for its own kinds and does nothing for any other. The same object can be handed
 * to lists, tasks and drawer rows, yet only events matching its kind have any effect.
 */
package callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import adapter.AdapterItem;
import adapter.ItemListener;

import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.OnSuccessListener;

import app.competition.common.CompetitionItemListener;
import app.signin.FitDataWriter;
import app.events.HealthHelper;
import app.ui.EventItem;

import java.util.ArrayList;

import my.com.pelviza.dhealth.model.Competition;
import my.com.pelviza.dhealth.ui.NavigationDrawerFragment;
import my.com.pelviza.dhealth.ui.competition.CompetitionDetailActivity;
import my.com.pelviza.dhealth.ui.dgym.DGymDetailActivity;
import my.com.pelviza.dhealth.ui.dgym.DGymEventListActivity;
import my.com.pelviza.dhealth.ui.dgym.DGymHistoryListActivity;
import my.com.pelviza.dhealth.ui.dgym.DGymListActivity;
import my.com.pelviza.dhealth.ui.dgym.DGymWorkoutListActivity;
import my.com.pelviza.dhealth.ui.mentalhealth.DassEvaluationActivity;
import my.com.pelviza.dhealth.ui.mentalhealth.DigiCaresSquadActivity;
import my.com.pelviza.dhealth.ui.mentalhealth.JoinCommunityActivity;
import my.com.pelviza.dhealth.ui.post.PostListActivity;

/**
 * Click callbacks of the list screens; kind picks the screen (owner) it acts for.
 */
public final class AdapterCallback implements ItemListener, CompetitionItemListener, OnSuccessListener<Object> {

    /**
     * Fixed at construction; it alone decides which branch each method takes and which owner type
     * it expects.
     */
    public final int kind;
    /**
     * An Activity for kinds 9 to 11, a Fragment for 27, a FitDataWriter for 7 and a
     * NavigationDrawerFragment for 26.
     */
    public final Object owner;

    public AdapterCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /** Kinds 9-11: a gym event row opens its detail screen. */
    @Override
    public void j(AdapterItem item) {
        switch (kind) {
            case 9:
            case 10:
            case 11:
                // Other row types are ignored, so only event rows open the detail.
                if (item instanceof EventItem) {
                    Activity activity = (Activity) owner;
                    Intent intent = new Intent(activity, DGymDetailActivity.class)
                            .putExtra("event_model", ((EventItem) item).event.toJson())
                            .putExtra("is_history", kind == 10);
                    // Request code 912 lets the owner's onActivityResult pick out the detail
                    // screen's result.
                    activity.startActivityForResult(intent, 912);
                }
                break;
        }
    }

    /** Kind 27: a competition row opens its detail screen. */
    @Override
    public void accept(Object item) {
        switch (kind) {
            case 27:
                Fragment fragment = (Fragment) owner;
                Competition competition = (Competition) item;
                // The competition goes as its JSON string under COMPETITION_OBJ, with the
                // fragment's activity as the intent's context.
                fragment.startActivity(new Intent(fragment.getActivity(), CompetitionDetailActivity.class)
                        .putExtra("COMPETITION_OBJ", competition.toJson()));
                break;
        }
    }

    /** Kind 7: the body metrics were written to the fitness store, so the writer's clients are told. */
    @Override
    public void onSuccess(Object result) {
        if (kind == 7) {
            FitDataWriter writer = (FitDataWriter) owner;
            // started is set before notifyClients, so a client reading it during notification
            // already sees true.
            writer.started = true;
            writer.notifyClients();
        }
    }

    /** Kind 26: a drawer sub-option opens its screen and closes the drawer. */
    public void onOptionClick(View v, int code) {
        switch (kind) {
            case 26:
                NavigationDrawerFragment fragment = (NavigationDrawerFragment) owner;
                Context ctx = fragment.requireContext();
                // Codes 1 to 4 open the gym list, events, workouts and history; 6 and 7 open the
                // DASS evaluation and squad screens; 8 opens the community screen; 9 opens the
                // post list of category 1.
                switch (code) {
                    case 1:
                        ctx.startActivity(new Intent(ctx, DGymListActivity.class));
                        break;
                    case 2:
                        ctx.startActivity(new Intent(ctx, DGymEventListActivity.class));
                        break;
                    case 3:
                        ctx.startActivity(new Intent(ctx, DGymWorkoutListActivity.class));
                        break;
                    case 4:
                        ctx.startActivity(new Intent(ctx, DGymHistoryListActivity.class));
                        break;
                    case 6:
                        ctx.startActivity(new Intent(ctx, DassEvaluationActivity.class));
                        break;
                    case 7:
                        ctx.startActivity(new Intent(ctx, DigiCaresSquadActivity.class));
                        break;
                    case 8:
                        // The community screen needs the health permissions first.
                        ArrayList<String> missing = HealthHelper.getMissingPermissions(ctx, false);
                        // An empty list opens the community screen at once. Otherwise the listed
                        // permissions are requested and the screen is not opened here.
                        if (missing.isEmpty()) {
                            ctx.startActivity(new Intent(ctx, JoinCommunityActivity.class));
                        } else {
                            // Request code 1251 lets the fragment's permission callback recognise
                            // this request.
                            fragment.requestPermissions(missing.toArray(new String[0]), 1251);
                        }
                        break;
                    case 9:
                        PostListActivity.startCategory(ctx, 1);
                        break;
                    // Code 5 and any unknown code return before refreshActivityData runs.
                    default:
                        return;
                }
                // Runs for every handled code, including case 8 when it only requested
                // permissions.
                fragment.refreshActivityData();
                break;
        }
    }
}

/*
 * Dispatches many unrelated click actions from one class: mode selects the action, and target is
 * cast to the type that action needs. The actions cover chart value toggles, screen navigation,
 * drawer opening, sharing and text field icons. A target whose class does not match its mode makes
 * the cast throw ClassCastException on the first click. Any mode outside 0 to 14 is treated as the
 * inbody list screen.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import chartdata.ChartDataSet;

import my.com.pelviza.dhealth.model.Card;
import my.com.pelviza.dhealth.ui.LeaderboardActivity;
import my.com.pelviza.dhealth.ui.dgym.DGymEventListActivity;
import my.com.pelviza.dhealth.ui.dgym.DGymListActivity;
import my.com.pelviza.dhealth.ui.dgym.DGymWorkoutListActivity;
import my.com.pelviza.dhealth.ui.inbody.InbodyListActivity;
import my.com.pelviza.dhealth.ui.leaderboard.GroupLeaderboardActivity;
import my.com.pelviza.dhealth.ui.mentalhealth.DassEvaluationQuestionActivity;
import my.com.pelviza.dhealth.ui.mentalhealth.DassEvaluationResultActivity;
import my.com.pelviza.dhealth.ui.mentalhealth.DigiCaresSquadActivity;
import my.com.pelviza.dhealth.ui.mentalhealth.JoinCommunityActivity;
import my.com.pelviza.dhealth.ui.mentalhealth.ViewHistoryDetailActivity;
import my.com.pelviza.dhealth.ui.post.PostListActivity;
import my.com.pelviza.dhealth.ui.profile.MyReferralCodeActivity;

import textfield.ClearTextIconHandler;
import textfield.DropdownIconHandler;
import textfield.PasswordToggleIconHandler;
import my.com.pelviza.dhealth.R;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * Untyped, so one field can carry a data set, an activity, a text field handler or a card; its
     * class must match mode.
     */
    public final Object target;
    public final int mode;


    public NavigationClickListener(int pMode, Object pTarget) {
        mode = pMode;
        target = pTarget;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                ChartDataSet newFilter = (ChartDataSet) target;

                // Flips whether the data set draws its value labels; nothing here redraws the
                // chart.
                newFilter.drawValues = !newFilter.drawValues;
                break;
            }

            case 1: {
                DassEvaluationQuestionActivity activity = (DassEvaluationQuestionActivity) target;
                int current = activity.binding.viewPager.getCurrentItem();
                // Goes back one page only when an adapter is set and the pager is past the first
                // page, so page 0 stays put.
                if (null != activity.pagerAdapter && current > 0) {
                    activity.binding.viewPager.setCurrentItem(current - 1);
                }

                break;
            }

            case 2: {
                DassEvaluationResultActivity activity = (DassEvaluationResultActivity) target;
                // RESULT_OK is set before finish so that the calling screen receives it.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();

                break;
            }
            case 3: {
                DigiCaresSquadActivity activity = (DigiCaresSquadActivity) target;
                activity.binding.drawerLayout.openDrawer(activity.binding.frameLayout);
                break;
            }

            case 4: {
                JoinCommunityActivity activity = (JoinCommunityActivity) target;
                activity.finish();
                break;
            }

            case 5: {
                ViewHistoryDetailActivity activity = (ViewHistoryDetailActivity) target;
                activity.finish();
                break;
            }

            case 6: {
                PostListActivity activity = (PostListActivity) target;
                activity.binding.drawer.openDrawer(activity.binding.content);
                break;
            }

            case 7: {
                // Shares the referral code as plain text through the system chooser. The message,
                // title and chooser heading come from string resources, with the code filled into
                // the message.
                MyReferralCodeActivity activity = (MyReferralCodeActivity) target;
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_referral_text, activity.referralCode));
                intent.putExtra(Intent.EXTRA_TITLE, activity.getString(R.string.share_referral_title));
                intent.setType("text/plain");
                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_with)));
                break;
            }
            case 8: {
                ClearTextIconHandler handler = (ClearTextIconHandler) target;
                EditText editText = handler.editText;
                // With no EditText attached, nothing happens, not even refreshState.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    // refreshState runs after the clear, so it sees the emptied text.
                    handler.refreshState();
                }
                break;
            }
            case 9: {
                ((DropdownIconHandler) target).onIconClick();
                break;
            }
            case 10: {
                PasswordToggleIconHandler h = ((PasswordToggleIconHandler) target);
                TextView textView = h.textView;
                if (textView != null) {
                    // The caret position is read before the transformation changes and is restored
                    // after it, so the caret stays where it was. A negative value means there is
                    // no selection and skips the restore.
                    int selection = textView.getSelectionEnd();
                    // A field that currently masks its text switches to plain text; any other
                    // state, including no transformation, becomes masked.
                    if (h.textView != null && h.textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        h.textView.setTransformationMethod(null);
                    } else {
                        h.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selection >= 0) {
                        h.textView.setSelection(selection);
                    }
                    h.refreshState();
                }
                break;
            }
            case 11: {
                Card card = (Card) target;
                // Opens the group leaderboard only when the card has a non-empty group list.
                // Otherwise it opens the single leaderboard for the card's competition, which
                // needs getLeaderBoard to be non-null.
                if (null != card.getGroupLeaderBoard()
                        && null != card.getGroupLeaderBoard().getGroupList()
                        && !card.getGroupLeaderBoard().getGroupList().isEmpty()) {
                    Context context = view.getContext();
                    context.startActivity(new Intent(context, GroupLeaderboardActivity.class));
                } else {
                    LeaderboardActivity.start(view.getContext(), card.getLeaderBoard().getCompetition());
                }
                break;
            }
            case 12: {
                DGymEventListActivity activity = (DGymEventListActivity) target;
                activity.binding.drawerLayout.openDrawer(activity.binding.drawerView);
                break;
            }
            case 13: {
                DGymListActivity activity = (DGymListActivity) target;
                activity.binding.drawerLayout.openDrawer(activity.binding.drawerView);
                break;
            }
            case 14: {
                DGymWorkoutListActivity activity = (DGymWorkoutListActivity) target;
                activity.binding.drawerLayout.openDrawer(activity.binding.drawerView);
                break;
            }
            // Covers mode 15 and every other value not listed above.
            default: {
                InbodyListActivity activity = (InbodyListActivity) target;
                activity.binding.drawerLayout.openDrawer(activity.binding.contentFrame);
                break;
            }
        }
    }
}

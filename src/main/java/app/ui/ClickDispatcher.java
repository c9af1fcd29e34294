/*
 * A single click listener shared by many screens. The action code fixed at construction picks one
 * switch branch, which casts target to the type that branch expects, so a mismatched pair fails
 * with a ClassCastException on click. Branches open detail or other screens, compose mail, open or
 * toggle drawers, go back, finish or dismiss, move a calendar pager, and save the QR image to the
 * cache before opening an enlarged view. Codes 0 to 28 each have a branch, and every other code
 * falls to the default branch.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.s0_2;

import app.analytics.AppUtils;
import app.competition.ui.CompetitionListFragment;
import app.competition.ui.OptionsDialog;
import app.competition.ui.PhotoDialogFragment;
import app.competition.ui.RankingDetailDialog;
import app.competition.ui.RankingFragment;
import app.dashboard.adapter.DashboardAdapter;
import app.events.HealthHelper;
import app.items.DataItem;
import app.tasks.BindingRequest;
import app.ui.web.MediDocFragment;

import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import my.com.pelviza.dhealth.MainActivity;
import my.com.pelviza.dhealth.model.DigiCaresSquadInfo;
import my.com.pelviza.dhealth.ui.LeaderboardActivity;
import my.com.pelviza.dhealth.ui.LoginActivity;
import my.com.pelviza.dhealth.ui.NavigationDrawerFragment;
import my.com.pelviza.dhealth.ui.WebActivity;
import my.com.pelviza.dhealth.ui.competition.CompetitionDetailActivity;
import my.com.pelviza.dhealth.ui.competition.CompetitionPendingUserActivity;
import my.com.pelviza.dhealth.ui.mentalhealth.DassEvaluationActivity;
import my.com.pelviza.dhealth.ui.post.PostDetailActivity;
import my.com.pelviza.dhealth.ui.profile.ProfileActivity;
import my.com.pelviza.dhealth.ui.promotion.PromotionListActivity;
import my.com.pelviza.dhealth.ui.qr.ExpandedQRActivity;
import my.com.pelviza.dhealth.ui.qr.QRActivity;
import my.com.pelviza.dhealth.R;

public final class ClickDispatcher implements View.OnClickListener {
	/**
	 * Chooses the switch branch in onClick and cannot change after construction.
	 */
	public final int action;
	/**
	 * The object the chosen branch casts and acts on. Its runtime type must match the action code.
	 */
	public final Object target;

	public ClickDispatcher(int i, Object obj) {
		this.action = i;
		this.target = obj;
	}

	@Override
	public final void onClick(View view) {
		boolean checked = true;
		boolean defaultVisible = false;
		Object obj = this.target;
		switch (this.action) {
			case 0:
				// PostItem.bind registers code 0 with the row itself as the target.
				PostItem postItem = (PostItem) obj;
				PostDetailActivity.start(view.getContext(), postItem.post);
				return;
			case 1:
				DataItem dataItem = (DataItem) obj;
				// The mail address comes from the item's data, cast to the info model, so a data
				// item used with code 1 must hold that type. The SENDTO intent is wrapped in a
				// chooser titled with the send_email string.
				Intent intent = new Intent("android.intent.action.SENDTO");
				intent.setData(Uri.parse("mailto:" + ((DigiCaresSquadInfo) dataItem.data).getEmail()));
				D.a_2.b(view.getContext(), Intent.createChooser(intent, view.getContext().getString(R.string.send_email)), null);
				return;
			case 2:
				BackgroundPostItem postCardItem = (BackgroundPostItem) obj;
				PostDetailActivity.start(view.getContext(), postCardItem.post);
				return;
			case 3:
				MediDocFragment mediDocFragment = (MediDocFragment) obj;
				mediDocFragment.binding.drawerLayout.openDrawer(mediDocFragment.binding.frameLayout);
				return;
			case 4:
				ProfileActivity profileActivity = (ProfileActivity) obj;
				profileActivity.onBackPressed();
				return;
			case 5:
				PromotionListActivity promotionListActivity = (PromotionListActivity) obj;
				promotionListActivity.binding.drawer.openDrawer(promotionListActivity.binding.container);
				return;
			case 6:
				QRActivity qRActivity = (QRActivity) obj;
				// Assumes the QR image view currently holds a BitmapDrawable. The bitmap is
				// written as PNG, which ignores the quality value 100, into a fixed cache file
				// that is overwritten on each click.
				Bitmap bitmap = ((BitmapDrawable) qRActivity.binding.primaryImage.getDrawable()).getBitmap();
				File file = new File(qRActivity.getCacheDir(), "qr_code_cache.png");
				try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
					if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)) {
						throw new IOException("Could not write QR image");
					}
					fileOutputStream.flush();
				} catch (IOException e) {
					// A write failure is logged and the expanded screen is not started.
					e.printStackTrace();
					return;
				}
				// The expanded screen receives only the file URI as a string under qr_bitmap_uri,
				// not the bitmap itself, so the receiving screen must read that key.
				Uri fromFile = Uri.fromFile(file);
				int expandedCode = ExpandedQRActivity.DEFAULT_CODE;
				Intent intent2 = new Intent(qRActivity, ExpandedQRActivity.class);
				intent2.putExtra("qr_bitmap_uri", fromFile.toString());
				qRActivity.startActivity(intent2);
				return;
			case 7:
				MaterialCalendarView materialCalendarView = (MaterialCalendarView) obj;
				// Only the two arrow views act. The right one moves the pager one page forward and the
				// left one one page back, with animation. Any other view is ignored.
				if (view.getParent() == materialCalendarView.getChildAt(0) && view.getX() > materialCalendarView.getWidth() / 2f) {
					// For example, in a calendar 1080 px wide, an arrow at x 1000 lies past 540
					// and so counts as the right arrow.
					materialCalendarView.goToNext();
					return;
				} else if (view.getParent() == materialCalendarView.getChildAt(0)) {
					materialCalendarView.goToPrevious();
					return;
				} else {
					return;
				}
			case 8:
				int evaluationCode = DassEvaluationActivity.NO_VALUE;
				MainActivity mainActivity = (MainActivity) obj;
				mainActivity.startActivity(new Intent(mainActivity, DassEvaluationActivity.class));
				return;
			case 9:
				com.google.android.material.datepicker.j_2 calendar = (com.google.android.material.datepicker.j_2) obj;
				int selector = calendar.e;
				// A stored value of 2 leads to k(1) and a value of 1 leads to k(2). Any other
				// value leaves things unchanged.
				if (selector == 2) {
					calendar.k(1);
					return;
				} else if (selector == 1) {
					calendar.k(2);
					return;
				} else {
					return;
				}
			case 10:
				com.google.android.material.datepicker.k_2 datePicker = (com.google.android.material.datepicker.k_2) obj;
				Button button = datePicker.U;
				datePicker.m();
				throw null;
			case 11:
				BindingRequest bindingRequest = (BindingRequest) obj;
				// Nothing happens when there is no result or when the position is -1.
				if (bindingRequest.result == null || bindingRequest.getPosition() == -1) {
					return;
				}
				bindingRequest.result.j(bindingRequest.request);
				return;
			case 12:
				g.d_2 toggle = (g.d_2) obj;
				if (toggle.e) {
					// A visible drawer is closed unless its lock mode is 2. Otherwise it is opened
					// unless its lock mode is 1. A drawer locked either way is left as it is.
					DrawerLayout drawerLayout = toggle.b;
					int lockMode = drawerLayout.getDrawerLockMode(8388611);
					if (drawerLayout.isDrawerVisible(8388611) && lockMode != 2) {
						drawerLayout.closeDrawer(8388611);
						return;
					} else if (lockMode != 1) {
						drawerLayout.openDrawer(8388611);
						return;
					} else {
						return;
					}
				}
				return;
			case 13:
				g.h controller = (g.h) obj;
				// Picks the stored message paired with whichever of the three views was clicked
				// and sends a copy made with Message.obtain, so the stored message can be used
				// again. A view without a paired message sends nothing.
				Message message = (view != controller.k || controller.m == null) ? (view != controller.o || controller.q == null) ? (view != controller.s || controller.u == null) ? null : Message.obtain(controller.u) : Message.obtain(controller.q) : Message.obtain(controller.m);
				if (message != null) {
					message.sendToTarget();
				}
				// A second message with what = 1 is sent on every click, whether or not a paired
				// message was sent.
				controller.K.obtainMessage(1, controller.b).sendToTarget();
				return;
			case 14:
				((j.b_2) obj).a();
				return;
			case 15:
				Toolbar toolbar = (Toolbar) obj;
				// No expanded item makes this a no-op.
				if (toolbar.hasExpandedActionView()) {
					toolbar.collapseActionView();
					return;
				}
				return;
			case 16:
				LeaderboardActivity leaderboardActivity = (LeaderboardActivity) obj;
				// Without a competition the click does nothing. Otherwise the ranking details and
				// the current user are turned into strings under USER_LIST and USER_ME before the
				// dialog is shown with the detail_ranking tag.
				if (leaderboardActivity.competition != null) {
					RankingDetailDialog rankingDetailDialog = new RankingDetailDialog();
					Bundle bundle = new Bundle();
					bundle.putString("USER_LIST", new V5.l_2().h(leaderboardActivity.details));
					bundle.putString("USER_ME", new V5.l_2().h(HealthHelper.getUser()));
					rankingDetailDialog.setArguments(bundle);
					rankingDetailDialog.show(leaderboardActivity.getSupportFragmentManager(), "detail_ranking");
					return;
				}
				return;
			case 17:
				LoginActivity loginActivity = (LoginActivity) obj;
				int loginMode = LoginActivity.DEFAULT_MODE;
				// Changes the login screen's step in place and starts no new activity.
				loginActivity.showStep(3);
				return;
			case 18:
				NavigationDrawerFragment navigationDrawerFragment = (NavigationDrawerFragment) obj;
				Context context = navigationDrawerFragment.getContext();
				int qrCode = QRActivity.DEFAULT_CODE;
				context.startActivity(new Intent(context, QRActivity.class));
				return;
			case 19:
				((WebActivity) obj).finish();
				return;
			case 20:
				CompetitionDetailActivity competitionDetailActivity = (CompetitionDetailActivity) obj;
				competitionDetailActivity.onBackPressed();
				return;
			case 21:
				CompetitionListFragment competitionListFragment = (CompetitionListFragment) obj;
				competitionListFragment.drawerLayout.openDrawer(competitionListFragment.container);
				return;
			case 22:
				CompetitionPendingUserActivity competitionPendingUserActivity = (CompetitionPendingUserActivity) obj;
				competitionPendingUserActivity.onBackPressed();
				return;
			case 23:
				((RankingDetailDialog) obj).dismiss();
				return;
			case 24:
				RankingFragment rankingFragment = (RankingFragment) obj;
				// Back is passed to the hosting activity instead of being handled by the fragment.
				rankingFragment.getActivity().onBackPressed();
				return;
			case 25:
				((OptionsDialog) obj).dismiss();
				return;
			case 26:
				((PhotoDialogFragment) obj).dismiss();
				return;
			case 27:
				TrackSelectionView trackSelectionView = (TrackSelectionView) obj;
				// Every path through the track rows ends in throw null.
				throw null;
			case 28:
				AppUtils appUtils = ((DashboardAdapter) obj).requestManager;
				if (appUtils != null) {
					view.getContext();
					return;
				}
				return;
			default:
				x4.h dialog = (x4.h) obj;
				// Only a dialog with flag i set that is still showing reacts. The styled attribute
				// is read on the first such click only, defaulting to true when missing, and
				// cached with k marking it as read. The dialog is cancelled only when the cached
				// value is true.
				if (dialog.i && dialog.isShowing()) {
					if (!dialog.k) {
						TypedArray obtainStyledAttributes = dialog.getContext().obtainStyledAttributes(new int[]{16843611});
						dialog.j = obtainStyledAttributes.getBoolean(0, true);
						obtainStyledAttributes.recycle();
						dialog.k = true;
					}
					if (dialog.j) {
						dialog.cancel();
						return;
					}
					return;
				}
				return;
		}
	}
}

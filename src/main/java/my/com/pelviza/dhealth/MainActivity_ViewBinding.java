/*
 * Connects MainActivity's view fields to views inside an inflated layout and later releases them.
 * The constructor looks up each id under the given root view, casts it to the expected widget type
 * and assigns it to the matching field on the target. unbind clears those same fields and drops
 * its own target reference. Other classes such as the click listener and the stats observers use
 * these fields, so they only work between construction and unbind. A second unbind call throws.
 */
package my.com.pelviza.dhealth;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.ViewUtils;

import butterknife.Unbinder;

import com.makeramen.roundedimageview.RoundedImageView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses null here to detect that the
   * bindings were already cleared.
   */
  public MainActivity target;

  /**
   * Assignments run top to bottom, so if a lookup throws, the fields before it are already set on
   * the target and the ones after it keep their previous values.
   */
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Uses the combined find-and-cast helper while the other fields find first and cast
    // separately; both forms take the same id and field label. This frame is the view the drawer
    // is opened on in the click listener's action 1.
    target.frame = ViewUtils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
    target.drawerLayout = ViewUtils.castView(ViewUtils.findRequiredView(source, R.id.drawer, "field 'drawerLayout'"), R.id.drawer, "field 'drawerLayout'", DrawerLayout.class);
    target.activityMain = ViewUtils.castView(ViewUtils.findRequiredView(source, R.id.activity_main, "field 'activityMain'"), R.id.activity_main, "field 'activityMain'", CoordinatorLayout.class);
    target.toolBar = ViewUtils.castView(ViewUtils.findRequiredView(source, R.id.toolbar, "field 'toolBar'"), R.id.toolbar, "field 'toolBar'", Toolbar.class);
    // The overlay the click listener makes visible when it queues a remote fetch.
    target.progressBarLayout = ViewUtils.castView(ViewUtils.findRequiredView(source, R.id.progressReportLayout, "field 'progressBarLayout'"), R.id.progressReportLayout, "field 'progressBarLayout'", RelativeLayout.class);
    target.mainRv = ViewUtils.castView(ViewUtils.findRequiredView(source, R.id.main_rv, "field 'mainRv'"), R.id.main_rv, "field 'mainRv'", RecyclerView.class);
    target.userPhoto = ViewUtils.castView(ViewUtils.findRequiredView(source, R.id.user_photo, "field 'userPhoto'"), R.id.user_photo, "field 'userPhoto'", RoundedImageView.class);
    target.userName = ViewUtils.castView(ViewUtils.findRequiredView(source, R.id.user_name, "field 'userName'"), R.id.user_name, "field 'userName'", TextView.class);
    target.userHeightWeight = ViewUtils.castView(ViewUtils.findRequiredView(source, R.id.user_height_weight, "field 'userHeightWeight'"), R.id.user_height_weight, "field 'userHeightWeight'", TextView.class);
    // userDistance, userCalories and userStep hold text that SensorDataObserver and
    // SessionUpdateTask parse back into numbers, so these TextViews double as the running totals.
    target.userDistance = ViewUtils.castView(ViewUtils.findRequiredView(source, R.id.user_distance, "field 'userDistance'"), R.id.user_distance, "field 'userDistance'", TextView.class);
    target.userCalories = ViewUtils.castView(ViewUtils.findRequiredView(source, R.id.user_calories, "field 'userCalories'"), R.id.user_calories, "field 'userCalories'", TextView.class);
    target.profileBody = ViewUtils.castView(ViewUtils.findRequiredView(source, R.id.profile_body, "field 'profileBody'"), R.id.profile_body, "field 'profileBody'", LinearLayout.class);
    target.profileRunBody = ViewUtils.castView(ViewUtils.findRequiredView(source, R.id.profile_run_body, "field 'profileRunBody'"), R.id.profile_run_body, "field 'profileRunBody'", CardView.class);
    target.flUser = ViewUtils.castView(ViewUtils.findRequiredView(source, R.id.fl_user, "field 'flUser'"), R.id.fl_user, "field 'flUser'", FrameLayout.class);
    target.btnJoinCommunity = ViewUtils.castView(ViewUtils.findRequiredView(source, R.id.btn_join_community, "field 'btnJoinCommunity'"), R.id.btn_join_community, "field 'btnJoinCommunity'", ConstraintLayout.class);
    // Bound after the calorie and distance views, though the observers read all three together;
    // ordering here does not matter to them.
    target.userStep = ViewUtils.castView(ViewUtils.findRequiredView(source, R.id.user_step, "field 'userStep'"), R.id.user_step, "field 'userStep'", TextView.class);
    target.fitnessCalculationLayout = ViewUtils.castView(ViewUtils.findRequiredView(source, R.id.layout_fitness_calculation, "field 'fitnessCalculationLayout'"), R.id.layout_fitness_calculation, "field 'fitnessCalculationLayout'", LinearLayout.class);
    target.btnTakeTest = ViewUtils.castView(ViewUtils.findRequiredView(source, R.id.btnTakeTest, "field 'btnTakeTest'"), R.id.btnTakeTest, "field 'btnTakeTest'", Button.class);
    // The redirect icon ids bound here are the same ids MainActivityClickListener switches on in
    // action 2, so an id renamed here must change there too.
    target.towerRedirectIcon = ViewUtils.castView(ViewUtils.findRequiredView(source, R.id.tower_redirect_icon, "field 'towerRedirectIcon'"), R.id.tower_redirect_icon, "field 'towerRedirectIcon'", ImageView.class);
    target.hubRedirectIcon = ViewUtils.castView(ViewUtils.findRequiredView(source, R.id.hub_redirect_icon, "field 'hubRedirectIcon'"), R.id.hub_redirect_icon, "field 'hubRedirectIcon'", ImageView.class);
    // Each phone number TextView is read as plain text when its icon is tapped, so whatever text
    // is shown is what gets dialed.
    target.towerPhoneNumber = ViewUtils.castView(ViewUtils.findRequiredView(source, R.id.tower_phone_number, "field 'towerPhoneNumber'"), R.id.tower_phone_number, "field 'towerPhoneNumber'", TextView.class);
    target.hubPhoneNumber = ViewUtils.castView(ViewUtils.findRequiredView(source, R.id.hub_phone_number, "field 'hubPhoneNumber'"), R.id.hub_phone_number, "field 'hubPhoneNumber'", TextView.class);
    // The field names here differ from their layout ids, which use the north, south and east
    // pahang names. Search by id, not field name, when tracing these views in the layout.
    target.northernPhoneNumber = ViewUtils.castView(ViewUtils.findRequiredView(source, R.id.north_pahang_phone_number, "field 'northernPhoneNumber'"), R.id.north_pahang_phone_number, "field 'northernPhoneNumber'", TextView.class);
    target.northernRedirectIcon = ViewUtils.castView(ViewUtils.findRequiredView(source, R.id.northern_redirect_icon, "field 'northernRedirectIcon'"), R.id.northern_redirect_icon, "field 'northernRedirectIcon'", ImageView.class);
    target.southernPhoneNumber = ViewUtils.castView(ViewUtils.findRequiredView(source, R.id.south_pahang_phone_number, "field 'southernPhoneNumber'"), R.id.south_pahang_phone_number, "field 'southernPhoneNumber'", TextView.class);
    target.southernRedirectIcon = ViewUtils.castView(ViewUtils.findRequiredView(source, R.id.southern_redirect_icon, "field 'southernRedirectIcon'"), R.id.southern_redirect_icon, "field 'southernRedirectIcon'", ImageView.class);
    target.easternPhoneNumber = ViewUtils.castView(ViewUtils.findRequiredView(source, R.id.east_pahang_phone_number, "field 'easternPhoneNumber'"), R.id.east_pahang_phone_number, "field 'easternPhoneNumber'", TextView.class);
    target.easternRedirectIcon = ViewUtils.castView(ViewUtils.findRequiredView(source, R.id.eastern_redirect_icon, "field 'easternRedirectIcon'"), R.id.eastern_redirect_icon, "field 'easternRedirectIcon'", ImageView.class);
    target.sabahPhoneNumber = ViewUtils.castView(ViewUtils.findRequiredView(source, R.id.sabah_phone_number, "field 'sabahPhoneNumber'"), R.id.sabah_phone_number, "field 'sabahPhoneNumber'", TextView.class);
    target.sabahRedirectIcon = ViewUtils.castView(ViewUtils.findRequiredView(source, R.id.sabah_redirect_icon, "field 'sabahRedirectIcon'"), R.id.sabah_redirect_icon, "field 'sabahRedirectIcon'", ImageView.class);
    target.sarawakPhoneNumber = ViewUtils.castView(ViewUtils.findRequiredView(source, R.id.sarawak_phone_number, "field 'sarawakPhoneNumber'"), R.id.sarawak_phone_number, "field 'sarawakPhoneNumber'", TextView.class);
    target.sarawakRedirectIcon = ViewUtils.castView(ViewUtils.findRequiredView(source, R.id.sarawak_redirect_icon, "field 'sarawakRedirectIcon'"), R.id.sarawak_redirect_icon, "field 'sarawakRedirectIcon'", ImageView.class);
    // ivRegion and layoutRegion are the arrow and panel that the click listener's default branch
    // rotates and shows or hides.
    target.llRegion = ViewUtils.castView(ViewUtils.findRequiredView(source, R.id.llRegion, "field 'llRegion'"), R.id.llRegion, "field 'llRegion'", LinearLayout.class);
    target.ivRegion = ViewUtils.castView(ViewUtils.findRequiredView(source, R.id.ivRegion, "field 'ivRegion'"), R.id.ivRegion, "field 'ivRegion'", ImageView.class);
    target.layoutRegion = ViewUtils.castView(ViewUtils.findRequiredView(source, R.id.layoutRegion, "field 'layoutRegion'"), R.id.layoutRegion, "field 'layoutRegion'", ConstraintLayout.class);
  }

  @Override
  public final void unbind() {
    // The target is copied to a local and the field is nulled before any view fields are cleared,
    // so a repeated call sees null and throws instead of clearing twice.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears fields in the same order they were assigned; any field added to the constructor needs
    // a matching line here, or the activity keeps a reference to that view after unbinding.
    target.frame = null;
    target.drawerLayout = null;
    target.activityMain = null;
    target.toolBar = null;
    target.progressBarLayout = null;
    target.mainRv = null;
    target.userPhoto = null;
    target.userName = null;
    target.userHeightWeight = null;
    target.userDistance = null;
    target.userCalories = null;
    target.profileBody = null;
    target.profileRunBody = null;
    target.flUser = null;
    target.btnJoinCommunity = null;
    target.userStep = null;
    target.fitnessCalculationLayout = null;
    target.btnTakeTest = null;
    target.towerRedirectIcon = null;
    target.hubRedirectIcon = null;
    target.towerPhoneNumber = null;
    target.hubPhoneNumber = null;
    target.northernPhoneNumber = null;
    target.northernRedirectIcon = null;
    target.southernPhoneNumber = null;
    target.southernRedirectIcon = null;
    target.easternPhoneNumber = null;
    target.easternRedirectIcon = null;
    target.sabahPhoneNumber = null;
    target.sabahRedirectIcon = null;
    target.sarawakPhoneNumber = null;
    target.sarawakRedirectIcon = null;
    target.llRegion = null;
    target.ivRegion = null;
    target.layoutRegion = null;
  }
}

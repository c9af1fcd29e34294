/*
 * Turns an inflated view into its generated data-binding object for the app's 69 layouts. A static
 * SparseIntArray maps each R.layout id to a local number from 1 to 69. getDataBinder looks that
 * number up, requires the root view to carry a tag, and splits the number into blocks of 50. In a
 * switch it compares the tag with the literal "layout/<name>_0" for that layout before building
 * the binding, mostly through a one-argument constructor and in a few cases inline from an Object
 * array returned by g_2.g. getLayoutId goes the other way, from a tag string to a layout id
 * through LayoutIdMap, and collectDependencies hands back one more mapper from the base adapters
 * package.
 */
package my.com.pelviza.dhealth;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;
import androidx.recyclerview.widget.RecyclerView;

import app.main.LayoutIdMap;

import app.databinding.WebToolbarBinding;
import app.databinding.DrawerHomeBinding;
import app.databinding.ScrollFormBinding;
import app.databinding.ToolbarPagerBindingImpl;
import app.databinding.ButtonRecyclerBindingImpl;
import app.databinding.DrawerRefreshHeaderBindingImpl;
import app.databinding.DrawerRefreshBindingImpl;
import app.databinding.ScreenHeaderBinding;
import app.databinding.ListScreenBindingImpl;
import app.databinding.EventDetailBindingImpl;
import app.databinding.ListScreenBindingImpl2;
import app.databinding.RecyclerToolbarBindingImpl2;
import app.databinding.DrawerScreenBindingImpl;
import app.databinding.RecyclerScreenBindingImpl;
import app.databinding.ToolbarButtonBindingImpl;
import app.databinding.RecyclerToolbarBindingImpl;
import app.databinding.WebDetailBindingImpl;
import app.databinding.DrawerBindingImpl;
import app.databinding.PromotionBindingImpl;
import app.databinding.DrawerRecyclerBinding;
import app.databinding.RoundedImageBinding;
import app.databinding.ScannerBinding;
import app.databinding.DrawerGeneralBinding;
import app.databinding.TimerPagerBinding;
import app.databinding.ConstraintRecyclerBinding;
import app.databinding.ImageListBinding;
import app.databinding.WebContainerBinding;
import app.databinding.TimelineItemBinding;
import app.databinding.QuestionItemBinding;
import app.databinding.DrawerWebBindingImpl;
import app.databinding.RefreshListBindingImpl;
import app.databinding.CalendarBindingImpl;
import app.databinding.CardImageBindingImpl;
import app.databinding.SingleTextBinding3;
import app.databinding.SurveyResultBindingImpl;
import app.databinding.CardRecyclerBindingImpl;
import app.databinding.EventItemBinding;
import app.databinding.SquadInfoBindingImpl;
import app.databinding.StatusTextBinding;
import app.databinding.GeneralInfoBindingImpl;
import app.databinding.DateTimeViewBindingImpl;
import app.databinding.EmptyViewBindingImpl;
import app.databinding.TwoTextLayoutBindingImpl;
import app.databinding.SingleTextLayoutBindingImpl;
import app.databinding.TwoTextViewBindingImpl;
import app.databinding.ImageTextBindingImpl;
import app.databinding.StatusTextBindingImpl;
import app.databinding.ChartBinding2;
import app.databinding.FrameLayoutBinding;
import app.databinding.FrameContainerBinding;
import app.databinding.ItemImageTextBinding;
import app.databinding.QuoteBinding;
import app.databinding.GeneralItemBinding;
import app.databinding.UserItemBinding;
import app.databinding.SimpleItemBinding;
import app.databinding.ForegroundItemBinding;
import app.databinding.TextPairBinding;
import app.databinding.SingleTextBinding2;
import app.databinding.ProfileSummaryBinding;
import app.databinding.ForegroundTextBinding;
import app.databinding.AvatarRowBinding;
import app.databinding.LineChartBinding;
import app.databinding.ListItemBindingImpl;
import app.databinding.ImageTextListBindingImpl;
import app.databinding.ImageTextBindingImpl2;
import app.databinding.RoundedCardBindingImpl;
import app.databinding.RoundedCardWithImageBindingImpl;
import app.databinding.SingleButtonBinding;
import app.databinding.ScaleItemBindingImpl;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Every overridden method is final, so a subclass can't change how ids, tags and bindings are
 * resolved. The class has no instance fields, and every lookup goes through the shared static
 * table below, which the static initializer fills when the class is initialized.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are the local numbers 1 to 69 that the switches use as case
   * labels. The initial capacity of 69 equals the number of entries put in the static block, so
   * filling it needs no growth. SparseIntArray.get returns 0 for a missing key, and no entry maps
   * to 0, so callers treat 0 as "not one of this mapper's layouts". The array is public and
   * mutable, and a number put here without a matching case label makes getDataBinder return null
   * for that layout.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(69);

  static {
    // Numbers follow the alphabetical order of the layout names, and each must agree with the case
    // label for the same layout below: act_reset is 1 and is handled by case 1 in
    // createFirstBlockBinding. Changing one number without moving its case would send that
    // layout's views to another layout's tag check, which then throws IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_reset, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dass_evaluation, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dass_evaluation_explanation, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dass_evaluation_question, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dass_evaluation_result, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dgym, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digi_cares_squad, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expanded_qr, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_leaderboard, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gym_detail, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gym_history, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inbody_detail, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inbody_list, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leaderboard, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_referral_code, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_participant_list, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_detail, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_list, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promotion_detail, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promotion_list, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_scanner, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reporting, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_run, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_all_history, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_history_detail, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_details_step, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dass_evaluation_question, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medidoc, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_list, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_view, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dass_empty, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dass_result_header, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dass_result_status, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dass_suggestion_list, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dgym, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_digicares_squad, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_helpline, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inbody_datetime, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inbody_footer, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inbody_header, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inbody_section_header, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_last_result, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_last_updated, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leaderboard_last_updated, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_line_chart, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_load_more, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_divider, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promotion, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quote, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_suggestion, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_achievement, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_article_post, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_blue_header, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_date_range_header, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_full_counter, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_group_leaderboard, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_leaderboard, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_profile_line_chart, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_record, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_simple_counter, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_total_steps_header, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_article_post, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_video_post, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_button, 68);
    // view_scale has the highest number, 69, so block 1 needs cases only for 51 to 69. A new
    // layout here also needs a case in the matching switch, and a number above 100 would also need
    // a new block branch in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_scale, 69);
  }

  // Creates the binding for the layouts numbered 1 to 50.
  public static ViewDataBinding createFirstBlockBinding(int localizedLayoutId, View view, Object tag) {
    // Numbers outside 1 to 50 match no case and fall through to the null return below. Only getDataBinder
    // calls this, and only with block 0.
    switch(localizedLayoutId) {
      // Each case has the same shape: the tag must equal the literal "layout/<layout name>_0",
      // otherwise an IllegalArgumentException naming the layout and the received tag is thrown. As
      // a result a case never falls through to the next one or to the final return null.
      case 1: {
        // The literal is the receiver of equals, so a tag that is not a String, or a String for
        // another layout, just gives false and ends in the throw below. getDataBinder has already
        // rejected a null tag before this method is called.
        if ("layout/act_reset_0".equals(tag)) {
          return new WebToolbarBinding(view);
        }
        // The received tag is joined into the message by string concatenation, which calls its
        // toString, so a tag of any type can be shown in the error.
        throw new IllegalArgumentException("The tag for act_reset is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_dass_evaluation_0".equals(tag)) {
          return new DrawerHomeBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_dass_evaluation is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_dass_evaluation_explanation_0".equals(tag)) {
          return new ScrollFormBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_dass_evaluation_explanation is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_dass_evaluation_question_0".equals(tag)) {
          return new ToolbarPagerBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_dass_evaluation_question is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_dass_evaluation_result_0".equals(tag)) {
          return new ButtonRecyclerBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_dass_evaluation_result is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_dgym_0".equals(tag)) {
          return new DrawerRefreshHeaderBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_dgym is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_digi_cares_squad_0".equals(tag)) {
          return new DrawerRefreshBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_digi_cares_squad is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_expanded_qr_0".equals(tag)) {
          return new ScreenHeaderBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_expanded_qr is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_group_leaderboard_0".equals(tag)) {
          // ListScreenBindingImpl here and ListScreenBindingImpl2 in case 11 are separate classes,
          // each tied to its own layout and tag.
          return new ListScreenBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_group_leaderboard is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_gym_detail_0".equals(tag)) {
          return new EventDetailBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_gym_detail is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_gym_history_0".equals(tag)) {
          return new ListScreenBindingImpl2(view);
        }
        throw new IllegalArgumentException("The tag for activity_gym_history is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_inbody_detail_0".equals(tag)) {
          return new RecyclerToolbarBindingImpl2(view);
        }
        throw new IllegalArgumentException("The tag for activity_inbody_detail is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_inbody_list_0".equals(tag)) {
          return new DrawerScreenBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_inbody_list is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_leaderboard_0".equals(tag)) {
          return new RecyclerScreenBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_leaderboard is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_my_referral_code_0".equals(tag)) {
          return new ToolbarButtonBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_my_referral_code is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_participant_list_0".equals(tag)) {
          return new RecyclerToolbarBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_participant_list is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_post_detail_0".equals(tag)) {
          return new WebDetailBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_post_detail is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_post_list_0".equals(tag)) {
          return new DrawerBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_post_list is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_promotion_detail_0".equals(tag)) {
          return new PromotionBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_promotion_detail is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_promotion_list_0".equals(tag)) {
          return new DrawerRecyclerBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_promotion_list is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_qr_0".equals(tag)) {
          return new RoundedImageBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_qr is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_qr_scanner_0".equals(tag)) {
          return new ScannerBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_qr_scanner is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_reporting_0".equals(tag)) {
          return new DrawerGeneralBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_reporting is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_run_0".equals(tag)) {
          return new TimerPagerBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_run is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_view_all_history_0".equals(tag)) {
          return new ConstraintRecyclerBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_view_all_history is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_view_history_detail_0".equals(tag)) {
          return new ImageListBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_view_history_detail is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new WebContainerBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      // The numbering doesn't depend on the kind of layout: dialog_details_step (28), the fragment
      // layouts (29 to 31) and the item layouts go through the same table and the same tag rule as
      // activity layouts.
      case 28: {
        if ("layout/dialog_details_step_0".equals(tag)) {
          return new TimelineItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_details_step is invalid. Received: " + tag);
      }
      case 29: {
        // fragment_dass_evaluation_question (29) and activity_dass_evaluation_question (4) have
        // different tags and binding classes, so a view from one layout can never pass the other's
        // check, even though the names overlap.
        if ("layout/fragment_dass_evaluation_question_0".equals(tag)) {
          return new QuestionItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_dass_evaluation_question is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/fragment_medidoc_0".equals(tag)) {
          return new DrawerWebBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_medidoc is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/fragment_post_list_0".equals(tag)) {
          return new RefreshListBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_list is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/item_calendar_view_0".equals(tag)) {
          return new CalendarBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_view is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/item_dass_empty_0".equals(tag)) {
          return new CardImageBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for item_dass_empty is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/item_dass_result_header_0".equals(tag)) {
          return new SingleTextBinding3(view);
        }
        throw new IllegalArgumentException("The tag for item_dass_result_header is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/item_dass_result_status_0".equals(tag)) {
          // This binding is assembled inline instead of through a one-argument constructor. g_2.g
          // is given the root view, a slot count of 11 and SurveyResultBindingImpl.viewIdToIndex,
          // and its Object array result is read by index from 0 to 10, with slot 0 cast to the
          // root CardView. Each slot is cast to the view type the layout must hold there, so a
          // layout whose view types differ fails here with ClassCastException before any binding
          // object exists.
          Object[] bindings = g_2.g(view, 11, SurveyResultBindingImpl.viewIdToIndex);
          TextView descriptionText = (TextView) bindings[10];
          CardView resultCard = (CardView) bindings[0];
          TextView resultTitle = (TextView) bindings[1];
          TextView noteText = (TextView) bindings[9];
          Guideline guideline = (Guideline) bindings[8];
          CircularProgressIndicator secondIndicator = (CircularProgressIndicator) bindings[6];
          CircularProgressIndicator firstIndicator = (CircularProgressIndicator) bindings[3];
          TextView secondLabel = (TextView) bindings[7];
          TextView firstLabel = (TextView) bindings[4];
          AppCompatTextView secondValue = (AppCompatTextView) bindings[5];
          AppCompatTextView firstValue = (AppCompatTextView) bindings[2];
          // The constructor takes the root view and then eight slots, in the order 0, 1, 6, 3, 7,
          // 4, 5, 2. This order doesn't follow slot order, so any change to the constructor's
          // parameters must keep this call in step with it.
          SurveyResultBindingImpl binding = new SurveyResultBindingImpl(view, resultCard, resultTitle, secondIndicator, firstIndicator, secondLabel, firstLabel, secondValue, firstValue);
          // -1L sets all 64 bits of the flag word before the tags are cleared. It is overwritten
          // with 2L further down, so the all-ones value holds only while the tags are cleared and
          // binding.j is called.
          binding.dirtyFlags = -1L;
          // The root's tag was read and matched before these calls, so clearing tags here has no
          // effect on that check.
          binding.cardView.setTag(null);
          binding.dateText.setTag(null);
          binding.anxietyIndicator.setTag(null);
          binding.depressionIndicator.setTag(null);
          binding.gadStatusText.setTag(null);
          binding.phqStatusText.setTag(null);
          binding.anxietyText.setTag(null);
          binding.depressionText.setTag(null);
          binding.j(view);
          // The new value is written while holding the binding's own monitor. Any other code that
          // synchronizes on this binding therefore can't interleave with the write, which matters
          // for a long field that Java doesn't require to be written atomically.
          synchronized (binding) {
            // The starting value here is 2L. item_helpline also uses 2L, and the other inline
            // builders use 1L.
            binding.dirtyFlags = 2L;
          }
          // binding.i() is the last call before the binding is returned, made only after the flag
          // word holds its final starting value.
          binding.i();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_dass_result_status is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/item_dass_suggestion_list_0".equals(tag)) {
          // Three slots, read through CardRecyclerBindingImpl.viewIdToIndex: index 0 is the root
          // CardView, 1 a TextView and 2 the RecyclerView. The constructor takes the view, then
          // slot 0, then slot 2.
          Object[] bindings = g_2.g(view, 3, CardRecyclerBindingImpl.viewIdToIndex);
          CardView card = (CardView) bindings[0];
          RecyclerView recyclerView = (RecyclerView) bindings[2];
          TextView titleText = (TextView) bindings[1];
          CardRecyclerBindingImpl binding = new CardRecyclerBindingImpl(view, card, recyclerView);
          binding.dirtyFlags = -1L;
          binding.cardView.setTag(null);
          binding.j(view);
          synchronized (binding) {
            binding.dirtyFlags = 1L;
          }
          binding.i();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_dass_suggestion_list is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/item_dgym_0".equals(tag)) {
          return new EventItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_dgym is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/item_digicares_squad_0".equals(tag)) {
          return new SquadInfoBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for item_digicares_squad is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/item_empty_0".equals(tag)) {
          // item_empty gets StatusTextBinding, a separate class from the StatusTextBindingImpl
          // that case 47 builds inline. The two imported names differ only by their suffix.
          return new StatusTextBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_empty is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/item_helpline_0".equals(tag)) {
          // Same inline pattern as case 35 with 11 slots, but the index table here is
          // GeneralInfoBindingImpl.viewIdMap. Slot 0 is the root CardView, and the constructor
          // takes slots 0, 10, 2, 6, 8 and 1 in that order after the view.
          Object[] bindings = g_2.g(view, 11, GeneralInfoBindingImpl.viewIdMap);
          ImageView iconImage = (ImageView) bindings[3];
          CardView card = (CardView) bindings[0];
          TextView footerText = (TextView) bindings[10];
          TextView descriptionText = (TextView) bindings[9];
          ConstraintLayout contentLayout = (ConstraintLayout) bindings[2];
          TextView firstLineText = (TextView) bindings[4];
          TextView secondLineText = (TextView) bindings[5];
          TextView thirdLineText = (TextView) bindings[7];
          TextView labelText = (TextView) bindings[6];
          TextView valueText = (TextView) bindings[8];
          TextView titleText = (TextView) bindings[1];
          GeneralInfoBindingImpl binding = new GeneralInfoBindingImpl(view, card, footerText, contentLayout, labelText, valueText, titleText);
          binding.dirtyFlags = -1L;
          binding.cardView.setTag(null);
          binding.descriptionView.setTag(null);
          binding.j(view);
          synchronized (binding) {
            binding.dirtyFlags = 2L;
          }
          binding.i();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_helpline is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/item_inbody_datetime_0".equals(tag)) {
          return new DateTimeViewBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for item_inbody_datetime is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/item_inbody_footer_0".equals(tag)) {
          return new EmptyViewBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for item_inbody_footer is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/item_inbody_header_0".equals(tag)) {
          return new TwoTextLayoutBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for item_inbody_header is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/item_inbody_section_header_0".equals(tag)) {
          return new SingleTextLayoutBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for item_inbody_section_header is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/item_last_result_0".equals(tag)) {
          return new TwoTextViewBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for item_last_result is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/item_last_updated_0".equals(tag)) {
          return new ImageTextBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for item_last_updated is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/item_leaderboard_last_updated_0".equals(tag)) {
          // A single-slot array is requested with null where the other builders pass an index
          // table. Slot 0 is read at once and cast to TextView, so this binding receives just that
          // one view besides the root.
          TextView textView = (TextView) g_2.g(view, 1, null)[0];
          StatusTextBindingImpl binding = new StatusTextBindingImpl(view, textView);
          // This class names its flag field mDirtyFlags and its view field mboundView0. It runs
          // the same -1L then 1L sequence as case 36.
          binding.mDirtyFlags = -1L;
          binding.mboundView0.setTag(null);
          binding.j(view);
          synchronized (binding) {
            binding.mDirtyFlags = 1L;
          }
          binding.i();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_leaderboard_last_updated is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/item_line_chart_0".equals(tag)) {
          return new ChartBinding2(view);
        }
        throw new IllegalArgumentException("The tag for item_line_chart is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/item_load_more_0".equals(tag)) {
          return new FrameLayoutBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_load_more is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/item_profile_divider_0".equals(tag)) {
          // item_profile_divider, number 50, is the last case of the first block; numbers from 51
          // onward are switched on inside getDataBinder.
          return new FrameContainerBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_profile_divider is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Returns null without reading the view when layoutId is not in the table, because the lookup
   * then gives 0. Otherwise the root view must have a tag, and the local number n selects a block
   * as (n - 1) / 50, which puts 1 to 50 in block 0 and 51 to 100 in block 1. For example,
   * view_button is 68, and (68 - 1) / 50 = 1, so case 68 of the inline switch builds it.
   * item_profile_divider is 50, and (50 - 1) / 50 = 0, so it goes to createFirstBlockBinding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get does a binary search over its sorted keys and returns 0 for any layoutId
    // not put in the static block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once here and reused by the check in whichever case runs;
      // createFirstBlockBinding receives it as an argument.
      final Object tag = view.getTag();
      // A null tag is rejected with a plain RuntimeException before the per-layout cases run.
      // Their IllegalArgumentException therefore only covers a tag that is present but doesn't
      // match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in blocks of 50.
      int block = (localizedLayoutId - 1) / 50;
      // Block 0 is handed over whole; createFirstBlockBinding has a case for every number from 1
      // to 50, and each case either returns a binding or throws.
      if(block == 0) {
        return createFirstBlockBinding(localizedLayoutId, view, tag);
      }
      if(block == 1) {
        switch(localizedLayoutId) {
          case 51: {
            if ("layout/item_promotion_0".equals(tag)) {
              // The block-1 cases use the same tag rule and message text as the first block. Only
              // 62 and 66 to 68 assemble their bindings inline.
              return new ItemImageTextBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_promotion is invalid. Received: " + tag);
          }
          case 52: {
            if ("layout/item_quote_0".equals(tag)) {
              return new QuoteBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_quote is invalid. Received: " + tag);
          }
          case 53: {
            if ("layout/item_suggestion_0".equals(tag)) {
              return new GeneralItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_suggestion is invalid. Received: " + tag);
          }
          case 54: {
            if ("layout/item_user_0".equals(tag)) {
              return new UserItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_user is invalid. Received: " + tag);
          }
          case 55: {
            if ("layout/list_item_achievement_0".equals(tag)) {
              return new SimpleItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for list_item_achievement is invalid. Received: " + tag);
          }
          case 56: {
            if ("layout/list_item_article_post_0".equals(tag)) {
              return new ForegroundItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for list_item_article_post is invalid. Received: " + tag);
          }
          case 57: {
            if ("layout/list_item_blue_header_0".equals(tag)) {
              return new TextPairBinding(view);
            }
            throw new IllegalArgumentException("The tag for list_item_blue_header is invalid. Received: " + tag);
          }
          case 58: {
            if ("layout/list_item_date_range_header_0".equals(tag)) {
              return new SingleTextBinding2(view);
            }
            throw new IllegalArgumentException("The tag for list_item_date_range_header is invalid. Received: " + tag);
          }
          case 59: {
            if ("layout/list_item_full_counter_0".equals(tag)) {
              return new ProfileSummaryBinding(view);
            }
            throw new IllegalArgumentException("The tag for list_item_full_counter is invalid. Received: " + tag);
          }
          case 60: {
            if ("layout/list_item_group_leaderboard_0".equals(tag)) {
              return new ForegroundTextBinding(view);
            }
            throw new IllegalArgumentException("The tag for list_item_group_leaderboard is invalid. Received: " + tag);
          }
          case 61: {
            if ("layout/list_item_leaderboard_0".equals(tag)) {
              return new AvatarRowBinding(view);
            }
            throw new IllegalArgumentException("The tag for list_item_leaderboard is invalid. Received: " + tag);
          }
          case 62: {
            if ("layout/list_item_profile_line_chart_0".equals(tag)) {
              // One slot and no index table; slot 0 is cast to the LineChart view from the
              // MPAndroidChart library.
              LineChart lineChart = (LineChart) g_2.g(view, 1, null)[0];
              LineChartBinding binding = new LineChartBinding(view, lineChart);
              // This binding names its flag field mDirtyFlags, like StatusTextBindingImpl in case
              // 47, and starts it at all ones before it is reset to 1L.
              binding.mDirtyFlags = -1L;
              binding.lineChart.setTag(null);
              // Tag the root view with its binding.
              view.setTag(R.id.dataBinding, binding);
              // Unlike the inline builders of the first block, cases 62 and 66 to 68 store the
              // binding on the root with setTag(R.id.dataBinding, …). That step comes between
              // clearing the view tag and setting the flags to 1L.
              synchronized (binding) {
                binding.mDirtyFlags = 1L;
              }
              binding.i();
              return binding;
            }
            throw new IllegalArgumentException("The tag for list_item_profile_line_chart is invalid. Received: " + tag);
          }
          case 63: {
            if ("layout/list_item_record_0".equals(tag)) {
              return new ListItemBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for list_item_record is invalid. Received: " + tag);
          }
          case 64: {
            if ("layout/list_item_simple_counter_0".equals(tag)) {
              return new ImageTextListBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for list_item_simple_counter is invalid. Received: " + tag);
          }
          case 65: {
            if ("layout/list_item_total_steps_header_0".equals(tag)) {
              return new ImageTextBindingImpl2(view);
            }
            throw new IllegalArgumentException("The tag for list_item_total_steps_header is invalid. Received: " + tag);
          }
          case 66: {
            if ("layout/vh_article_post_0".equals(tag)) {
              // 18 slots, indices 0 to 17, read through RoundedCardBindingImpl.viewIdMap. Slot 0
              // is the root ConstraintLayout and slot 1 the RoundedImageView from the
              // roundedimageview library.
              Object[] bindings = g_2.g(view, 18, RoundedCardBindingImpl.viewIdMap);
              View firstSpacer = (View) bindings[7];
              View secondSpacer = (View) bindings[4];
              View thirdSpacer = (View) bindings[6];
              View fourthSpacer = (View) bindings[3];
              View fifthSpacer = (View) bindings[5];
              View sixthSpacer = (View) bindings[2];
              Guideline guideline = (Guideline) bindings[12];
              LinearLayout infoLayout = (LinearLayout) bindings[9];
              RoundedImageView thumbnailImage = (RoundedImageView) bindings[1];
              TextView titleText = (TextView) bindings[10];
              TextView dateText = (TextView) bindings[15];
              TextView summaryText = (TextView) bindings[11];
              TextView extraText = (TextView) bindings[16];
              TextView detailText = (TextView) bindings[14];
              TextView categoryText = (TextView) bindings[13];
              ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
              TextView labelText = (TextView) bindings[8];
              TextView footerText = (TextView) bindings[17];
              // After the view, the constructor takes slots 1, 10, 15, 11, 14 and 0, in that
              // order.
              RoundedCardBindingImpl binding = new RoundedCardBindingImpl(view, thumbnailImage, titleText, dateText, summaryText, detailText, rootLayout);
              binding.dirtyFlags = -1L;
              binding.container.setTag(null);
              // The keyed tag under R.id.dataBinding is stored apart from the plain tag that
              // getTag() returns. The "layout/vh_article_post_0" value read at the top of
              // getDataBinder therefore stays in place.
              view.setTag(R.id.dataBinding, binding);
              synchronized (binding) {
                binding.dirtyFlags = 1L;
              }
              binding.i();
              return binding;
            }
            throw new IllegalArgumentException("The tag for vh_article_post is invalid. Received: " + tag);
          }
          case 67: {
            if ("layout/vh_video_post_0".equals(tag)) {
              // Same sequence of steps as case 66, with 15 slots (0 to 14) read through
              // RoundedCardWithImageBindingImpl.viewIdMap. Slot 0 is again the root
              // ConstraintLayout, slot 1 a RoundedImageView and slot 4 an ImageView.
              Object[] bindings = g_2.g(view, 15, RoundedCardWithImageBindingImpl.viewIdMap);
              View firstSpacer = (View) bindings[10];
              View secondSpacer = (View) bindings[7];
              View thirdSpacer = (View) bindings[9];
              View fourthSpacer = (View) bindings[6];
              View fifthSpacer = (View) bindings[8];
              View sixthSpacer = (View) bindings[5];
              LinearLayout infoLayout = (LinearLayout) bindings[12];
              TextView firstInfoText = (TextView) bindings[13];
              TextView secondInfoText = (TextView) bindings[14];
              TextView durationText = (TextView) bindings[3];
              RoundedImageView thumbnailImage = (RoundedImageView) bindings[1];
              TextView titleText = (TextView) bindings[2];
              ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
              TextView labelText = (TextView) bindings[11];
              ImageView playIcon = (ImageView) bindings[4];
              // After the view, the constructor takes slots 13, 14, 3, 1, 2, 0 and 4, in that
              // order.
              RoundedCardWithImageBindingImpl binding = new RoundedCardWithImageBindingImpl(view, firstInfoText, secondInfoText, durationText, thumbnailImage, titleText, rootLayout, playIcon);
              binding.dirtyFlags = -1L;
              binding.container.setTag(null);
              view.setTag(R.id.dataBinding, binding);
              synchronized (binding) {
                binding.dirtyFlags = 1L;
              }
              binding.i();
              return binding;
            }
            throw new IllegalArgumentException("The tag for vh_video_post is invalid. Received: " + tag);
          }
          case 68: {
            if ("layout/view_button_0".equals(tag)) {
              // One slot and no index table; slot 0 is cast to Button and handed to
              // SingleButtonBinding, which exposes it as actionButton.
              Button button = (Button) g_2.g(view, 1, null)[0];
              SingleButtonBinding binding = new SingleButtonBinding(view, button);
              binding.dirtyFlags = -1L;
              binding.actionButton.setTag(null);
              view.setTag(R.id.dataBinding, binding);
              synchronized (binding) {
                binding.dirtyFlags = 1L;
              }
              binding.i();
              return binding;
            }
            throw new IllegalArgumentException("The tag for view_button is invalid. Received: " + tag);
          }
          case 69: {
            if ("layout/view_scale_0".equals(tag)) {
              // view_scale is the highest number in the table and uses the plain one-argument
              // constructor.
              return new ScaleItemBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for view_scale is invalid. Received: " + tag);
          }
        }
        // Reached only by a block-1 number that has no case; every number from 51 to 69 in the
        // table has one.
        return null;
      }
    }
    // Reached when layoutId is not in the table, so the lookup gave 0 and no tag was read, or when
    // the number falls in a block above 1.
    return null;
  }

  /**
   * Takes an array of root views instead of a single view. An empty array returns null before the
   * table lookup, so views[0] is read only when at least one view exists. For a layout in the
   * table, the first view must have a tag, otherwise a RuntimeException is thrown; every path past
   * these checks returns null, since no case here constructs a binding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    // The same 0-means-unknown rule as in the single-view getDataBinder.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; views after index 0 are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to a layout id through LayoutIdMap.layoutIds and returns 0 for a null
   * tag and for a tag the map doesn't hold. 0 is the same "unknown" value the static table gives
   * for missing layout ids.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    // Checking tmpVal for null first prevents the NullPointerException that unboxing a missing
    // Integer to int would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for every id, so this mapper supplies no name for any binding-resource id.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Each call builds a new one-element list, sized to its initial capacity of 1, holding a fresh
   * instance of the base adapters DataBinderMapperImpl. That class has the same simple name as
   * this one, so it is written fully qualified instead of imported.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}

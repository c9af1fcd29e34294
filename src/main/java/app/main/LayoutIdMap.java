package app.main;

import java.util.HashMap;

import my.com.pelviza.dhealth.R;

/**
 * Abstract and with only static members, so it is never instantiated; all use goes through the
 * static field.
 */
public abstract class LayoutIdMap
{

	/**
	 * The final modifier only stops the field from being reassigned; the HashMap itself stays
	 * mutable. A get with an unknown key returns null, which throws NullPointerException if
	 * unboxed straight to int.
	 */
	public static final HashMap<String, Integer>	layoutIds;

	static {
		// The capacity of 69 equals the number of entries put below. HashMap rounds it up to a
		// table of 128 slots with a resize threshold of 96 at the default 0.75 load factor, so
		// filling all 69 entries never triggers a rehash, and about 27 more could be added before
		// one would.
		HashMap<String, Integer> tmp = new HashMap<String, Integer>(69);
		// Every key takes the layout file name, adds the "layout/" prefix and the "_0" suffix: for
		// example "activity_qr" becomes "layout/activity_qr_0" and maps to R.layout.activity_qr. A
		// repeated key would silently replace the earlier id.
		tmp.put("layout/act_reset_0", R.layout.act_reset);
		tmp.put("layout/activity_dass_evaluation_0", R.layout.activity_dass_evaluation);
		tmp.put("layout/activity_dass_evaluation_explanation_0", R.layout.activity_dass_evaluation_explanation);
		tmp.put("layout/activity_dass_evaluation_question_0", R.layout.activity_dass_evaluation_question);
		tmp.put("layout/activity_dass_evaluation_result_0", R.layout.activity_dass_evaluation_result);
		tmp.put("layout/activity_dgym_0", R.layout.activity_dgym);
		tmp.put("layout/activity_digi_cares_squad_0", R.layout.activity_digi_cares_squad);
		tmp.put("layout/activity_expanded_qr_0", R.layout.activity_expanded_qr);
		tmp.put("layout/activity_group_leaderboard_0", R.layout.activity_group_leaderboard);
		tmp.put("layout/activity_gym_detail_0", R.layout.activity_gym_detail);
		tmp.put("layout/activity_gym_history_0", R.layout.activity_gym_history);
		tmp.put("layout/activity_inbody_detail_0", R.layout.activity_inbody_detail);
		tmp.put("layout/activity_inbody_list_0", R.layout.activity_inbody_list);
		tmp.put("layout/activity_leaderboard_0", R.layout.activity_leaderboard);
		tmp.put("layout/activity_my_referral_code_0", R.layout.activity_my_referral_code);
		tmp.put("layout/activity_participant_list_0", R.layout.activity_participant_list);
		tmp.put("layout/activity_post_detail_0", R.layout.activity_post_detail);
		tmp.put("layout/activity_post_list_0", R.layout.activity_post_list);
		tmp.put("layout/activity_promotion_detail_0", R.layout.activity_promotion_detail);
		tmp.put("layout/activity_promotion_list_0", R.layout.activity_promotion_list);
		tmp.put("layout/activity_qr_0", R.layout.activity_qr);
		tmp.put("layout/activity_qr_scanner_0", R.layout.activity_qr_scanner);
		tmp.put("layout/activity_reporting_0", R.layout.activity_reporting);
		tmp.put("layout/activity_run_0", R.layout.activity_run);
		tmp.put("layout/activity_view_all_history_0", R.layout.activity_view_all_history);
		tmp.put("layout/activity_view_history_detail_0", R.layout.activity_view_history_detail);
		tmp.put("layout/activity_webview_0", R.layout.activity_webview);
		// Entries run alphabetically, grouped by name prefix: activity, dialog, fragment, item,
		// list_item, vh and view.
		tmp.put("layout/dialog_details_step_0", R.layout.dialog_details_step);
		tmp.put("layout/fragment_dass_evaluation_question_0", R.layout.fragment_dass_evaluation_question);
		tmp.put("layout/fragment_medidoc_0", R.layout.fragment_medidoc);
		tmp.put("layout/fragment_post_list_0", R.layout.fragment_post_list);
		tmp.put("layout/item_calendar_view_0", R.layout.item_calendar_view);
		tmp.put("layout/item_dass_empty_0", R.layout.item_dass_empty);
		tmp.put("layout/item_dass_result_header_0", R.layout.item_dass_result_header);
		tmp.put("layout/item_dass_result_status_0", R.layout.item_dass_result_status);
		tmp.put("layout/item_dass_suggestion_list_0", R.layout.item_dass_suggestion_list);
		tmp.put("layout/item_dgym_0", R.layout.item_dgym);
		tmp.put("layout/item_digicares_squad_0", R.layout.item_digicares_squad);
		tmp.put("layout/item_empty_0", R.layout.item_empty);
		tmp.put("layout/item_helpline_0", R.layout.item_helpline);
		tmp.put("layout/item_inbody_datetime_0", R.layout.item_inbody_datetime);
		tmp.put("layout/item_inbody_footer_0", R.layout.item_inbody_footer);
		tmp.put("layout/item_inbody_header_0", R.layout.item_inbody_header);
		tmp.put("layout/item_inbody_section_header_0", R.layout.item_inbody_section_header);
		tmp.put("layout/item_last_result_0", R.layout.item_last_result);
		tmp.put("layout/item_last_updated_0", R.layout.item_last_updated);
		tmp.put("layout/item_leaderboard_last_updated_0", R.layout.item_leaderboard_last_updated);
		tmp.put("layout/item_line_chart_0", R.layout.item_line_chart);
		tmp.put("layout/item_load_more_0", R.layout.item_load_more);
		tmp.put("layout/item_profile_divider_0", R.layout.item_profile_divider);
		tmp.put("layout/item_promotion_0", R.layout.item_promotion);
		tmp.put("layout/item_quote_0", R.layout.item_quote);
		tmp.put("layout/item_suggestion_0", R.layout.item_suggestion);
		tmp.put("layout/item_user_0", R.layout.item_user);
		tmp.put("layout/list_item_achievement_0", R.layout.list_item_achievement);
		tmp.put("layout/list_item_article_post_0", R.layout.list_item_article_post);
		tmp.put("layout/list_item_blue_header_0", R.layout.list_item_blue_header);
		tmp.put("layout/list_item_date_range_header_0", R.layout.list_item_date_range_header);
		tmp.put("layout/list_item_full_counter_0", R.layout.list_item_full_counter);
		tmp.put("layout/list_item_group_leaderboard_0", R.layout.list_item_group_leaderboard);
		tmp.put("layout/list_item_leaderboard_0", R.layout.list_item_leaderboard);
		tmp.put("layout/list_item_profile_line_chart_0", R.layout.list_item_profile_line_chart);
		tmp.put("layout/list_item_record_0", R.layout.list_item_record);
		tmp.put("layout/list_item_simple_counter_0", R.layout.list_item_simple_counter);
		tmp.put("layout/list_item_total_steps_header_0", R.layout.list_item_total_steps_header);
		// The last two groups hold view-holder and small view layouts under the same key scheme.
		tmp.put("layout/vh_article_post_0", R.layout.vh_article_post);
		tmp.put("layout/vh_video_post_0", R.layout.vh_video_post);
		tmp.put("layout/view_button_0", R.layout.view_button);
		tmp.put("layout/view_scale_0", R.layout.view_scale);
		// The map is assigned only after every put, so the field is never seen partly filled.
		layoutIds = tmp;
	}

}

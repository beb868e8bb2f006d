/*
 * Holds a fixed table of named int constants, one for each drawable resource, that other code
 * passes wherever an Android API expects a drawable resource id. There are no methods and no
 * mutable state. Each field is a compile-time constant, so its value is inlined into every class
 * that names it, and those classes keep the old number until they are rebuilt. The values rise
 * from top to bottom in the same order as the names sort, but they skip some integers. Callers
 * must therefore treat each id as an opaque key, not as a number to compute from another.
 */
package com.bytedance.gromore;

/**
 * Being final and having only a private constructor, the class has no subclasses and no instances.
 * It serves purely as a namespace for static fields, read as R$drawable.name, with nothing to
 * initialise or pass around.
 */
public final class R$drawable {

  /**
   * This is the smallest value in the table, and every field below it is strictly larger than the
   * one before. So no two fields share a number, and any of them can appear together as case
   * labels in one switch without a duplicate-label error.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

  public static final int abc_action_bar_item_background_material = 2131230728;

  public static final int abc_btn_borderless_material = 2131230729;

  public static final int abc_btn_check_material = 2131230730;

  /**
   * The sequence jumps from 2131230730 on the line above to 2131230732 here, skipping 2131230731.
   * Code that steps through ids by adding one, for example starting from abc_btn_check_material,
   * would land on a number that no field here names.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;

  public static final int abc_btn_colored_material = 2131230734;

  public static final int abc_btn_default_mtrl_shape = 2131230735;

  public static final int abc_btn_radio_material = 2131230736;

  /**
   * Another one-step gap: abc_btn_radio_material is 2131230736 and this is 2131230738. A loop over
   * the range from the smallest to the largest id of a name group would therefore also visit
   * values outside this table.
   */
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;

  /**
   * Any entry placed between two existing names needs a value between its neighbours, or the
   * ascending order that holds throughout this list would break. The only room for such an entry
   * is where the numbers skip.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;

  public static final int abc_cab_background_internal_bg = 2131230742;

  public static final int abc_cab_background_top_material = 2131230743;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230744;

  public static final int abc_control_background_material = 2131230745;

  public static final int abc_dialog_material_background = 2131230746;

  public static final int abc_edit_text_material = 2131230747;

  public static final int abc_ic_ab_back_material = 2131230748;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;

  public static final int abc_ic_clear_material = 2131230750;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;

  public static final int abc_ic_go_search_api_material = 2131230752;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;

  public static final int abc_ic_menu_overflow_material = 2131230755;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;

  public static final int abc_ic_search_api_material = 2131230759;

  public static final int abc_ic_voice_search_api_material = 2131230760;

  public static final int abc_item_background_holo_dark = 2131230761;

  public static final int abc_item_background_holo_light = 2131230762;

  public static final int abc_list_divider_material = 2131230763;

  public static final int abc_list_divider_mtrl_alpha = 2131230764;

  public static final int abc_list_focused_holo = 2131230765;

  public static final int abc_list_longpressed_holo = 2131230766;

  public static final int abc_list_pressed_holo_dark = 2131230767;

  public static final int abc_list_pressed_holo_light = 2131230768;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230769;

  public static final int abc_list_selector_background_transition_holo_light = 2131230770;

  public static final int abc_list_selector_disabled_holo_dark = 2131230771;

  public static final int abc_list_selector_disabled_holo_light = 2131230772;

  public static final int abc_list_selector_holo_dark = 2131230773;

  public static final int abc_list_selector_holo_light = 2131230774;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;

  public static final int abc_popup_background_mtrl_mult = 2131230776;

  public static final int abc_ratingbar_indicator_material = 2131230777;

  public static final int abc_ratingbar_material = 2131230778;

  public static final int abc_ratingbar_small_material = 2131230779;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230784;

  public static final int abc_seekbar_thumb_material = 2131230785;

  public static final int abc_seekbar_tick_mark_material = 2131230786;

  public static final int abc_seekbar_track_material = 2131230787;

  public static final int abc_spinner_mtrl_am_alpha = 2131230788;

  public static final int abc_spinner_textfield_background_material = 2131230789;

  /**
   * Here the values jump from 2131230789 to 2131230792, a gap of two.
   */
  public static final int abc_switch_thumb_material = 2131230792;

  public static final int abc_switch_track_mtrl_alpha = 2131230793;

  public static final int abc_tab_indicator_material = 2131230794;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230795;

  public static final int abc_text_cursor_material = 2131230796;

  /**
   * The jump from 2131230796 to 2131230800 skips three values. It also shows how the names are
   * ordered: abc_text_cursor_material sorts before abc_textfield_ because the underscore comes
   * before the letter f in character order.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 2131230800;

  public static final int abc_textfield_default_mtrl_alpha = 2131230801;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;

  public static final int abc_textfield_search_material = 2131230804;

  public static final int abc_vector_test = 2131230805;

  /**
   * The bg_round_ pair follows abc_vector_test at 2131230805 after three skipped values. The pair
   * itself is consecutive: 2131230809 and 2131230810.
   */
  public static final int bg_round_blue = 2131230809;

  public static final int bg_round_white = 2131230810;

  /**
   * From 2131230810 to 2131230837 there are 26 skipped values, so the distance between two ids
   * says nothing about how their drawables relate.
   */
  public static final int ic_launcher_background = 2131230837;

  public static final int ic_launcher_foreground = 2131230838;

  /**
   * This follows ic_launcher_foreground at 2131230838 after 296 skipped values, the largest gap in
   * the table. Ordering still holds because live_ sorts after ic_.
   */
  public static final int live_loading_anim = 2131231135;

  public static final int live_loading_background = 2131231136;

  /**
   * The notification and notify_ entries are twelve fields on twelve consecutive values,
   * 2131231166 through 2131231177.
   */
  public static final int notification_action_background = 2131231166;

  public static final int notification_bg = 2131231167;

  public static final int notification_bg_low = 2131231168;

  public static final int notification_bg_low_normal = 2131231169;

  public static final int notification_bg_low_pressed = 2131231170;

  public static final int notification_bg_normal = 2131231171;

  public static final int notification_bg_normal_pressed = 2131231172;

  public static final int notification_icon_background = 2131231173;

  public static final int notification_template_icon_bg = 2131231174;

  public static final int notification_template_icon_low_bg = 2131231175;

  public static final int notification_tile_bg = 2131231176;

  /**
   * Here notify_ follows every notification_ name because, after the shared "notif", the letter y
   * sorts after i.
   */
  public static final int notify_panel_notification_icon_bg = 2131231177;

  /**
   * From here to the last field, 159 fields take all 159 consecutive values from 2131231272 to
   * 2131231430 with no gap. Even so, look ids up by name rather than relying on this run staying
   * unbroken.
   */
  public static final int tooltip_frame_dark = 2131231272;

  public static final int tooltip_frame_light = 2131231273;

  /**
   * Because these values are inlined, renumbering a field changes behaviour only in classes
   * compiled afterwards. Classes compiled earlier keep the old number without any error.
   */
  public static final int tt_ad_download_progress_bar_horizontal = 2131231274;

  /**
   * A run-time lookup such as Class.getField("tt_ad_logo").getInt(null) reads the value from this
   * class itself. Unlike a direct field reference, it sees a changed value without its caller
   * being recompiled.
   */
  public static final int tt_ad_logo = 2131231275;

  /**
   * The shorter name tt_ad_logo (2131231275) sorts before its longer forms, such as this one at
   * 2131231276, because a name that is a prefix of another comes first.
   */
  public static final int tt_ad_logo_backup = 2131231276;

  public static final int tt_ad_logo_new = 2131231277;

  public static final int tt_ad_logo_small = 2131231278;

  public static final int tt_ad_skip_btn_bg = 2131231279;

  public static final int tt_adapter_baidu_logo = 2131231280;

  public static final int tt_adapter_gdt_logo = 2131231281;

  public static final int tt_adapter_ks_logo = 2131231282;

  public static final int tt_adl_action_bg = 2131231283;

  public static final int tt_adl_action_new_bg = 2131231284;

  public static final int tt_adl_download_progress_bar_horizontal = 2131231285;

  public static final int tt_adl_download_progress_bar_horizontal_new = 2131231286;

  public static final int tt_adl_install_action_bg = 2131231287;

  public static final int tt_app_detail_back_btn = 2131231288;

  public static final int tt_app_detail_black = 2131231289;

  public static final int tt_app_detail_info = 2131231290;

  public static final int tt_appdownloader_action_bg = 2131231291;

  public static final int tt_appdownloader_action_new_bg = 2131231292;

  public static final int tt_appdownloader_ad_detail_download_progress = 2131231293;

  public static final int tt_appdownloader_detail_download_success_bg = 2131231294;

  public static final int tt_appdownloader_download_progress_bar_horizontal = 2131231295;

  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 2131231296;

  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 2131231297;

  public static final int tt_arrow_down = 2131231298;

  public static final int tt_arrow_left = 2131231299;

  public static final int tt_arrow_right = 2131231300;

  public static final int tt_arrow_up = 2131231301;

  public static final int tt_back_video = 2131231302;

  public static final int tt_blue_hand = 2131231303;

  public static final int tt_browser_progress_style = 2131231304;

  public static final int tt_close_btn = 2131231305;

  public static final int tt_close_move_details_normal = 2131231306;

  public static final int tt_copy_privacy_url_btn = 2131231307;

  public static final int tt_coupon_bg = 2131231308;

  public static final int tt_dislike_icon = 2131231309;

  /**
   * A trailing digit makes a separate entry. tt_dislike_icon2 is 2131231310, one above
   * tt_dislike_icon, and it is not derived from it.
   */
  public static final int tt_dislike_icon2 = 2131231310;

  public static final int tt_dislike_icon_inter_night = 2131231311;

  public static final int tt_dislike_icon_night = 2131231312;

  public static final int tt_download_btn_bg = 2131231313;

  public static final int tt_download_dialog_btn_bg = 2131231314;

  public static final int tt_ecomm_page_backup_img = 2131231315;

  public static final int tt_ecomm_page_btn_bg = 2131231316;

  public static final int tt_ecomm_page_line = 2131231317;

  public static final int tt_enlarge_video = 2131231318;

  public static final int tt_forward_video = 2131231319;

  public static final int tt_ic_back_light = 2131231320;

  public static final int tt_ic_top_again_bg = 2131231321;

  public static final int tt_ic_top_arrow_right = 2131231322;

  public static final int tt_icon_live_video = 2131231323;

  public static final int tt_im_fs_handle = 2131231324;

  public static final int tt_im_fs_tip = 2131231325;

  public static final int tt_live_ad_loading_btn_status = 2131231326;

  public static final int tt_live_ad_status_icon = 2131231327;

  public static final int tt_live_avatar_bg = 2131231328;

  public static final int tt_live_feed_status_icon = 2131231329;

  public static final int tt_live_icon_red = 2131231330;

  public static final int tt_live_loading = 2131231331;

  public static final int tt_live_video_loading_progress = 2131231332;

  public static final int tt_lu_backup_img = 2131231333;

  public static final int tt_mute = 2131231334;

  public static final int tt_new_pause_video = 2131231335;

  public static final int tt_new_play_video = 2131231336;

  public static final int tt_normalscreen_loading = 2131231337;

  public static final int tt_open_app_detail_download_btn_bg = 2131231338;

  public static final int tt_open_app_detail_list_item = 2131231339;

  public static final int tt_play_movebar_textpage = 2131231340;

  public static final int tt_playable_btn_bk = 2131231341;

  public static final int tt_playable_game_icon = 2131231342;

  public static final int tt_ratingbar_empty_star2 = 2131231343;

  public static final int tt_ratingbar_full_star2 = 2131231344;

  public static final int tt_refreshing_video_textpage = 2131231345;

  public static final int tt_refreshing_video_textpage_normal = 2131231346;

  public static final int tt_refreshing_video_textpage_pressed = 2131231347;

  public static final int tt_retain_gift = 2131231348;

  public static final int tt_reward_again_gift = 2131231349;

  public static final int tt_reward_auth_gold_icon = 2131231350;

  public static final int tt_reward_box_time_bg = 2131231351;

  public static final int tt_reward_browse_multi_icon = 2131231352;

  public static final int tt_reward_chest_box = 2131231353;

  public static final int tt_reward_chest_btn_bg = 2131231354;

  public static final int tt_reward_chest_gift2 = 2131231355;

  public static final int tt_reward_chest_gift_open2 = 2131231356;

  public static final int tt_reward_chest_tip = 2131231357;

  public static final int tt_reward_coin = 2131231358;

  public static final int tt_reward_dislike_icon = 2131231359;

  public static final int tt_reward_full_feedback = 2131231360;

  public static final int tt_reward_full_mute = 2131231361;

  public static final int tt_reward_full_unmute = 2131231362;

  public static final int tt_right_arrow = 2131231363;

  public static final int tt_saas_close = 2131231364;

  public static final int tt_shadow_fullscreen_top = 2131231365;

  public static final int tt_shop_page_red_bag = 2131231366;

  public static final int tt_shop_page_return = 2131231367;

  public static final int tt_shrink_fullscreen = 2131231368;

  public static final int tt_shrink_video = 2131231369;

  public static final int tt_skip_btn = 2131231370;

  public static final int tt_splash_ad_backup_bg = 2131231371;

  public static final int tt_splash_ad_backup_btn_bg = 2131231372;

  public static final int tt_splash_arrow = 2131231373;

  public static final int tt_splash_card_btn_bg = 2131231374;

  public static final int tt_splash_card_close = 2131231375;

  public static final int tt_splash_card_feedback_bg = 2131231376;

  public static final int tt_splash_card_shake = 2131231377;

  public static final int tt_splash_click_bar_go = 2131231378;

  public static final int tt_splash_hand = 2131231379;

  public static final int tt_splash_hand2 = 2131231380;

  public static final int tt_splash_hand3 = 2131231381;

  public static final int tt_splash_mute = 2131231382;

  public static final int tt_splash_rock = 2131231383;

  public static final int tt_splash_shake_hand = 2131231384;

  public static final int tt_splash_slide_right_bg = 2131231385;

  public static final int tt_splash_slide_right_circle = 2131231386;

  /**
   * Digits sort before letters, so tt_splash_slide_up_10 (2131231387) comes before
   * tt_splash_slide_up_arrow (2131231388). The same rule puts slide_right_ before slide_up_,
   * because r sorts before u.
   */
  public static final int tt_splash_slide_up_10 = 2131231387;

  public static final int tt_splash_slide_up_arrow = 2131231388;

  public static final int tt_splash_slide_up_bg = 2131231389;

  public static final int tt_splash_slide_up_circle = 2131231390;

  public static final int tt_splash_slide_up_finger = 2131231391;

  public static final int tt_splash_twist = 2131231392;

  public static final int tt_splash_unlock_btn_bg = 2131231393;

  public static final int tt_splash_unlock_icon_empty = 2131231394;

  public static final int tt_splash_unlock_image_arrow = 2131231395;

  public static final int tt_splash_unlock_image_go = 2131231396;

  public static final int tt_splash_unmute = 2131231397;

  public static final int tt_star = 2131231398;

  public static final int tt_star_empty_bg = 2131231399;

  public static final int tt_star_full_bg = 2131231400;

  public static final int tt_star_thick = 2131231401;

  public static final int tt_stop_movebar_textpage = 2131231402;

  public static final int tt_suggestion_logo = 2131231403;

  public static final int tt_tooltip_people = 2131231404;

  public static final int tt_ugen_back = 2131231405;

  public static final int tt_ugen_close = 2131231406;

  public static final int tt_ugen_logo = 2131231407;

  public static final int tt_ugen_muted = 2131231408;

  public static final int tt_ugen_rating_star = 2131231409;

  public static final int tt_ugen_unmuted = 2131231410;

  public static final int tt_unmute = 2131231411;

  public static final int tt_user = 2131231412;

  public static final int tt_video_close_drawable = 2131231413;

  public static final int tt_video_loading_progress_bar = 2131231414;

  public static final int tt_white_hand = 2131231415;

  public static final int tt_white_righterbackicon_titlebar = 2131231416;

  public static final int tt_white_slide_up = 2131231417;

  public static final int tt_wriggle_union = 2131231418;

  public static final int tt_wriggle_union_white = 2131231419;

  /**
   * The ttdownloader_ names follow every tt_ name because the underscore sorts before the letter
   * d. This group takes the last eleven values, 2131231420 to 2131231430.
   */
  public static final int ttdownloader_bg_appinfo_btn = 2131231420;

  public static final int ttdownloader_bg_appinfo_dialog = 2131231421;

  public static final int ttdownloader_bg_button_blue_corner = 2131231422;

  public static final int ttdownloader_bg_kllk_btn1 = 2131231423;

  public static final int ttdownloader_bg_kllk_btn2 = 2131231424;

  public static final int ttdownloader_bg_transparent = 2131231425;

  public static final int ttdownloader_bg_white_corner = 2131231426;

  public static final int ttdownloader_dash_line = 2131231427;

  public static final int ttdownloader_icon_back_arrow = 2131231428;

  public static final int ttdownloader_icon_download = 2131231429;

  /**
   * This is the largest value in the table. A field placed after it by name order would need a
   * larger number to keep the ascending order.
   */
  public static final int ttdownloader_icon_yes = 2131231430;

  /**
   * This stops code outside the class from creating instances. Since every member is static, an
   * instance would carry no state of its own.
   */
  private R$drawable() {}
}

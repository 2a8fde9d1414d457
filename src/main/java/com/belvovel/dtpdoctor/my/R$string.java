/*
 * Maps each name to a fixed int, with every value in the block 0x7f110000 to 0x7f11025a. Callers
 * read a field by name and pass the number on; nothing here looks values up or changes them. Every
 * field is a compile-time constant except to_call_phone, a blank final set in the static
 * initializer. So to_call_phone alone is read from this class at run time, while the other values
 * are copied into calling code when that code is compiled. The private constructor keeps the class
 * a pure holder of static fields.
 */
package com.belvovel.dtpdoctor.my;

/**
 * Declared final and holding no instance state, so it cannot be subclassed, and every member is
 * reached statically as R$string.name.
 */
public final class R$string {
  /**
   * The block starts here at 0x7f110000, whose low 16 bits are zero. These initializers are
   * constant expressions, so a switch may use them as case labels, and javac copies the number
   * into each user; changing a value here without recompiling those users leaves them holding the
   * old number.
   */
  public static final int abc_action_bar_home_description = 0x7f110000;
  public static final int abc_action_bar_up_description = 0x7f110001;
  public static final int abc_action_menu_overflow_description = 0x7f110002;
  public static final int abc_action_mode_done = 0x7f110003;
  public static final int abc_activity_chooser_view_see_all = 0x7f110004;
  public static final int abc_activitychooserview_choose_application = 0x7f110005;
  /**
   * abc_capital_off (0x7f110006) and abc_capital_on (0x7f110007) sit next to each other, but
   * nearness is no promise of pairing, so code should name each field rather than add 1 to
   * another.
   */
  public static final int abc_capital_off = 0x7f110006;
  public static final int abc_capital_on = 0x7f110007;
  public static final int abc_menu_alt_shortcut_label = 0x7f110008;
  public static final int abc_menu_ctrl_shortcut_label = 0x7f110009;
  public static final int abc_menu_delete_shortcut_label = 0x7f11000a;
  public static final int abc_menu_enter_shortcut_label = 0x7f11000b;
  public static final int abc_menu_function_shortcut_label = 0x7f11000c;
  public static final int abc_menu_meta_shortcut_label = 0x7f11000d;
  public static final int abc_menu_shift_shortcut_label = 0x7f11000e;
  public static final int abc_menu_space_shortcut_label = 0x7f11000f;
  public static final int abc_menu_sym_shortcut_label = 0x7f110010;
  public static final int abc_prepend_shortcut_label = 0x7f110011;
  public static final int abc_search_hint = 0x7f110012;
  public static final int abc_searchview_description_clear = 0x7f110013;
  public static final int abc_searchview_description_query = 0x7f110014;
  public static final int abc_searchview_description_search = 0x7f110015;
  public static final int abc_searchview_description_submit = 0x7f110016;
  public static final int abc_searchview_description_voice = 0x7f110017;
  public static final int abc_shareactionprovider_share_with = 0x7f110018;
  public static final int abc_shareactionprovider_share_with_application = 0x7f110019;
  public static final int abc_toolbar_collapse_description = 0x7f11001a;
  /**
   * The numbering skips after add. Its low half is 0x001b (27) and app_name's is 0x003d (61), so
   * no field in this class holds any of the 33 values 0x1c through 0x3c. Code stepping from one id
   * to the next by +1 would therefore land on numbers that have no name here.
   */
  public static final int add = 0x7f11001b;
  public static final int app_name = 0x7f11003d;
  public static final int appbar_scrolling_view_behavior = 0x7f11003e;
  public static final int black_list_send_tip = 0x7f11003f;
  public static final int bottom_sheet_behavior = 0x7f110040;
  public static final int bottomsheet_action_expand_halfway = 0x7f110041;
  public static final int brvah_app_name = 0x7f110042;
  public static final int brvah_load_end = 0x7f110043;
  public static final int brvah_load_failed = 0x7f110044;
  public static final int brvah_loading = 0x7f110045;
  /**
   * cancel (0x7f110046), hms_cancel (0x7f1100f5), mtrl_picker_cancel (0x7f110164) and upsdk_cancel
   * (0x7f110240) are four fields with four different values. Using one in place of another selects
   * a different entry even though the names look interchangeable.
   */
  public static final int cancel = 0x7f110046;
  public static final int cancel_team_admin = 0x7f110047;
  public static final int capture_video_size_in_kb = 0x7f110048;
  public static final int capture_video_size_in_mb = 0x7f110049;
  public static final int character_counter_content_description = 0x7f11004a;
  public static final int character_counter_overflowed_content_description = 0x7f11004b;
  public static final int character_counter_pattern = 0x7f11004c;
  public static final int chip_text = 0x7f11004d;
  public static final int choose = 0x7f11004e;
  public static final int choose_from_photo_album = 0x7f11004f;
  public static final int clear_empty = 0x7f110050;
  public static final int clear_text_end_icon_content_description = 0x7f110051;
  public static final int click_set = 0x7f110052;
  /**
   * click_set is 0x7f110052 and confirm is 0x7f110054, so 0x7f110053 is unassigned. confirm,
   * hms_confirm (0x7f1100f8) and mtrl_picker_confirm (0x7f110165) are again distinct values.
   */
  public static final int confirm = 0x7f110054;
  public static final int connect_vedio_device_fail = 0x7f110055;
  public static final int contact_selector = 0x7f110056;
  public static final int copy_has_blank = 0x7f110057;
  public static final int create = 0x7f110058;
  public static final int create_team_failed = 0x7f110059;
  public static final int create_team_success = 0x7f11005a;
  public static final int crop = 0x7f11005b;
  public static final int day = 0x7f11005c;
  public static final int delete_has_blank = 0x7f11005d;
  public static final int dismiss_team = 0x7f11005e;
  public static final int dismiss_team_failed = 0x7f11005f;
  public static final int dismiss_team_success = 0x7f110060;
  public static final int download_picture_fail = 0x7f110061;
  public static final int download_progress_description = 0x7f110062;
  public static final int download_video = 0x7f110063;
  public static final int download_video_fail = 0x7f110064;
  public static final int empty = 0x7f110065;
  public static final int error_icon_content_description = 0x7f110066;
  public static final int exposed_dropdown_menu_content_description = 0x7f110067;
  public static final int fab_transformation_scrim_behavior = 0x7f110068;
  public static final int fab_transformation_sheet_behavior = 0x7f110069;
  /**
   * The widest gap in the block lies between fab_transformation_sheet_behavior (0x7f110069) and
   * forward_to_person (0x7f1100e7). Since 0xe7 minus 0x69 is 0x7e (126), the 125 numbers in
   * between belong to no field.
   */
  public static final int forward_to_person = 0x7f1100e7;
  public static final int forward_to_team = 0x7f1100e8;
  public static final int gallery_invalid = 0x7f1100e9;
  public static final int get_sms_code = 0x7f1100ec;
  public static final int has_no_price_now = 0x7f1100ed;
  public static final int hide_bottom_view_on_scroll_behavior = 0x7f1100ee;
  /**
   * The hms_ fields take 26 consecutive values, 0x7f1100f1 through 0x7f11010a. A test such as id
   * >= hms_abort && id <= hms_update_title therefore matches exactly these 26 names and no others
   * in this class.
   */
  public static final int hms_abort = 0x7f1100f1;
  public static final int hms_abort_message = 0x7f1100f2;
  public static final int hms_bindfaildlg_message = 0x7f1100f3;
  public static final int hms_bindfaildlg_title = 0x7f1100f4;
  public static final int hms_cancel = 0x7f1100f5;
  public static final int hms_check_failure = 0x7f1100f6;
  public static final int hms_checking = 0x7f1100f7;
  public static final int hms_confirm = 0x7f1100f8;
  public static final int hms_download_failure = 0x7f1100f9;
  public static final int hms_download_no_space = 0x7f1100fa;
  public static final int hms_download_retry = 0x7f1100fb;
  public static final int hms_downloading_loading = 0x7f1100fc;
  public static final int hms_install = 0x7f1100fd;
  public static final int hms_install_message = 0x7f1100fe;
  public static final int hms_is_spoof = 0x7f1100ff;
  public static final int hms_push_channel = 0x7f110100;
  public static final int hms_push_google = 0x7f110101;
  public static final int hms_push_vmall = 0x7f110102;
  public static final int hms_retry = 0x7f110103;
  public static final int hms_spoof_hints = 0x7f110104;
  public static final int hms_update = 0x7f110105;
  public static final int hms_update_continue = 0x7f110106;
  public static final int hms_update_message = 0x7f110107;
  public static final int hms_update_message_new = 0x7f110108;
  public static final int hms_update_nettype = 0x7f110109;
  public static final int hms_update_title = 0x7f11010a;
  public static final int hour = 0x7f11010b;
  public static final int icon_content_description = 0x7f11010c;
  /**
   * icon_content_description is 0x7f11010c and iknow is 0x7f11011f, so the 18 values 0x10d through
   * 0x11e are unassigned here.
   */
  public static final int iknow = 0x7f11011f;
  public static final int im_choose_video = 0x7f110120;
  public static final int im_choose_video_file_size_too_large = 0x7f110121;
  public static final int image_compressed_size = 0x7f110122;
  public static final int image_show_error = 0x7f110123;
  public static final int input_panel_ask = 0x7f110124;
  public static final int input_panel_edu = 0x7f110125;
  public static final int input_panel_end_session = 0x7f110126;
  public static final int input_panel_location = 0x7f110127;
  public static final int input_panel_make_prescribe = 0x7f110128;
  public static final int input_panel_photo = 0x7f110129;
  public static final int input_panel_take = 0x7f11012a;
  public static final int input_panel_video = 0x7f11012b;
  public static final int invite_member = 0x7f11012c;
  public static final int invite_member_failed = 0x7f11012d;
  public static final int invite_member_success = 0x7f11012e;
  /**
   * The ip_ fields run through 11 consecutive values, 0x7f11012f to 0x7f110139, with no gap
   * between them.
   */
  public static final int ip_all_images = 0x7f11012f;
  public static final int ip_complete = 0x7f110130;
  public static final int ip_folder_image_count = 0x7f110131;
  public static final int ip_origin = 0x7f110132;
  public static final int ip_origin_size = 0x7f110133;
  public static final int ip_photo_crop = 0x7f110134;
  public static final int ip_preview = 0x7f110135;
  public static final int ip_preview_count = 0x7f110136;
  public static final int ip_preview_image_count = 0x7f110137;
  public static final int ip_select_complete = 0x7f110138;
  public static final int ip_select_limit = 0x7f110139;
  public static final int is_send_image = 0x7f11013a;
  public static final int is_send_multi_image = 0x7f11013b;
  public static final int is_send_video = 0x7f11013c;
  public static final int item_view_role_description = 0x7f11013d;
  public static final int kickout_content = 0x7f11013e;
  public static final int kickout_notify = 0x7f11013f;
  public static final int load_end = 0x7f110140;
  public static final int load_error_tips = 0x7f110141;
  public static final int load_failed = 0x7f110142;
  /**
   * load_failed is 0x7f110142 and loading is 0x7f110144, so 0x143 is skipped. load_end,
   * load_failed and loading also differ in value from brvah_load_end, brvah_load_failed and
   * brvah_loading (0x43 to 0x45), despite the matching suffixes.
   */
  public static final int loading = 0x7f110144;
  public static final int look_video_fail = 0x7f110145;
  public static final int look_video_fail_try_again = 0x7f110146;
  public static final int main_msg_list_clear_sticky_on_top = 0x7f110147;
  public static final int main_msg_list_delete_chatting = 0x7f110148;
  public static final int main_msg_list_sticky_on_top = 0x7f110149;
  /**
   * The material_ fields hold 15 consecutive values, 0x7f11014a through 0x7f110158.
   */
  public static final int material_clock_display_divider = 0x7f11014a;
  public static final int material_clock_toggle_content_description = 0x7f11014b;
  public static final int material_hour_selection = 0x7f11014c;
  public static final int material_hour_suffix = 0x7f11014d;
  public static final int material_minute_selection = 0x7f11014e;
  public static final int material_minute_suffix = 0x7f11014f;
  public static final int material_slider_range_end = 0x7f110150;
  public static final int material_slider_range_start = 0x7f110151;
  public static final int material_timepicker_am = 0x7f110152;
  public static final int material_timepicker_clock_mode_description = 0x7f110153;
  public static final int material_timepicker_hour = 0x7f110154;
  public static final int material_timepicker_minute = 0x7f110155;
  public static final int material_timepicker_pm = 0x7f110156;
  public static final int material_timepicker_select_time = 0x7f110157;
  public static final int material_timepicker_text_input_mode_description = 0x7f110158;
  public static final int memory_out = 0x7f110159;
  public static final int menu = 0x7f11015a;
  public static final int minute = 0x7f11015b;
  public static final int month = 0x7f11015c;
  /**
   * The mtrl_ fields hold 35 consecutive values, 0x7f11015d through 0x7f11017f, so their lowest
   * and highest members bound the whole group.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f11015d;
  public static final int mtrl_chip_close_icon_content_description = 0x7f11015e;
  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f11015f;
  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f110160;
  public static final int mtrl_picker_a11y_next_month = 0x7f110161;
  public static final int mtrl_picker_a11y_prev_month = 0x7f110162;
  public static final int mtrl_picker_announce_current_selection = 0x7f110163;
  public static final int mtrl_picker_cancel = 0x7f110164;
  public static final int mtrl_picker_confirm = 0x7f110165;
  public static final int mtrl_picker_date_header_selected = 0x7f110166;
  public static final int mtrl_picker_date_header_title = 0x7f110167;
  public static final int mtrl_picker_date_header_unselected = 0x7f110168;
  public static final int mtrl_picker_day_of_week_column_header = 0x7f110169;
  public static final int mtrl_picker_invalid_format = 0x7f11016a;
  public static final int mtrl_picker_invalid_format_example = 0x7f11016b;
  public static final int mtrl_picker_invalid_format_use = 0x7f11016c;
  public static final int mtrl_picker_invalid_range = 0x7f11016d;
  public static final int mtrl_picker_navigate_to_year_description = 0x7f11016e;
  public static final int mtrl_picker_out_of_range = 0x7f11016f;
  public static final int mtrl_picker_range_header_only_end_selected = 0x7f110170;
  public static final int mtrl_picker_range_header_only_start_selected = 0x7f110171;
  public static final int mtrl_picker_range_header_selected = 0x7f110172;
  public static final int mtrl_picker_range_header_title = 0x7f110173;
  public static final int mtrl_picker_range_header_unselected = 0x7f110174;
  public static final int mtrl_picker_save = 0x7f110175;
  public static final int mtrl_picker_text_input_date_hint = 0x7f110176;
  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f110177;
  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f110178;
  public static final int mtrl_picker_text_input_day_abbr = 0x7f110179;
  public static final int mtrl_picker_text_input_month_abbr = 0x7f11017a;
  public static final int mtrl_picker_text_input_year_abbr = 0x7f11017b;
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f11017c;
  public static final int mtrl_picker_toggle_to_day_selection = 0x7f11017d;
  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f11017e;
  public static final int mtrl_picker_toggle_to_year_selection = 0x7f11017f;
  public static final int multi_image_compressed_size = 0x7f110180;
  public static final int mute_msg = 0x7f110181;
  public static final int my_team_card = 0x7f110182;
  public static final int network_is_not_available = 0x7f110183;
  public static final int no_permission = 0x7f110184;
  public static final int normal_team_invalid_tip = 0x7f110185;
  public static final int normal_team_name = 0x7f110186;
  public static final int normal_team_not_exist = 0x7f110187;
  public static final int not_allow_empty = 0x7f110188;
  public static final int now_allow_space = 0x7f110189;
  /**
   * ok is 0x7f11018a, over_team_member_capacity is 0x7f11018c and
   * password_toggle_content_description is 0x7f11018f. This leaves 0x18b, 0x18d and 0x18e without
   * a field.
   */
  public static final int ok = 0x7f11018a;
  public static final int over_team_member_capacity = 0x7f11018c;
  public static final int password_toggle_content_description = 0x7f11018f;
  public static final int path_password_eye = 0x7f110190;
  public static final int path_password_eye_mask_strike_through = 0x7f110191;
  public static final int path_password_eye_mask_visible = 0x7f110192;
  public static final int path_password_strike_through = 0x7f110193;
  public static final int patient_im_null = 0x7f110194;
  public static final int pic_and_video = 0x7f110195;
  public static final int picker_image_album_empty = 0x7f110197;
  public static final int picker_image_album_loading = 0x7f110198;
  public static final int picker_image_error = 0x7f110199;
  public static final int picker_image_exceed_max_image_select = 0x7f11019a;
  public static final int picker_image_folder = 0x7f11019b;
  public static final int picker_image_folder_info = 0x7f11019c;
  public static final int picker_image_preview = 0x7f11019d;
  public static final int picker_image_preview_original = 0x7f11019e;
  public static final int picker_image_preview_original_select = 0x7f11019f;
  public static final int picker_image_send = 0x7f1101a0;
  public static final int picker_image_send_select = 0x7f1101a1;
  public static final int picture_save_fail = 0x7f1101a2;
  public static final int picture_save_to = 0x7f1101a3;
  public static final int price_format = 0x7f1101a4;
  /**
   * The push_ fields hold 21 consecutive values, 0x7f1101a5 through 0x7f1101b9, alternating _fail
   * and _success names for most operations.
   */
  public static final int push_arrive_notification_message = 0x7f1101a5;
  public static final int push_cat_body = 0x7f1101a6;
  public static final int push_cat_head = 0x7f1101a7;
  public static final int push_click_notification_message = 0x7f1101a8;
  public static final int push_recv_passthrough_message = 0x7f1101a9;
  public static final int push_register_fail = 0x7f1101aa;
  public static final int push_register_success = 0x7f1101ab;
  public static final int push_set_accept_time_fail = 0x7f1101ac;
  public static final int push_set_accept_time_success = 0x7f1101ad;
  public static final int push_set_account_fail = 0x7f1101ae;
  public static final int push_set_account_success = 0x7f1101af;
  public static final int push_set_alias_fail = 0x7f1101b0;
  public static final int push_set_alias_success = 0x7f1101b1;
  public static final int push_subscribe_topic_fail = 0x7f1101b2;
  public static final int push_subscribe_topic_success = 0x7f1101b3;
  public static final int push_unset_account_fail = 0x7f1101b4;
  public static final int push_unset_account_success = 0x7f1101b5;
  public static final int push_unset_alias_fail = 0x7f1101b6;
  public static final int push_unset_alias_success = 0x7f1101b7;
  public static final int push_unsubscribe_topic_fail = 0x7f1101b8;
  public static final int push_unsubscribe_topic_success = 0x7f1101b9;
  public static final int q_ask = 0x7f1101ba;
  public static final int q_receive = 0x7f1101bb;
  public static final int quit_normal_team = 0x7f1101bc;
  public static final int quit_normal_team_failed = 0x7f1101bd;
  public static final int quit_normal_team_success = 0x7f1101be;
  public static final int quit_team = 0x7f1101bf;
  public static final int quit_team_failed = 0x7f1101c0;
  public static final int quit_team_success = 0x7f1101c1;
  public static final int reach_team_member_capacity = 0x7f1101c2;
  public static final int readed = 0x7f1101c3;
  public static final int recapture = 0x7f1101c4;
  public static final int record_audio = 0x7f1101c5;
  public static final int record_audio_end = 0x7f1101c6;
  public static final int recording_cancel = 0x7f1101c7;
  public static final int recording_cancel_tip = 0x7f1101c8;
  public static final int recording_error = 0x7f1101c9;
  public static final int recording_max_time = 0x7f1101ca;
  public static final int remove = 0x7f1101cb;
  public static final int remove_member = 0x7f1101cc;
  public static final int remove_member_failed = 0x7f1101cd;
  public static final int remove_member_success = 0x7f1101ce;
  public static final int repeat_download_message = 0x7f1101cf;
  public static final int repeat_send_has_blank = 0x7f1101d0;
  public static final int repeat_send_message = 0x7f1101d1;
  public static final int revoke_failed = 0x7f1101d2;
  public static final int rx_bottom_tip = 0x7f1101d3;
  public static final int rx_bottom_tip_online = 0x7f1101d4;
  public static final int rx_most_durg = 0x7f1101d5;
  public static final int rx_most_zd = 0x7f1101d6;
  public static final int rx_useage = 0x7f1101d7;
  public static final int save = 0x7f1101d8;
  public static final int save_to_device = 0x7f1101d9;
  public static final int sdcard_not_enough_error = 0x7f1101da;
  public static final int sdcard_not_enough_head_error = 0x7f1101db;
  public static final int sdcard_not_exist_error = 0x7f1101dc;
  public static final int search = 0x7f1101dd;
  public static final int search_hint = 0x7f1101de;
  public static final int search_hint_diag = 0x7f1101df;
  public static final int search_hint_durg = 0x7f1101e0;
  public static final int search_menu_title = 0x7f1101e1;
  public static final int send = 0x7f1101e2;
  public static final int set_head_image = 0x7f1101e3;
  public static final int set_team_admin = 0x7f1101e4;
  /**
   * The srl_ fields hold 17 consecutive values, 0x7f1101e5 through 0x7f1101f5: seven footer names,
   * then nine header names, after srl_component_falsify and srl_content_empty.
   */
  public static final int srl_component_falsify = 0x7f1101e5;
  public static final int srl_content_empty = 0x7f1101e6;
  public static final int srl_footer_failed = 0x7f1101e7;
  public static final int srl_footer_finish = 0x7f1101e8;
  public static final int srl_footer_loading = 0x7f1101e9;
  public static final int srl_footer_nothing = 0x7f1101ea;
  public static final int srl_footer_pulling = 0x7f1101eb;
  public static final int srl_footer_refreshing = 0x7f1101ec;
  public static final int srl_footer_release = 0x7f1101ed;
  public static final int srl_header_failed = 0x7f1101ee;
  public static final int srl_header_finish = 0x7f1101ef;
  public static final int srl_header_loading = 0x7f1101f0;
  public static final int srl_header_pulling = 0x7f1101f1;
  public static final int srl_header_refreshing = 0x7f1101f2;
  public static final int srl_header_release = 0x7f1101f3;
  public static final int srl_header_secondary = 0x7f1101f4;
  public static final int srl_header_update = 0x7f1101f5;
  public static final int start_camera_to_record_failed = 0x7f1101f6;
  public static final int status_bar_notification_info_overflow = 0x7f1101f7;
  public static final int stop_fail_maybe_stopped = 0x7f1101f8;
  /**
   * stop_fail_maybe_stopped is 0x7f1101f8 and system_default_channel is 0x7f1101fb, then
   * team_admin is 0x7f1101fe. That leaves 0x1f9, 0x1fa, 0x1fc and 0x1fd unassigned.
   */
  public static final int system_default_channel = 0x7f1101fb;
  /**
   * The team_ fields hold 47 consecutive values, 0x7f1101fe through 0x7f11022c. Names such as
   * team_annourcement are spelled exactly as callers must write them.
   */
  public static final int team_admin = 0x7f1101fe;
  public static final int team_admin_invite = 0x7f1101ff;
  public static final int team_admin_update = 0x7f110200;
  public static final int team_allow_anyone_join = 0x7f110201;
  public static final int team_announce_content = 0x7f110202;
  public static final int team_announce_hint = 0x7f110203;
  public static final int team_announce_notice = 0x7f110204;
  public static final int team_announce_title = 0x7f110205;
  public static final int team_annourcement = 0x7f110206;
  public static final int team_authentication = 0x7f110207;
  public static final int team_creator = 0x7f110208;
  public static final int team_everyone_invite = 0x7f110209;
  public static final int team_everyone_update = 0x7f11020a;
  public static final int team_extension = 0x7f11020b;
  public static final int team_extension_hint = 0x7f11020c;
  public static final int team_identity = 0x7f11020d;
  public static final int team_info_update = 0x7f11020e;
  public static final int team_introduce = 0x7f11020f;
  public static final int team_introduce_hint = 0x7f110210;
  public static final int team_invalid_tip = 0x7f110211;
  public static final int team_invite = 0x7f110212;
  public static final int team_invite_members_success = 0x7f110213;
  public static final int team_invitee_authentication = 0x7f110214;
  public static final int team_invitee_need_authen = 0x7f110215;
  public static final int team_invitee_not_need_authen = 0x7f110216;
  public static final int team_member = 0x7f110217;
  public static final int team_member_info = 0x7f110218;
  public static final int team_member_remove_confirm = 0x7f110219;
  public static final int team_name = 0x7f11021a;
  public static final int team_name_toast = 0x7f11021b;
  public static final int team_need_authentication = 0x7f11021c;
  public static final int team_nickname = 0x7f11021d;
  public static final int team_nickname_none = 0x7f11021e;
  public static final int team_not_allow_anyone_join = 0x7f11021f;
  public static final int team_not_exist = 0x7f110220;
  public static final int team_notification_config = 0x7f110221;
  public static final int team_notify_all = 0x7f110222;
  public static final int team_notify_manager = 0x7f110223;
  public static final int team_notify_mute = 0x7f110224;
  public static final int team_send_message_not_allow = 0x7f110225;
  public static final int team_settings_name = 0x7f110226;
  public static final int team_settings_set_name = 0x7f110227;
  public static final int team_transfer_failed = 0x7f110228;
  public static final int team_transfer_success = 0x7f110229;
  public static final int team_transfer_without_member = 0x7f11022a;
  public static final int team_update_cancel = 0x7f11022b;
  public static final int team_update_failed = 0x7f11022c;
  public static final int timer_default = 0x7f11022d;
  public static final int tips_no_data = 0x7f11022e;
  public static final int title = 0x7f11022f;
  /**
   * A blank final with no initializer, so Java requires the static block to assign it exactly
   * once, and the class does not compile otherwise. It is not a constant expression, so it cannot
   * be a switch case label, and each use reads the field from this class, which first triggers
   * class initialization. Its value 0x7f110232 falls after title (0x7f11022f) and before
   * trans_voice_failed (0x7f110233), leaving 0x230 and 0x231 unassigned.
   */
  public static final int to_call_phone;
  public static final int trans_voice_failed = 0x7f110233;
  public static final int transfer_team = 0x7f110234;
  public static final int unknow_size = 0x7f110235;
  public static final int unsupport_desc = 0x7f110236;
  public static final int unsupport_title = 0x7f110237;
  public static final int update_failed = 0x7f110238;
  public static final int update_success = 0x7f110239;
  public static final int uploading = 0x7f11023a;
  /**
   * The upsdk_ fields hold 23 consecutive values, 0x7f11023b through 0x7f110251.
   */
  public static final int upsdk_app_download_info_new = 0x7f11023b;
  public static final int upsdk_app_download_installing = 0x7f11023c;
  public static final int upsdk_app_size = 0x7f11023d;
  public static final int upsdk_app_version = 0x7f11023e;
  public static final int upsdk_appstore_install = 0x7f11023f;
  public static final int upsdk_cancel = 0x7f110240;
  public static final int upsdk_checking_update_prompt = 0x7f110241;
  public static final int upsdk_choice_update = 0x7f110242;
  public static final int upsdk_detail = 0x7f110243;
  public static final int upsdk_getting_message_fail_prompt_toast = 0x7f110244;
  public static final int upsdk_mobile_dld_warn = 0x7f110245;
  public static final int upsdk_no_available_network_prompt_toast = 0x7f110246;
  public static final int upsdk_ota_app_name = 0x7f110247;
  public static final int upsdk_ota_cancel = 0x7f110248;
  public static final int upsdk_ota_force_cancel_new = 0x7f110249;
  public static final int upsdk_ota_notify_updatebtn = 0x7f11024a;
  public static final int upsdk_ota_title = 0x7f11024b;
  public static final int upsdk_storage_utils = 0x7f11024c;
  public static final int upsdk_store_url = 0x7f11024d;
  public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 0x7f11024e;
  public static final int upsdk_third_app_dl_install_failed = 0x7f11024f;
  public static final int upsdk_third_app_dl_sure_cancel_download = 0x7f110250;
  public static final int upsdk_update_check_no_new_version = 0x7f110251;
  public static final int video_exception = 0x7f110252;
  public static final int video_play = 0x7f110253;
  public static final int video_record = 0x7f110254;
  public static final int video_record_short = 0x7f110255;
  public static final int voice_to_text = 0x7f110256;
  public static final int waitfor_image_local = 0x7f110257;
  public static final int withdrawn_msg = 0x7f110258;
  public static final int without_content = 0x7f110259;
  /**
   * This is the highest value, 0x7f11025a, or 2131821146 in decimal. The lowest,
   * abc_action_bar_home_description, is 0x7f110000, or 2131820544, so the ends are 602 apart. The
   * top byte 0x7f leaves the sign bit clear, so every value here is a positive int.
   */
  public static final int year = 0x7f11025a;

  static {
    // Runs once during class initialization, before any read of to_call_phone can complete. No
    // code in the class reads the field before this point, so no caller sees the default 0.
    to_call_phone = 0x7f110232;
  }

  /**
   * The private constructor is never called inside the class, so no instance is created in normal
   * use. Together with final, this keeps R$string a holder for static fields only.
   */
  private R$string() {}
}

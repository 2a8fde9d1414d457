/*
 * Holds a flat table of named int constants, all in the range 0x7f090001 to 0x7f0906c4 and all
 * sharing the upper half 0x7f09. Nothing here reads or changes them; other code refers to them by
 * name. Because each one is a compile-time constant, the compiler copies its literal value into
 * every class that uses it. Names are declared in ASCII order, with upper-case names first, and
 * the values rise in that same order, so a name's position and its number move together. The class
 * cannot be created or extended, so the constants are all it offers.
 */
package com.belvovel.dtpdoctor.rx;

/**
 * Final, with only static members, so it works as a namespace: callers write R$id.name and never
 * hold an instance. A value changed here reaches other classes only after they are recompiled,
 * because the int literal was copied into them when they were built. Being constant expressions,
 * these fields can also serve as switch case labels.
 */
public final class R$id {
  /**
   * First entry and lowest value, 0x7f090001. Upper-case names such as this one sort before every
   * lower-case name because capital letters come first in ASCII. That is why the block ending at
   * Translate comes before abl_appbarlayout.
   */
  public static final int BOTTOM_END = 0x7f090001;

  public static final int BOTTOM_START = 0x7f090002;

  /**
   * The four BaseQuickAdapter_ entries take 0x7f090003 through 0x7f090006 one after another, but
   * the next entry, FixedBehind, jumps to 0x7f090009. The values are not dense, so code must not
   * step through this table by adding one to an id.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f090003;

  public static final int BaseQuickAdapter_dragging_support = 0x7f090004;

  public static final int BaseQuickAdapter_swiping_support = 0x7f090005;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f090006;

  public static final int FixedBehind = 0x7f090009;

  public static final int FixedFront = 0x7f09000a;

  public static final int MatchLayout = 0x7f09000c;

  public static final int NO_DEBUG = 0x7f09000d;

  public static final int SHOW_ALL = 0x7f09000f;

  public static final int SHOW_PATH = 0x7f090010;

  public static final int SHOW_PROGRESS = 0x7f090011;

  /**
   * Differs from the lower-case scale further down only by case, and Java names are
   * case-sensitive. This one is 0x7f090013 and scale is 0x7f090457, so writing one where the other
   * is meant refers to a different id with no compile error.
   */
  public static final int Scale = 0x7f090013;

  public static final int TOP_END = 0x7f090014;

  public static final int TOP_START = 0x7f090015;

  public static final int Translate = 0x7f090016;

  /**
   * First lower-case name, and its value 0x7f090036 follows Translate's 0x7f090016. The jump of
   * 0x20 shows again that neighbouring entries need not differ by one.
   */
  public static final int abl_appbarlayout = 0x7f090036;

  public static final int accelerate = 0x7f090037;

  public static final int accessibility_action_clickable_span = 0x7f090038;

  /**
   * The accessibility_custom_action_ series is ordered by string, not by number: _0, _1, _10
   * through _19, then _2, _20 and so on. Values follow that string order, so _0 is 0x7f090039, _1
   * is 0x7f09003a and _10 is 0x7f09003b.
   */
  public static final int accessibility_custom_action_0 = 0x7f090039;

  public static final int accessibility_custom_action_1 = 0x7f09003a;

  public static final int accessibility_custom_action_10 = 0x7f09003b;

  public static final int accessibility_custom_action_11 = 0x7f09003c;

  public static final int accessibility_custom_action_12 = 0x7f09003d;

  public static final int accessibility_custom_action_13 = 0x7f09003e;

  public static final int accessibility_custom_action_14 = 0x7f09003f;

  public static final int accessibility_custom_action_15 = 0x7f090040;

  public static final int accessibility_custom_action_16 = 0x7f090041;

  public static final int accessibility_custom_action_17 = 0x7f090042;

  public static final int accessibility_custom_action_18 = 0x7f090043;

  public static final int accessibility_custom_action_19 = 0x7f090044;

  /**
   * Worked example of the string order: _2 is 0x7f090045, which is _0 (0x7f090039) plus 12, not
   * plus 2, because _10 through _19 sort between them. An id cannot be computed from the numeric
   * suffix.
   */
  public static final int accessibility_custom_action_2 = 0x7f090045;

  public static final int accessibility_custom_action_20 = 0x7f090046;

  public static final int accessibility_custom_action_21 = 0x7f090047;

  public static final int accessibility_custom_action_22 = 0x7f090048;

  public static final int accessibility_custom_action_23 = 0x7f090049;

  public static final int accessibility_custom_action_24 = 0x7f09004a;

  public static final int accessibility_custom_action_25 = 0x7f09004b;

  public static final int accessibility_custom_action_26 = 0x7f09004c;

  public static final int accessibility_custom_action_27 = 0x7f09004d;

  public static final int accessibility_custom_action_28 = 0x7f09004e;

  public static final int accessibility_custom_action_29 = 0x7f09004f;

  public static final int accessibility_custom_action_3 = 0x7f090050;

  public static final int accessibility_custom_action_30 = 0x7f090051;

  /**
   * Highest-valued member of the series, 0x7f090052. _4 through _9 still follow it at 0x7f090053
   * to 0x7f090058, because "4" sorts after "31" as a string.
   */
  public static final int accessibility_custom_action_31 = 0x7f090052;

  public static final int accessibility_custom_action_4 = 0x7f090053;

  public static final int accessibility_custom_action_5 = 0x7f090054;

  public static final int accessibility_custom_action_6 = 0x7f090055;

  public static final int accessibility_custom_action_7 = 0x7f090056;

  public static final int accessibility_custom_action_8 = 0x7f090057;

  public static final int accessibility_custom_action_9 = 0x7f090058;

  public static final int across = 0x7f090059;

  /**
   * action, action0 and actions are three separate names with three separate values (0x7f09005a,
   * 0x7f09005b, 0x7f090070), so the shared stem says nothing about a shared id.
   */
  public static final int action = 0x7f09005a;

  public static final int action0 = 0x7f09005b;

  public static final int action_bar = 0x7f09005c;

  public static final int action_bar_activity_content = 0x7f09005d;

  public static final int action_bar_container = 0x7f09005e;

  public static final int action_bar_right_clickable_textview = 0x7f09005f;

  public static final int action_bar_root = 0x7f090060;

  public static final int action_bar_spinner = 0x7f090061;

  public static final int action_bar_subtitle = 0x7f090062;

  public static final int action_bar_title = 0x7f090063;

  public static final int action_container = 0x7f090064;

  public static final int action_context_bar = 0x7f090065;

  public static final int action_divider = 0x7f090066;

  public static final int action_image = 0x7f090067;

  public static final int action_menu_divider = 0x7f090068;

  public static final int action_menu_presenter = 0x7f090069;

  public static final int action_mode_bar = 0x7f09006a;

  public static final int action_mode_bar_stub = 0x7f09006b;

  public static final int action_mode_close_button = 0x7f09006c;

  public static final int action_search = 0x7f09006d;

  public static final int action_text = 0x7f09006e;

  public static final int actionbar_menu = 0x7f09006f;

  public static final int actions = 0x7f090070;

  public static final int actionsLayout = 0x7f090071;

  public static final int actions_page_indicator = 0x7f090072;

  public static final int activity_chooser_view_content = 0x7f090073;

  /**
   * add (0x7f090074) and add_button (0x7f090075) sit next to each other only because their names
   * sort that way. They are still different ids.
   */
  public static final int add = 0x7f090074;

  public static final int add_button = 0x7f090075;

  public static final int add_flow_layout = 0x7f090076;

  public static final int add_medicine_layout = 0x7f090077;

  public static final int adview = 0x7f090078;

  public static final int alertTitle = 0x7f090079;

  public static final int aligned = 0x7f09007a;

  public static final int allsize_textview = 0x7f09007c;

  public static final int anim_icon = 0x7f09007e;

  public static final int animateToEnd = 0x7f09007f;

  public static final int animateToStart = 0x7f090080;

  public static final int announce_content = 0x7f090081;

  public static final int announce_create_time = 0x7f090082;

  public static final int announce_title = 0x7f090083;

  public static final int app_bar_layout = 0x7f090084;

  public static final int appsize_textview = 0x7f090085;

  public static final int arWebView = 0x7f090086;

  public static final int asConfigured = 0x7f090087;

  public static final int async = 0x7f090088;

  public static final int audioRecord = 0x7f090089;

  public static final int audioTextSwitchLayout = 0x7f09008a;

  public static final int auto = 0x7f09008b;

  public static final int autoComplete = 0x7f09008c;

  public static final int autoCompleteToEnd = 0x7f09008d;

  public static final int autoCompleteToStart = 0x7f09008e;

  public static final int auto_banner = 0x7f09008f;

  public static final int auto_banner_home = 0x7f090090;

  public static final int auto_recycle = 0x7f090091;

  public static final int background = 0x7f090092;

  public static final int bannerArcView = 0x7f090096;

  public static final int bannerContainer = 0x7f090097;

  public static final int bannerDefaultImage = 0x7f090098;

  public static final int bannerTitle = 0x7f090099;

  public static final int bannerViewPager = 0x7f09009a;

  public static final int barrier = 0x7f09009b;

  public static final int baseline = 0x7f09009c;

  public static final int become_invalid = 0x7f09009d;

  /**
   * black_layout and black_layout1 are consecutive, 0x7f0900a0 and 0x7f0900a1, because no other
   * name sorts between them.
   */
  public static final int black_layout = 0x7f0900a0;

  public static final int black_layout1 = 0x7f0900a1;

  public static final int blocking = 0x7f0900a2;

  /**
   * blue_line is 0x7f0900a3 but blue_line_1 is 0x7f0900a5, a gap of two. A suffix of 1 therefore
   * does not mean the base value plus one.
   */
  public static final int blue_line = 0x7f0900a3;

  public static final int blue_line_1 = 0x7f0900a5;

  public static final int blue_line_2 = 0x7f0900a6;

  public static final int bottom = 0x7f0900a7;

  public static final int bottom_bar = 0x7f0900a8;

  public static final int bottom_layout = 0x7f0900a9;

  public static final int bottom_line = 0x7f0900aa;

  public static final int bounce = 0x7f0900ab;

  public static final int bt_edit = 0x7f0900ad;

  public static final int bt_preview = 0x7f0900ae;

  public static final int bt_zuanfa = 0x7f0900af;

  public static final int btnAlSelected = 0x7f0900b2;

  public static final int btnSelect = 0x7f0900b3;

  /**
   * btn_1 to btn_4 take 0x7f0900b4 to 0x7f0900b7 in a row. That run holds only while no other name
   * sorts among them; any lookup that adds the suffix to btn_1 depends on that.
   */
  public static final int btn_1 = 0x7f0900b4;

  public static final int btn_2 = 0x7f0900b5;

  public static final int btn_3 = 0x7f0900b6;

  public static final int btn_4 = 0x7f0900b7;

  public static final int btn_back = 0x7f0900b8;

  /**
   * btn_del (0x7f0900b9) and btn_delete (0x7f0900ba) are distinct ids despite the shared prefix.
   * Each one matches only the element declared with that exact name.
   */
  public static final int btn_del = 0x7f0900b9;

  public static final int btn_delete = 0x7f0900ba;

  public static final int btn_dir = 0x7f0900bb;

  public static final int btn_edit = 0x7f0900bc;

  public static final int btn_get_smscode = 0x7f0900bd;

  public static final int btn_net_refresh = 0x7f0900bf;

  public static final int btn_next = 0x7f0900c0;

  public static final int btn_ok = 0x7f0900c1;

  public static final int btn_plus = 0x7f0900c2;

  public static final int btn_preview = 0x7f0900c3;

  public static final int btn_skip = 0x7f0900c4;

  public static final int btn_sub = 0x7f0900c7;

  public static final int btn_top_tips = 0x7f0900c8;

  public static final int buttonAudioMessage = 0x7f0900cb;

  public static final int buttonMoreFuntionInText = 0x7f0900cc;

  public static final int buttonPanel = 0x7f0900cd;

  public static final int buttonSend = 0x7f0900ce;

  public static final int buttonSendMessage = 0x7f0900cf;

  public static final int buttonTextMessage = 0x7f0900d0;

  public static final int call_patient = 0x7f0900d1;

  public static final int camera = 0x7f0900d2;

  public static final int cancel_action = 0x7f0900d3;

  public static final int cancel_bg = 0x7f0900d4;

  /**
   * cancel_btn (0x7f0900d5) and cancel_button (0x7f0900d6) are different constants. Swapping one
   * for the other compiles but names a different id.
   */
  public static final int cancel_btn = 0x7f0900d5;

  public static final int cancel_button = 0x7f0900d6;

  public static final int cancel_imageview = 0x7f0900d7;

  /**
   * card1 to card5 are consecutive, 0x7f0900d9 to 0x7f0900dd. No entry named card0 or card exists,
   * so the run starts at 1.
   */
  public static final int card1 = 0x7f0900d9;

  public static final int card2 = 0x7f0900da;

  public static final int card3 = 0x7f0900db;

  public static final int card4 = 0x7f0900dc;

  public static final int card5 = 0x7f0900dd;

  public static final int case_num = 0x7f0900df;

  public static final int case_time = 0x7f0900e0;

  public static final int cb_auto_response = 0x7f0900e2;

  public static final int cb_c = 0x7f0900e3;

  public static final int cb_c_medicine = 0x7f0900e4;

  public static final int cb_change = 0x7f0900e5;

  public static final int cb_check = 0x7f0900e6;

  public static final int cb_choose_patient = 0x7f0900e7;

  public static final int cb_dnd = 0x7f0900e8;

  public static final int cb_med = 0x7f0900eb;

  public static final int cb_medicine = 0x7f0900ec;

  public static final int cb_open_dnd = 0x7f0900ed;

  public static final int cb_origin = 0x7f0900ee;

  public static final int cb_register_protocol = 0x7f0900f0;

  public static final int cb_used = 0x7f0900f1;

  public static final int center = 0x7f0900f6;

  public static final int center_crop = 0x7f0900f7;

  public static final int center_inside = 0x7f0900f9;

  public static final int chain = 0x7f0900fb;

  public static final int checkView = 0x7f0900fe;

  public static final int checkbox = 0x7f0900ff;

  public static final int checked = 0x7f090100;

  public static final int chip = 0x7f090101;

  /**
   * chip is 0x7f090101 and chip1 to chip3 follow at 0x7f090102 to 0x7f090104. The bare name is its
   * own id, not an alias for any numbered one.
   */
  public static final int chip1 = 0x7f090102;

  public static final int chip2 = 0x7f090103;

  public static final int chip3 = 0x7f090104;

  public static final int chip_group = 0x7f090105;

  public static final int chose_address = 0x7f090106;

  public static final int chose_group = 0x7f090107;

  public static final int chose_patient = 0x7f090108;

  public static final int chose_time = 0x7f090109;

  public static final int chronometer = 0x7f09010a;

  public static final int circle = 0x7f09010b;

  public static final int circleIndicator = 0x7f09010c;

  public static final int circle_center = 0x7f09010d;

  public static final int cl_daily = 0x7f09010e;

  public static final int clear_text = 0x7f09010f;

  public static final int clockwise = 0x7f090112;

  public static final int confirm_button = 0x7f090116;

  public static final int contactCountText = 0x7f090117;

  public static final int contact_list_view = 0x7f090118;

  public static final int contact_loading_frame = 0x7f090119;

  public static final int contact_select_area = 0x7f09011a;

  public static final int contact_select_area_grid = 0x7f09011b;

  public static final int contact_select_area_image = 0x7f09011c;

  public static final int contact_select_back = 0x7f09011d;

  public static final int contacts_item_desc = 0x7f09011e;

  public static final int contacts_item_head = 0x7f09011f;

  public static final int contacts_item_name = 0x7f090120;

  public static final int contacts_item_name_layout = 0x7f090121;

  public static final int contacts_item_time = 0x7f090122;

  public static final int container = 0x7f090123;

  public static final int content = 0x7f090124;

  public static final int contentPanel = 0x7f090125;

  public static final int content_layout = 0x7f090126;

  public static final int content_textview = 0x7f090127;

  public static final int contiguous = 0x7f090128;

  public static final int control_download_btn = 0x7f090129;

  public static final int coordinator = 0x7f09012a;

  public static final int cos = 0x7f09012b;

  public static final int counterclockwise = 0x7f09012c;

  public static final int create_prescription = 0x7f09012d;

  public static final int cropable_image_view = 0x7f09012e;

  public static final int custom = 0x7f09012f;

  public static final int customPanel = 0x7f090130;

  public static final int customScrollView = 0x7f090131;

  public static final int custom_dialog_text_view = 0x7f090132;

  public static final int custom_loading = 0x7f090133;

  public static final int custom_view = 0x7f090134;

  public static final int cut = 0x7f090135;

  public static final int cv_crop_image = 0x7f090136;

  public static final int data_list = 0x7f090137;

  public static final int date_picker_actions = 0x7f090138;

  public static final int date_tip = 0x7f090139;

  public static final int decelerate = 0x7f09013a;

  public static final int decelerateAndComplete = 0x7f09013b;

  public static final int decor_content_parent = 0x7f09013c;

  public static final int default_activity_button = 0x7f09013d;

  public static final int deltaRelative = 0x7f09013e;

  public static final int design_bottom_sheet = 0x7f09013f;

  public static final int design_menu_item_action_area = 0x7f090140;

  public static final int design_menu_item_action_area_stub = 0x7f090141;

  public static final int design_menu_item_text = 0x7f090142;

  public static final int design_navigation_view = 0x7f090143;

  public static final int dialog_button = 0x7f090145;

  public static final int dialog_cancel = 0x7f090146;

  public static final int dialog_item_bt = 0x7f090147;

  public static final int dialog_like_ios_bottom = 0x7f090148;

  public static final int dialog_like_ios_center = 0x7f090149;

  public static final int dialog_like_ios_top = 0x7f09014a;

  public static final int dialog_list = 0x7f09014b;

  public static final int dialog_list1 = 0x7f09014c;

  public static final int dialog_message = 0x7f09014d;

  public static final int dialog_messagelayout = 0x7f09014e;

  public static final int dialog_ok = 0x7f09014f;

  public static final int dialog_title = 0x7f090150;

  public static final int discussion_name = 0x7f090156;

  public static final int disjoint = 0x7f090157;

  public static final int divider = 0x7f090158;

  public static final int divider_line = 0x7f090159;

  public static final int down = 0x7f09015a;

  public static final int downloadProgressBackground = 0x7f09015b;

  public static final int downloadProgressForeground = 0x7f09015c;

  public static final int downloadProgressText = 0x7f09015d;

  public static final int download_info_progress = 0x7f09015e;

  public static final int dpv_day = 0x7f09015f;

  public static final int dpv_hour = 0x7f090160;

  /**
   * dpv_minute (0x7f090161) and dpv_minutee (0x7f090162) differ by one trailing letter but are
   * separate ids; each must be used exactly as spelled.
   */
  public static final int dpv_minute = 0x7f090161;

  public static final int dpv_minutee = 0x7f090162;

  public static final int dpv_month = 0x7f090163;

  public static final int dpv_year = 0x7f090164;

  public static final int dragDown = 0x7f090165;

  public static final int dragEnd = 0x7f090166;

  public static final int dragLeft = 0x7f090167;

  public static final int dragRight = 0x7f090168;

  public static final int dragStart = 0x7f090169;

  public static final int dragUp = 0x7f09016a;

  public static final int dropdown_menu = 0x7f09016b;

  public static final int dsv_draw_sign = 0x7f09016c;

  public static final int easeIn = 0x7f09016d;

  public static final int easeInOut = 0x7f09016e;

  public static final int easeOut = 0x7f09016f;

  public static final int easy_alert_dialog_edit_text = 0x7f090170;

  public static final int easy_alert_dialog_layout = 0x7f090171;

  public static final int easy_dialog_btn_divide_view = 0x7f090172;

  public static final int easy_dialog_list_view = 0x7f090173;

  public static final int easy_dialog_message_2 = 0x7f090174;

  public static final int easy_dialog_message_text_view = 0x7f090175;

  public static final int easy_dialog_negative_btn = 0x7f090176;

  public static final int easy_dialog_positive_btn = 0x7f090177;

  public static final int easy_dialog_title_button = 0x7f090178;

  public static final int easy_dialog_title_text_view = 0x7f090179;

  public static final int easy_dialog_title_view = 0x7f09017a;

  public static final int easy_edit_dialog_root = 0x7f09017b;

  public static final int easy_progress_bar = 0x7f09017c;

  public static final int easy_progress_dialog_message = 0x7f09017d;

  public static final int editTextMessage = 0x7f09017e;

  public static final int edit_about = 0x7f09017f;

  public static final int edit_age = 0x7f090180;

  public static final int edit_brief = 0x7f090181;

  public static final int edit_clinic_master = 0x7f090182;

  public static final int edit_clinic_name = 0x7f090183;

  public static final int edit_clinic_number = 0x7f090184;

  public static final int edit_good_at = 0x7f090185;

  public static final int edit_group = 0x7f090186;

  public static final int edit_history = 0x7f090187;

  public static final int edit_main = 0x7f090188;

  /**
   * edit_name (0x7f090189) and the next entry, edit_namee (0x7f09018a), are distinct constants
   * that differ only by a final letter.
   */
  public static final int edit_name = 0x7f090189;

  public static final int edit_namee = 0x7f09018a;

  public static final int edit_query = 0x7f09018b;

  public static final int edit_result = 0x7f09018c;

  public static final int edit_sex = 0x7f09018d;

  public static final int edit_sikeness = 0x7f090190;

  public static final int edit_text_length = 0x7f090191;

  public static final int edit_zhenduan = 0x7f090193;

  public static final int edit_zhibiao = 0x7f090194;

  public static final int elastic = 0x7f090195;

  public static final int emoj_tab_view = 0x7f090196;

  public static final int emoj_tab_view_container = 0x7f090197;

  public static final int emoji_button = 0x7f090198;

  public static final int emoticon_picker_view = 0x7f090199;

  /**
   * emptyBg (0x7f09019a) and emptyBg1 (0x7f09019b) are separate ids even though the names look
   * like two copies of one thing.
   */
  public static final int emptyBg = 0x7f09019a;

  public static final int emptyBg1 = 0x7f09019b;

  public static final int enable_service_text = 0x7f09019c;

  public static final int end = 0x7f09019d;

  public static final int endToStart = 0x7f09019e;

  public static final int end_padder = 0x7f09019f;

  public static final int et_doctor_name = 0x7f0901a7;

  public static final int et_id_card = 0x7f0901a8;

  public static final int et_input_phone = 0x7f0901ab;

  public static final int et_input_smscode = 0x7f0901ad;

  public static final int et_jiliang = 0x7f0901ae;

  public static final int et_login_phone = 0x7f0901af;

  public static final int et_login_pwd = 0x7f0901b0;

  public static final int et_register_confirm_pwd = 0x7f0901b1;

  public static final int et_register_phone = 0x7f0901b2;

  public static final int et_register_pwd = 0x7f0901b3;

  public static final int et_register_smscode = 0x7f0901b4;

  public static final int et_search = 0x7f0901b5;

  public static final int et_shuliang = 0x7f0901b8;

  public static final int et_true_name = 0x7f0901b9;

  public static final int expand_activities_button = 0x7f0901bb;

  public static final int expanded_menu = 0x7f0901bc;

  public static final int fade = 0x7f0901bd;

  public static final int fill = 0x7f0901be;

  public static final int filled = 0x7f0901c1;

  public static final int fit_center = 0x7f0901c3;

  public static final int fit_end = 0x7f0901c4;

  public static final int fit_start = 0x7f0901c5;

  public static final int fit_xy = 0x7f0901c6;

  public static final int fixed = 0x7f0901c7;

  public static final int fl_content = 0x7f0901c8;

  public static final int fl_content_msg = 0x7f0901c9;

  public static final int fl_img = 0x7f0901ca;

  public static final int fl_inner = 0x7f0901cc;

  public static final int fl_photo = 0x7f0901cd;

  public static final int fl_qr_card_mini = 0x7f0901ce;

  public static final int fl_rx_guide = 0x7f0901cf;

  public static final int fl_search_layout = 0x7f0901d0;

  public static final int flip = 0x7f0901d2;

  public static final int fll_content = 0x7f0901d3;

  public static final int floating = 0x7f0901d4;

  public static final int flowRadioGroup_horizontal_layout = 0x7f0901d5;

  public static final int flow_left_text = 0x7f0901d6;

  public static final int flow_text = 0x7f0901d7;

  public static final int footer_bar = 0x7f0901d8;

  public static final int forever = 0x7f0901d9;

  public static final int fragment_container = 0x7f0901da;

  public static final int frameLayoutHead = 0x7f0901db;

  public static final int ghost_view = 0x7f0901dc;

  public static final int ghost_view_holder = 0x7f0901dd;

  public static final int glide_custom_view_target_tag = 0x7f0901de;

  public static final int gone = 0x7f0901df;

  public static final int gridview = 0x7f0901e2;

  public static final int group_divider = 0x7f0901e3;

  public static final int group_name = 0x7f0901e4;

  public static final int guideline = 0x7f0901e6;

  public static final int head_layout = 0x7f0901e7;

  public static final int header = 0x7f0901e8;

  public static final int header_title = 0x7f0901e9;

  public static final int hms_message_text = 0x7f0901eb;

  public static final int hms_progress_bar = 0x7f0901ec;

  public static final int hms_progress_text = 0x7f0901ed;

  public static final int home = 0x7f0901ef;

  public static final int honorRequest = 0x7f0901f1;

  public static final int icon = 0x7f0901f2;

  public static final int icon_del = 0x7f0901f3;

  public static final int icon_del_off = 0x7f0901f5;

  public static final int icon_del_on = 0x7f0901f6;

  public static final int icon_del_sign = 0x7f0901f8;

  public static final int icon_group = 0x7f0901f9;

  public static final int identity_container = 0x7f0901fe;

  public static final int ignore = 0x7f090200;

  public static final int ignoreRequest = 0x7f090201;

  /**
   * image (0x7f090202), imageView (0x7f090203) and img (0x7f09020a) are three different constants,
   * so similar names must not be treated as interchangeable.
   */
  public static final int image = 0x7f090202;

  public static final int imageView = 0x7f090203;

  public static final int imageViewAdmin = 0x7f090204;

  public static final int imageViewDeleteTag = 0x7f090205;

  public static final int imageViewHeader = 0x7f090206;

  public static final int imageViewOwner = 0x7f090207;

  public static final int imageViewPreview = 0x7f090208;

  public static final int image_banner = 0x7f090209;

  public static final int img = 0x7f09020a;

  public static final int imgEmoji = 0x7f09020b;

  public static final int imgSelect = 0x7f09020c;

  public static final int img_ads = 0x7f09020d;

  public static final int img_head = 0x7f09020e;

  public static final int img_hit_letter = 0x7f09020f;

  public static final int img_msg_status = 0x7f090210;

  public static final int img_no_data = 0x7f090211;

  public static final int img_right = 0x7f090212;

  public static final int indicatorInside = 0x7f090213;

  public static final int info = 0x7f090214;

  public static final int intersect = 0x7f090215;

  public static final int invalid_team_text = 0x7f090216;

  public static final int invalid_team_tip = 0x7f090217;

  public static final int invisible = 0x7f090218;

  public static final int inward = 0x7f090219;

  public static final int italic = 0x7f09021a;

  public static final int item_detail = 0x7f09021b;

  public static final int item_title = 0x7f09021c;

  public static final int item_touch_helper_previous_elevation = 0x7f09021d;

  public static final int iv_arrow = 0x7f09021e;

  public static final int iv_back = 0x7f09021f;

  public static final int iv_camera = 0x7f090221;

  public static final int iv_choose = 0x7f090222;

  public static final int iv_clinic_logo = 0x7f090224;

  public static final int iv_close = 0x7f090225;

  public static final int iv_close_btn = 0x7f090226;

  public static final int iv_cover = 0x7f090227;

  public static final int iv_deal_status_yes = 0x7f090228;

  /**
   * iv_del, iv_delete and iv_delete_btn are three ids, 0x7f090229, 0x7f09022a and 0x7f09022b. Each
   * one resolves only the element given that exact name.
   */
  public static final int iv_del = 0x7f090229;

  public static final int iv_delete = 0x7f09022a;

  public static final int iv_delete_btn = 0x7f09022b;

  public static final int iv_demo = 0x7f09022c;

  public static final int iv_drink = 0x7f09022e;

  public static final int iv_drugAllergy = 0x7f09022f;

  public static final int iv_edit_close = 0x7f090230;

  public static final int iv_familyDisease = 0x7f090233;

  public static final int iv_fertility = 0x7f090234;

  public static final int iv_folder_check = 0x7f090235;

  public static final int iv_foodAllergy = 0x7f090236;

  public static final int iv_guige = 0x7f090237;

  public static final int iv_habit = 0x7f090238;

  public static final int iv_head = 0x7f090239;

  public static final int iv_icon = 0x7f09023b;

  public static final int iv_identifyed = 0x7f09023c;

  public static final int iv_identifying = 0x7f09023d;

  public static final int iv_img = 0x7f09023e;

  public static final int iv_img_off = 0x7f090242;

  public static final int iv_img_on = 0x7f090243;

  public static final int iv_img_sign = 0x7f090245;

  public static final int iv_img_tips = 0x7f090246;

  /**
   * iv_kucun1 to iv_kucun3 run consecutively from 0x7f090248 to 0x7f09024a.
   */
  public static final int iv_kucun1 = 0x7f090248;

  public static final int iv_kucun2 = 0x7f090249;

  public static final int iv_kucun3 = 0x7f09024a;

  public static final int iv_login_close = 0x7f09024d;

  public static final int iv_logo = 0x7f09024e;

  public static final int iv_lostff = 0x7f09024f;

  public static final int iv_m_photo = 0x7f090250;

  public static final int iv_medicine_img = 0x7f090251;

  public static final int iv_my_image = 0x7f090253;

  public static final int iv_name = 0x7f090254;

  public static final int iv_p = 0x7f090255;

  public static final int iv_pa = 0x7f090256;

  public static final int iv_pastHistory = 0x7f090257;

  public static final int iv_photo = 0x7f090258;

  public static final int iv_pic = 0x7f090259;

  public static final int iv_progress = 0x7f09025a;

  public static final int iv_qr_card = 0x7f09025b;

  public static final int iv_qr_card_mini = 0x7f09025c;

  public static final int iv_rechoose = 0x7f09025e;

  public static final int iv_register_close = 0x7f09025f;

  public static final int iv_roll_back = 0x7f090263;

  public static final int iv_rotate = 0x7f090264;

  public static final int iv_save_btn = 0x7f090265;

  public static final int iv_sc = 0x7f090266;

  public static final int iv_set = 0x7f090267;

  public static final int iv_set_days = 0x7f090268;

  public static final int iv_sex_icon = 0x7f090269;

  public static final int iv_shwo_all_btn = 0x7f09026a;

  public static final int iv_smoke = 0x7f09026b;

  public static final int iv_sms = 0x7f09026c;

  public static final int iv_stamp = 0x7f09026d;

  public static final int iv_surgery = 0x7f09026f;

  public static final int iv_tab_main = 0x7f090270;

  public static final int iv_thumb = 0x7f090271;

  public static final int iv_title_back = 0x7f090272;

  public static final int iv_title_back_search = 0x7f090273;

  public static final int iv_title_right = 0x7f090274;

  public static final int iv_top = 0x7f090275;

  public static final int iv_w = 0x7f090277;

  public static final int jumpToEnd = 0x7f090278;

  public static final int jumpToStart = 0x7f090279;

  public static final int keyboardLayout = 0x7f09027a;

  public static final int labelGroup = 0x7f09027b;

  public static final int labeled = 0x7f09027c;

  public static final int largeLabel = 0x7f09027d;

  public static final int layout = 0x7f09027e;

  public static final int layoutDownload = 0x7f09027f;

  public static final int layoutPlayAudio = 0x7f090280;

  public static final int layout_auto_content = 0x7f090281;

  public static final int layout_bottom = 0x7f090282;

  public static final int layout_cf1 = 0x7f090283;

  public static final int layout_cf2 = 0x7f090284;

  public static final int layout_cyy = 0x7f090285;

  public static final int layout_edit = 0x7f090286;

  public static final int layout_friends = 0x7f090287;

  public static final int layout_order = 0x7f090288;

  public static final int layout_patient = 0x7f090289;

  public static final int layout_personel_info = 0x7f09028a;

  public static final int layout_result = 0x7f09028b;

  public static final int layout_scr_bottom = 0x7f09028c;

  public static final int layout_sick_describe = 0x7f090290;

  public static final int layout_weixin = 0x7f090291;

  /**
   * Worked example of why suffix arithmetic fails: lb_a is 0x7f090292, but lb_b is 0x7f090294
   * because lb_age (0x7f090293) sorts between them. lb_c to lb_e then follow at 0x7f090295 to
   * 0x7f090297.
   */
  public static final int lb_a = 0x7f090292;

  public static final int lb_age = 0x7f090293;

  public static final int lb_b = 0x7f090294;

  public static final int lb_c = 0x7f090295;

  public static final int lb_d = 0x7f090296;

  public static final int lb_e = 0x7f090297;

  public static final int lb_line = 0x7f090298;

  public static final int lb_name = 0x7f090299;

  public static final int lb_order_state = 0x7f09029a;

  public static final int lb_person = 0x7f09029b;

  public static final int lb_person_name = 0x7f09029c;

  public static final int lb_pname = 0x7f09029d;

  public static final int lb_sex = 0x7f09029e;

  public static final int lb_times = 0x7f0902a0;

  public static final int lb_tips = 0x7f0902a1;

  public static final int lblVideoFileInfo = 0x7f0902a2;

  public static final int lblVideoTimes = 0x7f0902a3;

  public static final int left = 0x7f0902a4;

  public static final int leftToRight = 0x7f0902a5;

  public static final int line = 0x7f0902a6;

  public static final int line1 = 0x7f0902a7;

  public static final int line3 = 0x7f0902a8;

  public static final int line_btn2 = 0x7f0902a9;

  public static final int line_btn3 = 0x7f0902aa;

  public static final int linear = 0x7f0902ab;

  public static final int listMode = 0x7f0902ac;

  public static final int listView = 0x7f0902ad;

  public static final int list_item = 0x7f0902ae;

  public static final int liv_index = 0x7f0902af;

  public static final int ll1 = 0x7f0902b0;

  public static final int ll_add = 0x7f0902b1;

  public static final int ll_add_rx = 0x7f0902b4;

  public static final int ll_auto_rx = 0x7f0902b6;

  public static final int ll_back_up = 0x7f0902b7;

  public static final int ll_banner = 0x7f0902b8;

  public static final int ll_bottom = 0x7f0902b9;

  public static final int ll_bottom_tips = 0x7f0902ba;

  public static final int ll_button = 0x7f0902bb;

  public static final int ll_c_checkBox = 0x7f0902bc;

  public static final int ll_checkBox = 0x7f0902be;

  public static final int ll_choose = 0x7f0902c0;

  public static final int ll_choose_history = 0x7f0902c2;

  public static final int ll_choose_patient = 0x7f0902c3;

  public static final int ll_click = 0x7f0902c5;

  public static final int ll_container = 0x7f0902c7;

  /**
   * ll_content (0x7f0902c8) and ll_contnet (0x7f0902cb, a few entries below) are different names
   * with different values. Each reference must use the spelling that appears here.
   */
  public static final int ll_content = 0x7f0902c8;

  public static final int ll_content_card = 0x7f0902c9;

  public static final int ll_content_fail = 0x7f0902ca;

  public static final int ll_contnet = 0x7f0902cb;

  public static final int ll_dnd = 0x7f0902cc;

  public static final int ll_download_code = 0x7f0902cd;

  public static final int ll_durg_list = 0x7f0902ce;

  public static final int ll_flow_title = 0x7f0902d1;

  public static final int ll_fx = 0x7f0902d2;

  public static final int ll_group_name = 0x7f0902d4;

  public static final int ll_hospital = 0x7f0902d6;

  public static final int ll_hot = 0x7f0902d7;

  public static final int ll_id_card = 0x7f0902d8;

  public static final int ll_indicator = 0x7f0902dc;

  public static final int ll_item1 = 0x7f0902e0;

  public static final int ll_item2 = 0x7f0902e1;

  public static final int ll_medicine_manager = 0x7f0902e3;

  public static final int ll_name = 0x7f0902e4;

  public static final int ll_no_content = 0x7f0902e5;

  public static final int ll_no_content_history = 0x7f0902e6;

  public static final int ll_no_content_recommend = 0x7f0902e7;

  public static final int ll_open = 0x7f0902e8;

  public static final int ll_patient_edit = 0x7f0902e9;

  public static final int ll_patient_layout = 0x7f0902ea;

  public static final int ll_patient_moveup = 0x7f0902eb;

  public static final int ll_patient_verify = 0x7f0902ee;

  public static final int ll_prescription_manager = 0x7f0902ef;

  public static final int ll_pri = 0x7f0902f0;

  public static final int ll_qr_card = 0x7f0902f1;

  public static final int ll_recent_contact = 0x7f0902f2;

  public static final int ll_recommend = 0x7f0902f4;

  public static final int ll_sc = 0x7f0902f6;

  public static final int ll_search_history = 0x7f0902f8;

  public static final int ll_share_wechat = 0x7f0902fe;

  public static final int ll_small = 0x7f090300;

  /**
   * ll_state_1 to ll_state_3 take 0x7f090301 to 0x7f090303 in a row.
   */
  public static final int ll_state_1 = 0x7f090301;

  public static final int ll_state_2 = 0x7f090302;

  public static final int ll_state_3 = 0x7f090303;

  public static final int ll_tab_point = 0x7f090304;

  public static final int ll_top = 0x7f090306;

  public static final int ll_top_tips = 0x7f090307;

  public static final int ll_total = 0x7f090308;

  public static final int ll_un_expan = 0x7f090309;

  public static final int ll_used_byself = 0x7f09030c;

  public static final int ll_used_byself_title = 0x7f09030d;

  public static final int llhot = 0x7f09030e;

  public static final int load_more_load_end_view = 0x7f09030f;

  public static final int load_more_load_fail_view = 0x7f090310;

  public static final int load_more_loading_view = 0x7f090311;

  public static final int loading_layout = 0x7f090312;

  public static final int loading_progress = 0x7f090313;

  public static final int loading_text = 0x7f090314;

  public static final int mBtn_Cancel = 0x7f090317;

  public static final int mFrameLayout = 0x7f090318;

  public static final int mTv_Title = 0x7f090319;

  public static final int margin = 0x7f09031a;

  public static final int margin_bottom = 0x7f09031b;

  public static final int mask = 0x7f09031c;

  public static final int masked = 0x7f09031d;

  public static final int masker = 0x7f09031e;

  public static final int material_clock_display = 0x7f09031f;

  public static final int material_clock_face = 0x7f090320;

  public static final int material_clock_hand = 0x7f090321;

  public static final int material_clock_period_am_button = 0x7f090322;

  public static final int material_clock_period_pm_button = 0x7f090323;

  public static final int material_clock_period_toggle = 0x7f090324;

  public static final int material_hour_text_input = 0x7f090325;

  public static final int material_hour_tv = 0x7f090326;

  public static final int material_label = 0x7f090327;

  public static final int material_minute_text_input = 0x7f090328;

  public static final int material_minute_tv = 0x7f090329;

  public static final int material_textinput_timepicker = 0x7f09032a;

  public static final int material_timepicker_cancel_button = 0x7f09032b;

  public static final int material_timepicker_container = 0x7f09032c;

  public static final int material_timepicker_edit_text = 0x7f09032d;

  public static final int material_timepicker_mode_button = 0x7f09032e;

  public static final int material_timepicker_ok_button = 0x7f09032f;

  public static final int material_timepicker_view = 0x7f090330;

  public static final int material_value_index = 0x7f090331;

  public static final int matrix = 0x7f090332;

  public static final int media_actions = 0x7f090333;

  public static final int media_image = 0x7f090334;

  public static final int medication_group = 0x7f090335;

  public static final int medicine_name = 0x7f090336;

  public static final int member_list = 0x7f090337;

  public static final int menu_button = 0x7f090338;

  public static final int menu_dialog_items_root = 0x7f090339;

  public static final int menu_select_icon = 0x7f09033a;

  public static final int message = 0x7f09033b;

  public static final int messageActivityBottomLayout = 0x7f09033c;

  public static final int messageListView = 0x7f09033d;

  public static final int message_activity_background = 0x7f09033e;

  public static final int message_activity_list_view_container = 0x7f09033f;

  public static final int message_fragment_container = 0x7f090340;

  public static final int message_item_alert = 0x7f090341;

  public static final int message_item_audio_container = 0x7f090342;

  public static final int message_item_audio_duration = 0x7f090343;

  public static final int message_item_audio_playing_animation = 0x7f090344;

  public static final int message_item_audio_unread_indicator = 0x7f090345;

  public static final int message_item_body = 0x7f090346;

  public static final int message_item_content = 0x7f090347;

  public static final int message_item_location_address = 0x7f090348;

  public static final int message_item_location_image = 0x7f090349;

  public static final int message_item_name_icon = 0x7f09034a;

  public static final int message_item_name_layout = 0x7f09034b;

  public static final int message_item_nickname = 0x7f09034c;

  public static final int message_item_notification_label = 0x7f09034d;

  public static final int message_item_portrait_left = 0x7f09034e;

  public static final int message_item_portrait_left_head = 0x7f09034f;

  public static final int message_item_portrait_left_layout = 0x7f090350;

  public static final int message_item_portrait_right = 0x7f090351;

  public static final int message_item_progress = 0x7f090352;

  public static final int message_item_thumb_progress_bar = 0x7f090353;

  public static final int message_item_thumb_progress_cover = 0x7f090354;

  public static final int message_item_thumb_progress_text = 0x7f090355;

  public static final int message_item_thumb_thumbnail = 0x7f090356;

  public static final int message_item_time = 0x7f090357;

  public static final int message_item_tips = 0x7f090358;

  public static final int message_list_empty_hint = 0x7f090359;

  public static final int middle = 0x7f09035a;

  public static final int mini = 0x7f09035b;

  public static final int month_grid = 0x7f09035f;

  public static final int month_navigation_bar = 0x7f090360;

  public static final int month_navigation_fragment_toggle = 0x7f090361;

  public static final int month_navigation_next = 0x7f090362;

  public static final int month_navigation_previous = 0x7f090363;

  public static final int month_title = 0x7f090364;

  public static final int motion_base = 0x7f090365;

  public static final int move_select_chart = 0x7f090366;

  public static final int msg_no_data = 0x7f090367;

  public static final int mtrl_anchor_parent = 0x7f090368;

  public static final int mtrl_calendar_day_selector_frame = 0x7f090369;

  public static final int mtrl_calendar_days_of_week = 0x7f09036a;

  public static final int mtrl_calendar_frame = 0x7f09036b;

  public static final int mtrl_calendar_main_pane = 0x7f09036c;

  public static final int mtrl_calendar_months = 0x7f09036d;

  public static final int mtrl_calendar_selection_frame = 0x7f09036e;

  public static final int mtrl_calendar_text_input_frame = 0x7f09036f;

  public static final int mtrl_calendar_year_selector_frame = 0x7f090370;

  public static final int mtrl_card_checked_layer_id = 0x7f090371;

  public static final int mtrl_child_content_container = 0x7f090372;

  public static final int mtrl_internal_children_alpha_tag = 0x7f090373;

  public static final int mtrl_motion_snapshot_view = 0x7f090374;

  public static final int mtrl_picker_fullscreen = 0x7f090375;

  public static final int mtrl_picker_header = 0x7f090376;

  public static final int mtrl_picker_header_selection_text = 0x7f090377;

  public static final int mtrl_picker_header_title_and_selection = 0x7f090378;

  public static final int mtrl_picker_header_toggle = 0x7f090379;

  public static final int mtrl_picker_text_input_date = 0x7f09037a;

  public static final int mtrl_picker_text_input_range_end = 0x7f09037b;

  public static final int mtrl_picker_text_input_range_start = 0x7f09037c;

  public static final int mtrl_picker_title_text = 0x7f09037d;

  public static final int mtrl_view_tag_bottom_padding = 0x7f09037e;

  public static final int multiply = 0x7f09037f;

  public static final int my_card_big = 0x7f090380;

  public static final int my_card_small = 0x7f090381;

  public static final int my_shop_big = 0x7f090383;

  public static final int my_shop_small = 0x7f090384;

  public static final int name_layout = 0x7f090386;

  public static final int name_textview = 0x7f090387;

  public static final int navigation_header_container = 0x7f090388;

  public static final int new_message_tip_head_image_view = 0x7f09038a;

  public static final int new_message_tip_layout = 0x7f09038b;

  public static final int new_message_tip_text_view = 0x7f09038c;

  public static final int nickname_container = 0x7f09038e;

  public static final int nim_message_item_text_body = 0x7f09038f;

  public static final int no_content_layout = 0x7f090391;

  public static final int no_data_bottom = 0x7f090392;

  public static final int no_data_describe = 0x7f090393;

  public static final int no_data_result = 0x7f090394;

  public static final int none = 0x7f090396;

  public static final int normal = 0x7f090397;

  public static final int notification_background = 0x7f090398;

  public static final int notification_main_column = 0x7f090399;

  public static final int notification_main_column_container = 0x7f09039a;

  public static final int numIndicator = 0x7f09039b;

  public static final int numIndicatorInside = 0x7f09039c;

  public static final int off = 0x7f09039d;

  public static final int ok_btn = 0x7f09039e;

  public static final int on = 0x7f09039f;

  public static final int order_state = 0x7f0903a0;

  public static final int order_time = 0x7f0903a1;

  public static final int order_type = 0x7f0903a2;

  public static final int outline = 0x7f0903a3;

  public static final int outward = 0x7f0903a4;

  public static final int p_t = 0x7f0903a5;

  public static final int packed = 0x7f0903a6;

  public static final int parallax = 0x7f0903a7;

  public static final int parent = 0x7f0903a8;

  public static final int parentPanel = 0x7f0903a9;

  public static final int parentRelative = 0x7f0903aa;

  public static final int parent_matrix = 0x7f0903ab;

  public static final int password_toggle = 0x7f0903ac;

  public static final int path = 0x7f0903ad;

  public static final int pathRelative = 0x7f0903ae;

  public static final int pdf_name = 0x7f0903af;

  public static final int percent = 0x7f0903b1;

  public static final int picker_album_fragment = 0x7f0903b3;

  public static final int picker_bottombar = 0x7f0903b4;

  public static final int picker_bottombar_preview = 0x7f0903b5;

  public static final int picker_bottombar_select = 0x7f0903b6;

  public static final int picker_image_folder_listView = 0x7f0903b7;

  public static final int picker_image_folder_loading = 0x7f0903b8;

  public static final int picker_image_folder_loading_empty = 0x7f0903b9;

  public static final int picker_image_folder_loading_tips = 0x7f0903ba;

  public static final int picker_image_preview_operator_bar = 0x7f0903bb;

  public static final int picker_image_preview_orignal_image = 0x7f0903bc;

  public static final int picker_image_preview_orignal_image_tip = 0x7f0903bd;

  public static final int picker_image_preview_photos_select = 0x7f0903be;

  public static final int picker_image_preview_send = 0x7f0903bf;

  public static final int picker_image_preview_viewpager = 0x7f0903c0;

  public static final int picker_images_gridview = 0x7f0903c1;

  public static final int picker_photo_grid_item_img = 0x7f0903c2;

  public static final int picker_photo_grid_item_select = 0x7f0903c3;

  public static final int picker_photo_grid_item_select_hotpot = 0x7f0903c4;

  public static final int picker_photofolder_cover = 0x7f0903c5;

  public static final int picker_photofolder_info = 0x7f0903c6;

  public static final int picker_photofolder_num = 0x7f0903c7;

  public static final int picker_photos_fragment = 0x7f0903c8;

  public static final int pin = 0x7f0903ca;

  public static final int play_image = 0x7f0903cb;

  public static final int popmenu_listview = 0x7f0903cc;

  public static final int popup_menu_icon = 0x7f0903cd;

  public static final int popup_menu_title = 0x7f0903ce;

  public static final int portrait_panel = 0x7f0903cf;

  public static final int position = 0x7f0903d0;

  public static final int postLayout = 0x7f0903d1;

  public static final int progress_circular = 0x7f0903d6;

  public static final int progress_horizontal = 0x7f0903d7;

  public static final int quick_rx_big = 0x7f0903d8;

  public static final int quick_rx_small = 0x7f0903d9;

  public static final int quit_team = 0x7f0903da;

  public static final int radio = 0x7f0903db;

  public static final int rb_all_medication = 0x7f0903dd;

  public static final int rb_men = 0x7f0903e2;

  public static final int rb_used_medication = 0x7f0903e4;

  public static final int rb_women = 0x7f0903e7;

  public static final int re_load = 0x7f0903e9;

  public static final int record_btn = 0x7f0903eb;

  public static final int record_times = 0x7f0903ec;

  public static final int recording_id = 0x7f0903ed;

  public static final int rectangle = 0x7f0903ee;

  public static final int rectangles = 0x7f0903ef;

  public static final int recy = 0x7f0903f0;

  /**
   * recycler (0x7f0903f2), recyclerView (0x7f0903f3) and recycler_view (0x7f0903f8) are three
   * separate ids. The case and underscore spelling decides which one a reference gets.
   */
  public static final int recycler = 0x7f0903f2;

  public static final int recyclerView = 0x7f0903f3;

  public static final int recycler_expan = 0x7f0903f4;

  public static final int recycler_flow = 0x7f0903f5;

  public static final int recycler_item = 0x7f0903f6;

  public static final int recycler_un_expan = 0x7f0903f7;

  public static final int recycler_view = 0x7f0903f8;

  public static final int refreshing_indicator = 0x7f0903fa;

  public static final int regular_team_nickname = 0x7f0903fc;

  public static final int result = 0x7f0903fd;

  public static final int reverseSawtooth = 0x7f0903fe;

  public static final int right = 0x7f090400;

  public static final int rightToLeft = 0x7f090401;

  public static final int right_icon = 0x7f090402;

  public static final int right_side = 0x7f090403;

  public static final int ritt = 0x7f090404;

  public static final int rlCtrl = 0x7f090405;

  public static final int rl_b = 0x7f090407;

  public static final int rl_chose_logo = 0x7f090409;

  public static final int rl_city = 0x7f09040a;

  public static final int rl_content = 0x7f09040b;

  public static final int rl_daily = 0x7f09040d;

  public static final int rl_date = 0x7f09040e;

  public static final int rl_doctor = 0x7f09040f;

  public static final int rl_invite = 0x7f090410;

  public static final int rl_job = 0x7f090411;

  public static final int rl_list1 = 0x7f090412;

  public static final int rl_login_pwd = 0x7f090415;

  public static final int rl_member_tab = 0x7f090416;

  public static final int rl_money = 0x7f090417;

  /**
   * The trailing underscore is part of the name; rl_name_ is 0x7f090418 and no rl_name exists in
   * this table.
   */
  public static final int rl_name_ = 0x7f090418;

  public static final int rl_net_error_root = 0x7f090419;

  public static final int rl_no_data_root = 0x7f09041a;

  public static final int rl_office = 0x7f09041b;

  public static final int rl_patient = 0x7f09041c;

  public static final int rl_personal_head = 0x7f09041d;

  /**
   * rl_tilte (0x7f09041f) and rl_title (0x7f090420) are both declared, with different values, so
   * each spelling selects its own id.
   */
  public static final int rl_tilte = 0x7f09041f;

  public static final int rl_title = 0x7f090420;

  public static final int robot_content_view = 0x7f090424;

  public static final int robot_in = 0x7f090425;

  public static final int robot_out = 0x7f090426;

  public static final int rounded = 0x7f090427;

  public static final int row_index_key = 0x7f090428;

  public static final int rp_layout = 0x7f090430;

  public static final int rv_cert_list = 0x7f090435;

  public static final int rv_choose_depart = 0x7f090436;

  public static final int rv_choose_jiliang = 0x7f090437;

  public static final int rv_choose_often_use_medicine = 0x7f090438;

  public static final int rv_choose_patient = 0x7f090439;

  public static final int rv_cotegory = 0x7f09043a;

  public static final int rv_dnd_list = 0x7f09043b;

  public static final int rv_durgs = 0x7f09043c;

  public static final int rv_flow = 0x7f09043d;

  public static final int rv_list = 0x7f09043e;

  public static final int rv_medicine = 0x7f090442;

  public static final int rv_medicine_list = 0x7f090443;

  public static final int rv_often_use_medicine = 0x7f090445;

  public static final int rv_pinyin = 0x7f090446;

  public static final int rv_prescription_list = 0x7f090447;

  public static final int rv_rec_list = 0x7f090448;

  public static final int rv_recommend = 0x7f090449;

  public static final int rv_serach_rec = 0x7f09044b;

  public static final int rx_cert = 0x7f09044d;

  public static final int rx_content = 0x7f09044e;

  public static final int rx_guide = 0x7f09044f;

  public static final int rx_his_big = 0x7f090450;

  public static final int rx_his_small = 0x7f090451;

  public static final int rx_patient = 0x7f090452;

  public static final int rx_step_view = 0x7f090453;

  public static final int save_non_transition_alpha = 0x7f090454;

  public static final int save_overlay_view = 0x7f090455;

  public static final int sawtooth = 0x7f090456;

  /**
   * Lower-case counterpart of Scale; at 0x7f090457 it is a different value from Scale's
   * 0x7f090013.
   */
  public static final int scale = 0x7f090457;

  public static final int scrPlugin = 0x7f090458;

  public static final int screen = 0x7f090459;

  public static final int scrollIndicatorDown = 0x7f09045b;

  public static final int scrollIndicatorUp = 0x7f09045c;

  /**
   * scrollView (0x7f09045d) and scroll_view (0x7f09045f) are distinct ids, with scroll_layout
   * (0x7f09045e) between them in sort order.
   */
  public static final int scrollView = 0x7f09045d;

  public static final int scroll_layout = 0x7f09045e;

  public static final int scroll_view = 0x7f09045f;

  public static final int scrollable = 0x7f090460;

  public static final int search_badge = 0x7f090461;

  public static final int search_bar = 0x7f090462;

  public static final int search_button = 0x7f090463;

  public static final int search_close_btn = 0x7f090464;

  public static final int search_edit_frame = 0x7f090465;

  public static final int search_go_btn = 0x7f090466;

  public static final int search_mag_icon = 0x7f090467;

  public static final int search_plate = 0x7f090468;

  public static final int search_src_text = 0x7f090469;

  public static final int search_voice_btn = 0x7f09046a;

  public static final int seekbar = 0x7f09046b;

  public static final int select_dialog_listview = 0x7f09046c;

  public static final int select_mouth = 0x7f09046d;

  public static final int selected = 0x7f09046e;

  public static final int selection_type = 0x7f09046f;

  public static final int sendLayout = 0x7f090470;

  public static final int settings_item_name = 0x7f090474;

  public static final int shortcut = 0x7f090475;

  public static final int simple_image_view = 0x7f090479;

  public static final int sin = 0x7f09047a;

  public static final int size_layout = 0x7f09047b;

  public static final int slide = 0x7f09047d;

  public static final int smallLabel = 0x7f09047e;

  public static final int snackbar_action = 0x7f09047f;

  public static final int snackbar_text = 0x7f090480;

  public static final int spacer = 0x7f090483;

  public static final int spline = 0x7f090484;

  public static final int split_action_bar = 0x7f090485;

  public static final int spread = 0x7f090486;

  public static final int spread_inside = 0x7f090487;

  public static final int square = 0x7f090488;

  public static final int src_atop = 0x7f090489;

  public static final int src_in = 0x7f09048a;

  public static final int src_over = 0x7f09048b;

  public static final int srl_classics_arrow = 0x7f09048c;

  public static final int srl_classics_progress = 0x7f09048d;

  public static final int srl_classics_title = 0x7f09048e;

  public static final int srl_tag = 0x7f09048f;

  public static final int standard = 0x7f090490;

  public static final int start = 0x7f090491;

  public static final int startHorizontal = 0x7f090492;

  public static final int startToEnd = 0x7f090493;

  public static final int startVertical = 0x7f090494;

  public static final int start_View = 0x7f090495;

  public static final int staticLayout = 0x7f090496;

  public static final int staticPostLayout = 0x7f090497;

  public static final int status_bar_latest_event_content = 0x7f090499;

  public static final int sticker_desc_label = 0x7f09049a;

  public static final int sticker_thumb_image = 0x7f09049b;

  public static final int stop = 0x7f09049c;

  public static final int stretch = 0x7f09049d;

  public static final int sub_title = 0x7f09049e;

  public static final int submenuarrow = 0x7f09049f;

  public static final int submit_area = 0x7f0904a0;

  /**
   * swipLayout (0x7f0904a1), swipe_layout (0x7f0904a2) and swipe_refresh (0x7f0904a3) are three
   * separate constants.
   */
  public static final int swipLayout = 0x7f0904a1;

  public static final int swipe_layout = 0x7f0904a2;

  public static final int swipe_refresh = 0x7f0904a3;

  public static final int switchLayout = 0x7f0904a4;

  public static final int switch_cameras = 0x7f0904a5;

  public static final int tabMode = 0x7f0904a6;

  public static final int tab_layout = 0x7f0904a7;

  public static final int tablayout_main = 0x7f0904a8;

  public static final int tag_accessibility_actions = 0x7f0904a9;

  public static final int tag_accessibility_clickable_spans = 0x7f0904aa;

  public static final int tag_accessibility_heading = 0x7f0904ab;

  public static final int tag_accessibility_pane_title = 0x7f0904ac;

  public static final int tag_out = 0x7f0904ad;

  public static final int tag_screen_reader_focusable = 0x7f0904ae;

  public static final int tag_transition_group = 0x7f0904af;

  public static final int tag_unhandled_key_event_manager = 0x7f0904b0;

  public static final int tag_unhandled_key_listeners = 0x7f0904b1;

  public static final int tbb = 0x7f0904b5;

  public static final int team_ack_msg = 0x7f0904b6;

  public static final int team_announce_content = 0x7f0904b7;

  public static final int team_announce_listview = 0x7f0904b8;

  public static final int team_announce_tips = 0x7f0904b9;

  public static final int team_announce_title = 0x7f0904ba;

  public static final int team_announcement_layout = 0x7f0904bb;

  public static final int team_authentication_layout = 0x7f0904bc;

  public static final int team_create_time = 0x7f0904bd;

  public static final int team_extension_layout = 0x7f0904be;

  public static final int team_head_image = 0x7f0904bf;

  public static final int team_id = 0x7f0904c0;

  public static final int team_info_header = 0x7f0904c1;

  public static final int team_info_update_layout = 0x7f0904c2;

  public static final int team_introduce_layout = 0x7f0904c3;

  public static final int team_invite_layout = 0x7f0904c4;

  public static final int team_invitee_authen_layout = 0x7f0904c5;

  public static final int team_member_grid = 0x7f0904c6;

  public static final int team_member_grid_view = 0x7f0904c7;

  public static final int team_member_head_view = 0x7f0904c8;

  public static final int team_member_identity = 0x7f0904c9;

  public static final int team_member_identity_detail = 0x7f0904ca;

  public static final int team_member_name = 0x7f0904cb;

  public static final int team_members_grid_view = 0x7f0904cc;

  public static final int team_memeber_layout = 0x7f0904cd;

  public static final int team_mime_layout = 0x7f0904ce;

  public static final int team_name = 0x7f0904cf;

  public static final int team_name_layout = 0x7f0904d0;

  public static final int team_nickname = 0x7f0904d1;

  public static final int team_nickname_detail = 0x7f0904d2;

  public static final int team_notification_config_layout = 0x7f0904d3;

  public static final int team_remove_member = 0x7f0904d4;

  public static final int temp_text_with = 0x7f0904d5;

  public static final int test_checkbox_android_button_tint = 0x7f0904d6;

  public static final int test_checkbox_app_button_tint = 0x7f0904d7;

  public static final int test_radiobutton_android_button_tint = 0x7f0904d8;

  public static final int test_radiobutton_app_button_tint = 0x7f0904d9;

  /**
   * text (0x7f0904da), text2 (0x7f0904db) and textView (0x7f0904e2) are each their own id.
   */
  public static final int text = 0x7f0904da;

  public static final int text2 = 0x7f0904db;

  public static final int textMessageLayout = 0x7f0904dd;

  public static final int textSpacerNoButtons = 0x7f0904de;

  public static final int textSpacerNoTitle = 0x7f0904df;

  public static final int textView = 0x7f0904e2;

  public static final int textViewAlreadyRead = 0x7f0904e3;

  public static final int textViewName = 0x7f0904e4;

  public static final int text_all = 0x7f0904e5;

  public static final int text_count = 0x7f0904e6;

  public static final int text_dateee = 0x7f0904e7;

  public static final int text_input_end_icon = 0x7f0904e8;

  public static final int text_input_error_icon = 0x7f0904e9;

  public static final int text_input_start_icon = 0x7f0904ea;

  public static final int text_lengh = 0x7f0904eb;

  public static final int textinput_counter = 0x7f0904ec;

  public static final int textinput_error = 0x7f0904ed;

  public static final int textinput_helper_text = 0x7f0904ee;

  public static final int textinput_placeholder = 0x7f0904ef;

  public static final int textinput_prefix_text = 0x7f0904f0;

  public static final int textinput_suffix_text = 0x7f0904f1;

  public static final int third_app_dl_progress_text = 0x7f0904f2;

  public static final int third_app_dl_progressbar = 0x7f0904f3;

  public static final int third_app_warn_text = 0x7f0904f4;

  public static final int time = 0x7f0904f5;

  public static final int timer = 0x7f0904f6;

  public static final int timer_tip = 0x7f0904f7;

  public static final int timer_tip_container = 0x7f0904f8;

  public static final int tip_content = 0x7f0904f9;

  public static final int tips_nodata = 0x7f0904fa;

  /**
   * titl_layout (0x7f0904fb) and title_layout (0x7f0904ff) are separate entries; the shorter
   * spelling sorts first.
   */
  public static final int titl_layout = 0x7f0904fb;

  /**
   * title (0x7f0904fc), titleView (0x7f0904fe) and title_layout (0x7f0904ff) are all distinct
   * values.
   */
  public static final int title = 0x7f0904fc;

  public static final int titleDividerNoCustom = 0x7f0904fd;

  public static final int titleView = 0x7f0904fe;

  public static final int title_layout = 0x7f0904ff;

  public static final int title_rl = 0x7f090500;

  public static final int title_template = 0x7f090501;

  public static final int titleline = 0x7f090502;

  public static final int toggle_layout = 0x7f090504;

  public static final int toolbar = 0x7f090505;

  public static final int top = 0x7f090506;

  public static final int topPanel = 0x7f090508;

  public static final int top_bar = 0x7f090509;

  public static final int top_divider_line = 0x7f09050a;

  public static final int top_info = 0x7f09050b;

  public static final int top_line = 0x7f09050c;

  public static final int top_renzhen = 0x7f09050d;

  public static final int touch_outside = 0x7f090510;

  public static final int trans_fail_icon = 0x7f090511;

  public static final int transition_current_scene = 0x7f090514;

  public static final int transition_layout_save = 0x7f090515;

  public static final int transition_position = 0x7f090516;

  public static final int transition_scene_layoutid_cache = 0x7f090517;

  public static final int transition_transform = 0x7f090518;

  public static final int triangle = 0x7f090519;

  public static final int tt = 0x7f09051a;

  public static final int ttt = 0x7f09051b;

  public static final int tvCanncleSharesTo = 0x7f09051c;

  public static final int tv_add_1 = 0x7f09051f;

  public static final int tv_add_2 = 0x7f090520;

  public static final int tv_add_batch = 0x7f090521;

  public static final int tv_add_list = 0x7f090523;

  public static final int tv_add_medicine = 0x7f090524;

  public static final int tv_add_medicine0 = 0x7f090525;

  public static final int tv_add_medicine1 = 0x7f090526;

  public static final int tv_add_often_use_medicine = 0x7f090527;

  public static final int tv_age = 0x7f090529;

  public static final int tv_all_unread_num = 0x7f09052a;

  public static final int tv_ask_type = 0x7f09052c;

  public static final int tv_back_score = 0x7f09052f;

  public static final int tv_blod1 = 0x7f090530;

  public static final int tv_blod2 = 0x7f090531;

  public static final int tv_bottom = 0x7f090532;

  public static final int tv_bottom_tips = 0x7f090533;

  public static final int tv_brief = 0x7f090534;

  public static final int tv_call_phone = 0x7f090536;

  public static final int tv_cancel = 0x7f090537;

  public static final int tv_card = 0x7f090538;

  public static final int tv_check_all = 0x7f09053c;

  public static final int tv_check_history = 0x7f09053d;

  public static final int tv_choose = 0x7f09053e;

  public static final int tv_city = 0x7f090540;

  public static final int tv_class = 0x7f090541;

  public static final int tv_clean_diag = 0x7f090542;

  public static final int tv_clean_history = 0x7f090543;

  public static final int tv_clear_history = 0x7f090545;

  public static final int tv_clinic_master = 0x7f090546;

  public static final int tv_clinic_name = 0x7f090547;

  public static final int tv_close = 0x7f090548;

  public static final int tv_commit = 0x7f09054a;

  public static final int tv_confirm = 0x7f09054b;

  public static final int tv_content = 0x7f09054c;

  public static final int tv_count = 0x7f09054d;

  public static final int tv_creat_code = 0x7f09054f;

  public static final int tv_cutdown_1 = 0x7f090550;

  public static final int tv_cutdown_2 = 0x7f090551;

  public static final int tv_danwei = 0x7f090552;

  public static final int tv_date = 0x7f090553;

  public static final int tv_date_time = 0x7f090554;

  public static final int tv_day_unit = 0x7f090555;

  /**
   * tv_ddelete (0x7f090556) and tv_del (0x7f090557) are adjacent but separate ids.
   */
  public static final int tv_ddelete = 0x7f090556;

  public static final int tv_del = 0x7f090557;

  public static final int tv_demo = 0x7f090558;

  public static final int tv_des = 0x7f090559;

  public static final int tv_desc = 0x7f09055a;

  public static final int tv_dialognose = 0x7f09055b;

  public static final int tv_doc_city = 0x7f09055c;

  public static final int tv_doc_hospital = 0x7f09055d;

  public static final int tv_doc_level = 0x7f09055e;

  public static final int tv_doc_manager = 0x7f09055f;

  public static final int tv_doc_name = 0x7f090560;

  public static final int tv_doctor_good_at = 0x7f090561;

  public static final int tv_doctor_info = 0x7f090562;

  public static final int tv_doctor_name = 0x7f090563;

  public static final int tv_doctor_sex = 0x7f090564;

  public static final int tv_doctor_sign = 0x7f090565;

  public static final int tv_doctor_type = 0x7f090566;

  public static final int tv_done = 0x7f090567;

  public static final int tv_download = 0x7f090568;

  public static final int tv_download_code = 0x7f090569;

  public static final int tv_drug_name = 0x7f09056a;

  public static final int tv_duty = 0x7f09056b;

  public static final int tv_edit = 0x7f09056c;

  public static final int tv_edit_num = 0x7f09056d;

  public static final int tv_end = 0x7f09056f;

  public static final int tv_enter = 0x7f090570;

  public static final int tv_explain = 0x7f090571;

  public static final int tv_fail_tips = 0x7f090573;

  public static final int tv_fail_top = 0x7f090574;

  public static final int tv_folder_name = 0x7f090578;

  public static final int tv_from = 0x7f090579;

  public static final int tv_funtion = 0x7f09057a;

  public static final int tv_group_name = 0x7f09057c;

  public static final int tv_he = 0x7f09057e;

  public static final int tv_head = 0x7f09057f;

  public static final int tv_height = 0x7f090580;

  public static final int tv_history = 0x7f090582;

  public static final int tv_hit_letter = 0x7f090583;

  public static final int tv_hos_name = 0x7f090584;

  public static final int tv_hospital = 0x7f090585;

  public static final int tv_hour_unit = 0x7f090587;

  public static final int tv_icon = 0x7f090588;

  public static final int tv_id_card = 0x7f090589;

  public static final int tv_ident = 0x7f09058a;

  public static final int tv_identify_result = 0x7f09058b;

  public static final int tv_image_count = 0x7f09058c;

  public static final int tv_ing = 0x7f090592;

  public static final int tv_invite = 0x7f090593;

  public static final int tv_is_lose = 0x7f090594;

  public static final int tv_item_his_ask = 0x7f090596;

  public static final int tv_item_his_durg = 0x7f090597;

  public static final int tv_item_patient = 0x7f090598;

  public static final int tv_item_report = 0x7f090599;

  public static final int tv_jiliang_btn = 0x7f09059b;

  public static final int tv_label = 0x7f09059c;

  public static final int tv_left = 0x7f09059d;

  public static final int tv_link_laws = 0x7f09059f;

  public static final int tv_list_title = 0x7f0905a0;

  public static final int tv_load = 0x7f0905a1;

  public static final int tv_m_content = 0x7f0905a8;

  public static final int tv_m_name = 0x7f0905a9;

  public static final int tv_m_red = 0x7f0905aa;

  public static final int tv_m_time = 0x7f0905ab;

  public static final int tv_main = 0x7f0905ac;

  public static final int tv_med_price = 0x7f0905ad;

  public static final int tv_medicine_desc = 0x7f0905ae;

  public static final int tv_medicine_name = 0x7f0905af;

  public static final int tv_medicine_price = 0x7f0905b0;

  public static final int tv_medicine_spec = 0x7f0905b1;

  public static final int tv_message = 0x7f0905b2;

  public static final int tv_message_content = 0x7f0905b3;

  public static final int tv_message_other = 0x7f0905b4;

  public static final int tv_miaoshu = 0x7f0905b5;

  public static final int tv_mid_tips = 0x7f0905b6;

  public static final int tv_minute_unit = 0x7f0905b7;

  public static final int tv_modifier_time = 0x7f0905b8;

  /**
   * tv_money (0x7f0905b9) and tv_money_ (0x7f0905ba) differ only by a trailing underscore and hold
   * different values.
   */
  public static final int tv_money = 0x7f0905b9;

  public static final int tv_money_ = 0x7f0905ba;

  /**
   * tv_money_1 to tv_money_3 run consecutively from 0x7f0905bb to 0x7f0905bd.
   */
  public static final int tv_money_1 = 0x7f0905bb;

  public static final int tv_money_2 = 0x7f0905bc;

  public static final int tv_money_3 = 0x7f0905bd;

  public static final int tv_mouth = 0x7f0905c0;

  public static final int tv_mouth_unit = 0x7f0905c1;

  public static final int tv_msg = 0x7f0905c2;

  public static final int tv_msg_content = 0x7f0905c3;

  public static final int tv_msg_date = 0x7f0905c4;

  public static final int tv_msg_title = 0x7f0905c5;

  public static final int tv_msg_watch_detail = 0x7f0905c6;

  public static final int tv_my_info = 0x7f0905d2;

  public static final int tv_my_job = 0x7f0905d4;

  public static final int tv_my_name = 0x7f0905d5;

  public static final int tv_my_office = 0x7f0905d6;

  public static final int tv_name = 0x7f0905db;

  public static final int tv_next = 0x7f0905dc;

  public static final int tv_nickname = 0x7f0905dd;

  public static final int tv_nodata = 0x7f0905de;

  public static final int tv_num = 0x7f0905df;

  public static final int tv_num1 = 0x7f0905e0;

  public static final int tv_num2 = 0x7f0905e1;

  public static final int tv_num_cf1 = 0x7f0905e2;

  public static final int tv_num_now = 0x7f0905e3;

  public static final int tv_nums = 0x7f0905e5;

  public static final int tv_office = 0x7f0905e6;

  public static final int tv_online_state = 0x7f0905e7;

  public static final int tv_online_tag = 0x7f0905e8;

  public static final int tv_p_money = 0x7f0905e9;

  public static final int tv_p_name = 0x7f0905ea;

  public static final int tv_p_time = 0x7f0905eb;

  public static final int tv_patient_age = 0x7f0905ec;

  public static final int tv_patient_img = 0x7f0905ed;

  public static final int tv_patient_name = 0x7f0905ef;

  public static final int tv_patient_number = 0x7f0905f1;

  public static final int tv_patient_sex = 0x7f0905f2;

  public static final int tv_patient_time = 0x7f0905f3;

  public static final int tv_patient_unread_num = 0x7f0905f4;

  public static final int tv_person_name = 0x7f0905f5;

  public static final int tv_pic = 0x7f0905f7;

  public static final int tv_pingchi_btn = 0x7f0905f8;

  public static final int tv_pinyin = 0x7f0905f9;

  public static final int tv_prescrip_content = 0x7f0905fa;

  public static final int tv_prescrip_method = 0x7f0905fb;

  public static final int tv_prescrip_name = 0x7f0905fc;

  public static final int tv_prescrip_num = 0x7f0905fd;

  public static final int tv_prescrip_type = 0x7f0905fe;

  public static final int tv_preview = 0x7f0905ff;

  public static final int tv_price = 0x7f090600;

  public static final int tv_prompt = 0x7f090601;

  public static final int tv_pwd_tip = 0x7f090604;

  public static final int tv_read_count = 0x7f090608;

  public static final int tv_recent_contract_delete = 0x7f090609;

  public static final int tv_recode = 0x7f09060e;

  public static final int tv_register = 0x7f090610;

  public static final int tv_register_protocol = 0x7f090611;

  public static final int tv_resend = 0x7f090613;

  public static final int tv_result = 0x7f090614;

  public static final int tv_right = 0x7f090616;

  public static final int tv_robot_session_continue = 0x7f090619;

  public static final int tv_robot_text = 0x7f09061a;

  public static final int tv_roll_back = 0x7f09061b;

  public static final int tv_rule_1 = 0x7f09061c;

  public static final int tv_rule_2 = 0x7f09061d;

  public static final int tv_s_status = 0x7f09061f;

  public static final int tv_s_title = 0x7f090620;

  public static final int tv_save_image = 0x7f090622;

  public static final int tv_sc = 0x7f090623;

  public static final int tv_search = 0x7f090624;

  public static final int tv_send_log = 0x7f090627;

  public static final int tv_sentence_delete = 0x7f090630;

  public static final int tv_sex = 0x7f090631;

  public static final int tv_show_tip = 0x7f090633;

  public static final int tv_sick_advice = 0x7f090635;

  public static final int tv_sick_result = 0x7f090636;

  public static final int tv_sick_state = 0x7f090637;

  public static final int tv_skip = 0x7f090638;

  public static final int tv_start = 0x7f090639;

  public static final int tv_subhead = 0x7f090640;

  public static final int tv_subtitle = 0x7f090643;

  public static final int tv_t_score = 0x7f090647;

  public static final int tv_t_status = 0x7f090648;

  public static final int tv_t_time = 0x7f090649;

  public static final int tv_t_title = 0x7f09064a;

  public static final int tv_tab_main = 0x7f09064b;

  public static final int tv_tag = 0x7f09064c;

  public static final int tv_take_now = 0x7f09064d;

  public static final int tv_time = 0x7f090650;

  public static final int tv_time_day = 0x7f090651;

  public static final int tv_time_edit = 0x7f090652;

  public static final int tv_time_end = 0x7f090653;

  public static final int tv_time_start = 0x7f090654;

  public static final int tv_tips = 0x7f090659;

  public static final int tv_title = 0x7f09065a;

  public static final int tv_title2 = 0x7f09065b;

  /**
   * tv_title_1 to tv_title_3 take 0x7f09065c to 0x7f09065e, directly after tv_title2 (0x7f09065b).
   * That makes tv_title2 and tv_title_2 two different ids.
   */
  public static final int tv_title_1 = 0x7f09065c;

  public static final int tv_title_2 = 0x7f09065d;

  public static final int tv_title_3 = 0x7f09065e;

  /**
   * tv_title_back, tv_title_back1 and tv_title_back2 are consecutive, 0x7f09065f to 0x7f090661.
   */
  public static final int tv_title_back = 0x7f09065f;

  public static final int tv_title_back1 = 0x7f090660;

  public static final int tv_title_back2 = 0x7f090661;

  public static final int tv_title_left = 0x7f090662;

  public static final int tv_title_name = 0x7f090663;

  public static final int tv_title_right = 0x7f090664;

  /**
   * tv_title_right0 to tv_title_right2 are 0x7f090665 to 0x7f090667. tv_title_right (0x7f090664)
   * is a fourth, separate id.
   */
  public static final int tv_title_right0 = 0x7f090665;

  public static final int tv_title_right1 = 0x7f090666;

  public static final int tv_title_right2 = 0x7f090667;

  public static final int tv_to = 0x7f090668;

  public static final int tv_to_identify = 0x7f090669;

  public static final int tv_to_login = 0x7f09066a;

  public static final int tv_top = 0x7f09066b;

  public static final int tv_top_button1 = 0x7f09066c;

  public static final int tv_top_layout1 = 0x7f09066d;

  public static final int tv_top_tips = 0x7f09066e;

  public static final int tv_top_tips1 = 0x7f09066f;

  public static final int tv_total_price = 0x7f090670;

  public static final int tv_tujing_btn = 0x7f090672;

  public static final int tv_type = 0x7f090673;

  public static final int tv_unm = 0x7f090675;

  public static final int tv_up_description = 0x7f090676;

  public static final int tv_update_sure = 0x7f090677;

  public static final int tv_upload_h = 0x7f090678;

  public static final int tv_usual_sentence = 0x7f09067a;

  public static final int tv_verify_tag = 0x7f09067b;

  public static final int tv_view_detials = 0x7f09067d;

  public static final int tv_view_detials1 = 0x7f09067e;

  public static final int tv_view_detials2 = 0x7f09067f;

  public static final int tv_weight = 0x7f090680;

  public static final int tv_wurao = 0x7f090682;

  public static final int tv_year_unit = 0x7f090684;

  public static final int tv_zhenduan = 0x7f090685;

  public static final int tv_zhensuo_tag = 0x7f090686;

  public static final int tv_zhibiao = 0x7f090687;

  public static final int tvff = 0x7f090688;

  public static final int tvfff = 0x7f090689;

  public static final int txt_error_msg = 0x7f09068a;

  public static final int unchecked = 0x7f09068b;

  public static final int uniform = 0x7f09068c;

  public static final int unlabeled = 0x7f09068d;

  public static final int unread_number_explosion = 0x7f09068e;

  public static final int unread_number_tip = 0x7f09068f;

  public static final int up = 0x7f090690;

  public static final int up_tips = 0x7f090691;

  public static final int use_demo = 0x7f090693;

  public static final int user_profile_title = 0x7f090694;

  public static final int user_profile_toggle = 0x7f090695;

  public static final int v_content = 0x7f090696;

  public static final int v_img = 0x7f090697;

  public static final int v_name = 0x7f090698;

  public static final int version_layout = 0x7f090699;

  public static final int version_textview = 0x7f09069b;

  public static final int videoIcon = 0x7f09069c;

  public static final int videoView = 0x7f09069d;

  /**
   * viewPager (0x7f09069e), view_pager (0x7f0906a8) and viewpager (0x7f0906ae) are three ids that
   * differ only in case and underscores.
   */
  public static final int viewPager = 0x7f09069e;

  /**
   * viewPagerImage (0x7f09069f) and view_pager_image (0x7f0906a9) are likewise two separate
   * constants.
   */
  public static final int viewPagerImage = 0x7f09069f;

  public static final int view_error = 0x7f0906a0;

  public static final int view_line = 0x7f0906a1;

  public static final int view_line_bottom = 0x7f0906a2;

  public static final int view_loading = 0x7f0906a3;

  public static final int view_main = 0x7f0906a4;

  public static final int view_net_error = 0x7f0906a5;

  public static final int view_no_data = 0x7f0906a6;

  public static final int view_offset_helper = 0x7f0906a7;

  public static final int view_pager = 0x7f0906a8;

  public static final int view_pager_image = 0x7f0906a9;

  public static final int view_stub_content = 0x7f0906aa;

  public static final int view_stub_error = 0x7f0906ab;

  public static final int view_stub_nodata = 0x7f0906ac;

  public static final int view_stub_title = 0x7f0906ad;

  public static final int viewpager = 0x7f0906ae;

  public static final int visible = 0x7f0906af;

  public static final int voice_trans_layout = 0x7f0906b0;

  public static final int voice_trans_text = 0x7f0906b1;

  public static final int vp_guide = 0x7f0906b2;

  public static final int vp_main = 0x7f0906b3;

  public static final int watch_image_view = 0x7f0906b5;

  public static final int web_view_container = 0x7f0906b6;

  public static final int webview_content = 0x7f0906b7;

  public static final int withinBounds = 0x7f0906bf;

  /**
   * wrap (0x7f0906c0) and wrap_content (0x7f0906c1) are separate ids.
   */
  public static final int wrap = 0x7f0906c0;

  public static final int wrap_content = 0x7f0906c1;

  public static final int x_across = 0x7f0906c2;

  public static final int y_across = 0x7f0906c3;

  /**
   * Last entry and highest value, 0x7f0906c4, so the low half of the values in this table runs
   * from 0x0001 to 0x06c4.
   */
  public static final int zero_corner_chip = 0x7f0906c4;

  /**
   * The only constructor is private, so no instance can be created outside this class. Because a
   * private-only constructor also blocks subclass constructors, the final modifier is doubly
   * enforced.
   */
  private R$id() {}
}

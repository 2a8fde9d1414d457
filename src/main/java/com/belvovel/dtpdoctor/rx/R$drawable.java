/*
 * Declares a fixed table of named int identifiers, one public static final field per name, and has
 * no other behavior. The class is final and its only constructor is private, so code reads the
 * fields statically and never creates or extends it. Every initializer is a literal, which makes
 * each field a compile-time constant that Java copies into any class reading it; if a value here
 * changes, those readers keep the old number until they are recompiled. The values cover
 * 2131230727 to 2131231562 in two ascending runs: ten fields at the top, then the rest, with the
 * top ten filling holes in the longer run.
 */
package com.belvovel.dtpdoctor.rx;

/**
 * The '$' is an ordinary identifier character in Java, so this is one top-level class named
 * R$drawable in this package. It holds no mutable state and no methods, so no call order applies.
 * Because every field is a constant variable, a compiled reference to one of them does not trigger
 * initialization of this class, since the number is already embedded in the reader. The fields
 * also qualify as case labels in a switch, and a switch over them needs every label to stay
 * distinct, which holds today because no two fields share a value.
 */
public final class R$drawable
{

    /**
     * The ten fields from here down to shape_rectangle_blue_radius4 come ahead of the main run,
     * although their values belong inside it; each one fills a hole the longer list leaves. For
     * example, button_selector further down is 2131230910 and case_button_shap is 2131230913, and
     * this field and the next supply 2131230911 and 2131230912. Declaration order therefore says
     * nothing about numeric order, so anything that sorts or scans these fields must compare
     * values.
     */
    public static final int card_shap = 2131230911;
    /**
     * One more than card_shap. Together the two close the hole between button_selector and
     * case_button_shap, so sorted by value the card_shap names sit in the sequence 2131230910,
     * 2131230911, 2131230912, 2131230913.
     */
    public static final int card_shap_gray = 2131230912;
    /**
     * Starts a block of three values, 2131230925 to 2131230927, that continues the data_shap
     * names. data_shap and data_shap_blue further down hold 2131230923 and 2131230924, and the
     * field after them, design_bottom_navigation_item_background, jumps to 2131230928. Moving this
     * field next to its siblings would change no value, because each field's number comes only
     * from its own literal.
     */
    public static final int data_shap_blue_radius2 = 2131230925;
    /**
     * Middle of the three data_shap values at the top: 2131230926 is one above
     * data_shap_blue_radius2 and one below data_shap_gray_radius2.
     */
    public static final int data_shap_gray = 2131230926;
    /**
     * Last data_shap value at 2131230927. The main run resumes at 2131230928, so with these three
     * in place the values from 2131230923 to 2131230928 have neither a hole nor a repeat.
     */
    public static final int data_shap_gray_radius2 = 2131230927;
    /**
     * 2131231448 lies between selector_rb_2b93fe_cbcbcb_radiu100 at 2131231447 and
     * selector_tab_aca_drawable at 2131231449 in the main run, which is why those two neighbours
     * differ by two instead of one. Sorted by name, selector_rb_history also falls between them,
     * because '2' has a lower character code than 'h'.
     */
    public static final int selector_rb_history = 2131231448;
    /**
     * Begins the interleaved shape_button_bg names. Sorted by value they read
     * shape_bottom_line_black 2131231464, this field 2131231465, shape_button_bg_66000000
     * 2131231466, shape_button_bg_able 2131231467, shape_button_bg_able_radius4 2131231468,
     * shape_button_bg_blank 2131231469 and shape_button_bg_blank_gary 2131231470, switching back
     * and forth between this top block and the separated lines in the main run.
     */
    public static final int shape_button_bg = 2131231465;
    /**
     * 2131231467 is the second of three top-block values that alternate with the main run. Its
     * main-run neighbours, 2131231466 and 2131231468, are declared on lines set apart by blank
     * lines at the point where this value falls in the order.
     */
    public static final int shape_button_bg_able = 2131231467;
    /**
     * 2131231469 completes the alternation. From shape_button_bg_blank_gary at 2131231470, the
     * main run again rises by exactly one per field until the next hole at 2131231500.
     */
    public static final int shape_button_bg_blank = 2131231469;
    /**
     * Last and highest value of the top block at 2131231500. It fills the one hole between
     * shape_rectangle_888888_radius4 at 2131231499 and shape_rectangle_blue_radius4_light at
     * 2131231501.
     */
    public static final int shape_rectangle_blue_radius4 = 2131231500;
    /**
     * The main run starts here with 2131230727, the smallest value in the class. From this field
     * on, each value is one greater than the one before it, except where a top-block value or an
     * undeclared pair or range intervenes. For instance, the next field is 2131230728, and
     * button_selector, 183 fields later, is 2131230910, exactly 183 greater.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    /**
     * The trailing digits in a name have no link to its value: _000 here is 2131230732, and _015
     * on the next field is 2131230733, one apart like any other neighbours in the run.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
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
    public static final int abc_ic_star_black_16dp = 2131230760;
    public static final int abc_ic_star_black_36dp = 2131230761;
    public static final int abc_ic_star_black_48dp = 2131230762;
    public static final int abc_ic_star_half_black_16dp = 2131230763;
    public static final int abc_ic_star_half_black_36dp = 2131230764;
    public static final int abc_ic_star_half_black_48dp = 2131230765;
    public static final int abc_ic_voice_search_api_material = 2131230766;
    public static final int abc_item_background_holo_dark = 2131230767;
    public static final int abc_item_background_holo_light = 2131230768;
    public static final int abc_list_divider_material = 2131230769;
    public static final int abc_list_divider_mtrl_alpha = 2131230770;
    public static final int abc_list_focused_holo = 2131230771;
    public static final int abc_list_longpressed_holo = 2131230772;
    public static final int abc_list_pressed_holo_dark = 2131230773;
    public static final int abc_list_pressed_holo_light = 2131230774;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230775;
    public static final int abc_list_selector_background_transition_holo_light = 2131230776;
    public static final int abc_list_selector_disabled_holo_dark = 2131230777;
    public static final int abc_list_selector_disabled_holo_light = 2131230778;
    public static final int abc_list_selector_holo_dark = 2131230779;
    public static final int abc_list_selector_holo_light = 2131230780;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;
    public static final int abc_popup_background_mtrl_mult = 2131230782;
    public static final int abc_ratingbar_indicator_material = 2131230783;
    public static final int abc_ratingbar_material = 2131230784;
    public static final int abc_ratingbar_small_material = 2131230785;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230790;
    public static final int abc_seekbar_thumb_material = 2131230791;
    public static final int abc_seekbar_tick_mark_material = 2131230792;
    public static final int abc_seekbar_track_material = 2131230793;
    public static final int abc_spinner_mtrl_am_alpha = 2131230794;
    public static final int abc_spinner_textfield_background_material = 2131230795;
    public static final int abc_switch_thumb_material = 2131230796;
    public static final int abc_switch_track_mtrl_alpha = 2131230797;
    public static final int abc_tab_indicator_material = 2131230798;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
    public static final int abc_text_cursor_material = 2131230800;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230802;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230806;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230807;
    public static final int abc_textfield_default_mtrl_alpha = 2131230808;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;
    public static final int abc_textfield_search_material = 2131230811;
    /**
     * Sorted by value, the names fall in character-code order. abc_vector_test, at 2131230812, is
     * the last abc_ name because all_medicine_selector, which starts with "al", follows at
     * 2131230813.
     */
    public static final int abc_vector_test = 2131230812;
    public static final int all_medicine_selector = 2131230813;
    public static final int all_rx_selector = 2131230814;
    public static final int avd_hide_password = 2131230815;
    public static final int avd_show_password = 2131230816;
    public static final int banner_black_background_circle = 2131230817;
    public static final int banner_default_big = 2131230818;
    public static final int banner_gray_radius = 2131230819;
    public static final int banner_size_radius = 2131230820;
    public static final int banner_white_radius = 2131230821;
    public static final int bg_bottom_line_able = 2131230822;
    public static final int bg_bottom_line_eeeeee = 2131230823;
    public static final int bg_btn_dis = 2131230824;
    public static final int bg_btn_nor = 2131230825;
    public static final int bg_btn_pre = 2131230826;
    public static final int bg_diagnostic_bbox = 2131230827;
    public static final int bg_folder_item = 2131230828;
    public static final int bg_image_folder = 2131230829;
    public static final int bg_ios_roundcorner = 2131230830;
    public static final int bg_left_prescribe_card = 2131230831;
    public static final int bg_login_checked = 2131230832;
    public static final int bg_login_uncheck = 2131230833;
    public static final int bg_mid_layer_list = 2131230834;
    public static final int bg_no_content = 2131230835;
    public static final int bg_red_msg_with_stroke = 2131230836;
    public static final int bg_red_point = 2131230837;
    public static final int bg_right_prescribe_card = 2131230838;
    public static final int bg_top_layer_list = 2131230839;
    public static final int bg_top_line_eeeeee = 2131230840;
    public static final int bg_yuanxing = 2131230841;
    public static final int bj_bank_card = 2131230842;
    public static final int bj_choose_patient_blue = 2131230843;
    public static final int bj_img_me_blue = 2131230844;
    public static final int bj_img_my_account_blue = 2131230845;
    public static final int bj_my_account_crad = 2131230846;
    public static final int bj_top_img_blue = 2131230847;
    public static final int black_background = 2131230848;
    public static final int brvah_sample_footer_loading = 2131230849;
    public static final int brvah_sample_footer_loading_progress = 2131230850;
    public static final int btn_add = 2131230851;
    public static final int btn_add_whrite = 2131230852;
    public static final int btn_arrow_down = 2131230853;
    public static final int btn_arrow_up = 2131230854;
    public static final int btn_arrow_up_blue = 2131230855;
    public static final int btn_auto_rx = 2131230856;
    public static final int btn_checkbox_checked_mtrl = 2131230857;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230858;
    public static final int btn_checkbox_unchecked_mtrl = 2131230859;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230860;
    public static final int btn_chose_off = 2131230861;
    public static final int btn_chose_on = 2131230862;
    public static final int btn_delete = 2131230863;
    public static final int btn_diagnosis_delete = 2131230864;
    public static final int btn_dose_add = 2131230865;
    public static final int btn_dose_less_nor = 2131230866;
    public static final int btn_edit_photo = 2131230867;
    public static final int btn_im_education_nor = 2131230868;
    public static final int btn_im_education_press = 2131230869;
    public static final int btn_im_questionnaire = 2131230870;
    public static final int btn_im_questionnaire_press = 2131230871;
    public static final int btn_im_voice = 2131230872;
    public static final int btn_less = 2131230873;
    public static final int btn_less_whrite = 2131230874;
    public static final int btn_message = 2131230875;
    public static final int btn_messege_account = 2131230876;
    public static final int btn_messege_sys = 2131230877;
    public static final int btn_my_account_bank_card_add = 2131230878;
    public static final int btn_my_account_bank_manage = 2131230879;
    public static final int btn_my_account_explain = 2131230880;
    public static final int btn_my_account_record = 2131230881;
    public static final int btn_my_patien_invite = 2131230882;
    public static final int btn_new_manager = 2131230883;
    public static final int btn_new_patient = 2131230884;
    public static final int btn_patient_education = 2131230885;
    public static final int btn_patient_group = 2131230886;
    public static final int btn_patient_group_message = 2131230887;
    public static final int btn_patient_new = 2131230888;
    public static final int btn_patient_on_line = 2131230889;
    public static final int btn_patient_questionnaire = 2131230890;
    public static final int btn_radio_off_mtrl = 2131230891;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230892;
    public static final int btn_radio_on_mtrl = 2131230893;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230894;
    public static final int btn_search = 2131230895;
    public static final int btn_shop_drugs = 2131230896;
    public static final int btn_shop_rx = 2131230897;
    /**
     * The _0 and _1 suffixes mark separate constants. The four btn_tab name stems take the
     * consecutive values 2131230898 to 2131230905, two per stem, in the same order as the names.
     */
    public static final int btn_tab_academic_0 = 2131230898;
    public static final int btn_tab_academic_1 = 2131230899;
    public static final int btn_tab_me_0 = 2131230900;
    public static final int btn_tab_me_1 = 2131230901;
    public static final int btn_tab_patient_0 = 2131230902;
    public static final int btn_tab_patient_1 = 2131230903;
    public static final int btn_tab_workbench_0 = 2131230904;
    public static final int btn_tab_workbench_1 = 2131230905;
    public static final int btn_tip_delete = 2131230906;
    public static final int button_patient_selector = 2131230907;
    /**
     * button_radio2_selector is 2131230908 and button_radio_selector is 2131230909. The digit '2'
     * has a lower character code than '_', so the longer name sorts and numbers first.
     */
    public static final int button_radio2_selector = 2131230908;
    public static final int button_radio_selector = 2131230909;
    /**
     * 2131230910 ends the first stretch of the main run. The next main-run field,
     * case_button_shap, is 2131230913, and the two values in between belong to card_shap and
     * card_shap_gray at the top of the class.
     */
    public static final int button_selector = 2131230910;

    /**
     * Resumes the run at 2131230913, right after the two card_shap values. It is set apart only by
     * blank lines, which do not affect any value.
     */
    public static final int case_button_shap = 2131230913;

    /**
     * From here to data_shap_blue, the run again rises by one per field, reaching 2131230924 ten
     * fields later.
     */
    public static final int clinic_code = 2131230914;
    public static final int clinic_more = 2131230915;
    public static final int custom_btn_make_prescribe = 2131230916;
    public static final int custom_btn_make_prescribe_pressed = 2131230917;
    public static final int custom_btn_usual_sentence = 2131230918;
    public static final int custom_btn_usual_sentence_pressed = 2131230919;
    public static final int dash_line_card = 2131230920;
    public static final int dash_line_cash = 2131230921;
    public static final int dash_line_identify = 2131230922;
    /**
     * data_shap at 2131230923 and the next field at 2131230924 are the only data_shap names in the
     * main run. The other three, 2131230925 through 2131230927, are declared at the top of the
     * class.
     */
    public static final int data_shap = 2131230923;
    public static final int data_shap_blue = 2131230924;
    /**
     * Jumps from 2131230924 to 2131230928 because the three values in between belong to the
     * data_shap fields at the top. None of them is left without a field.
     */
    public static final int design_bottom_navigation_item_background = 2131230928;
    public static final int design_fab_background = 2131230929;
    public static final int design_ic_visibility = 2131230930;
    public static final int design_ic_visibility_off = 2131230931;
    public static final int design_password_eye = 2131230932;
    public static final int design_snackbar_background = 2131230933;
    public static final int dialog_item_bg_only = 2131230934;
    public static final int dialog_item_pressed_bg = 2131230935;
    public static final int divider_line_bottom = 2131230936;
    public static final int divider_line_e7e8ea = 2131230937;
    public static final int divider_line_eeeeee = 2131230938;
    public static final int divider_line_ffcfd2d6 = 2131230939;
    public static final int divider_line_hight8 = 2131230940;
    public static final int divider_line_with_layer = 2131230941;
    public static final int dot_circle_blue = 2131230942;
    public static final int dot_circle_gary = 2131230943;
    public static final int dot_circle_gary2 = 2131230944;
    public static final int dot_circle_white = 2131230945;
    public static final int dot_dialog_selector = 2131230946;
    public static final int dot_home_selector = 2131230947;
    public static final int dot_selector = 2131230948;
    public static final int dw_splash_bg = 2131230949;
    public static final int edit_shap = 2131230950;
    public static final int gene_idet = 2131230951;
    public static final int gene_shap = 2131230952;
    public static final int gray_radius = 2131230953;
    public static final int guide_pages_1 = 2131230954;
    public static final int guide_pages_2 = 2131230955;
    public static final int guide_pages_3 = 2131230956;
    public static final int guide_pages_4 = 2131230957;
    /**
     * guide_rx_01 at 2131230958 comes before guide_rx_1_1 at 2131230960 because '0' sorts before
     * '1'. guide_rx_02 takes 2131230959, so the two-digit and underscore forms do not mix.
     */
    public static final int guide_rx_01 = 2131230958;
    public static final int guide_rx_02 = 2131230959;
    public static final int guide_rx_1_1 = 2131230960;
    public static final int guide_rx_1_2 = 2131230961;
    public static final int guide_rx_2_1 = 2131230962;
    public static final int guide_rx_2_2 = 2131230963;
    public static final int guide_rx_3_1 = 2131230964;
    public static final int guide_rx_3_2 = 2131230965;
    public static final int guide_rx_4_1 = 2131230966;
    public static final int guide_rx_4_2 = 2131230967;
    public static final int home_my_card_nor = 2131230968;
    public static final int home_my_card_small = 2131230969;
    public static final int home_open_rx_nor = 2131230970;
    public static final int home_open_rx_small = 2131230971;
    public static final int home_pharmacy_small = 2131230972;
    public static final int home_rx_record_nor = 2131230973;
    public static final int home_rx_record_small = 2131230974;
    public static final int honme_record_his_nor = 2131230975;
    public static final int ic_add_blue = 2131230976;
    public static final int ic_add_group = 2131230977;
    public static final int ic_arrow_back = 2131230978;
    public static final int ic_arrow_black = 2131230979;
    public static final int ic_arrow_blue = 2131230980;
    public static final int ic_arrow_grey = 2131230981;
    public static final int ic_arrow_grey_big = 2131230982;
    public static final int ic_arrow_up = 2131230983;
    public static final int ic_arrow_white = 2131230984;
    public static final int ic_asr = 2131230985;
    public static final int ic_card_off = 2131230986;
    public static final int ic_card_on = 2131230987;
    public static final int ic_center_down = 2131230988;
    public static final int ic_cert1 = 2131230989;
    public static final int ic_cert2 = 2131230990;
    public static final int ic_cert3 = 2131230991;
    public static final int ic_cert4 = 2131230992;
    public static final int ic_cert5 = 2131230993;
    public static final int ic_cert6 = 2131230994;
    public static final int ic_cert7 = 2131230995;
    public static final int ic_cert8 = 2131230996;
    public static final int ic_check = 2131230997;
    public static final int ic_clock_black_24dp = 2131230998;
    public static final int ic_close = 2131230999;
    public static final int ic_cover_shade = 2131231000;
    public static final int ic_default_image = 2131231001;
    public static final int ic_delete = 2131231002;
    public static final int ic_delete_black = 2131231003;
    public static final int ic_edit = 2131231004;
    public static final int ic_edit_close = 2131231005;
    public static final int ic_edit_sign = 2131231006;
    public static final int ic_edit_sign_small = 2131231007;
    public static final int ic_home_top = 2131231008;
    /**
     * 2131231009 is followed by 2131231012 on the next field. No field anywhere in this class,
     * including the top block, holds 2131231010 or 2131231011.
     */
    public static final int ic_keyboard_black_24dp = 2131231009;
    /**
     * Picks up the run at 2131231012 after the two values that no field here declares. From this
     * point, the run rises by one per field up to icon_quiet_choose at 2131231088.
     */
    public static final int ic_login_close = 2131231012;
    public static final int ic_man = 2131231013;
    public static final int ic_mtrl_checked_circle = 2131231014;
    public static final int ic_mtrl_chip_checked_black = 2131231015;
    public static final int ic_mtrl_chip_checked_circle = 2131231016;
    public static final int ic_mtrl_chip_close_circle = 2131231017;
    public static final int ic_presc_edit = 2131231018;
    public static final int ic_presc_losteff = 2131231019;
    public static final int ic_rd_turn_off = 2131231020;
    public static final int ic_rd_turn_on = 2131231021;
    public static final int ic_roll_back = 2131231022;
    public static final int ic_seek_bar = 2131231023;
    public static final int ic_show_down = 2131231024;
    public static final int ic_show_up = 2131231025;
    public static final int ic_storage = 2131231026;
    public static final int ic_title_back = 2131231027;
    public static final int ic_title_back_white = 2131231028;
    public static final int ic_uncheck = 2131231029;
    public static final int ic_up_del = 2131231030;
    public static final int ic_up_successed = 2131231031;
    public static final int ic_vector_check = 2131231032;
    public static final int ic_vector_delete = 2131231033;
    public static final int ic_wait_yellow = 2131231034;
    public static final int ic_woman = 2131231035;
    /**
     * ic_woman at 2131231035 is followed by this field at 2131231036. Every ic_ name precedes
     * every icon_ name because '_' has a lower character code than 'o'.
     */
    public static final int icon_add = 2131231036;
    public static final int icon_add_recommend = 2131231037;
    public static final int icon_album = 2131231038;
    public static final int icon_allow_not = 2131231039;
    public static final int icon_attestation_fail = 2131231040;
    public static final int icon_attestation_review = 2131231041;
    public static final int icon_attestation_wait = 2131231042;
    public static final int icon_camera = 2131231043;
    public static final int icon_choose_0 = 2131231044;
    public static final int icon_choose_1 = 2131231045;
    public static final int icon_choose_arrow = 2131231046;
    public static final int icon_close = 2131231047;
    public static final int icon_close_photo = 2131231048;
    public static final int icon_create_rx_rp = 2131231049;
    public static final int icon_delete_orange = 2131231050;
    public static final int icon_details = 2131231051;
    public static final int icon_diagnosis = 2131231052;
    public static final int icon_down = 2131231053;
    public static final int icon_durg_hot = 2131231054;
    public static final int icon_eduit = 2131231055;
    public static final int icon_eduit_blue = 2131231056;
    public static final int icon_im_education = 2131231057;
    public static final int icon_im_illness = 2131231058;
    public static final int icon_im_medication = 2131231059;
    public static final int icon_im_more_complaints = 2131231060;
    public static final int icon_im_more_consultation = 2131231061;
    public static final int icon_im_more_medication = 2131231062;
    public static final int icon_im_more_patient = 2131231063;
    public static final int icon_im_prescribe = 2131231064;
    public static final int icon_im_ques = 2131231065;
    public static final int icon_im_ques_mark = 2131231066;
    public static final int icon_im_ques_outcome = 2131231067;
    public static final int icon_im_right_more = 2131231068;
    public static final int icon_im_words = 2131231069;
    public static final int icon_logo_ddky2 = 2131231070;
    public static final int icon_me_account = 2131231071;
    public static final int icon_me_book = 2131231072;
    public static final int icon_me_certified = 2131231073;
    public static final int icon_me_consulting = 2131231074;
    public static final int icon_me_contact_us = 2131231075;
    public static final int icon_me_data_center = 2131231076;
    public static final int icon_me_dnd = 2131231077;
    public static final int icon_me_doctor_certificate = 2131231078;
    public static final int icon_me_invite_doctor = 2131231079;
    public static final int icon_me_my_points = 2131231080;
    public static final int icon_me_points = 2131231081;
    public static final int icon_me_set = 2131231082;
    public static final int icon_microphone = 2131231083;
    public static final int icon_my_account_bill_details = 2131231084;
    public static final int icon_open_rp = 2131231085;
    public static final int icon_photograph = 2131231086;
    public static final int icon_quest = 2131231087;
    public static final int icon_quiet_choose = 2131231088;

    /**
     * icon_quiet_choose at 2131231088 and this field at 2131231089 are consecutive despite the
     * blank line between them, so that blank line marks no hole in the values.
     */
    public static final int icon_rotate = 2131231089;
    public static final int icon_rx_less_dis = 2131231090;
    public static final int icon_rx_less_nor = 2131231091;
    public static final int icon_share_down = 2131231092;
    public static final int icon_share_wechat = 2131231093;
    public static final int icon_shopping_num_bg = 2131231094;
    public static final int icon_storage = 2131231095;
    public static final int icon_tips_red = 2131231096;
    public static final int icon_tips_yellow = 2131231097;
    public static final int icon_triangle = 2131231098;
    public static final int icon_up = 2131231099;
    public static final int image_add_nor = 2131231100;
    public static final int image_add_sel = 2131231101;
    public static final int img_certification_blue = 2131231102;
    public static final int img_defaule_certification_pass = 2131231103;
    public static final int img_defaule_failed = 2131231104;
    public static final int img_defaule_no_bill = 2131231105;
    public static final int img_defaule_no_drugs = 2131231106;
    public static final int img_defaule_no_message = 2131231107;
    public static final int img_defaule_no_notification = 2131231108;
    public static final int img_defaule_no_patients = 2131231109;
    public static final int img_defaule_no_rx = 2131231110;
    public static final int img_doctor_default = 2131231111;
    public static final int img_doctor_female = 2131231112;
    public static final int img_doctor_male = 2131231113;
    /**
     * img_doctor_male at 2131231113 precedes this field at 2131231114 because 'l' sorts before
     * 'n'. The two are separate constants despite the similar names, and swapping one for the
     * other in reading code changes the number that code receives.
     */
    public static final int img_doctor_man = 2131231114;
    public static final int img_doctor_women = 2131231115;
    public static final int img_ex_gongapai = 2131231116;
    public static final int img_ex_new = 2131231117;
    public static final int img_ex_old_1 = 2131231118;
    public static final int img_ex_old_2 = 2131231119;
    public static final int img_log = 2131231120;
    public static final int img_logo_ddky = 2131231121;
    public static final int img_patient_default = 2131231122;
    public static final int img_pop_top = 2131231123;
    public static final int img_prview_1 = 2131231124;
    public static final int img_prview_2 = 2131231125;
    public static final int img_prview_3 = 2131231126;
    public static final int img_rescription_01 = 2131231127;
    public static final int img_rescription_02 = 2131231128;
    public static final int img_splash_default = 2131231129;
    public static final int jifen_shadow = 2131231130;
    public static final int logo_default = 2131231131;
    public static final int logo_default_fit = 2131231132;
    public static final int logo_dingdang = 2131231133;
    public static final int material_cursor_drawable = 2131231134;
    public static final int material_ic_calendar_black_24dp = 2131231135;
    public static final int material_ic_clear_black_24dp = 2131231136;
    public static final int material_ic_edit_black_24dp = 2131231137;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231138;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231139;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231140;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231141;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231142;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231143;
    public static final int mtrl_dialog_background = 2131231144;
    public static final int mtrl_dropdown_arrow = 2131231145;
    public static final int mtrl_ic_arrow_drop_down = 2131231146;
    public static final int mtrl_ic_arrow_drop_up = 2131231147;
    public static final int mtrl_ic_cancel = 2131231148;
    public static final int mtrl_ic_error = 2131231149;
    public static final int mtrl_popupmenu_background = 2131231150;
    public static final int mtrl_popupmenu_background_dark = 2131231151;
    public static final int mtrl_tabs_default_indicator = 2131231152;
    public static final int myseekbar_drawable = 2131231153;
    public static final int navigation_empty_icon = 2131231154;
    public static final int nim_actionbar_dark_back_icon = 2131231155;
    public static final int nim_actionbar_search_dark_icon = 2131231156;
    public static final int nim_actionbar_white_back_icon = 2131231157;
    public static final int nim_admin_icon = 2131231158;
    public static final int nim_align_bottom_green_btn_selector = 2131231159;
    public static final int nim_arrow_right = 2131231160;
    public static final int nim_audio_animation_list_left = 2131231161;
    public static final int nim_audio_animation_list_left_1 = 2131231162;
    public static final int nim_audio_animation_list_left_2 = 2131231163;
    public static final int nim_audio_animation_list_left_3 = 2131231164;
    public static final int nim_audio_animation_list_right = 2131231165;
    public static final int nim_audio_animation_list_right_1 = 2131231166;
    public static final int nim_audio_animation_list_right_2 = 2131231167;
    public static final int nim_audio_animation_list_right_3 = 2131231168;
    public static final int nim_avatar_default = 2131231169;
    public static final int nim_avatar_group = 2131231170;
    public static final int nim_bg_edittext_rectangle = 2131231171;
    public static final int nim_bg_edittext_rectangle_focused = 2131231172;
    public static final int nim_bg_edittext_rectangle_normal = 2131231173;
    public static final int nim_bg_message_tip = 2131231174;
    public static final int nim_blue_edit_text_bg = 2131231175;
    public static final int nim_bottom_divider_match_parent_selector = 2131231176;
    public static final int nim_cameras = 2131231177;
    public static final int nim_cameras_hover = 2131231178;
    public static final int nim_cameras_selector = 2131231179;
    public static final int nim_cancel_record_red_bg = 2131231180;
    public static final int nim_chatroom_robot_link_view_press_round = 2131231181;
    public static final int nim_chatroom_robot_link_view_round = 2131231182;
    public static final int nim_chatroom_robot_link_view_selector = 2131231183;
    public static final int nim_contact_checkbox_checked_green = 2131231184;
    public static final int nim_contact_checkbox_checked_grey = 2131231185;
    public static final int nim_contact_checkbox_unchecked = 2131231186;
    public static final int nim_contact_hit_letter_bg = 2131231187;
    public static final int nim_contact_letter_view_hit_point = 2131231188;
    public static final int nim_contact_list_item_selecter = 2131231189;
    public static final int nim_contact_select_dot_avatar = 2131231190;
    public static final int nim_default_img = 2131231191;
    public static final int nim_default_img_failed = 2131231192;
    public static final int nim_dialog_toast_bg = 2131231193;
    public static final int nim_easy_edit_text_dialog_bg = 2131231194;
    public static final int nim_emoji_ck_bg = 2131231195;
    public static final int nim_emoji_del = 2131231196;
    public static final int nim_emoji_icon = 2131231197;
    public static final int nim_emoji_icon_inactive = 2131231198;
    public static final int nim_emoji_item_selector = 2131231199;
    /**
     * Values follow the character order of the names, not the meaning of the word suffixes. This
     * field is 2131231200, then _five is 2131231201, _four 2131231202, _one 2131231203, _three
     * 2131231204 and _two 2131231205.
     */
    public static final int nim_explosion = 2131231200;
    public static final int nim_explosion_five = 2131231201;
    public static final int nim_explosion_four = 2131231202;
    public static final int nim_explosion_one = 2131231203;
    public static final int nim_explosion_three = 2131231204;
    public static final int nim_explosion_two = 2131231205;
    public static final int nim_g_ic_failed_small = 2131231206;
    public static final int nim_ic_failed = 2131231207;
    public static final int nim_ic_menu_normal = 2131231208;
    public static final int nim_ic_menu_pressed = 2131231209;
    public static final int nim_ic_menu_selector = 2131231210;
    public static final int nim_ic_message_actionbar_team = 2131231211;
    public static final int nim_ic_trans_fail = 2131231212;
    public static final int nim_icon_download_pause = 2131231213;
    public static final int nim_icon_download_resume = 2131231214;
    public static final int nim_icon_edit_delete = 2131231215;
    public static final int nim_image_default = 2131231216;
    public static final int nim_image_download_failed = 2131231217;
    public static final int nim_list_item_selector = 2131231218;
    public static final int nim_loading_small_white = 2131231219;
    public static final int nim_location_bk = 2131231220;
    public static final int nim_master_icon = 2131231221;
    public static final int nim_message_activity_top_tip = 2131231222;
    public static final int nim_message_button_bottom_add_selector = 2131231223;
    public static final int nim_message_button_bottom_audio_selector = 2131231224;
    public static final int nim_message_button_bottom_emoji_selector = 2131231225;
    public static final int nim_message_button_bottom_send_selector = 2131231226;
    public static final int nim_message_button_bottom_text_selector = 2131231227;
    public static final int nim_message_custom_ask_selector = 2131231228;
    public static final int nim_message_custom_audio_selector = 2131231229;
    public static final int nim_message_custom_edu_selector = 2131231230;
    public static final int nim_message_custom_end_session_selector = 2131231231;
    public static final int nim_message_custom_make_prescribe_selector = 2131231232;
    public static final int nim_message_custom_photo_selector = 2131231233;
    public static final int nim_message_input_audio = 2131231234;
    public static final int nim_message_input_audio_pressed = 2131231235;
    public static final int nim_message_input_edittext_box = 2131231236;
    public static final int nim_message_input_edittext_box_pressed = 2131231237;
    public static final int nim_message_input_emotion = 2131231238;
    public static final int nim_message_input_emotion_pressed = 2131231239;
    public static final int nim_message_input_end_session = 2131231240;
    public static final int nim_message_input_end_session_pressed = 2131231241;
    public static final int nim_message_input_keyboard = 2131231242;
    public static final int nim_message_input_keyboard_pressed = 2131231243;
    public static final int nim_message_input_make_prescribe = 2131231244;
    public static final int nim_message_input_make_prescribe_pressed = 2131231245;
    public static final int nim_message_input_photo = 2131231246;
    public static final int nim_message_input_photo_pressed = 2131231247;
    public static final int nim_message_input_plus = 2131231248;
    public static final int nim_message_input_plus_pressed = 2131231249;
    public static final int nim_message_input_send_normal = 2131231250;
    public static final int nim_message_input_send_pressed = 2131231251;
    public static final int nim_message_input_voice_normal = 2131231252;
    public static final int nim_message_input_voice_pressed = 2131231253;
    public static final int nim_message_item_left_selector = 2131231254;
    public static final int nim_message_item_right_selector = 2131231255;
    public static final int nim_message_item_round_bg = 2131231256;
    public static final int nim_message_left_white_bg = 2131231257;
    public static final int nim_message_left_white_bg_pressed = 2131231258;
    public static final int nim_message_plus_location_normal = 2131231259;
    public static final int nim_message_plus_location_pressed = 2131231260;
    public static final int nim_message_plus_location_selector = 2131231261;
    public static final int nim_message_right_blue_bg = 2131231262;
    public static final int nim_message_right_blue_bg_pressed = 2131231263;
    public static final int nim_message_unread_news_icon_normal = 2131231264;
    public static final int nim_message_unread_news_icon_pressed = 2131231265;
    public static final int nim_message_unread_news_icon_selector = 2131231266;
    public static final int nim_message_view_bottom = 2131231267;
    public static final int nim_message_view_bottom1 = 2131231268;
    public static final int nim_messages_list_empty_bg = 2131231269;
    public static final int nim_moon_page_selected = 2131231270;
    public static final int nim_moon_page_unselected = 2131231271;
    public static final int nim_music_icon_play = 2131231272;
    public static final int nim_new_message_notify = 2131231273;
    public static final int nim_nim_action_bar_button_selector = 2131231274;
    public static final int nim_picker_image_normal = 2131231275;
    public static final int nim_picker_image_selected = 2131231276;
    public static final int nim_picker_orignal_checked = 2131231277;
    public static final int nim_picker_orignal_normal = 2131231278;
    public static final int nim_picker_preview_btn_selector = 2131231279;
    public static final int nim_picker_preview_disable = 2131231280;
    public static final int nim_picker_preview_normal = 2131231281;
    public static final int nim_picker_preview_pressed = 2131231282;
    public static final int nim_picker_preview_unselected = 2131231283;
    public static final int nim_play_btn_select = 2131231284;
    public static final int nim_popup_menu_bg = 2131231285;
    public static final int nim_popup_menu_item_black_selector = 2131231286;
    public static final int nim_popup_menu_item_selector = 2131231287;
    public static final int nim_progress_small_white = 2131231288;
    public static final int nim_recent_contact_ic_sending = 2131231289;
    public static final int nim_recent_contact_sticky_selecter = 2131231290;
    public static final int nim_record_start = 2131231291;
    public static final int nim_record_video = 2131231292;
    public static final int nim_red_round_button = 2131231293;
    public static final int nim_red_round_button_pressed = 2131231294;
    public static final int nim_red_round_button_selector = 2131231295;
    public static final int nim_robot_link_view_press_round = 2131231296;
    public static final int nim_robot_link_view_round = 2131231297;
    public static final int nim_robot_link_view_selector = 2131231298;
    public static final int nim_scrollbar_handle_holo_dark = 2131231299;
    public static final int nim_semitransparency_selector = 2131231300;
    public static final int nim_slide_toggle = 2131231301;
    public static final int nim_slide_toggle_off = 2131231302;
    public static final int nim_slide_toggle_on = 2131231303;
    public static final int nim_sticker_button_background_normal_layer_list = 2131231304;
    public static final int nim_sticker_button_background_pressed_layer_list = 2131231305;
    public static final int nim_team_admin_icon = 2131231306;
    public static final int nim_team_member_add_normal = 2131231307;
    public static final int nim_team_member_add_pressed = 2131231308;
    public static final int nim_team_member_add_selector = 2131231309;
    public static final int nim_team_member_delete_normal = 2131231310;
    public static final int nim_team_member_delete_pressed = 2131231311;
    public static final int nim_team_member_delete_selector = 2131231312;
    public static final int nim_team_member_item_delete_icon = 2131231313;
    public static final int nim_team_owner_icon = 2131231314;
    public static final int nim_touch_bg = 2131231315;
    public static final int nim_unsupport_mime_type = 2131231316;
    public static final int nim_video_capture_start_btn = 2131231317;
    public static final int nim_video_capture_stop_btn = 2131231318;
    public static final int nim_video_play_icon = 2131231319;
    public static final int nim_video_play_icon_pressed = 2131231320;
    public static final int nim_video_play_icon_selector = 2131231321;
    public static final int nim_view_pager_indicator_selector = 2131231322;
    public static final int nim_watch_video_download_progress_background = 2131231323;
    public static final int nim_watch_video_download_progress_foreground = 2131231324;
    public static final int no_banner = 2131231325;
    public static final int notice_cancel_bg = 2131231326;
    /**
     * notice_cancel_bg at 2131231326 precedes this field at 2131231327 because "notic" sorts
     * before "notif". From here, the notification_ names run consecutively to 2131231337.
     */
    public static final int notification_action_background = 2131231327;
    public static final int notification_bg = 2131231328;
    public static final int notification_bg_low = 2131231329;
    public static final int notification_bg_low_normal = 2131231330;
    public static final int notification_bg_low_pressed = 2131231331;
    public static final int notification_bg_normal = 2131231332;
    public static final int notification_bg_normal_pressed = 2131231333;
    public static final int notification_icon_background = 2131231334;
    public static final int notification_template_icon_bg = 2131231335;
    public static final int notification_template_icon_low_bg = 2131231336;
    public static final int notification_tile_bg = 2131231337;
    public static final int notify_panel_notification_icon_bg = 2131231338;
    public static final int pengyouquan_to = 2131231339;
    public static final int photo_choose_bg = 2131231340;
    public static final int photo_dnd_bg = 2131231341;
    public static final int photo_used_bg = 2131231342;
    public static final int point1 = 2131231343;
    public static final int point2 = 2131231344;
    /**
     * radiobutton_selector is 2131231345, and the next field, ruzhang_shadow, is 2131231425, a
     * jump of 80. None of the 79 values in between is declared anywhere in this class.
     */
    public static final int radiobutton_selector = 2131231345;
    /**
     * Resumes at 2131231425. With the two missing values after ic_keyboard_black_24dp, these 79
     * are the only numbers from the smallest to the largest field that no field holds. The 755
     * fields therefore cover 836 possible values with 81 left open, and no two fields share a
     * value.
     */
    public static final int ruzhang_shadow = 2131231425;
    public static final int rx_continue = 2131231426;
    public static final int rx_suggestion_medicine = 2131231427;
    public static final int seek_bar = 2131231428;
    public static final int select_dialog_item_bg_buttom = 2131231429;
    public static final int select_dialog_item_bg_center = 2131231430;
    public static final int select_dialog_item_bg_top = 2131231431;
    public static final int selector_back_press = 2131231432;
    public static final int selector_btn_2b93fe_888888 = 2131231433;
    public static final int selector_btn_2b93fe_888888_stroke_radius4 = 2131231434;
    public static final int selector_buttom_text_enable = 2131231435;
    public static final int selector_button_bg_enable = 2131231436;
    public static final int selector_button_bg_enable2 = 2131231437;
    public static final int selector_check_dnd = 2131231438;
    /**
     * selector_check_dnd is 2131231438 and this field is 2131231439. '_' sorts before 'b', so the
     * shorter stem followed by an underscore comes first.
     */
    public static final int selector_checkbox_dnd = 2131231439;
    public static final int selector_checkbox_edu = 2131231440;
    public static final int selector_checkbox_login = 2131231441;
    public static final int selector_checkbox_login_big = 2131231442;
    public static final int selector_grid_camera_bg = 2131231443;
    public static final int selector_image_add = 2131231444;
    public static final int selector_item_checked = 2131231445;
    public static final int selector_rb_2b93fe_cbcbcb_radiu10 = 2131231446;
    public static final int selector_rb_2b93fe_cbcbcb_radiu100 = 2131231447;
    /**
     * Is 2131231449, two above the previous field, because selector_rb_history at the top holds
     * 2131231448.
     */
    public static final int selector_tab_aca_drawable = 2131231449;
    public static final int selector_tab_home_drawable = 2131231450;
    public static final int selector_tab_my_drawable = 2131231451;
    public static final int selector_tab_patient_drawable = 2131231452;
    public static final int selector_text_2b93fe_7f8389_selected = 2131231453;
    public static final int selector_text_2b93fe_888888_enable = 2131231454;
    public static final int selector_top_ok = 2131231455;
    public static final int shap_card_left = 2131231456;
    public static final int shap_card_right = 2131231457;
    public static final int shap_circle_left = 2131231458;
    public static final int shap_circle_right = 2131231459;
    public static final int shap_drag_sign_bg = 2131231460;
    public static final int shap_draw_signs_bg = 2131231461;
    public static final int shap_kaichufang_edit_bg = 2131231462;
    public static final int shap_rx_ref_bg = 2131231463;
    /**
     * 2131231464. The next four values alternate with the top block, so the main-run fields that
     * follow step by two: 2131231466, 2131231468 and 2131231470.
     */
    public static final int shape_bottom_line_black = 2131231464;

    /**
     * 2131231466 sits between shape_button_bg at 2131231465 and shape_button_bg_able at
     * 2131231467, both declared at the top of the class.
     */
    public static final int shape_button_bg_66000000 = 2131231466;

    /**
     * 2131231468 sits between shape_button_bg_able and shape_button_bg_blank from the top block,
     * one above and one below them.
     */
    public static final int shape_button_bg_able_radius4 = 2131231468;

    /**
     * From 2131231470, the main run again steps by one per field, reaching 2131231499 at
     * shape_rectangle_888888_radius4.
     */
    public static final int shape_button_bg_blank_gary = 2131231470;
    public static final int shape_button_bg_blank_gary_d6 = 2131231471;
    public static final int shape_button_bg_blank_light = 2131231472;
    public static final int shape_button_bg_blank_red = 2131231473;
    public static final int shape_button_bg_choose_patient = 2131231474;
    public static final int shape_button_bg_gary = 2131231475;
    public static final int shape_button_bg_gary2 = 2131231476;
    public static final int shape_button_bg_gary3 = 2131231477;
    public static final int shape_button_bg_gary4 = 2131231478;
    public static final int shape_button_bg_red = 2131231479;
    public static final int shape_button_bg_write = 2131231480;
    public static final int shape_circle_2b93fe = 2131231481;
    public static final int shape_circle_able = 2131231482;
    public static final int shape_circle_blue = 2131231483;
    public static final int shape_circle_ff4949 = 2131231484;
    public static final int shape_circle_gary = 2131231485;
    public static final int shape_circle_green = 2131231486;
    public static final int shape_circle_left_bottom0 = 2131231487;
    public static final int shape_circle_left_bottom1 = 2131231488;
    public static final int shape_circle_left_bottom2 = 2131231489;
    public static final int shape_circle_left_bottom_radius6 = 2131231490;
    public static final int shape_circle_left_radius4 = 2131231491;
    public static final int shape_circle_lr_radius24 = 2131231492;
    public static final int shape_circle_lr_radius4 = 2131231493;
    public static final int shape_circle_red = 2131231494;
    public static final int shape_gradient_gary = 2131231495;
    public static final int shape_history_bg = 2131231496;
    public static final int shape_history_check_bg = 2131231497;
    public static final int shape_line_vertical_2b93fe_width3_height16 = 2131231498;
    public static final int shape_rectangle_888888_radius4 = 2131231499;

    /**
     * 2131231501 is one above shape_rectangle_blue_radius4 from the top block. That is the only
     * field whose value lies between this one and the field before the blank line.
     */
    public static final int shape_rectangle_blue_radius4_light = 2131231501;
    public static final int shape_rectangle_bottom_blue_radius10 = 2131231502;
    public static final int shape_rectangle_bottom_blue_radius4 = 2131231503;
    public static final int shape_rectangle_bottom_light_radius4 = 2131231504;
    public static final int shape_rectangle_bottom_yellow_radius4 = 2131231505;
    public static final int shape_rectangle_cbcbcb_radius2 = 2131231506;
    public static final int shape_rectangle_eeeeee_radius100 = 2131231507;
    public static final int shape_rectangle_f8f8f8_radius4_storke = 2131231508;
    public static final int shape_rectangle_gary2 = 2131231509;
    public static final int shape_rectangle_gary_bg = 2131231510;
    public static final int shape_rectangle_gary_bg10 = 2131231511;
    public static final int shape_rectangle_gary_bg2 = 2131231512;
    public static final int shape_rectangle_gary_bg_im = 2131231513;
    public static final int shape_rectangle_gary_dark_radius4 = 2131231514;
    public static final int shape_rectangle_gary_no_stroke_radius14 = 2131231515;
    public static final int shape_rectangle_gary_radius14 = 2131231516;
    public static final int shape_rectangle_gary_radius2 = 2131231517;
    public static final int shape_rectangle_gary_radius4 = 2131231518;
    public static final int shape_rectangle_gary_radius8 = 2131231519;
    public static final int shape_rectangle_gray_storke_dash_radidus12 = 2131231520;
    public static final int shape_rectangle_light_blue = 2131231521;
    public static final int shape_rectangle_light_blue2 = 2131231522;
    public static final int shape_rectangle_search_bg = 2131231523;
    public static final int shape_rectangle_search_gary = 2131231524;
    public static final int shape_rectangle_top_write_radius12 = 2131231525;
    public static final int shape_rectangle_white_bottom_radius8 = 2131231526;
    public static final int shape_rectangle_white_radius = 2131231527;
    public static final int shape_rectangle_white_radius100 = 2131231528;
    public static final int shape_rectangle_white_radius12_bottom = 2131231529;
    public static final int shape_rectangle_white_radius24 = 2131231530;
    public static final int shape_rectangle_white_radius4 = 2131231531;
    public static final int shape_rectangle_white_radius4_stock = 2131231532;
    public static final int shape_rectangle_white_radius8 = 2131231533;
    public static final int shape_rectangle_white_splash = 2131231534;
    public static final int shape_rectangle_white_storke_blue_radidus5 = 2131231535;
    public static final int shape_rectangle_white_stroke_2b93fe_radius10 = 2131231536;
    public static final int shape_rectangle_white_stroke_2b93fe_radius100 = 2131231537;
    public static final int shape_rectangle_white_stroke_2b93fe_radius4 = 2131231538;
    public static final int shape_rectangle_white_stroke_888888_radius4 = 2131231539;
    public static final int shape_rectangle_white_stroke_cbcbcb_radius100 = 2131231540;
    public static final int shape_rectangle_white_stroke_eeeeee_radius4 = 2131231541;
    /**
     * Differs from the previous field only by an underscore in its name, yet it is a separate
     * constant: 2131231542 against 2131231541. '4' sorts before '_', so the name without the
     * underscore takes the lower value.
     */
    public static final int shape_rectangle_white_stroke_eeeeee_radius_4 = 2131231542;
    public static final int shape_rectangle_white_stroke_gold = 2131231543;
    public static final int shape_rectangle_white_stroke_gold_corners12 = 2131231544;
    public static final int shape_rectangle_white_stroke_gray = 2131231545;
    public static final int shape_rectangle_white_stroke_gray_radius10 = 2131231546;
    public static final int shape_rx_top_bg = 2131231547;
    /**
     * shape_rx_top_bg at 2131231547 and this field at 2131231548 show that a name sorts directly
     * before the same name with characters appended.
     */
    public static final int shape_rx_top_bg0 = 2131231548;
    public static final int shopping_num = 2131231549;
    public static final int shopping_num_blod = 2131231550;
    public static final int sidebar_down_bg = 2131231551;
    public static final int sidebar_up_bg = 2131231552;
    public static final int tab_bg_selector = 2131231553;
    public static final int test_custom_background = 2131231554;
    public static final int tooltip_frame_dark = 2131231555;
    public static final int tooltip_frame_light = 2131231556;
    public static final int upsdk_cancel_bg = 2131231557;
    public static final int upsdk_cancel_normal = 2131231558;
    public static final int upsdk_cancel_pressed_bg = 2131231559;
    public static final int upsdk_third_download_bg = 2131231560;
    public static final int weixin_to = 2131231561;
    /**
     * 2131231562 is the largest value in the class and still below Integer.MAX_VALUE, 2147483647.
     * Because the smallest is 2131230727, every field is a positive int.
     */
    public static final int white_radius = 2131231562;

    /**
     * The sole constructor is private and empty, and nothing in the class calls it. Declaring it
     * also prevents Java from supplying a default constructor, so outside code cannot create an
     * instance with new.
     */
    private R$drawable()
    {
    }
}

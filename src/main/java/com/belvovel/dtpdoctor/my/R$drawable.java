/*
 * Holds one int constant for each named drawable, so other code can pass a name such as btn_add
 * instead of a raw number to Android's resource lookups. There are no methods: callers read the
 * static fields directly. All but two fields are compile-time constants, which the Java compiler
 * copies into each class that reads them, so reading them never initializes this class. The other
 * two, img_doctor_female and img_doctor_male, are blank finals filled in by the static block at
 * the end. Reading either one forces this class to initialize first, and that initialization runs
 * the block.
 */
package com.belvovel.dtpdoctor.my;

/**
 * Declared final with a private constructor, so it is never subclassed or instantiated and works
 * only as a namespace of static ints. The dollar sign is an ordinary Java identifier character, so
 * this is a top-level class whose name contains it. Names appear in ascending character order:
 * digits sort before underscore, underscore before lowercase letters, and a name that is a prefix
 * of another comes first. Values climb with that order, so a name's position predicts its value.
 */
public final class R$drawable {
  /**
   * Lowest value in the class. Nothing here holds 0x7f080000 through 0x7f080006, so a reverse
   * lookup by one of those numbers finds no name. Every value in the class, including the two set
   * in the static block, shares the upper half 0x7f08 and differs only in the lower 16 bits.
   * Because these are constant variables, a class compiled against an older value keeps that old
   * number until it is recompiled. Changing a value here does not reach already-compiled readers.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f080007;

  /**
   * Exactly one above the previous field (0x7f080007 + 1 = 0x7f080008). Steps of one continue down
   * the list except at the two gaps noted further on, so a value can be checked by counting
   * entries from a known neighbour.
   */
  public static final int abc_action_bar_item_background_material=0x7f080008;

  public static final int abc_btn_borderless_material=0x7f080009;

  public static final int abc_btn_check_material=0x7f08000a;

  /**
   * Comes right after abc_btn_check_material because that name is a prefix of this one, and the
   * shorter name sorts first. So 0x7f08000a goes to the base name and 0x7f08000b to this one.
   */
  public static final int abc_btn_check_material_anim=0x7f08000b;

  /**
   * The suffixes are compared character by character, not as numbers: "000" sorts before "015"
   * because '0' < '1' at the second character. The values follow, 0x7f08000c then 0x7f08000d.
   */
  public static final int abc_btn_check_to_on_mtrl_000=0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015=0x7f08000d;

  public static final int abc_btn_colored_material=0x7f08000e;

  public static final int abc_btn_default_mtrl_shape=0x7f08000f;

  public static final int abc_btn_radio_material=0x7f080010;

  public static final int abc_btn_radio_material_anim=0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000=0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015=0x7f080013;

  /**
   * The same text comparison applies to longer digit runs. "00001" and "00012" first differ at the
   * fourth character, where '0' < '1', so this field gets 0x7f080014 and the next gets 0x7f080015.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001=0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00012=0x7f080015;

  /**
   * "cab" sorts after "btn" at the first differing character ('c' > 'b'), which is why this run
   * starts at 0x7f080016, one past the last btn entry at 0x7f080015.
   */
  public static final int abc_cab_background_internal_bg=0x7f080016;

  public static final int abc_cab_background_top_material=0x7f080017;

  public static final int abc_cab_background_top_mtrl_alpha=0x7f080018;

  public static final int abc_control_background_material=0x7f080019;

  public static final int abc_dialog_material_background=0x7f08001a;

  public static final int abc_edit_text_material=0x7f08001b;

  public static final int abc_ic_ab_back_material=0x7f08001c;

  public static final int abc_ic_arrow_drop_right_black_24dp=0x7f08001d;

  public static final int abc_ic_clear_material=0x7f08001e;

  public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f08001f;

  public static final int abc_ic_go_search_api_material=0x7f080020;

  public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f080021;

  public static final int abc_ic_menu_cut_mtrl_alpha=0x7f080022;

  public static final int abc_ic_menu_overflow_material=0x7f080023;

  public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f080024;

  public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f080025;

  public static final int abc_ic_menu_share_mtrl_alpha=0x7f080026;

  public static final int abc_ic_search_api_material=0x7f080027;

  public static final int abc_ic_star_black_16dp=0x7f080028;

  public static final int abc_ic_star_black_36dp=0x7f080029;

  /**
   * The 16dp, 36dp and 48dp sizes sort by their first digit ('1' < '3' < '4'), giving 0x7f080028,
   * 0x7f080029 and 0x7f08002a for the full star. The half-star run then follows at 0x7f08002b,
   * because 'b' in "black" sorts before 'h' in "half".
   */
  public static final int abc_ic_star_black_48dp=0x7f08002a;

  public static final int abc_ic_star_half_black_16dp=0x7f08002b;

  public static final int abc_ic_star_half_black_36dp=0x7f08002c;

  public static final int abc_ic_star_half_black_48dp=0x7f08002d;

  public static final int abc_ic_voice_search_api_material=0x7f08002e;

  public static final int abc_item_background_holo_dark=0x7f08002f;

  public static final int abc_item_background_holo_light=0x7f080030;

  public static final int abc_list_divider_material=0x7f080031;

  public static final int abc_list_divider_mtrl_alpha=0x7f080032;

  public static final int abc_list_focused_holo=0x7f080033;

  public static final int abc_list_longpressed_holo=0x7f080034;

  public static final int abc_list_pressed_holo_dark=0x7f080035;

  public static final int abc_list_pressed_holo_light=0x7f080036;

  /**
   * The longest names in the class still take single consecutive values. The transition_holo_dark
   * and transition_holo_light pair gets 0x7f080037 and 0x7f080038, ordered by 'd' < 'l'.
   */
  public static final int abc_list_selector_background_transition_holo_dark=0x7f080037;

  public static final int abc_list_selector_background_transition_holo_light=0x7f080038;

  public static final int abc_list_selector_disabled_holo_dark=0x7f080039;

  public static final int abc_list_selector_disabled_holo_light=0x7f08003a;

  public static final int abc_list_selector_holo_dark=0x7f08003b;

  public static final int abc_list_selector_holo_light=0x7f08003c;

  public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f08003d;

  public static final int abc_popup_background_mtrl_mult=0x7f08003e;

  public static final int abc_ratingbar_indicator_material=0x7f08003f;

  public static final int abc_ratingbar_material=0x7f080040;

  public static final int abc_ratingbar_small_material=0x7f080041;

  public static final int abc_scrubber_control_off_mtrl_alpha=0x7f080042;

  public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f080043;

  public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f080044;

  public static final int abc_scrubber_primary_mtrl_alpha=0x7f080045;

  public static final int abc_scrubber_track_mtrl_alpha=0x7f080046;

  public static final int abc_seekbar_thumb_material=0x7f080047;

  public static final int abc_seekbar_tick_mark_material=0x7f080048;

  public static final int abc_seekbar_track_material=0x7f080049;

  public static final int abc_spinner_mtrl_am_alpha=0x7f08004a;

  public static final int abc_spinner_textfield_background_material=0x7f08004b;

  public static final int abc_switch_thumb_material=0x7f08004c;

  public static final int abc_switch_track_mtrl_alpha=0x7f08004d;

  public static final int abc_tab_indicator_material=0x7f08004e;

  public static final int abc_tab_indicator_mtrl_alpha=0x7f08004f;

  public static final int abc_text_cursor_material=0x7f080050;

  public static final int abc_text_select_handle_left_mtrl_dark=0x7f080051;

  public static final int abc_text_select_handle_left_mtrl_light=0x7f080052;

  public static final int abc_text_select_handle_middle_mtrl_dark=0x7f080053;

  public static final int abc_text_select_handle_middle_mtrl_light=0x7f080054;

  public static final int abc_text_select_handle_right_mtrl_dark=0x7f080055;

  public static final int abc_text_select_handle_right_mtrl_light=0x7f080056;

  public static final int abc_textfield_activated_mtrl_alpha=0x7f080057;

  public static final int abc_textfield_default_mtrl_alpha=0x7f080058;

  public static final int abc_textfield_search_activated_mtrl_alpha=0x7f080059;

  public static final int abc_textfield_search_default_mtrl_alpha=0x7f08005a;

  public static final int abc_textfield_search_material=0x7f08005b;

  /**
   * Highest value among the abc_ names (0x7f08005c). The next name starts "al", which sorts after
   * "ab" because 'l' > 'b', so it takes 0x7f08005d.
   */
  public static final int abc_vector_test=0x7f08005c;

  public static final int all_medicine_selector=0x7f08005d;

  public static final int all_rx_selector=0x7f08005e;

  public static final int avd_hide_password=0x7f08005f;

  public static final int avd_show_password=0x7f080060;

  public static final int banner_black_background_circle=0x7f080061;

  public static final int banner_default_big=0x7f080062;

  public static final int banner_gray_radius=0x7f080063;

  public static final int banner_size_radius=0x7f080064;

  public static final int banner_white_radius=0x7f080065;

  public static final int bg_bottom_line_able=0x7f080066;

  public static final int bg_bottom_line_eeeeee=0x7f080067;

  public static final int bg_btn_dis=0x7f080068;

  public static final int bg_btn_nor=0x7f080069;

  public static final int bg_btn_pre=0x7f08006a;

  public static final int bg_diagnostic_bbox=0x7f08006b;

  public static final int bg_folder_item=0x7f08006c;

  public static final int bg_image_folder=0x7f08006d;

  public static final int bg_ios_roundcorner=0x7f08006e;

  public static final int bg_left_prescribe_card=0x7f08006f;

  public static final int bg_login_checked=0x7f080070;

  public static final int bg_login_uncheck=0x7f080071;

  public static final int bg_mid_layer_list=0x7f080072;

  public static final int bg_no_content=0x7f080073;

  public static final int bg_red_msg_with_stroke=0x7f080074;

  public static final int bg_red_point=0x7f080075;

  public static final int bg_right_prescribe_card=0x7f080076;

  public static final int bg_top_layer_list=0x7f080077;

  public static final int bg_top_line_eeeeee=0x7f080078;

  /**
   * Sorts before bj_bank_card because 'g' < 'j' at the second character. The bg_ run ends at
   * 0x7f080079, and the bj_ run starts at 0x7f08007a.
   */
  public static final int bg_yuanxing=0x7f080079;

  public static final int bj_bank_card=0x7f08007a;

  public static final int bj_choose_patient_blue=0x7f08007b;

  public static final int bj_img_me_blue=0x7f08007c;

  public static final int bj_img_my_account_blue=0x7f08007d;

  public static final int bj_my_account_crad=0x7f08007e;

  public static final int bj_top_img_blue=0x7f08007f;

  /**
   * Sorts after the bj_ names because 'l' > 'j' at the second character, and before brvah_ because
   * 'l' < 'r'. That is why it holds 0x7f080080, between 0x7f08007f and 0x7f080081.
   */
  public static final int black_background=0x7f080080;

  public static final int brvah_sample_footer_loading=0x7f080081;

  public static final int brvah_sample_footer_loading_progress=0x7f080082;

  /**
   * A prefix of the next name, btn_add_whrite, so it sorts first and gets the lower value:
   * 0x7f080083 here and 0x7f080084 there. Names are matched exactly, so the two never stand in for
   * each other.
   */
  public static final int btn_add=0x7f080083;

  public static final int btn_add_whrite=0x7f080084;

  public static final int btn_arrow_down=0x7f080085;

  public static final int btn_arrow_up=0x7f080086;

  public static final int btn_arrow_up_blue=0x7f080087;

  public static final int btn_auto_rx=0x7f080088;

  public static final int btn_checkbox_checked_mtrl=0x7f080089;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f08008a;

  public static final int btn_checkbox_unchecked_mtrl=0x7f08008b;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f08008c;

  public static final int btn_chose_off=0x7f08008d;

  public static final int btn_chose_on=0x7f08008e;

  public static final int btn_delete=0x7f08008f;

  public static final int btn_diagnosis_delete=0x7f080090;

  public static final int btn_dose_add=0x7f080091;

  public static final int btn_dose_less_nor=0x7f080092;

  public static final int btn_edit_photo=0x7f080093;

  public static final int btn_im_education_nor=0x7f080094;

  public static final int btn_im_education_press=0x7f080095;

  public static final int btn_im_questionnaire=0x7f080096;

  public static final int btn_im_questionnaire_press=0x7f080097;

  public static final int btn_im_voice=0x7f080098;

  public static final int btn_less=0x7f080099;

  public static final int btn_less_whrite=0x7f08009a;

  public static final int btn_message=0x7f08009b;

  public static final int btn_messege_account=0x7f08009c;

  public static final int btn_messege_sys=0x7f08009d;

  public static final int btn_my_account_bank_card_add=0x7f08009e;

  public static final int btn_my_account_bank_manage=0x7f08009f;

  public static final int btn_my_account_explain=0x7f0800a0;

  public static final int btn_my_account_record=0x7f0800a1;

  public static final int btn_my_patien_invite=0x7f0800a2;

  public static final int btn_new_manager=0x7f0800a3;

  public static final int btn_new_patient=0x7f0800a4;

  public static final int btn_patient_education=0x7f0800a5;

  public static final int btn_patient_group=0x7f0800a6;

  public static final int btn_patient_group_message=0x7f0800a7;

  public static final int btn_patient_new=0x7f0800a8;

  public static final int btn_patient_on_line=0x7f0800a9;

  public static final int btn_patient_questionnaire=0x7f0800aa;

  public static final int btn_radio_off_mtrl=0x7f0800ab;

  public static final int btn_radio_off_to_on_mtrl_animation=0x7f0800ac;

  public static final int btn_radio_on_mtrl=0x7f0800ad;

  public static final int btn_radio_on_to_off_mtrl_animation=0x7f0800ae;

  public static final int btn_search=0x7f0800af;

  public static final int btn_shop_drugs=0x7f0800b0;

  public static final int btn_shop_rx=0x7f0800b1;

  /**
   * The trailing 0 and 1 on each tab pair sort by digit. Each tab therefore holds two adjacent
   * values, 0x7f0800b2 and 0x7f0800b3 here, and the _0 variant is always the lower of its pair in
   * this run through btn_tab_workbench.
   */
  public static final int btn_tab_academic_0=0x7f0800b2;

  public static final int btn_tab_academic_1=0x7f0800b3;

  public static final int btn_tab_me_0=0x7f0800b4;

  public static final int btn_tab_me_1=0x7f0800b5;

  public static final int btn_tab_patient_0=0x7f0800b6;

  public static final int btn_tab_patient_1=0x7f0800b7;

  public static final int btn_tab_workbench_0=0x7f0800b8;

  public static final int btn_tab_workbench_1=0x7f0800b9;

  public static final int btn_tip_delete=0x7f0800ba;

  /**
   * Sorts after every btn_ name because "but" > "btn" at the second character ('u' > 't'). The
   * button_ run therefore starts at 0x7f0800bb, one past btn_tip_delete at 0x7f0800ba.
   */
  public static final int button_patient_selector=0x7f0800bb;

  public static final int button_radio2_selector=0x7f0800bc;

  public static final int button_radio_selector=0x7f0800bd;

  public static final int button_selector=0x7f0800be;

  public static final int card_shap=0x7f0800bf;

  public static final int card_shap_gray=0x7f0800c0;

  public static final int case_button_shap=0x7f0800c1;

  public static final int clinic_code=0x7f0800c2;

  public static final int clinic_more=0x7f0800c3;

  public static final int custom_btn_make_prescribe=0x7f0800c4;

  public static final int custom_btn_make_prescribe_pressed=0x7f0800c5;

  public static final int custom_btn_usual_sentence=0x7f0800c6;

  public static final int custom_btn_usual_sentence_pressed=0x7f0800c7;

  public static final int dash_line_card=0x7f0800c8;

  public static final int dash_line_cash=0x7f0800c9;

  public static final int dash_line_identify=0x7f0800ca;

  public static final int data_shap=0x7f0800cb;

  public static final int data_shap_blue=0x7f0800cc;

  public static final int data_shap_blue_radius2=0x7f0800cd;

  public static final int data_shap_gray=0x7f0800ce;

  public static final int data_shap_gray_radius2=0x7f0800cf;

  public static final int design_bottom_navigation_item_background=0x7f0800d0;

  public static final int design_fab_background=0x7f0800d1;

  public static final int design_ic_visibility=0x7f0800d2;

  public static final int design_ic_visibility_off=0x7f0800d3;

  public static final int design_password_eye=0x7f0800d4;

  public static final int design_snackbar_background=0x7f0800d5;

  public static final int dialog_item_bg_only=0x7f0800d6;

  public static final int dialog_item_pressed_bg=0x7f0800d7;

  public static final int divider_line_bottom=0x7f0800d8;

  /**
   * The hex-looking tails are plain text for sorting. "e7e8ea" < "eeeeee" because '7' < 'e' at the
   * second character, and "eeeeee" < "ffcfd2d6" at the first, giving 0x7f0800d9, 0x7f0800da and
   * 0x7f0800db.
   */
  public static final int divider_line_e7e8ea=0x7f0800d9;

  public static final int divider_line_eeeeee=0x7f0800da;

  public static final int divider_line_ffcfd2d6=0x7f0800db;

  public static final int divider_line_hight8=0x7f0800dc;

  public static final int divider_line_with_layer=0x7f0800dd;

  public static final int dot_circle_blue=0x7f0800de;

  /**
   * dot_circle_gary is a prefix of dot_circle_gary2, so it takes 0x7f0800df and the longer name
   * takes 0x7f0800e0.
   */
  public static final int dot_circle_gary=0x7f0800df;

  public static final int dot_circle_gary2=0x7f0800e0;

  public static final int dot_circle_white=0x7f0800e1;

  public static final int dot_dialog_selector=0x7f0800e2;

  public static final int dot_home_selector=0x7f0800e3;

  public static final int dot_selector=0x7f0800e4;

  public static final int dw_splash_bg=0x7f0800e5;

  public static final int edit_shap=0x7f0800e6;

  public static final int gene_idet=0x7f0800e7;

  public static final int gene_shap=0x7f0800e8;

  public static final int gray_radius=0x7f0800e9;

  public static final int guide_pages_1=0x7f0800ea;

  public static final int guide_pages_2=0x7f0800eb;

  public static final int guide_pages_3=0x7f0800ec;

  public static final int guide_pages_4=0x7f0800ed;

  public static final int guide_rx_01=0x7f0800ee;

  public static final int guide_rx_02=0x7f0800ef;

  /**
   * "01" and "02" sort before "1_1" because '0' < '1'. The guide_rx_ entries run 0x7f0800ee,
   * 0x7f0800ef, then 0x7f0800f0 onward for the n_m names, in pairs through 4_2 at 0x7f0800f7.
   */
  public static final int guide_rx_1_1=0x7f0800f0;

  public static final int guide_rx_1_2=0x7f0800f1;

  public static final int guide_rx_2_1=0x7f0800f2;

  public static final int guide_rx_2_2=0x7f0800f3;

  public static final int guide_rx_3_1=0x7f0800f4;

  public static final int guide_rx_3_2=0x7f0800f5;

  public static final int guide_rx_4_1=0x7f0800f6;

  public static final int guide_rx_4_2=0x7f0800f7;

  public static final int home_my_card_nor=0x7f0800f8;

  public static final int home_my_card_small=0x7f0800f9;

  public static final int home_open_rx_nor=0x7f0800fa;

  public static final int home_open_rx_small=0x7f0800fb;

  public static final int home_pharmacy_small=0x7f0800fc;

  public static final int home_rx_record_nor=0x7f0800fd;

  public static final int home_rx_record_small=0x7f0800fe;

  /**
   * Placed after every home_ name because "hon" > "hom" ('n' > 'm'). It takes 0x7f0800ff, the last
   * value whose lower 16 bits fit in two hex digits.
   */
  public static final int honme_record_his_nor=0x7f0800ff;

  /**
   * The low part rolls over from 0xff to 0x100 here: 0x7f0800ff + 1 = 0x7f080100. The step is
   * still one, so nothing is skipped at this boundary.
   */
  public static final int ic_add_blue=0x7f080100;

  public static final int ic_add_group=0x7f080101;

  public static final int ic_arrow_back=0x7f080102;

  public static final int ic_arrow_black=0x7f080103;

  public static final int ic_arrow_blue=0x7f080104;

  public static final int ic_arrow_grey=0x7f080105;

  public static final int ic_arrow_grey_big=0x7f080106;

  public static final int ic_arrow_up=0x7f080107;

  public static final int ic_arrow_white=0x7f080108;

  public static final int ic_asr=0x7f080109;

  public static final int ic_card_off=0x7f08010a;

  public static final int ic_card_on=0x7f08010b;

  public static final int ic_center_down=0x7f08010c;

  public static final int ic_cert1=0x7f08010d;

  public static final int ic_cert2=0x7f08010e;

  public static final int ic_cert3=0x7f08010f;

  public static final int ic_cert4=0x7f080110;

  public static final int ic_cert5=0x7f080111;

  public static final int ic_cert6=0x7f080112;

  public static final int ic_cert7=0x7f080113;

  public static final int ic_cert8=0x7f080114;

  public static final int ic_check=0x7f080115;

  public static final int ic_clock_black_24dp=0x7f080116;

  public static final int ic_close=0x7f080117;

  public static final int ic_cover_shade=0x7f080118;

  public static final int ic_default_image=0x7f080119;

  public static final int ic_delete=0x7f08011a;

  public static final int ic_delete_black=0x7f08011b;

  public static final int ic_edit=0x7f08011c;

  public static final int ic_edit_close=0x7f08011d;

  public static final int ic_edit_sign=0x7f08011e;

  public static final int ic_edit_sign_small=0x7f08011f;

  /**
   * ic_home_top holds 0x7f080120 and ic_keyboard_black_24dp holds 0x7f080121, the end of an
   * unbroken run from 0x7f080007.
   */
  public static final int ic_home_top=0x7f080120;

  public static final int ic_keyboard_black_24dp=0x7f080121;

  /**
   * The values jump here from 0x7f080121 to 0x7f080124. That skips two values, 0x7f080122 and
   * 0x7f080123, which no field in this class holds. Counting entries from a neighbour across this
   * point is off by two unless the gap is added.
   */
  public static final int ic_login_close=0x7f080124;

  public static final int ic_man=0x7f080125;

  public static final int ic_mtrl_checked_circle=0x7f080126;

  public static final int ic_mtrl_chip_checked_black=0x7f080127;

  public static final int ic_mtrl_chip_checked_circle=0x7f080128;

  public static final int ic_mtrl_chip_close_circle=0x7f080129;

  public static final int ic_presc_edit=0x7f08012a;

  public static final int ic_presc_losteff=0x7f08012b;

  public static final int ic_rd_turn_off=0x7f08012c;

  public static final int ic_rd_turn_on=0x7f08012d;

  public static final int ic_roll_back=0x7f08012e;

  public static final int ic_seek_bar=0x7f08012f;

  public static final int ic_show_down=0x7f080130;

  public static final int ic_show_up=0x7f080131;

  public static final int ic_storage=0x7f080132;

  public static final int ic_title_back=0x7f080133;

  public static final int ic_title_back_white=0x7f080134;

  public static final int ic_uncheck=0x7f080135;

  public static final int ic_up_del=0x7f080136;

  public static final int ic_up_successed=0x7f080137;

  public static final int ic_vector_check=0x7f080138;

  public static final int ic_vector_delete=0x7f080139;

  public static final int ic_wait_yellow=0x7f08013a;

  public static final int ic_woman=0x7f08013b;

  /**
   * All icon_ names sort after all ic_ names because at the third character '_' (0x5F) is below
   * 'o' (0x6F). The icon_ run therefore starts at 0x7f08013c, right after ic_woman at 0x7f08013b.
   */
  public static final int icon_add=0x7f08013c;

  public static final int icon_add_recommend=0x7f08013d;

  public static final int icon_album=0x7f08013e;

  public static final int icon_allow_not=0x7f08013f;

  public static final int icon_attestation_fail=0x7f080140;

  public static final int icon_attestation_review=0x7f080141;

  public static final int icon_attestation_wait=0x7f080142;

  /**
   * "camera" sorts after "attestation" and "album" because 'c' > 'a'. This gives 0x7f080143, the
   * next value after icon_attestation_wait at 0x7f080142.
   */
  public static final int icon_camera=0x7f080143;

  public static final int icon_choose_0=0x7f080144;

  public static final int icon_choose_1=0x7f080145;

  public static final int icon_choose_arrow=0x7f080146;

  public static final int icon_close=0x7f080147;

  public static final int icon_close_photo=0x7f080148;

  public static final int icon_create_rx_rp=0x7f080149;

  public static final int icon_delete_orange=0x7f08014a;

  public static final int icon_details=0x7f08014b;

  public static final int icon_diagnosis=0x7f08014c;

  public static final int icon_down=0x7f08014d;

  public static final int icon_durg_hot=0x7f08014e;

  public static final int icon_eduit=0x7f08014f;

  public static final int icon_eduit_blue=0x7f080150;

  public static final int icon_im_education=0x7f080151;

  public static final int icon_im_illness=0x7f080152;

  public static final int icon_im_medication=0x7f080153;

  public static final int icon_im_more_complaints=0x7f080154;

  public static final int icon_im_more_consultation=0x7f080155;

  public static final int icon_im_more_medication=0x7f080156;

  public static final int icon_im_more_patient=0x7f080157;

  public static final int icon_im_prescribe=0x7f080158;

  public static final int icon_im_ques=0x7f080159;

  public static final int icon_im_ques_mark=0x7f08015a;

  public static final int icon_im_ques_outcome=0x7f08015b;

  /**
   * Within icon_im_, "right_more" sorts after "ques_outcome" ('r' > 'q') and before "words" ('r' <
   * 'w'). It sits at 0x7f08015c, between 0x7f08015b and 0x7f08015d.
   */
  public static final int icon_im_right_more=0x7f08015c;

  public static final int icon_im_words=0x7f08015d;

  public static final int icon_logo_ddky2=0x7f08015e;

  public static final int icon_me_account=0x7f08015f;

  public static final int icon_me_book=0x7f080160;

  public static final int icon_me_certified=0x7f080161;

  public static final int icon_me_consulting=0x7f080162;

  public static final int icon_me_contact_us=0x7f080163;

  public static final int icon_me_data_center=0x7f080164;

  public static final int icon_me_dnd=0x7f080165;

  public static final int icon_me_doctor_certificate=0x7f080166;

  public static final int icon_me_invite_doctor=0x7f080167;

  public static final int icon_me_my_points=0x7f080168;

  public static final int icon_me_points=0x7f080169;

  public static final int icon_me_set=0x7f08016a;

  public static final int icon_microphone=0x7f08016b;

  public static final int icon_my_account_bill_details=0x7f08016c;

  public static final int icon_open_rp=0x7f08016d;

  public static final int icon_photograph=0x7f08016e;

  public static final int icon_quest=0x7f08016f;

  public static final int icon_quiet_choose=0x7f080170;

  public static final int icon_rotate=0x7f080171;

  public static final int icon_rx_less_dis=0x7f080172;

  public static final int icon_rx_less_nor=0x7f080173;

  public static final int icon_share_down=0x7f080174;

  public static final int icon_share_wechat=0x7f080175;

  public static final int icon_shopping_num_bg=0x7f080176;

  public static final int icon_storage=0x7f080177;

  public static final int icon_tips_red=0x7f080178;

  public static final int icon_tips_yellow=0x7f080179;

  public static final int icon_triangle=0x7f08017a;

  public static final int icon_up=0x7f08017b;

  /**
   * image_ sorts before img_ because 'a' < 'g' at the third character, even though img_ is
   * shorter. That places image_add_nor and image_add_sel at 0x7f08017c and 0x7f08017d, ahead of
   * every img_ entry.
   */
  public static final int image_add_nor=0x7f08017c;

  public static final int image_add_sel=0x7f08017d;

  public static final int img_certification_blue=0x7f08017e;

  public static final int img_defaule_certification_pass=0x7f08017f;

  public static final int img_defaule_failed=0x7f080180;

  public static final int img_defaule_no_bill=0x7f080181;

  public static final int img_defaule_no_drugs=0x7f080182;

  public static final int img_defaule_no_message=0x7f080183;

  public static final int img_defaule_no_notification=0x7f080184;

  public static final int img_defaule_no_patients=0x7f080185;

  public static final int img_defaule_no_rx=0x7f080186;

  /**
   * Last literal value before the two blank finals. The next two values in the sequence,
   * 0x7f080188 and 0x7f080189, are not written here but assigned in the static block, so the
   * values still step by one through this run.
   */
  public static final int img_doctor_default=0x7f080187;

  /**
   * A blank final with no initializer, so it is not a constant variable: readers in other classes
   * fetch it at run time, and that first read initializes this class. It cannot appear as a switch
   * case label or an annotation element value, unlike the literal fields. The static block sets it
   * to 0x7f080188.
   */
  public static final int img_doctor_female;

  /**
   * Another blank final, set to 0x7f080189 in the static block. "male" sorts before "man" because
   * 'l' < 'n' at the third character, which is why it precedes img_doctor_man (0x7f08018a).
   */
  public static final int img_doctor_male;

  /**
   * Resumes literal values at 0x7f08018a, directly after the two set in the static block
   * (0x7f080188 and 0x7f080189), so no value is skipped across the blank finals.
   */
  public static final int img_doctor_man=0x7f08018a;

  public static final int img_doctor_women=0x7f08018b;

  public static final int img_ex_gongapai=0x7f08018c;

  public static final int img_ex_new=0x7f08018d;

  public static final int img_ex_old_1=0x7f08018e;

  public static final int img_ex_old_2=0x7f08018f;

  /**
   * img_log is a prefix of img_logo_ddky, so it takes the lower value, 0x7f080190, and the longer
   * name takes 0x7f080191.
   */
  public static final int img_log=0x7f080190;

  public static final int img_logo_ddky=0x7f080191;

  public static final int img_patient_default=0x7f080192;

  public static final int img_pop_top=0x7f080193;

  public static final int img_prview_1=0x7f080194;

  public static final int img_prview_2=0x7f080195;

  public static final int img_prview_3=0x7f080196;

  public static final int img_rescription_01=0x7f080197;

  public static final int img_rescription_02=0x7f080198;

  public static final int img_splash_default=0x7f080199;

  public static final int jifen_shadow=0x7f08019a;

  public static final int logo_default=0x7f08019b;

  public static final int logo_default_fit=0x7f08019c;

  public static final int logo_dingdang=0x7f08019d;

  /**
   * material_ sorts before mtrl_ because 'a' < 't' at the second character. The material_ run
   * occupies 0x7f08019e through 0x7f0801a7, and mtrl_ begins at 0x7f0801a8.
   */
  public static final int material_cursor_drawable=0x7f08019e;

  public static final int material_ic_calendar_black_24dp=0x7f08019f;

  public static final int material_ic_clear_black_24dp=0x7f0801a0;

  public static final int material_ic_edit_black_24dp=0x7f0801a1;

  public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f0801a2;

  public static final int material_ic_keyboard_arrow_next_black_24dp=0x7f0801a3;

  public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7f0801a4;

  public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f0801a5;

  public static final int material_ic_menu_arrow_down_black_24dp=0x7f0801a6;

  public static final int material_ic_menu_arrow_up_black_24dp=0x7f0801a7;

  public static final int mtrl_dialog_background=0x7f0801a8;

  public static final int mtrl_dropdown_arrow=0x7f0801a9;

  public static final int mtrl_ic_arrow_drop_down=0x7f0801aa;

  public static final int mtrl_ic_arrow_drop_up=0x7f0801ab;

  public static final int mtrl_ic_cancel=0x7f0801ac;

  public static final int mtrl_ic_error=0x7f0801ad;

  public static final int mtrl_popupmenu_background=0x7f0801ae;

  public static final int mtrl_popupmenu_background_dark=0x7f0801af;

  public static final int mtrl_tabs_default_indicator=0x7f0801b0;

  public static final int myseekbar_drawable=0x7f0801b1;

  public static final int navigation_empty_icon=0x7f0801b2;

  public static final int nim_actionbar_dark_back_icon=0x7f0801b3;

  public static final int nim_actionbar_search_dark_icon=0x7f0801b4;

  public static final int nim_actionbar_white_back_icon=0x7f0801b5;

  public static final int nim_admin_icon=0x7f0801b6;

  public static final int nim_align_bottom_green_btn_selector=0x7f0801b7;

  public static final int nim_arrow_right=0x7f0801b8;

  /**
   * The base animation-list name sorts before its numbered frames (_1 to _3) by the prefix rule.
   * The left group takes 0x7f0801b9 to 0x7f0801bc, and the right group, since 'r' > 'l', takes
   * 0x7f0801bd to 0x7f0801c0.
   */
  public static final int nim_audio_animation_list_left=0x7f0801b9;

  public static final int nim_audio_animation_list_left_1=0x7f0801ba;

  public static final int nim_audio_animation_list_left_2=0x7f0801bb;

  public static final int nim_audio_animation_list_left_3=0x7f0801bc;

  public static final int nim_audio_animation_list_right=0x7f0801bd;

  public static final int nim_audio_animation_list_right_1=0x7f0801be;

  public static final int nim_audio_animation_list_right_2=0x7f0801bf;

  public static final int nim_audio_animation_list_right_3=0x7f0801c0;

  public static final int nim_avatar_default=0x7f0801c1;

  public static final int nim_avatar_group=0x7f0801c2;

  public static final int nim_bg_edittext_rectangle=0x7f0801c3;

  public static final int nim_bg_edittext_rectangle_focused=0x7f0801c4;

  public static final int nim_bg_edittext_rectangle_normal=0x7f0801c5;

  public static final int nim_bg_message_tip=0x7f0801c6;

  public static final int nim_blue_edit_text_bg=0x7f0801c7;

  public static final int nim_bottom_divider_match_parent_selector=0x7f0801c8;

  public static final int nim_cameras=0x7f0801c9;

  public static final int nim_cameras_hover=0x7f0801ca;

  public static final int nim_cameras_selector=0x7f0801cb;

  public static final int nim_cancel_record_red_bg=0x7f0801cc;

  public static final int nim_chatroom_robot_link_view_press_round=0x7f0801cd;

  public static final int nim_chatroom_robot_link_view_round=0x7f0801ce;

  public static final int nim_chatroom_robot_link_view_selector=0x7f0801cf;

  public static final int nim_contact_checkbox_checked_green=0x7f0801d0;

  public static final int nim_contact_checkbox_checked_grey=0x7f0801d1;

  public static final int nim_contact_checkbox_unchecked=0x7f0801d2;

  public static final int nim_contact_hit_letter_bg=0x7f0801d3;

  public static final int nim_contact_letter_view_hit_point=0x7f0801d4;

  public static final int nim_contact_list_item_selecter=0x7f0801d5;

  public static final int nim_contact_select_dot_avatar=0x7f0801d6;

  public static final int nim_default_img=0x7f0801d7;

  public static final int nim_default_img_failed=0x7f0801d8;

  public static final int nim_dialog_toast_bg=0x7f0801d9;

  public static final int nim_easy_edit_text_dialog_bg=0x7f0801da;

  public static final int nim_emoji_ck_bg=0x7f0801db;

  public static final int nim_emoji_del=0x7f0801dc;

  public static final int nim_emoji_icon=0x7f0801dd;

  public static final int nim_emoji_icon_inactive=0x7f0801de;

  public static final int nim_emoji_item_selector=0x7f0801df;

  /**
   * nim_explosion is a prefix of the five variants and comes first at 0x7f0801e0. The variants
   * then sort as words, not as numbers: five, four, one, three, two take 0x7f0801e1 through
   * 0x7f0801e5.
   */
  public static final int nim_explosion=0x7f0801e0;

  public static final int nim_explosion_five=0x7f0801e1;

  public static final int nim_explosion_four=0x7f0801e2;

  public static final int nim_explosion_one=0x7f0801e3;

  public static final int nim_explosion_three=0x7f0801e4;

  public static final int nim_explosion_two=0x7f0801e5;

  public static final int nim_g_ic_failed_small=0x7f0801e6;

  public static final int nim_ic_failed=0x7f0801e7;

  public static final int nim_ic_menu_normal=0x7f0801e8;

  public static final int nim_ic_menu_pressed=0x7f0801e9;

  public static final int nim_ic_menu_selector=0x7f0801ea;

  public static final int nim_ic_message_actionbar_team=0x7f0801eb;

  public static final int nim_ic_trans_fail=0x7f0801ec;

  public static final int nim_icon_download_pause=0x7f0801ed;

  public static final int nim_icon_download_resume=0x7f0801ee;

  public static final int nim_icon_edit_delete=0x7f0801ef;

  public static final int nim_image_default=0x7f0801f0;

  public static final int nim_image_download_failed=0x7f0801f1;

  public static final int nim_list_item_selector=0x7f0801f2;

  public static final int nim_loading_small_white=0x7f0801f3;

  public static final int nim_location_bk=0x7f0801f4;

  public static final int nim_master_icon=0x7f0801f5;

  public static final int nim_message_activity_top_tip=0x7f0801f6;

  public static final int nim_message_button_bottom_add_selector=0x7f0801f7;

  public static final int nim_message_button_bottom_audio_selector=0x7f0801f8;

  public static final int nim_message_button_bottom_emoji_selector=0x7f0801f9;

  public static final int nim_message_button_bottom_send_selector=0x7f0801fa;

  public static final int nim_message_button_bottom_text_selector=0x7f0801fb;

  public static final int nim_message_custom_ask_selector=0x7f0801fc;

  public static final int nim_message_custom_audio_selector=0x7f0801fd;

  public static final int nim_message_custom_edu_selector=0x7f0801fe;

  public static final int nim_message_custom_end_session_selector=0x7f0801ff;

  public static final int nim_message_custom_make_prescribe_selector=0x7f080200;

  public static final int nim_message_custom_photo_selector=0x7f080201;

  public static final int nim_message_input_audio=0x7f080202;

  public static final int nim_message_input_audio_pressed=0x7f080203;

  public static final int nim_message_input_edittext_box=0x7f080204;

  public static final int nim_message_input_edittext_box_pressed=0x7f080205;

  public static final int nim_message_input_emotion=0x7f080206;

  public static final int nim_message_input_emotion_pressed=0x7f080207;

  public static final int nim_message_input_end_session=0x7f080208;

  public static final int nim_message_input_end_session_pressed=0x7f080209;

  public static final int nim_message_input_keyboard=0x7f08020a;

  public static final int nim_message_input_keyboard_pressed=0x7f08020b;

  public static final int nim_message_input_make_prescribe=0x7f08020c;

  public static final int nim_message_input_make_prescribe_pressed=0x7f08020d;

  public static final int nim_message_input_photo=0x7f08020e;

  public static final int nim_message_input_photo_pressed=0x7f08020f;

  public static final int nim_message_input_plus=0x7f080210;

  public static final int nim_message_input_plus_pressed=0x7f080211;

  public static final int nim_message_input_send_normal=0x7f080212;

  public static final int nim_message_input_send_pressed=0x7f080213;

  public static final int nim_message_input_voice_normal=0x7f080214;

  public static final int nim_message_input_voice_pressed=0x7f080215;

  public static final int nim_message_item_left_selector=0x7f080216;

  public static final int nim_message_item_right_selector=0x7f080217;

  public static final int nim_message_item_round_bg=0x7f080218;

  public static final int nim_message_left_white_bg=0x7f080219;

  public static final int nim_message_left_white_bg_pressed=0x7f08021a;

  public static final int nim_message_plus_location_normal=0x7f08021b;

  public static final int nim_message_plus_location_pressed=0x7f08021c;

  public static final int nim_message_plus_location_selector=0x7f08021d;

  public static final int nim_message_right_blue_bg=0x7f08021e;

  public static final int nim_message_right_blue_bg_pressed=0x7f08021f;

  /**
   * For each normal, pressed and selector trio, the three take consecutive values in that order
   * because 'n' < 'p' < 's'. Here 0x7f080220, 0x7f080221 and 0x7f080222 run through
   * nim_message_unread_news_icon_selector.
   */
  public static final int nim_message_unread_news_icon_normal=0x7f080220;

  public static final int nim_message_unread_news_icon_pressed=0x7f080221;

  public static final int nim_message_unread_news_icon_selector=0x7f080222;

  public static final int nim_message_view_bottom=0x7f080223;

  /**
   * nim_message_view_bottom is a prefix of this name, so it gets 0x7f080223 and this one gets
   * 0x7f080224.
   */
  public static final int nim_message_view_bottom1=0x7f080224;

  public static final int nim_messages_list_empty_bg=0x7f080225;

  public static final int nim_moon_page_selected=0x7f080226;

  public static final int nim_moon_page_unselected=0x7f080227;

  public static final int nim_music_icon_play=0x7f080228;

  public static final int nim_new_message_notify=0x7f080229;

  public static final int nim_nim_action_bar_button_selector=0x7f08022a;

  public static final int nim_picker_image_normal=0x7f08022b;

  public static final int nim_picker_image_selected=0x7f08022c;

  public static final int nim_picker_orignal_checked=0x7f08022d;

  public static final int nim_picker_orignal_normal=0x7f08022e;

  public static final int nim_picker_preview_btn_selector=0x7f08022f;

  public static final int nim_picker_preview_disable=0x7f080230;

  public static final int nim_picker_preview_normal=0x7f080231;

  public static final int nim_picker_preview_pressed=0x7f080232;

  public static final int nim_picker_preview_unselected=0x7f080233;

  public static final int nim_play_btn_select=0x7f080234;

  public static final int nim_popup_menu_bg=0x7f080235;

  public static final int nim_popup_menu_item_black_selector=0x7f080236;

  public static final int nim_popup_menu_item_selector=0x7f080237;

  public static final int nim_progress_small_white=0x7f080238;

  public static final int nim_recent_contact_ic_sending=0x7f080239;

  public static final int nim_recent_contact_sticky_selecter=0x7f08023a;

  public static final int nim_record_start=0x7f08023b;

  public static final int nim_record_video=0x7f08023c;

  public static final int nim_red_round_button=0x7f08023d;

  public static final int nim_red_round_button_pressed=0x7f08023e;

  public static final int nim_red_round_button_selector=0x7f08023f;

  public static final int nim_robot_link_view_press_round=0x7f080240;

  public static final int nim_robot_link_view_round=0x7f080241;

  public static final int nim_robot_link_view_selector=0x7f080242;

  public static final int nim_scrollbar_handle_holo_dark=0x7f080243;

  public static final int nim_semitransparency_selector=0x7f080244;

  public static final int nim_slide_toggle=0x7f080245;

  public static final int nim_slide_toggle_off=0x7f080246;

  public static final int nim_slide_toggle_on=0x7f080247;

  public static final int nim_sticker_button_background_normal_layer_list=0x7f080248;

  public static final int nim_sticker_button_background_pressed_layer_list=0x7f080249;

  public static final int nim_team_admin_icon=0x7f08024a;

  public static final int nim_team_member_add_normal=0x7f08024b;

  public static final int nim_team_member_add_pressed=0x7f08024c;

  public static final int nim_team_member_add_selector=0x7f08024d;

  public static final int nim_team_member_delete_normal=0x7f08024e;

  public static final int nim_team_member_delete_pressed=0x7f08024f;

  public static final int nim_team_member_delete_selector=0x7f080250;

  public static final int nim_team_member_item_delete_icon=0x7f080251;

  public static final int nim_team_owner_icon=0x7f080252;

  public static final int nim_touch_bg=0x7f080253;

  public static final int nim_unsupport_mime_type=0x7f080254;

  public static final int nim_video_capture_start_btn=0x7f080255;

  public static final int nim_video_capture_stop_btn=0x7f080256;

  public static final int nim_video_play_icon=0x7f080257;

  public static final int nim_video_play_icon_pressed=0x7f080258;

  public static final int nim_video_play_icon_selector=0x7f080259;

  public static final int nim_view_pager_indicator_selector=0x7f08025a;

  public static final int nim_watch_video_download_progress_background=0x7f08025b;

  public static final int nim_watch_video_download_progress_foreground=0x7f08025c;

  public static final int no_banner=0x7f08025d;

  public static final int notice_cancel_bg=0x7f08025e;

  public static final int notification_action_background=0x7f08025f;

  public static final int notification_bg=0x7f080260;

  public static final int notification_bg_low=0x7f080261;

  public static final int notification_bg_low_normal=0x7f080262;

  public static final int notification_bg_low_pressed=0x7f080263;

  public static final int notification_bg_normal=0x7f080264;

  public static final int notification_bg_normal_pressed=0x7f080265;

  public static final int notification_icon_background=0x7f080266;

  public static final int notification_template_icon_bg=0x7f080267;

  public static final int notification_template_icon_low_bg=0x7f080268;

  public static final int notification_tile_bg=0x7f080269;

  /**
   * "notify" sorts after every "notification" name because "notify" and "notifi" first differ at
   * the sixth character, where 'y' > 'i'. That gives it 0x7f08026a.
   */
  public static final int notify_panel_notification_icon_bg=0x7f08026a;

  public static final int pengyouquan_to=0x7f08026b;

  public static final int photo_choose_bg=0x7f08026c;

  public static final int photo_dnd_bg=0x7f08026d;

  public static final int photo_used_bg=0x7f08026e;

  public static final int point1=0x7f08026f;

  public static final int point2=0x7f080270;

  /**
   * Holds 0x7f080271, the last value before the second gap in the sequence.
   */
  public static final int radiobutton_selector=0x7f080271;

  /**
   * The values jump here from 0x7f080271 to 0x7f0802c1, a difference of 0x50 (80). The 79 values
   * in between are held by no field of this class, so a reverse lookup by any of them finds no
   * name here.
   */
  public static final int ruzhang_shadow=0x7f0802c1;

  public static final int rx_continue=0x7f0802c2;

  public static final int rx_suggestion_medicine=0x7f0802c3;

  /**
   * "seek" sorts before "sele" because 'e' < 'l' at the third character, so this takes 0x7f0802c4
   * ahead of the select_ names.
   */
  public static final int seek_bar=0x7f0802c4;

  /**
   * select_ names sort before selector_ names because at the seventh character '_' (0x5F) is below
   * 'o' (0x6F). The three select_dialog entries take 0x7f0802c5 to 0x7f0802c7 before
   * selector_back_press at 0x7f0802c8.
   */
  public static final int select_dialog_item_bg_buttom=0x7f0802c5;

  public static final int select_dialog_item_bg_center=0x7f0802c6;

  public static final int select_dialog_item_bg_top=0x7f0802c7;

  public static final int selector_back_press=0x7f0802c8;

  public static final int selector_btn_2b93fe_888888=0x7f0802c9;

  public static final int selector_btn_2b93fe_888888_stroke_radius4=0x7f0802ca;

  /**
   * "buttom" sorts before "button" because 'm' < 'n' at the sixth character. So
   * selector_buttom_text_enable holds 0x7f0802cb and the selector_button_ entries follow from
   * 0x7f0802cc.
   */
  public static final int selector_buttom_text_enable=0x7f0802cb;

  public static final int selector_button_bg_enable=0x7f0802cc;

  public static final int selector_button_bg_enable2=0x7f0802cd;

  /**
   * "check_" sorts before "checkbox" because '_' (0x5F) is below 'b' (0x62). This gives 0x7f0802ce
   * here and 0x7f0802cf for selector_checkbox_dnd.
   */
  public static final int selector_check_dnd=0x7f0802ce;

  public static final int selector_checkbox_dnd=0x7f0802cf;

  public static final int selector_checkbox_edu=0x7f0802d0;

  public static final int selector_checkbox_login=0x7f0802d1;

  public static final int selector_checkbox_login_big=0x7f0802d2;

  public static final int selector_grid_camera_bg=0x7f0802d3;

  public static final int selector_image_add=0x7f0802d4;

  public static final int selector_item_checked=0x7f0802d5;

  public static final int selector_rb_2b93fe_cbcbcb_radiu10=0x7f0802d6;

  /**
   * radiu10 is a prefix of radiu100, so the shorter name takes 0x7f0802d6 and this one takes
   * 0x7f0802d7. The tail is compared as text, not numeric size.
   */
  public static final int selector_rb_2b93fe_cbcbcb_radiu100=0x7f0802d7;

  public static final int selector_rb_history=0x7f0802d8;

  public static final int selector_tab_aca_drawable=0x7f0802d9;

  public static final int selector_tab_home_drawable=0x7f0802da;

  public static final int selector_tab_my_drawable=0x7f0802db;

  public static final int selector_tab_patient_drawable=0x7f0802dc;

  /**
   * The two selector_text_2b93fe_ names first differ at "7f8389" versus "888888", where '7' < '8'.
   * That gives this one 0x7f0802dd and the next 0x7f0802de.
   */
  public static final int selector_text_2b93fe_7f8389_selected=0x7f0802dd;

  public static final int selector_text_2b93fe_888888_enable=0x7f0802de;

  public static final int selector_top_ok=0x7f0802df;

  /**
   * shap_ names sort before shape_ names because at the fifth character '_' (0x5F) is below 'e'
   * (0x65). All eight shap_ entries, 0x7f0802e0 to 0x7f0802e7, come before shape_bottom_line_black
   * at 0x7f0802e8.
   */
  public static final int shap_card_left=0x7f0802e0;

  public static final int shap_card_right=0x7f0802e1;

  public static final int shap_circle_left=0x7f0802e2;

  public static final int shap_circle_right=0x7f0802e3;

  public static final int shap_drag_sign_bg=0x7f0802e4;

  public static final int shap_draw_signs_bg=0x7f0802e5;

  public static final int shap_kaichufang_edit_bg=0x7f0802e6;

  public static final int shap_rx_ref_bg=0x7f0802e7;

  public static final int shape_bottom_line_black=0x7f0802e8;

  public static final int shape_button_bg=0x7f0802e9;

  /**
   * Digits sort before letters, so the "66000000" tail takes 0x7f0802ea ahead of "able" at
   * 0x7f0802eb.
   */
  public static final int shape_button_bg_66000000=0x7f0802ea;

  public static final int shape_button_bg_able=0x7f0802eb;

  public static final int shape_button_bg_able_radius4=0x7f0802ec;

  public static final int shape_button_bg_blank=0x7f0802ed;

  public static final int shape_button_bg_blank_gary=0x7f0802ee;

  public static final int shape_button_bg_blank_gary_d6=0x7f0802ef;

  public static final int shape_button_bg_blank_light=0x7f0802f0;

  public static final int shape_button_bg_blank_red=0x7f0802f1;

  public static final int shape_button_bg_choose_patient=0x7f0802f2;

  public static final int shape_button_bg_gary=0x7f0802f3;

  public static final int shape_button_bg_gary2=0x7f0802f4;

  public static final int shape_button_bg_gary3=0x7f0802f5;

  public static final int shape_button_bg_gary4=0x7f0802f6;

  public static final int shape_button_bg_red=0x7f0802f7;

  public static final int shape_button_bg_write=0x7f0802f8;

  public static final int shape_circle_2b93fe=0x7f0802f9;

  public static final int shape_circle_able=0x7f0802fa;

  public static final int shape_circle_blue=0x7f0802fb;

  public static final int shape_circle_ff4949=0x7f0802fc;

  public static final int shape_circle_gary=0x7f0802fd;

  public static final int shape_circle_green=0x7f0802fe;

  /**
   * bottom0, bottom1 and bottom2 sort by their final digit, and all precede bottom_radius6 because
   * digits are below '_'. They take 0x7f0802ff, 0x7f080300 and 0x7f080301, and bottom_radius6
   * takes 0x7f080302.
   */
  public static final int shape_circle_left_bottom0=0x7f0802ff;

  /**
   * Another rollover of the low part, 0x7f0802ff + 1 = 0x7f080300, with a step of one.
   */
  public static final int shape_circle_left_bottom1=0x7f080300;

  public static final int shape_circle_left_bottom2=0x7f080301;

  public static final int shape_circle_left_bottom_radius6=0x7f080302;

  public static final int shape_circle_left_radius4=0x7f080303;

  public static final int shape_circle_lr_radius24=0x7f080304;

  public static final int shape_circle_lr_radius4=0x7f080305;

  public static final int shape_circle_red=0x7f080306;

  public static final int shape_gradient_gary=0x7f080307;

  public static final int shape_history_bg=0x7f080308;

  public static final int shape_history_check_bg=0x7f080309;

  public static final int shape_line_vertical_2b93fe_width3_height16=0x7f08030a;

  public static final int shape_rectangle_888888_radius4=0x7f08030b;

  public static final int shape_rectangle_blue_radius4=0x7f08030c;

  public static final int shape_rectangle_blue_radius4_light=0x7f08030d;

  public static final int shape_rectangle_bottom_blue_radius10=0x7f08030e;

  public static final int shape_rectangle_bottom_blue_radius4=0x7f08030f;

  public static final int shape_rectangle_bottom_light_radius4=0x7f080310;

  public static final int shape_rectangle_bottom_yellow_radius4=0x7f080311;

  public static final int shape_rectangle_cbcbcb_radius2=0x7f080312;

  public static final int shape_rectangle_eeeeee_radius100=0x7f080313;

  public static final int shape_rectangle_f8f8f8_radius4_storke=0x7f080314;

  /**
   * "gary2" sorts before "gary_bg" because '2' is below '_'. So this takes 0x7f080315, and the
   * gary_bg names follow from 0x7f080316.
   */
  public static final int shape_rectangle_gary2=0x7f080315;

  public static final int shape_rectangle_gary_bg=0x7f080316;

  public static final int shape_rectangle_gary_bg10=0x7f080317;

  public static final int shape_rectangle_gary_bg2=0x7f080318;

  public static final int shape_rectangle_gary_bg_im=0x7f080319;

  public static final int shape_rectangle_gary_dark_radius4=0x7f08031a;

  public static final int shape_rectangle_gary_no_stroke_radius14=0x7f08031b;

  public static final int shape_rectangle_gary_radius14=0x7f08031c;

  public static final int shape_rectangle_gary_radius2=0x7f08031d;

  public static final int shape_rectangle_gary_radius4=0x7f08031e;

  public static final int shape_rectangle_gary_radius8=0x7f08031f;

  /**
   * "gray" sorts after every "gary" name because 'r' > 'a' at the second letter of that word. It
   * lands at 0x7f080320, after shape_rectangle_gary_radius8 at 0x7f08031f.
   */
  public static final int shape_rectangle_gray_storke_dash_radidus12=0x7f080320;

  public static final int shape_rectangle_light_blue=0x7f080321;

  public static final int shape_rectangle_light_blue2=0x7f080322;

  public static final int shape_rectangle_search_bg=0x7f080323;

  public static final int shape_rectangle_search_gary=0x7f080324;

  public static final int shape_rectangle_top_write_radius12=0x7f080325;

  public static final int shape_rectangle_white_bottom_radius8=0x7f080326;

  /**
   * shape_rectangle_white_radius is a prefix of the radius100, radius12_bottom, radius24, radius4
   * and radius8 names, so it comes first at 0x7f080327. Those then follow by character order, with
   * "10" < "12" < "24" < "4" < "8" compared as text.
   */
  public static final int shape_rectangle_white_radius=0x7f080327;

  public static final int shape_rectangle_white_radius100=0x7f080328;

  public static final int shape_rectangle_white_radius12_bottom=0x7f080329;

  public static final int shape_rectangle_white_radius24=0x7f08032a;

  public static final int shape_rectangle_white_radius4=0x7f08032b;

  public static final int shape_rectangle_white_radius4_stock=0x7f08032c;

  public static final int shape_rectangle_white_radius8=0x7f08032d;

  public static final int shape_rectangle_white_splash=0x7f08032e;

  /**
   * "storke" sorts before "stroke" because 'o' < 'r' at the third letter. The storke entry holds
   * 0x7f08032f, and the stroke run starts at 0x7f080330.
   */
  public static final int shape_rectangle_white_storke_blue_radidus5=0x7f08032f;

  public static final int shape_rectangle_white_stroke_2b93fe_radius10=0x7f080330;

  public static final int shape_rectangle_white_stroke_2b93fe_radius100=0x7f080331;

  public static final int shape_rectangle_white_stroke_2b93fe_radius4=0x7f080332;

  public static final int shape_rectangle_white_stroke_888888_radius4=0x7f080333;

  public static final int shape_rectangle_white_stroke_cbcbcb_radius100=0x7f080334;

  public static final int shape_rectangle_white_stroke_eeeeee_radius4=0x7f080335;

  /**
   * Differs from the previous name only by an underscore before the 4, yet holds a separate value:
   * 0x7f080336 here against 0x7f080335 there. "radius4" sorts first because '4' is below '_'.
   * Using the wrong one of the pair selects a different drawable without any error.
   */
  public static final int shape_rectangle_white_stroke_eeeeee_radius_4=0x7f080336;

  public static final int shape_rectangle_white_stroke_gold=0x7f080337;

  public static final int shape_rectangle_white_stroke_gold_corners12=0x7f080338;

  public static final int shape_rectangle_white_stroke_gray=0x7f080339;

  public static final int shape_rectangle_white_stroke_gray_radius10=0x7f08033a;

  public static final int shape_rx_top_bg=0x7f08033b;

  public static final int shape_rx_top_bg0=0x7f08033c;

  public static final int shopping_num=0x7f08033d;

  public static final int shopping_num_blod=0x7f08033e;

  public static final int sidebar_down_bg=0x7f08033f;

  public static final int sidebar_up_bg=0x7f080340;

  public static final int tab_bg_selector=0x7f080341;

  public static final int test_custom_background=0x7f080342;

  public static final int tooltip_frame_dark=0x7f080343;

  public static final int tooltip_frame_light=0x7f080344;

  public static final int upsdk_cancel_bg=0x7f080345;

  public static final int upsdk_cancel_normal=0x7f080346;

  public static final int upsdk_cancel_pressed_bg=0x7f080347;

  public static final int upsdk_third_download_bg=0x7f080348;

  public static final int weixin_to=0x7f080349;

  /**
   * Holds 0x7f08034a, the highest value in the class. A new name that sorts after "white_radius"
   * would continue from 0x7f08034b if the sequence is kept.
   */
  public static final int white_radius=0x7f08034a;

  static {
    // Static blank finals must each be assigned exactly once before class initialization ends, or
    // compilation fails. This line and the next are that single assignment for the two fields.
    // 0x7f080188 fills the slot right after img_doctor_default's 0x7f080187.
    img_doctor_female=0x7f080188;
    // Sets 0x7f080189, the slot just before img_doctor_man's 0x7f08018a. The two assignments are
    // independent, so their order inside the block does not matter.
    img_doctor_male=0x7f080189;
  }

  /**
   * Private and empty. It exists only so that no instance can be made from outside the class, and
   * no code shown here creates one.
   */
  private R$drawable() {
  }
}

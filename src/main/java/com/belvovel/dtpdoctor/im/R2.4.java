/*
 * Holds integer identifiers in three nested groups, anim, array and attr. Each group is a set of
 * public static final int fields, with no methods and no state to set up. Every field is a
 * compile-time constant, so the compiler copies its value into each class that reads it. Callers
 * therefore see a changed value only after they are recompiled, and the fields can serve as switch
 * case labels or annotation arguments. Within each group the names run in ASCII order and each
 * value is one more than the one before, so a field's value is its group's starting value plus its
 * position.
 */
package com.belvovel.dtpdoctor.im;

/**
 * Declared final and holding only nested classes, so it cannot be subclassed and works as a
 * namespace: code reaches the groups as R2.anim, R2.array and R2.attr. No two fields in the three
 * groups share a number, so a single switch can mix labels from all of them without a
 * duplicate-label compile error.
 */
public final class R2 {
    /**
     * Numbered from 1 with no gaps, in ASCII order of the names. The first name, abc_fade_in, is
     * 1, and the 43rd and last, top_out, is 43. The abc_ names come first because their second
     * letter, b, sorts ahead of the n in anim_ and every later name.
     */
    public static final class anim {
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        /**
         * anim_in and anim_out sort ahead of animation_popupwindow_portrait_dismiss because the
         * fifth character decides the order. In the first two it is an underscore, code 95, and in
         * the third a lowercase a, code 97. So the anim_ pair takes 13 and 14, and the two
         * animation_ names take 15 and 16.
         */
        public static final int anim_in = 13;
        public static final int anim_out = 14;
        public static final int animation_popupwindow_portrait_dismiss = 15;
        public static final int animation_popupwindow_portrait_show = 16;
        /**
         * The six btn_checkbox_to_ names take 17 through 22, with the checked variants first
         * because c precedes u. The six btn_radio_to_ names follow with 23 through 28, off before
         * on because f precedes n at the third letter of the last word.
         */
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 17;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 18;
        public static final int btn_checkbox_to_checked_icon_null_animation = 19;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 20;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 21;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 22;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 23;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 24;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 25;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 26;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 27;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 28;
        /**
         * design_bottom_sheet_ names, at 29 and 30, come before design_snackbar_ names, at 31 and
         * 32, because b precedes s. Within each pair, in sorts before out.
         */
        public static final int design_bottom_sheet_slide_in = 29;
        public static final int design_bottom_sheet_slide_out = 30;
        public static final int design_snackbar_in = 31;
        public static final int design_snackbar_out = 32;
        /**
         * fade_in and fade_out are separate fields from abc_fade_in and abc_fade_out at 1 and 2.
         * Their values never coincide, so code that compares or switches on these numbers can tell
         * all four apart.
         */
        public static final int fade_in = 33;
        public static final int fade_out = 34;
        public static final int hide_to_bottom = 35;
        /**
         * mtrl_bottom_sheet_slide_in and _out take 36 and 37, and mtrl_card_lowers_interpolator
         * follows at 38 because b precedes c after the shared mtrl_ prefix.
         */
        public static final int mtrl_bottom_sheet_slide_in = 36;
        public static final int mtrl_bottom_sheet_slide_out = 37;
        public static final int mtrl_card_lowers_interpolator = 38;
        /**
         * photo_dialog_in_anim is 39 and photo_dialog_out_anim is 40 because i precedes o at the
         * first differing character.
         */
        public static final int photo_dialog_in_anim = 39;
        public static final int photo_dialog_out_anim = 40;
        public static final int show_from_bottom = 41;
        public static final int top_in = 42;
        public static final int top_out = 43;
    }

    /**
     * Continues the numbering where anim stops, so letter_list is 43 + 1 = 44. letter_list2 sorts
     * after it, at 45, because a name that is a prefix of a longer name sorts first.
     */
    public static final class array {
        public static final int letter_list = 44;
        public static final int letter_list2 = 45;
    }

    /**
     * Runs from 644 to 1078 with no gaps: 435 names, since 1078 − 644 + 1 = 435. The order is
     * plain ASCII, in which every uppercase letter (codes 65 to 90) and the underscore (95) come
     * before any lowercase letter (97 to 122). That rule explains placements below that differ
     * from dictionary order.
     */
    public static final class attr {
        /**
         * The eighteen material names fill 644 through 661. Each materialCalendarHeader name comes
         * before materialCalendarMonth because H, code 72, precedes M, code 77.
         */
        public static final int materialCalendarHeaderCancelButton = 644;
        public static final int materialCalendarHeaderConfirmButton = 645;
        public static final int materialCalendarHeaderDivider = 646;
        public static final int materialCalendarHeaderLayout = 647;
        public static final int materialCalendarHeaderSelection = 648;
        public static final int materialCalendarHeaderTitle = 649;
        public static final int materialCalendarHeaderToggleButton = 650;
        public static final int materialCalendarMonth = 651;
        public static final int materialCalendarMonthNavigationButton = 652;
        public static final int materialCalendarStyle = 653;
        public static final int materialCalendarTheme = 654;
        public static final int materialCalendarYearNavigationButton = 655;
        public static final int materialCardViewStyle = 656;
        public static final int materialCircleRadius = 657;
        public static final int materialClockStyle = 658;
        public static final int materialThemeOverlay = 659;
        public static final int materialTimePickerStyle = 660;
        public static final int materialTimePickerTheme = 661;
        /**
         * maxAcceleration, at 662, follows materialTimePickerTheme, at 661, because the third
         * letters are t and x and t sorts first.
         */
        public static final int maxAcceleration = 662;
        public static final int maxActionInlineWidth = 663;
        public static final int maxButtonHeight = 664;
        public static final int maxCharacterCount = 665;
        public static final int maxHeight = 666;
        public static final int maxImageSize = 667;
        public static final int maxLength = 668;
        public static final int maxLine = 669;
        public static final int maxLines = 670;
        public static final int maxVelocity = 671;
        public static final int maxWidth = 672;
        public static final int measureWithLargestChild = 673;
        public static final int menu = 674;
        /**
         * The mh names start at 675, right after menu at 674, because e precedes h at the second
         * letter. srlPrimaryColor, further on, has the same suffix but a different number, 875.
         */
        public static final int mhPrimaryColor = 675;
        public static final int mhScrollableWhenRefreshing = 676;
        public static final int mhShadowColor = 677;
        public static final int mhShadowRadius = 678;
        public static final int mhShowBezierWave = 679;
        public static final int minHeight = 680;
        public static final int minHideDelay = 681;
        public static final int minSeparation = 682;
        public static final int minTouchTargetSize = 683;
        public static final int minWidth = 684;
        /**
         * The six mock_ names take 685 through 690 and come after minWidth, at 684, because i
         * precedes o at the second letter.
         */
        public static final int mock_diagonalsColor = 685;
        public static final int mock_label = 686;
        public static final int mock_labelBackgroundColor = 687;
        public static final int mock_labelColor = 688;
        public static final int mock_showDiagonals = 689;
        public static final int mock_showLabel = 690;
        public static final int motionDebug = 691;
        public static final int motionInterpolator = 692;
        public static final int motionPathRotate = 693;
        public static final int motionProgress = 694;
        public static final int motionStagger = 695;
        public static final int motionTarget = 696;
        /**
         * motion_postLayoutCollision, at 697, follows motionTarget, at 696. At the seventh
         * character, the uppercase T, code 84, is lower than the underscore, code 95.
         */
        public static final int motion_postLayoutCollision = 697;
        public static final int motion_triggerOnCollision = 698;
        /**
         * moveWhenScrollAtTop, at 699, follows the motion names because t precedes v at the third
         * letter.
         */
        public static final int moveWhenScrollAtTop = 699;
        public static final int multiChoiceItemLayout = 700;
        public static final int navigationContentDescription = 701;
        public static final int navigationIcon = 702;
        public static final int navigationIconTint = 703;
        public static final int navigationMode = 704;
        public static final int navigationViewStyle = 705;
        public static final int need_animation = 706;
        public static final int nestedScrollFlags = 707;
        public static final int nestedScrollable = 708;
        public static final int number = 709;
        public static final int numericModifiers = 710;
        public static final int onCross = 711;
        public static final int onHide = 712;
        public static final int onNegativeCross = 713;
        public static final int onPositiveCross = 714;
        public static final int onShow = 715;
        public static final int onTouchUp = 716;
        public static final int overlapAnchor = 717;
        public static final int overlay = 718;
        public static final int paddingBottomNoButtons = 719;
        public static final int paddingBottomSystemWindowInsets = 720;
        /**
         * paddingEnd, at 721, sits between paddingBottomSystemWindowInsets and
         * paddingLeftSystemWindowInsets because B < E < L at the eighth letter. page_left_margin,
         * at 726, then follows paddingTopNoTitle because d precedes g.
         */
        public static final int paddingEnd = 721;
        public static final int paddingLeftSystemWindowInsets = 722;
        public static final int paddingRightSystemWindowInsets = 723;
        public static final int paddingStart = 724;
        public static final int paddingTopNoTitle = 725;
        public static final int page_left_margin = 726;
        public static final int page_right_margin = 727;
        public static final int panelBackground = 728;
        public static final int panelMenuListTheme = 729;
        public static final int panelMenuListWidth = 730;
        public static final int password = 731;
        public static final int passwordToggleContentDescription = 732;
        public static final int passwordToggleDrawable = 733;
        public static final int passwordToggleEnabled = 734;
        public static final int passwordToggleTint = 735;
        public static final int passwordToggleTintMode = 736;
        public static final int pathMotionArc = 737;
        /**
         * path_percent, at 738, comes right after pathMotionArc, at 737, because the uppercase M
         * sorts before the underscore.
         */
        public static final int path_percent = 738;
        public static final int percentHeight = 739;
        public static final int percentWidth = 740;
        public static final int percentX = 741;
        public static final int percentY = 742;
        public static final int perpendicularPath_percent = 743;
        public static final int pivotAnchor = 744;
        public static final int placeholderText = 745;
        public static final int placeholderTextAppearance = 746;
        public static final int placeholderTextColor = 747;
        /**
         * placeholder_emptyVisibility, at 748, follows the three placeholderText names, at 745 to
         * 747, by the same uppercase-before-underscore rule.
         */
        public static final int placeholder_emptyVisibility = 748;
        public static final int popupMenuBackground = 749;
        public static final int popupMenuStyle = 750;
        public static final int popupTheme = 751;
        public static final int popupWindowStyle = 752;
        public static final int prefixText = 753;
        public static final int prefixTextAppearance = 754;
        public static final int prefixTextColor = 755;
        public static final int preserveIconSpacing = 756;
        public static final int pressedTranslationZ = 757;
        public static final int progressBarPadding = 758;
        public static final int progressBarStyle = 759;
        public static final int queryBackground = 760;
        public static final int queryHint = 761;
        /**
         * The eleven r-prefixed names with a capital second letter take 762 through 772. They come
         * before radioButtonStyle, at 773, because B, L, R, S and T are all uppercase and sort
         * ahead of the lowercase a.
         */
        public static final int rBottomLeftRadius = 762;
        public static final int rBottomRadius = 763;
        public static final int rBottomRightRadius = 764;
        public static final int rLeftRadius = 765;
        public static final int rRadius = 766;
        public static final int rRightRadius = 767;
        public static final int rStrokeColor = 768;
        public static final int rStrokeWidth = 769;
        public static final int rTopLeftRadius = 770;
        public static final int rTopRadius = 771;
        public static final int rTopRightRadius = 772;
        public static final int radioButtonStyle = 773;
        public static final int radius = 774;
        public static final int rangeFillColor = 775;
        public static final int ratingBarStyle = 776;
        public static final int ratingBarStyleIndicator = 777;
        public static final int ratingBarStyleSmall = 778;
        public static final int recyclerViewStyle = 779;
        public static final int region_heightLessThan = 780;
        public static final int region_heightMoreThan = 781;
        public static final int region_widthLessThan = 782;
        public static final int region_widthMoreThan = 783;
        public static final int reverseLayout = 784;
        /**
         * right_ball_color, at 785, comes before rippleColor, at 786, because g precedes p at the
         * third letter. The underscore only matters when the earlier characters match.
         */
        public static final int right_ball_color = 785;
        public static final int rippleColor = 786;
        public static final int round = 787;
        public static final int roundPercent = 788;
        public static final int saturation = 789;
        public static final int scrimAnimationDuration = 790;
        public static final int scrimBackground = 791;
        public static final int scrimVisibleHeightTrigger = 792;
        public static final int scroll_time = 793;
        public static final int searchHintIcon = 794;
        public static final int searchIcon = 795;
        public static final int searchViewStyle = 796;
        public static final int seekBarStyle = 797;
        public static final int selectableItemBackground = 798;
        public static final int selectableItemBackgroundBorderless = 799;
        public static final int selectionRequired = 800;
        public static final int selectorSize = 801;
        public static final int separateType = 802;
        public static final int shapeAppearance = 803;
        public static final int shapeAppearanceLargeComponent = 804;
        public static final int shapeAppearanceMediumComponent = 805;
        public static final int shapeAppearanceOverlay = 806;
        public static final int shapeAppearanceSmallComponent = 807;
        public static final int showAnimationBehavior = 808;
        public static final int showAsAction = 809;
        public static final int showCursor = 810;
        public static final int showDelay = 811;
        public static final int showDividers = 812;
        public static final int showMotionSpec = 813;
        public static final int showPaths = 814;
        public static final int showText = 815;
        public static final int showTitle = 816;
        public static final int shrinkMotionSpec = 817;
        public static final int singleChoiceItemLayout = 818;
        public static final int singleLine = 819;
        public static final int singleSelection = 820;
        public static final int sizePercent = 821;
        public static final int sliderStyle = 822;
        public static final int snackbarButtonStyle = 823;
        public static final int snackbarStyle = 824;
        public static final int snackbarTextViewStyle = 825;
        public static final int spanCount = 826;
        public static final int spinBars = 827;
        public static final int spinnerDropDownItemStyle = 828;
        public static final int spinnerStyle = 829;
        public static final int splitTrack = 830;
        public static final int srcCompat = 831;
        /**
         * The srl names take 832 through 893, which is 893 − 832 + 1 = 62 fields. They follow
         * srcCompat, at 831, because c precedes l at the third letter.
         */
        public static final int srlAccentColor = 832;
        public static final int srlClassicsSpinnerStyle = 833;
        public static final int srlDisableContentWhenLoading = 834;
        public static final int srlDisableContentWhenRefresh = 835;
        public static final int srlDragRate = 836;
        public static final int srlDrawableArrow = 837;
        public static final int srlDrawableArrowSize = 838;
        public static final int srlDrawableMarginRight = 839;
        public static final int srlDrawableProgress = 840;
        public static final int srlDrawableProgressSize = 841;
        public static final int srlDrawableSize = 842;
        public static final int srlEnableAutoLoadMore = 843;
        public static final int srlEnableClipFooterWhenFixedBehind = 844;
        public static final int srlEnableClipHeaderWhenFixedBehind = 845;
        public static final int srlEnableFooterFollowWhenLoadFinished = 846;
        public static final int srlEnableFooterFollowWhenNoMoreData = 847;
        public static final int srlEnableFooterTranslationContent = 848;
        public static final int srlEnableHeaderTranslationContent = 849;
        public static final int srlEnableHorizontalDrag = 850;
        public static final int srlEnableLastTime = 851;
        public static final int srlEnableLoadMore = 852;
        public static final int srlEnableLoadMoreWhenContentNotFull = 853;
        public static final int srlEnableNestedScrolling = 854;
        public static final int srlEnableOverScrollBounce = 855;
        public static final int srlEnableOverScrollDrag = 856;
        public static final int srlEnablePreviewInEditMode = 857;
        public static final int srlEnablePureScrollMode = 858;
        public static final int srlEnableRefresh = 859;
        public static final int srlEnableScrollContentWhenLoaded = 860;
        public static final int srlEnableScrollContentWhenRefreshed = 861;
        public static final int srlFinishDuration = 862;
        public static final int srlFixedFooterViewId = 863;
        public static final int srlFixedHeaderViewId = 864;
        public static final int srlFooterHeight = 865;
        public static final int srlFooterInsetStart = 866;
        public static final int srlFooterMaxDragRate = 867;
        public static final int srlFooterTranslationViewId = 868;
        public static final int srlFooterTriggerRate = 869;
        public static final int srlHeaderHeight = 870;
        public static final int srlHeaderInsetStart = 871;
        public static final int srlHeaderMaxDragRate = 872;
        public static final int srlHeaderTranslationViewId = 873;
        public static final int srlHeaderTriggerRate = 874;
        public static final int srlPrimaryColor = 875;
        public static final int srlReboundDuration = 876;
        public static final int srlScrollableWhenRefreshing = 877;
        public static final int srlShadowColor = 878;
        public static final int srlShadowRadius = 879;
        public static final int srlShowBezierWave = 880;
        public static final int srlStyle = 881;
        public static final int srlTextFailed = 882;
        public static final int srlTextFinish = 883;
        public static final int srlTextLoading = 884;
        public static final int srlTextNothing = 885;
        public static final int srlTextPulling = 886;
        public static final int srlTextRefreshing = 887;
        public static final int srlTextRelease = 888;
        public static final int srlTextSecondary = 889;
        public static final int srlTextSizeTime = 890;
        public static final int srlTextSizeTitle = 891;
        public static final int srlTextTimeMarginTop = 892;
        public static final int srlTextUpdate = 893;
        /**
         * stackFromEnd (894) and staggered (895) sort ahead of the startIcon names (896 to 900) by
         * their fourth letters, c < g < r. The state_ names begin at 901 because r precedes t at
         * that same position.
         */
        public static final int stackFromEnd = 894;
        public static final int staggered = 895;
        public static final int startIconCheckable = 896;
        public static final int startIconContentDescription = 897;
        public static final int startIconDrawable = 898;
        public static final int startIconTint = 899;
        public static final int startIconTintMode = 900;
        public static final int state_above_anchor = 901;
        public static final int state_collapsed = 902;
        public static final int state_collapsible = 903;
        public static final int state_dragged = 904;
        public static final int state_liftable = 905;
        public static final int state_lifted = 906;
        /**
         * statusBarBackground, at 907, follows state_lifted, at 906, because e precedes u at the
         * fifth letter.
         */
        public static final int statusBarBackground = 907;
        public static final int statusBarForeground = 908;
        public static final int statusBarScrim = 909;
        public static final int stroke = 910;
        public static final int strokeColor = 911;
        public static final int strokeWidth = 912;
        public static final int subMenuArrow = 913;
        public static final int submitBackground = 914;
        public static final int subtitle = 915;
        public static final int subtitleTextAppearance = 916;
        public static final int subtitleTextColor = 917;
        public static final int subtitleTextStyle = 918;
        public static final int suffixText = 919;
        public static final int suffixTextAppearance = 920;
        public static final int suffixTextColor = 921;
        public static final int suggestionRowLayout = 922;
        public static final int swipeEnable = 923;
        public static final int switchMinWidth = 924;
        public static final int switchPadding = 925;
        public static final int switchStyle = 926;
        public static final int switchTextAppearance = 927;
        /**
         * The tab names take 928 through 954, which is 27 fields. Within them, tabIndicator, at
         * 933, precedes its longer forms because a prefix sorts first.
         */
        public static final int tabBackground = 928;
        public static final int tabContentStart = 929;
        public static final int tabGravity = 930;
        public static final int tabIconTint = 931;
        public static final int tabIconTintMode = 932;
        public static final int tabIndicator = 933;
        public static final int tabIndicatorAnimationDuration = 934;
        public static final int tabIndicatorAnimationMode = 935;
        public static final int tabIndicatorColor = 936;
        public static final int tabIndicatorFullWidth = 937;
        public static final int tabIndicatorGravity = 938;
        public static final int tabIndicatorHeight = 939;
        public static final int tabInlineLabel = 940;
        public static final int tabMaxWidth = 941;
        public static final int tabMinWidth = 942;
        public static final int tabMode = 943;
        public static final int tabPadding = 944;
        public static final int tabPaddingBottom = 945;
        public static final int tabPaddingEnd = 946;
        public static final int tabPaddingStart = 947;
        public static final int tabPaddingTop = 948;
        public static final int tabRippleColor = 949;
        public static final int tabSelectedTextColor = 950;
        public static final int tabStyle = 951;
        public static final int tabTextAppearance = 952;
        public static final int tabTextColor = 953;
        public static final int tabUnboundedRipple = 954;
        public static final int targetId = 955;
        public static final int telltales_tailColor = 956;
        public static final int telltales_tailScale = 957;
        public static final int telltales_velocityMode = 958;
        /**
         * textAllCaps, at 959, comes before the textAppearance names, which run from 960 to 981,
         * because l precedes p.
         */
        public static final int textAllCaps = 959;
        public static final int textAppearanceBody1 = 960;
        public static final int textAppearanceBody2 = 961;
        public static final int textAppearanceButton = 962;
        public static final int textAppearanceCaption = 963;
        public static final int textAppearanceHeadline1 = 964;
        public static final int textAppearanceHeadline2 = 965;
        public static final int textAppearanceHeadline3 = 966;
        public static final int textAppearanceHeadline4 = 967;
        public static final int textAppearanceHeadline5 = 968;
        public static final int textAppearanceHeadline6 = 969;
        public static final int textAppearanceLargePopupMenu = 970;
        /**
         * textAppearanceLineHeightEnabled, at 971, sits between textAppearanceLargePopupMenu (970)
         * and textAppearanceListItem (972) because a < i at the second letter after L, and n < s
         * at the third.
         */
        public static final int textAppearanceLineHeightEnabled = 971;
        public static final int textAppearanceListItem = 972;
        public static final int textAppearanceListItemSecondary = 973;
        public static final int textAppearanceListItemSmall = 974;
        public static final int textAppearanceOverline = 975;
        public static final int textAppearancePopupMenuHeader = 976;
        public static final int textAppearanceSearchResultSubtitle = 977;
        public static final int textAppearanceSearchResultTitle = 978;
        public static final int textAppearanceSmallPopupMenu = 979;
        public static final int textAppearanceSubtitle1 = 980;
        public static final int textAppearanceSubtitle2 = 981;
        public static final int textColor = 982;
        public static final int textColorAlertDialogListItem = 983;
        public static final int textColorSearchUrl = 984;
        public static final int textEndPadding = 985;
        public static final int textInputLayoutFocusedRectEnabled = 986;
        public static final int textInputStyle = 987;
        public static final int textLocale = 988;
        public static final int textStartPadding = 989;
        public static final int theme = 990;
        public static final int themeLineHeight = 991;
        public static final int thickness = 992;
        public static final int thumbColor = 993;
        public static final int thumbElevation = 994;
        public static final int thumbRadius = 995;
        public static final int thumbStrokeColor = 996;
        public static final int thumbStrokeWidth = 997;
        public static final int thumbTextPadding = 998;
        public static final int thumbTint = 999;
        public static final int thumbTintMode = 1000;
        public static final int tickColor = 1001;
        public static final int tickColorActive = 1002;
        public static final int tickColorInactive = 1003;
        public static final int tickMark = 1004;
        public static final int tickMarkTint = 1005;
        public static final int tickMarkTintMode = 1006;
        public static final int tickVisible = 1007;
        public static final int tint = 1008;
        public static final int tintMode = 1009;
        public static final int title = 1010;
        public static final int titleEnabled = 1011;
        public static final int titleMargin = 1012;
        public static final int titleMarginBottom = 1013;
        public static final int titleMarginEnd = 1014;
        public static final int titleMarginStart = 1015;
        public static final int titleMarginTop = 1016;
        public static final int titleMargins = 1017;
        public static final int titleTextAppearance = 1018;
        public static final int titleTextColor = 1019;
        public static final int titleTextStyle = 1020;
        /**
         * title_background, at 1021, and the other three title_ names follow titleTextStyle, at
         * 1020, because uppercase letters sort before the underscore.
         */
        public static final int title_background = 1021;
        public static final int title_height = 1022;
        public static final int title_textcolor = 1023;
        public static final int title_textsize = 1024;
        public static final int toolbarId = 1025;
        public static final int toolbarNavigationButtonStyle = 1026;
        public static final int toolbarStyle = 1027;
        public static final int tooltipForegroundColor = 1028;
        public static final int tooltipFrameBackground = 1029;
        public static final int tooltipStyle = 1030;
        public static final int tooltipText = 1031;
        public static final int touchAnchorId = 1032;
        public static final int touchAnchorSide = 1033;
        public static final int touchRegionId = 1034;
        public static final int track = 1035;
        public static final int trackColor = 1036;
        public static final int trackColorActive = 1037;
        public static final int trackColorInactive = 1038;
        public static final int trackCornerRadius = 1039;
        public static final int trackHeight = 1040;
        public static final int trackThickness = 1041;
        public static final int trackTint = 1042;
        public static final int trackTintMode = 1043;
        public static final int transitionDisable = 1044;
        public static final int transitionEasing = 1045;
        public static final int transitionFlags = 1046;
        public static final int transitionPathRotate = 1047;
        public static final int transitionShapeAppearance = 1048;
        public static final int triggerId = 1049;
        public static final int triggerReceiver = 1050;
        public static final int triggerSlack = 1051;
        /**
         * ttcIndex, at 1052, follows triggerSlack, at 1051, because r precedes t at the second
         * letter.
         */
        public static final int ttcIndex = 1052;
        public static final int useCompatPadding = 1053;
        public static final int useMaterialThemeColors = 1054;
        public static final int values = 1055;
        public static final int verticalOffset = 1056;
        public static final int viewInflaterClass = 1057;
        public static final int visibilityMode = 1058;
        public static final int voiceIcon = 1059;
        public static final int warmth = 1060;
        public static final int waveDecay = 1061;
        public static final int waveOffset = 1062;
        public static final int wavePeriod = 1063;
        public static final int waveShape = 1064;
        public static final int waveVariesBy = 1065;
        public static final int windowActionBar = 1066;
        public static final int windowActionBarOverlay = 1067;
        public static final int windowActionModeOverlay = 1068;
        public static final int windowFixedHeightMajor = 1069;
        public static final int windowFixedHeightMinor = 1070;
        public static final int windowFixedWidthMajor = 1071;
        public static final int windowFixedWidthMinor = 1072;
        public static final int windowMinWidthMajor = 1073;
        public static final int windowMinWidthMinor = 1074;
        public static final int windowNoTitle = 1075;
        /**
         * The three year names close the group. yearTodayStyle is the 435th field, so its value is
         * 644 + 434 = 1078, the highest number in the file.
         */
        public static final int yearSelectedStyle = 1076;
        public static final int yearStyle = 1077;
        public static final int yearTodayStyle = 1078;
    }
}

/*
 * Holds 323 int constants, grouped by a name prefix before the first underscore, whose values rise
 * by one in declaration order from 5660 to 5982 with no gaps or repeats. Nothing is computed at
 * run time. Each field is a static final int set from a literal, so Java treats it as a
 * compile-time constant and copies its value into every class that reads it. Callers reach a value
 * as R2.styleable.Name, because the outer class declares nothing besides the nested holder.
 */
package com.belvovel.dtpdoctor.im;

/**
 * Resource style index constants in the nested styleable holder, which map attribute names
 * to their numeric identifiers.
 */
public final class R2 {

    /**
     * Being a static nested class, it is reached through the outer class name alone, with no R2
     * instance, and being final it cannot be extended to add or hide constants. All 323 values are
     * distinct, so any of them can share one switch statement as case labels without a
     * duplicate-label compile error. Because readers inline these values at compile time, changing
     * a number here only reaches another class once that class is recompiled.
     */
    public static final class styleable {

      /**
       * The first block, seven constants from 5660 to 5666, sets the base of the sequence. Each
       * later block starts one past the previous block's last value, so the final block ends at
       * 5660 + 323 - 1 = 5982.
       */
      public static final int AbsLeafChart_lc_bottomPadding = 5660;
      public static final int AbsLeafChart_lc_coordinateMode = 5661;
      public static final int AbsLeafChart_lc_leftPadding = 5662;
      public static final int AbsLeafChart_lc_rightPadding = 5663;
      public static final int AbsLeafChart_lc_startMarginX = 5664;
      public static final int AbsLeafChart_lc_startMarginY = 5665;
      public static final int AbsLeafChart_lc_topPadding = 5666;

      /**
       * Twenty-nine constants, 5667 to 5695, follow straight on from the previous block's 5666.
       * Within a prefix the suffixes run in alphabetical order, and the values climb by one in
       * that order, so background is 5667 and titleTextStyle is 5695.
       */
      public static final int ActionBar_background = 5667;
      public static final int ActionBar_backgroundSplit = 5668;
      public static final int ActionBar_backgroundStacked = 5669;
      public static final int ActionBar_contentInsetEnd = 5670;
      public static final int ActionBar_contentInsetEndWithActions = 5671;
      public static final int ActionBar_contentInsetLeft = 5672;
      public static final int ActionBar_contentInsetRight = 5673;
      public static final int ActionBar_contentInsetStart = 5674;
      public static final int ActionBar_contentInsetStartWithNavigation = 5675;
      public static final int ActionBar_customNavigationLayout = 5676;
      public static final int ActionBar_displayOptions = 5677;
      public static final int ActionBar_divider = 5678;
      public static final int ActionBar_elevation = 5679;
      public static final int ActionBar_height = 5680;
      public static final int ActionBar_hideOnContentScroll = 5681;
      public static final int ActionBar_homeAsUpIndicator = 5682;
      public static final int ActionBar_homeLayout = 5683;
      public static final int ActionBar_icon = 5684;
      public static final int ActionBar_indeterminateProgressStyle = 5685;
      public static final int ActionBar_itemPadding = 5686;
      public static final int ActionBar_logo = 5687;
      public static final int ActionBar_navigationMode = 5688;
      public static final int ActionBar_popupTheme = 5689;
      public static final int ActionBar_progressBarPadding = 5690;
      public static final int ActionBar_progressBarStyle = 5691;
      public static final int ActionBar_subtitle = 5692;
      public static final int ActionBar_subtitleTextStyle = 5693;
      public static final int ActionBar_title = 5694;
      public static final int ActionBar_titleTextStyle = 5695;

      /**
       * A prefix may hold a single constant, as here, and it still takes exactly one slot in the
       * sequence: 5696, one past the previous block's 5695.
       */
      public static final int ActionBarLayout_android_layout_gravity = 5696;

      /**
       * A one-constant block, 5697, taking the value right after the single constant above it.
       */
      public static final int ActionMenuItemView_android_minWidth = 5697;

      /**
       * Six constants, 5698 to 5703. The suffixes background, height, subtitleTextStyle and
       * titleTextStyle also appear under the ActionBar prefix, but they hold different values
       * there, so a value only identifies a constant together with its prefix.
       */
      public static final int ActionMode_background = 5698;
      public static final int ActionMode_backgroundSplit = 5699;
      public static final int ActionMode_closeItemLayout = 5700;
      public static final int ActionMode_height = 5701;
      public static final int ActionMode_subtitleTextStyle = 5702;
      public static final int ActionMode_titleTextStyle = 5703;

      /**
       * Two constants, 5704 and 5705, keep the run unbroken between the ActionMode and AlertDialog
       * blocks.
       */
      public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 5704;
      public static final int ActivityChooserView_initialActivityCount = 5705;

      /**
       * Eight constants, 5706 to 5713. The android_layout entry sorts first because its suffix
       * starts with a lowercase a, and it gets the block's lowest value.
       */
      public static final int AlertDialog_android_layout = 5706;
      public static final int AlertDialog_buttonIconDimen = 5707;
      public static final int AlertDialog_buttonPanelSideLayout = 5708;
      public static final int AlertDialog_listItemLayout = 5709;
      public static final int AlertDialog_listLayout = 5710;
      public static final int AlertDialog_multiChoiceItemLayout = 5711;
      public static final int AlertDialog_showTitle = 5712;
      public static final int AlertDialog_singleChoiceItemLayout = 5713;

      /**
       * Six constants, 5714 to 5719. This block and the next two share a long common stem, but
       * each distinct prefix counts as its own block, so three separate runs follow one another:
       * 5714 to 5719, 5720 to 5721 and 5722 to 5725.
       */
      public static final int AnimatedStateListDrawableCompat_android_constantSize = 5714;
      public static final int AnimatedStateListDrawableCompat_android_dither = 5715;
      public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 5716;
      public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 5717;
      public static final int AnimatedStateListDrawableCompat_android_variablePadding = 5718;
      public static final int AnimatedStateListDrawableCompat_android_visible = 5719;

      /**
       * Two constants, 5720 and 5721, numbered straight after the Compat block's 5719.
       */
      public static final int AnimatedStateListDrawableItem_android_drawable = 5720;
      public static final int AnimatedStateListDrawableItem_android_id = 5721;

      /**
       * Four constants, 5722 to 5725, ordered by suffix: drawable, fromId, reversible, toId.
       */
      public static final int AnimatedStateListDrawableTransition_android_drawable = 5722;
      public static final int AnimatedStateListDrawableTransition_android_fromId = 5723;
      public static final int AnimatedStateListDrawableTransition_android_reversible = 5724;
      public static final int AnimatedStateListDrawableTransition_android_toId = 5725;

      /**
       * Eight constants, 5726 to 5733. The suffixes with an android_ segment sort before elevation
       * and take the lowest values, 5726 to 5728.
       */
      public static final int AppBarLayout_android_background = 5726;
      public static final int AppBarLayout_android_keyboardNavigationCluster = 5727;
      public static final int AppBarLayout_android_touchscreenBlocksFocus = 5728;
      public static final int AppBarLayout_elevation = 5729;
      public static final int AppBarLayout_expanded = 5730;
      public static final int AppBarLayout_liftOnScroll = 5731;
      public static final int AppBarLayout_liftOnScrollTargetViewId = 5732;
      public static final int AppBarLayout_statusBarForeground = 5733;

      /**
       * Four constants, 5734 to 5737. This prefix and the AppBarLayout_Layout one below are
       * separate blocks from AppBarLayout above, each with its own consecutive range.
       */
      public static final int AppBarLayoutStates_state_collapsed = 5734;
      public static final int AppBarLayoutStates_state_collapsible = 5735;
      public static final int AppBarLayoutStates_state_liftable = 5736;
      public static final int AppBarLayoutStates_state_lifted = 5737;

      /**
       * Two constants, 5738 and 5739, which close the run of three AppBarLayout-based blocks
       * covering 5726 through 5739.
       */
      public static final int AppBarLayout_Layout_layout_scrollFlags = 5738;
      public static final int AppBarLayout_Layout_layout_scrollInterpolator = 5739;

      /**
       * Four constants, 5740 to 5743. Here the android_src suffix sorts before srcCompat, tint and
       * tintMode and takes the first value.
       */
      public static final int AppCompatImageView_android_src = 5740;
      public static final int AppCompatImageView_srcCompat = 5741;
      public static final int AppCompatImageView_tint = 5742;
      public static final int AppCompatImageView_tintMode = 5743;

      /**
       * Four constants, 5744 to 5747, continuing one past the image view block's 5743.
       */
      public static final int AppCompatSeekBar_android_thumb = 5744;
      public static final int AppCompatSeekBar_tickMark = 5745;
      public static final int AppCompatSeekBar_tickMarkTint = 5746;
      public static final int AppCompatSeekBar_tickMarkTintMode = 5747;

      /**
       * Seven constants, 5748 to 5754. Every suffix in this block has the android_ segment, and
       * they are ordered by what follows it, from drawableBottom to textAppearance.
       */
      public static final int AppCompatTextHelper_android_drawableBottom = 5748;
      public static final int AppCompatTextHelper_android_drawableEnd = 5749;
      public static final int AppCompatTextHelper_android_drawableLeft = 5750;
      public static final int AppCompatTextHelper_android_drawableRight = 5751;
      public static final int AppCompatTextHelper_android_drawableStart = 5752;
      public static final int AppCompatTextHelper_android_drawableTop = 5753;
      public static final int AppCompatTextHelper_android_textAppearance = 5754;

      /**
       * Twenty-one constants, 5755 to 5775. The android_textAppearance suffix matches the last
       * entry of the previous block, yet the two values differ by one, 5754 and 5755, because each
       * prefix numbers its own entries.
       */
      public static final int AppCompatTextView_android_textAppearance = 5755;
      public static final int AppCompatTextView_autoSizeMaxTextSize = 5756;
      public static final int AppCompatTextView_autoSizeMinTextSize = 5757;
      public static final int AppCompatTextView_autoSizePresetSizes = 5758;
      public static final int AppCompatTextView_autoSizeStepGranularity = 5759;
      public static final int AppCompatTextView_autoSizeTextType = 5760;
      public static final int AppCompatTextView_drawableBottomCompat = 5761;
      public static final int AppCompatTextView_drawableEndCompat = 5762;
      public static final int AppCompatTextView_drawableLeftCompat = 5763;
      public static final int AppCompatTextView_drawableRightCompat = 5764;
      public static final int AppCompatTextView_drawableStartCompat = 5765;
      public static final int AppCompatTextView_drawableTint = 5766;
      public static final int AppCompatTextView_drawableTintMode = 5767;
      public static final int AppCompatTextView_drawableTopCompat = 5768;
      public static final int AppCompatTextView_firstBaselineToTopHeight = 5769;
      public static final int AppCompatTextView_fontFamily = 5770;
      public static final int AppCompatTextView_fontVariationSettings = 5771;
      public static final int AppCompatTextView_lastBaselineToBottomHeight = 5772;
      public static final int AppCompatTextView_lineHeight = 5773;
      public static final int AppCompatTextView_textAllCaps = 5774;
      public static final int AppCompatTextView_textLocale = 5775;

      /**
       * The largest block, 125 constants from 5776 to 5900, so code that checks whether a value
       * falls in this group can test 5776 <= v && v <= 5900.
       */
      public static final int AppCompatTheme_actionBarDivider = 5776;
      public static final int AppCompatTheme_actionBarItemBackground = 5777;
      public static final int AppCompatTheme_actionBarPopupTheme = 5778;
      public static final int AppCompatTheme_actionBarSize = 5779;
      public static final int AppCompatTheme_actionBarSplitStyle = 5780;
      public static final int AppCompatTheme_actionBarStyle = 5781;
      public static final int AppCompatTheme_actionBarTabBarStyle = 5782;
      public static final int AppCompatTheme_actionBarTabStyle = 5783;
      public static final int AppCompatTheme_actionBarTabTextStyle = 5784;
      public static final int AppCompatTheme_actionBarTheme = 5785;
      public static final int AppCompatTheme_actionBarWidgetTheme = 5786;
      public static final int AppCompatTheme_actionButtonStyle = 5787;
      public static final int AppCompatTheme_actionDropDownStyle = 5788;
      public static final int AppCompatTheme_actionMenuTextAppearance = 5789;
      public static final int AppCompatTheme_actionMenuTextColor = 5790;
      public static final int AppCompatTheme_actionModeBackground = 5791;
      public static final int AppCompatTheme_actionModeCloseButtonStyle = 5792;
      public static final int AppCompatTheme_actionModeCloseDrawable = 5793;
      public static final int AppCompatTheme_actionModeCopyDrawable = 5794;
      public static final int AppCompatTheme_actionModeCutDrawable = 5795;
      public static final int AppCompatTheme_actionModeFindDrawable = 5796;
      public static final int AppCompatTheme_actionModePasteDrawable = 5797;
      public static final int AppCompatTheme_actionModePopupWindowStyle = 5798;
      public static final int AppCompatTheme_actionModeSelectAllDrawable = 5799;
      public static final int AppCompatTheme_actionModeShareDrawable = 5800;
      public static final int AppCompatTheme_actionModeSplitBackground = 5801;
      public static final int AppCompatTheme_actionModeStyle = 5802;
      public static final int AppCompatTheme_actionModeWebSearchDrawable = 5803;
      public static final int AppCompatTheme_actionOverflowButtonStyle = 5804;
      public static final int AppCompatTheme_actionOverflowMenuStyle = 5805;
      public static final int AppCompatTheme_activityChooserViewStyle = 5806;
      public static final int AppCompatTheme_alertDialogButtonGroupStyle = 5807;
      public static final int AppCompatTheme_alertDialogCenterButtons = 5808;
      public static final int AppCompatTheme_alertDialogStyle = 5809;
      public static final int AppCompatTheme_alertDialogTheme = 5810;
      /**
       * These two android_ entries sit between alertDialogTheme and autoCompleteTextViewStyle in
       * alphabetical order, and they take the next values in turn rather than a range of their
       * own.
       */
      public static final int AppCompatTheme_android_windowAnimationStyle = 5811;
      public static final int AppCompatTheme_android_windowIsFloating = 5812;
      public static final int AppCompatTheme_autoCompleteTextViewStyle = 5813;
      public static final int AppCompatTheme_borderlessButtonStyle = 5814;
      public static final int AppCompatTheme_buttonBarButtonStyle = 5815;
      public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 5816;
      public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 5817;
      public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 5818;
      public static final int AppCompatTheme_buttonBarStyle = 5819;
      public static final int AppCompatTheme_buttonStyle = 5820;
      public static final int AppCompatTheme_buttonStyleSmall = 5821;
      public static final int AppCompatTheme_checkboxStyle = 5822;
      public static final int AppCompatTheme_checkedTextViewStyle = 5823;
      public static final int AppCompatTheme_colorAccent = 5824;
      public static final int AppCompatTheme_colorBackgroundFloating = 5825;
      public static final int AppCompatTheme_colorButtonNormal = 5826;
      public static final int AppCompatTheme_colorControlActivated = 5827;
      public static final int AppCompatTheme_colorControlHighlight = 5828;
      public static final int AppCompatTheme_colorControlNormal = 5829;
      public static final int AppCompatTheme_colorError = 5830;
      public static final int AppCompatTheme_colorPrimary = 5831;
      public static final int AppCompatTheme_colorPrimaryDark = 5832;
      public static final int AppCompatTheme_colorSwitchThumbNormal = 5833;
      public static final int AppCompatTheme_controlBackground = 5834;
      public static final int AppCompatTheme_dialogCornerRadius = 5835;
      public static final int AppCompatTheme_dialogPreferredPadding = 5836;
      public static final int AppCompatTheme_dialogTheme = 5837;
      public static final int AppCompatTheme_dividerHorizontal = 5838;
      public static final int AppCompatTheme_dividerVertical = 5839;
      public static final int AppCompatTheme_dropDownListViewStyle = 5840;
      public static final int AppCompatTheme_dropdownListPreferredItemHeight = 5841;
      public static final int AppCompatTheme_editTextBackground = 5842;
      public static final int AppCompatTheme_editTextColor = 5843;
      public static final int AppCompatTheme_editTextStyle = 5844;
      public static final int AppCompatTheme_homeAsUpIndicator = 5845;
      public static final int AppCompatTheme_imageButtonStyle = 5846;
      public static final int AppCompatTheme_listChoiceBackgroundIndicator = 5847;
      public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 5848;
      public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 5849;
      public static final int AppCompatTheme_listDividerAlertDialog = 5850;
      public static final int AppCompatTheme_listMenuViewStyle = 5851;
      public static final int AppCompatTheme_listPopupWindowStyle = 5852;
      public static final int AppCompatTheme_listPreferredItemHeight = 5853;
      public static final int AppCompatTheme_listPreferredItemHeightLarge = 5854;
      public static final int AppCompatTheme_listPreferredItemHeightSmall = 5855;
      public static final int AppCompatTheme_listPreferredItemPaddingEnd = 5856;
      public static final int AppCompatTheme_listPreferredItemPaddingLeft = 5857;
      public static final int AppCompatTheme_listPreferredItemPaddingRight = 5858;
      public static final int AppCompatTheme_listPreferredItemPaddingStart = 5859;
      public static final int AppCompatTheme_panelBackground = 5860;
      public static final int AppCompatTheme_panelMenuListTheme = 5861;
      public static final int AppCompatTheme_panelMenuListWidth = 5862;
      public static final int AppCompatTheme_popupMenuStyle = 5863;
      public static final int AppCompatTheme_popupWindowStyle = 5864;
      public static final int AppCompatTheme_radioButtonStyle = 5865;
      public static final int AppCompatTheme_ratingBarStyle = 5866;
      public static final int AppCompatTheme_ratingBarStyleIndicator = 5867;
      public static final int AppCompatTheme_ratingBarStyleSmall = 5868;
      public static final int AppCompatTheme_searchViewStyle = 5869;
      public static final int AppCompatTheme_seekBarStyle = 5870;
      public static final int AppCompatTheme_selectableItemBackground = 5871;
      public static final int AppCompatTheme_selectableItemBackgroundBorderless = 5872;
      public static final int AppCompatTheme_spinnerDropDownItemStyle = 5873;
      public static final int AppCompatTheme_spinnerStyle = 5874;
      public static final int AppCompatTheme_switchStyle = 5875;
      public static final int AppCompatTheme_textAppearanceLargePopupMenu = 5876;
      public static final int AppCompatTheme_textAppearanceListItem = 5877;
      public static final int AppCompatTheme_textAppearanceListItemSecondary = 5878;
      public static final int AppCompatTheme_textAppearanceListItemSmall = 5879;
      public static final int AppCompatTheme_textAppearancePopupMenuHeader = 5880;
      public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 5881;
      public static final int AppCompatTheme_textAppearanceSearchResultTitle = 5882;
      public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 5883;
      public static final int AppCompatTheme_textColorAlertDialogListItem = 5884;
      public static final int AppCompatTheme_textColorSearchUrl = 5885;
      public static final int AppCompatTheme_toolbarNavigationButtonStyle = 5886;
      public static final int AppCompatTheme_toolbarStyle = 5887;
      public static final int AppCompatTheme_tooltipForegroundColor = 5888;
      public static final int AppCompatTheme_tooltipFrameBackground = 5889;
      public static final int AppCompatTheme_viewInflaterClass = 5890;
      public static final int AppCompatTheme_windowActionBar = 5891;
      public static final int AppCompatTheme_windowActionBarOverlay = 5892;
      public static final int AppCompatTheme_windowActionModeOverlay = 5893;
      public static final int AppCompatTheme_windowFixedHeightMajor = 5894;
      public static final int AppCompatTheme_windowFixedHeightMinor = 5895;
      public static final int AppCompatTheme_windowFixedWidthMajor = 5896;
      public static final int AppCompatTheme_windowFixedWidthMinor = 5897;
      public static final int AppCompatTheme_windowMinWidthMajor = 5898;
      public static final int AppCompatTheme_windowMinWidthMinor = 5899;
      public static final int AppCompatTheme_windowNoTitle = 5900;

      /**
       * Seven constants, 5901 to 5907, starting one past the theme block's last value, 5900.
       */
      public static final int Badge_backgroundColor = 5901;
      public static final int Badge_badgeGravity = 5902;
      public static final int Badge_badgeTextColor = 5903;
      public static final int Badge_horizontalOffset = 5904;
      public static final int Badge_maxCharacterCount = 5905;
      public static final int Badge_number = 5906;
      public static final int Badge_verticalOffset = 5907;

      /**
       * Twenty-three constants, 5908 to 5930. Suffixes here use underscores inside them, as in
       * arc_direction, which makes the text after the first underscore of a name unreliable for
       * finding where the prefix ends.
       */
      public static final int Banner_arc_direction = 5908;
      public static final int Banner_arc_end_color = 5909;
      public static final int Banner_arc_height = 5910;
      public static final int Banner_arc_start_color = 5911;
      public static final int Banner_banner_default_image = 5912;
      public static final int Banner_banner_layout = 5913;
      public static final int Banner_delay_time = 5914;
      public static final int Banner_image_scale_type = 5915;
      public static final int Banner_indicator_drawable_selected = 5916;
      public static final int Banner_indicator_drawable_unselected = 5917;
      public static final int Banner_indicator_height = 5918;
      public static final int Banner_indicator_margin = 5919;
      public static final int Banner_indicator_padding = 5920;
      public static final int Banner_indicator_width = 5921;
      public static final int Banner_is_auto_play = 5922;
      public static final int Banner_is_loop = 5923;
      public static final int Banner_page_left_margin = 5924;
      public static final int Banner_page_right_margin = 5925;
      public static final int Banner_scroll_time = 5926;
      public static final int Banner_title_background = 5927;
      public static final int Banner_title_height = 5928;
      public static final int Banner_title_textcolor = 5929;
      public static final int Banner_title_textsize = 5930;

      /**
       * Nine constants, 5931 to 5939. The single android_ suffix, indeterminate, sorts first and
       * takes 5931.
       */
      public static final int BaseProgressIndicator_android_indeterminate = 5931;
      public static final int BaseProgressIndicator_hideAnimationBehavior = 5932;
      public static final int BaseProgressIndicator_indicatorColor = 5933;
      public static final int BaseProgressIndicator_minHideDelay = 5934;
      public static final int BaseProgressIndicator_showAnimationBehavior = 5935;
      public static final int BaseProgressIndicator_showDelay = 5936;
      public static final int BaseProgressIndicator_trackColor = 5937;
      public static final int BaseProgressIndicator_trackCornerRadius = 5938;
      public static final int BaseProgressIndicator_trackThickness = 5939;

      /**
       * Eleven constants, 5940 to 5950. The backgroundTint and elevation suffixes recur in the
       * next block with values 5951 and 5952, so equal suffixes never imply equal values.
       */
      public static final int BottomAppBar_backgroundTint = 5940;
      public static final int BottomAppBar_elevation = 5941;
      public static final int BottomAppBar_fabAlignmentMode = 5942;
      public static final int BottomAppBar_fabAnimationMode = 5943;
      public static final int BottomAppBar_fabCradleMargin = 5944;
      public static final int BottomAppBar_fabCradleRoundedCornerRadius = 5945;
      public static final int BottomAppBar_fabCradleVerticalOffset = 5946;
      public static final int BottomAppBar_hideOnScroll = 5947;
      public static final int BottomAppBar_paddingBottomSystemWindowInsets = 5948;
      public static final int BottomAppBar_paddingLeftSystemWindowInsets = 5949;
      public static final int BottomAppBar_paddingRightSystemWindowInsets = 5950;

      /**
       * Twelve constants, 5951 to 5962, ending with menu at 5962.
       */
      public static final int BottomNavigationView_backgroundTint = 5951;
      public static final int BottomNavigationView_elevation = 5952;
      public static final int BottomNavigationView_itemBackground = 5953;
      public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 5954;
      public static final int BottomNavigationView_itemIconSize = 5955;
      public static final int BottomNavigationView_itemIconTint = 5956;
      public static final int BottomNavigationView_itemRippleColor = 5957;
      public static final int BottomNavigationView_itemTextAppearanceActive = 5958;
      public static final int BottomNavigationView_itemTextAppearanceInactive = 5959;
      public static final int BottomNavigationView_itemTextColor = 5960;
      public static final int BottomNavigationView_labelVisibilityMode = 5961;
      public static final int BottomNavigationView_menu = 5962;

      /**
       * Thirteen constants, 5963 to 5975, all under a prefix that itself contains an underscore,
       * BottomSheetBehavior_Layout, so the name before the first underscore alone does not pick
       * out this block.
       */
      public static final int BottomSheetBehavior_Layout_android_elevation = 5963;
      public static final int BottomSheetBehavior_Layout_backgroundTint = 5964;
      public static final int BottomSheetBehavior_Layout_behavior_draggable = 5965;
      public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 5966;
      public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 5967;
      public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 5968;
      public static final int BottomSheetBehavior_Layout_behavior_hideable = 5969;
      public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 5970;
      public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 5971;
      public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 5972;
      public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 5973;
      public static final int BottomSheetBehavior_Layout_shapeAppearance = 5974;
      public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 5975;

      /**
       * A single constant, 5976, between the bottom sheet block ending at 5975 and the card block
       * starting at 5977.
       */
      public static final int ButtonBarLayout_allowStacking = 5976;

      /**
       * The last block, six constants from 5977 to 5982. The value 5982 is the highest in the
       * holder, so a value above it or below 5660 matches no constant here.
       */
      public static final int CardView_android_minHeight = 5977;
      public static final int CardView_android_minWidth = 5978;
      public static final int CardView_cardBackgroundColor = 5979;
      public static final int CardView_cardCornerRadius = 5980;
      public static final int CardView_cardElevation = 5981;
      public static final int CardView_cardMaxElevation = 5982;

    }
}

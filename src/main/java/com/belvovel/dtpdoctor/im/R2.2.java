/*
 * Declares a table of named int constants and nothing else: there are no methods, no instance
 * fields and no mutable state, so there is no call order to follow and any thread may read them.
 * Each name joins a prefix to a suffix, and the constants that share a prefix take one unbroken
 * run of values. For example, the Constraint_ names cover 0x17dd through 0x1849. Callers reach
 * each value as R2.styleable.NAME. Every field is a static final int set from a literal, so the
 * compiler copies the number into the calling class instead of reading this field at run time.
 */
package com.belvovel.dtpdoctor.im;

/**
 * Declared final, so it cannot be extended. In the code shown it serves as the outer name in
 * references such as R2.styleable.Constraint_android_alpha.
 */
public final class R2 {
    /**
     * Static and nested, so its constants are read through the class names without creating any
     * object. Because each field is a constant variable, it can appear as a switch case label or
     * an annotation value. If two fields used in one switch ever shared a number, that switch
     * would stop compiling with a duplicate case label. Changing a number here reaches a caller
     * only when that caller is recompiled.
     */
    public static final class styleable {
            /**
             * These ConstraintSet_ entries climb by exactly one per line, from 0x18fc at
             * layout_constraintTag to 0x1914 at transitionPathRotate, which makes 25 values. They
             * come before the Constraint_ block in the file, yet every one of them is larger than
             * any Constraint_ value. Code that needs the constants in numeric order must sort them
             * itself and must not rely on where they sit.
             */
            public static final int ConstraintSet_layout_constraintTag = 0x18fc;
            public static final int ConstraintSet_layout_constraintTop_creator = 0x18fd;
            public static final int ConstraintSet_layout_constraintTop_toBottomOf = 0x18fe;
            public static final int ConstraintSet_layout_constraintTop_toTopOf = 0x18ff;
            public static final int ConstraintSet_layout_constraintVertical_bias = 0x1900;
            public static final int ConstraintSet_layout_constraintVertical_chainStyle = 0x1901;
            public static final int ConstraintSet_layout_constraintVertical_weight = 0x1902;
            public static final int ConstraintSet_layout_constraintWidth_default = 0x1903;
            public static final int ConstraintSet_layout_constraintWidth_max = 0x1904;
            public static final int ConstraintSet_layout_constraintWidth_min = 0x1905;
            public static final int ConstraintSet_layout_constraintWidth_percent = 0x1906;
            public static final int ConstraintSet_layout_editor_absoluteX = 0x1907;
            public static final int ConstraintSet_layout_editor_absoluteY = 0x1908;
            public static final int ConstraintSet_layout_goneMarginBottom = 0x1909;
            public static final int ConstraintSet_layout_goneMarginEnd = 0x190a;
            public static final int ConstraintSet_layout_goneMarginLeft = 0x190b;
            public static final int ConstraintSet_layout_goneMarginRight = 0x190c;
            public static final int ConstraintSet_layout_goneMarginStart = 0x190d;
            public static final int ConstraintSet_layout_goneMarginTop = 0x190e;
            /**
             * The last six ConstraintSet_ entries, motionProgress through transitionPathRotate,
             * take 0x190f to 0x1914. Those numbers sit 0xcc above the Constraint_ entries with the
             * same suffixes.
             */
            public static final int ConstraintSet_motionProgress = 0x190f;
            public static final int ConstraintSet_motionStagger = 0x1910;
            public static final int ConstraintSet_pathMotionArc = 0x1911;
            public static final int ConstraintSet_pivotAnchor = 0x1912;
            public static final int ConstraintSet_transitionEasing = 0x1913;
            public static final int ConstraintSet_transitionPathRotate = 0x1914;
            /**
             * The Constraint_ run starts at 0x17dd, the smallest value in the file, and ends at
             * 0x1849. Since 0x1849 - 0x17dd = 0x6c = 108, it holds 109 constants with no number
             * skipped or repeated. The android_ entries come first and fill 0x17dd to 0x17f7,
             * which is 27 values.
             */
            public static final int Constraint_android_alpha = 0x17dd;
            public static final int Constraint_android_elevation = 0x17de;
            public static final int Constraint_android_id = 0x17df;
            public static final int Constraint_android_layout_height = 0x17e0;
            public static final int Constraint_android_layout_marginBottom = 0x17e1;
            public static final int Constraint_android_layout_marginEnd = 0x17e2;
            public static final int Constraint_android_layout_marginLeft = 0x17e3;
            public static final int Constraint_android_layout_marginRight = 0x17e4;
            public static final int Constraint_android_layout_marginStart = 0x17e5;
            public static final int Constraint_android_layout_marginTop = 0x17e6;
            public static final int Constraint_android_layout_width = 0x17e7;
            public static final int Constraint_android_maxHeight = 0x17e8;
            public static final int Constraint_android_maxWidth = 0x17e9;
            public static final int Constraint_android_minHeight = 0x17ea;
            public static final int Constraint_android_minWidth = 0x17eb;
            public static final int Constraint_android_orientation = 0x17ec;
            public static final int Constraint_android_rotation = 0x17ed;
            public static final int Constraint_android_rotationX = 0x17ee;
            public static final int Constraint_android_rotationY = 0x17ef;
            public static final int Constraint_android_scaleX = 0x17f0;
            public static final int Constraint_android_scaleY = 0x17f1;
            public static final int Constraint_android_transformPivotX = 0x17f2;
            public static final int Constraint_android_transformPivotY = 0x17f3;
            public static final int Constraint_android_translationX = 0x17f4;
            public static final int Constraint_android_translationY = 0x17f5;
            public static final int Constraint_android_translationZ = 0x17f6;
            public static final int Constraint_android_visibility = 0x17f7;
            /**
             * The unprefixed Constraint_ suffixes begin here at 0x17f8, one above the last
             * android_ entry, Constraint_android_visibility at 0x17f7.
             */
            public static final int Constraint_animate_relativeTo = 0x17f8;
            public static final int Constraint_barrierAllowsGoneWidgets = 0x17f9;
            public static final int Constraint_barrierDirection = 0x17fa;
            public static final int Constraint_barrierMargin = 0x17fb;
            public static final int Constraint_chainUseRtl = 0x17fc;
            public static final int Constraint_constraint_referenced_ids = 0x17fd;
            public static final int Constraint_drawPath = 0x17fe;
            /**
             * The flow_ entries fill 0x17ff to 0x1810. That is 0x11 + 1 = 18 values, in the same
             * order as their names.
             */
            public static final int Constraint_flow_firstHorizontalBias = 0x17ff;
            public static final int Constraint_flow_firstHorizontalStyle = 0x1800;
            public static final int Constraint_flow_firstVerticalBias = 0x1801;
            public static final int Constraint_flow_firstVerticalStyle = 0x1802;
            public static final int Constraint_flow_horizontalAlign = 0x1803;
            public static final int Constraint_flow_horizontalBias = 0x1804;
            public static final int Constraint_flow_horizontalGap = 0x1805;
            public static final int Constraint_flow_horizontalStyle = 0x1806;
            public static final int Constraint_flow_lastHorizontalBias = 0x1807;
            public static final int Constraint_flow_lastHorizontalStyle = 0x1808;
            public static final int Constraint_flow_lastVerticalBias = 0x1809;
            public static final int Constraint_flow_lastVerticalStyle = 0x180a;
            public static final int Constraint_flow_maxElementsWrap = 0x180b;
            public static final int Constraint_flow_verticalAlign = 0x180c;
            public static final int Constraint_flow_verticalBias = 0x180d;
            public static final int Constraint_flow_verticalGap = 0x180e;
            public static final int Constraint_flow_verticalStyle = 0x180f;
            public static final int Constraint_flow_wrapMode = 0x1810;
            /**
             * The layout_ entries run from 0x1811 to 0x1842. That is 0x31 + 1 = 50 values, and
             * they include the layout_editor_ and layout_goneMargin entries.
             */
            public static final int Constraint_layout_constrainedHeight = 0x1811;
            public static final int Constraint_layout_constrainedWidth = 0x1812;
            public static final int Constraint_layout_constraintBaseline_creator = 0x1813;
            public static final int Constraint_layout_constraintBaseline_toBaselineOf = 0x1814;
            public static final int Constraint_layout_constraintBottom_creator = 0x1815;
            public static final int Constraint_layout_constraintBottom_toBottomOf = 0x1816;
            public static final int Constraint_layout_constraintBottom_toTopOf = 0x1817;
            public static final int Constraint_layout_constraintCircle = 0x1818;
            public static final int Constraint_layout_constraintCircleAngle = 0x1819;
            public static final int Constraint_layout_constraintCircleRadius = 0x181a;
            public static final int Constraint_layout_constraintDimensionRatio = 0x181b;
            public static final int Constraint_layout_constraintEnd_toEndOf = 0x181c;
            public static final int Constraint_layout_constraintEnd_toStartOf = 0x181d;
            public static final int Constraint_layout_constraintGuide_begin = 0x181e;
            public static final int Constraint_layout_constraintGuide_end = 0x181f;
            public static final int Constraint_layout_constraintGuide_percent = 0x1820;
            public static final int Constraint_layout_constraintHeight_default = 0x1821;
            public static final int Constraint_layout_constraintHeight_max = 0x1822;
            public static final int Constraint_layout_constraintHeight_min = 0x1823;
            public static final int Constraint_layout_constraintHeight_percent = 0x1824;
            public static final int Constraint_layout_constraintHorizontal_bias = 0x1825;
            public static final int Constraint_layout_constraintHorizontal_chainStyle = 0x1826;
            public static final int Constraint_layout_constraintHorizontal_weight = 0x1827;
            public static final int Constraint_layout_constraintLeft_creator = 0x1828;
            public static final int Constraint_layout_constraintLeft_toLeftOf = 0x1829;
            public static final int Constraint_layout_constraintLeft_toRightOf = 0x182a;
            public static final int Constraint_layout_constraintRight_creator = 0x182b;
            public static final int Constraint_layout_constraintRight_toLeftOf = 0x182c;
            public static final int Constraint_layout_constraintRight_toRightOf = 0x182d;
            public static final int Constraint_layout_constraintStart_toEndOf = 0x182e;
            public static final int Constraint_layout_constraintStart_toStartOf = 0x182f;
            /**
             * From here to Constraint_transitionPathRotate, the 25 suffixes match the
             * ConstraintSet_ entries one for one and in the same order. Each Constraint_ value is
             * its ConstraintSet_ namesake minus 0xcc. For example, 0x18fc - 0xcc = 0x1830 for
             * layout_constraintTag, and 0x1914 - 0xcc = 0x1848 for transitionPathRotate. The two
             * members of a pair are therefore never equal. Passing one where the other is expected
             * gives a number 204 away rather than an error.
             */
            public static final int Constraint_layout_constraintTag = 0x1830;
            public static final int Constraint_layout_constraintTop_creator = 0x1831;
            public static final int Constraint_layout_constraintTop_toBottomOf = 0x1832;
            public static final int Constraint_layout_constraintTop_toTopOf = 0x1833;
            public static final int Constraint_layout_constraintVertical_bias = 0x1834;
            public static final int Constraint_layout_constraintVertical_chainStyle = 0x1835;
            public static final int Constraint_layout_constraintVertical_weight = 0x1836;
            public static final int Constraint_layout_constraintWidth_default = 0x1837;
            public static final int Constraint_layout_constraintWidth_max = 0x1838;
            public static final int Constraint_layout_constraintWidth_min = 0x1839;
            public static final int Constraint_layout_constraintWidth_percent = 0x183a;
            public static final int Constraint_layout_editor_absoluteX = 0x183b;
            public static final int Constraint_layout_editor_absoluteY = 0x183c;
            public static final int Constraint_layout_goneMarginBottom = 0x183d;
            public static final int Constraint_layout_goneMarginEnd = 0x183e;
            public static final int Constraint_layout_goneMarginLeft = 0x183f;
            public static final int Constraint_layout_goneMarginRight = 0x1840;
            public static final int Constraint_layout_goneMarginStart = 0x1841;
            public static final int Constraint_layout_goneMarginTop = 0x1842;
            public static final int Constraint_motionProgress = 0x1843;
            public static final int Constraint_motionStagger = 0x1844;
            public static final int Constraint_pathMotionArc = 0x1845;
            public static final int Constraint_pivotAnchor = 0x1846;
            public static final int Constraint_transitionEasing = 0x1847;
            public static final int Constraint_transitionPathRotate = 0x1848;
            /**
             * This is the highest Constraint_ value. Its suffix has no ConstraintSet_ namesake
             * among these entries, so the 0xcc offset above does not apply to it.
             */
            public static final int Constraint_visibilityMode = 0x1849;
            /**
             * The CoordinatorLayout_Layout_ entries are listed first but hold 0x1917 to 0x191d.
             * The two plain CoordinatorLayout_ entries listed after them hold 0x1915 and 0x1916.
             * For example, CoordinatorLayout_keylines at 0x1915 is smaller than
             * CoordinatorLayout_Layout_android_layout_gravity at 0x1917, even though it appears
             * later.
             */
            public static final int CoordinatorLayout_Layout_android_layout_gravity = 0x1917;
            public static final int CoordinatorLayout_Layout_layout_anchor = 0x1918;
            public static final int CoordinatorLayout_Layout_layout_anchorGravity = 0x1919;
            public static final int CoordinatorLayout_Layout_layout_behavior = 0x191a;
            public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 0x191b;
            public static final int CoordinatorLayout_Layout_layout_insetEdge = 0x191c;
            public static final int CoordinatorLayout_Layout_layout_keyline = 0x191d;
            /**
             * These two values continue directly from ConstraintSet_transitionPathRotate at
             * 0x1914. From 0x18fc onward, each prefix's run picks up one above where the previous
             * run stopped.
             */
            public static final int CoordinatorLayout_keylines = 0x1915;
            public static final int CoordinatorLayout_statusBarBackground = 0x1916;
            /**
             * The CropImageView_ entries take six values, 0x191e to 0x1923. The run starts right
             * after the top CoordinatorLayout_Layout_ value, 0x191d.
             */
            public static final int CropImageView_cropBorderColor = 0x191e;
            public static final int CropImageView_cropBorderWidth = 0x191f;
            public static final int CropImageView_cropFocusHeight = 0x1920;
            public static final int CropImageView_cropFocusWidth = 0x1921;
            public static final int CropImageView_cropMaskColor = 0x1922;
            public static final int CropImageView_cropStyle = 0x1923;
            /**
             * The CustomAttribute_ entries take nine values, 0x1924 to 0x192c, one for each custom
             * suffix in name order.
             */
            public static final int CustomAttribute_attributeName = 0x1924;
            public static final int CustomAttribute_customBoolean = 0x1925;
            public static final int CustomAttribute_customColorDrawableValue = 0x1926;
            public static final int CustomAttribute_customColorValue = 0x1927;
            public static final int CustomAttribute_customDimension = 0x1928;
            public static final int CustomAttribute_customFloatValue = 0x1929;
            public static final int CustomAttribute_customIntegerValue = 0x192a;
            public static final int CustomAttribute_customPixelDimension = 0x192b;
            public static final int CustomAttribute_customStringValue = 0x192c;
            /**
             * The DrawerArrowToggle_ entries take eight values, 0x192d to 0x1934.
             */
            public static final int DrawerArrowToggle_arrowHeadLength = 0x192d;
            public static final int DrawerArrowToggle_arrowShaftLength = 0x192e;
            public static final int DrawerArrowToggle_barLength = 0x192f;
            public static final int DrawerArrowToggle_color = 0x1930;
            public static final int DrawerArrowToggle_drawableSize = 0x1931;
            public static final int DrawerArrowToggle_gapBetweenBars = 0x1932;
            public static final int DrawerArrowToggle_spinBars = 0x1933;
            public static final int DrawerArrowToggle_thickness = 0x1934;
            /**
             * The ExtendedFloatingActionButton_ prefix uses 0x1935 to 0x193c. Its two
             * Behavior_Layout_ entries are listed first but hold the top of that range, 0x193b and
             * 0x193c. The six plain entries below them run 0x1935 to 0x193a.
             */
            public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 0x193b;
            public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 0x193c;
            public static final int ExtendedFloatingActionButton_collapsedSize = 0x1935;
            /**
             * This has the same suffix as FloatingActionButton_elevation but a different number:
             * 0x1936 here against 0x1942 there. Choose the constant by its full prefix.
             */
            public static final int ExtendedFloatingActionButton_elevation = 0x1936;
            public static final int ExtendedFloatingActionButton_extendMotionSpec = 0x1937;
            public static final int ExtendedFloatingActionButton_hideMotionSpec = 0x1938;
            public static final int ExtendedFloatingActionButton_showMotionSpec = 0x1939;
            public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 0x193a;
            /**
             * This is a single constant at 0x193d. It sits between the two floating-action-button
             * runs and belongs to neither.
             */
            public static final int FixedLinearlayout_isRearFirst = 0x193d;
            /**
             * The FloatingActionButton_ prefix covers 0x193e to 0x194f, which is 0x11 + 1 = 18
             * values. Its Behavior_Layout_behavior_autoHide entry is listed first yet holds the
             * top value, 0x194f. The extended-button entry with the same suffix holds 0x193b,
             * which is 20 lower.
             */
            public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0x194f;
            public static final int FloatingActionButton_android_enabled = 0x193e;
            public static final int FloatingActionButton_backgroundTint = 0x193f;
            public static final int FloatingActionButton_backgroundTintMode = 0x1940;
            public static final int FloatingActionButton_borderWidth = 0x1941;
            public static final int FloatingActionButton_elevation = 0x1942;
            public static final int FloatingActionButton_ensureMinTouchTargetSize = 0x1943;
            public static final int FloatingActionButton_fabCustomSize = 0x1944;
            public static final int FloatingActionButton_fabSize = 0x1945;
            public static final int FloatingActionButton_hideMotionSpec = 0x1946;
            public static final int FloatingActionButton_hoveredFocusedTranslationZ = 0x1947;
            public static final int FloatingActionButton_maxImageSize = 0x1948;
            public static final int FloatingActionButton_pressedTranslationZ = 0x1949;
            public static final int FloatingActionButton_rippleColor = 0x194a;
            public static final int FloatingActionButton_shapeAppearance = 0x194b;
            public static final int FloatingActionButton_shapeAppearanceOverlay = 0x194c;
            public static final int FloatingActionButton_showMotionSpec = 0x194d;
            public static final int FloatingActionButton_useCompatPadding = 0x194e;
            /**
             * The FlowLayout_ entries take three values, 0x1950 to 0x1952.
             */
            public static final int FlowLayout_itemSpacing = 0x1950;
            public static final int FlowLayout_lineSpacing = 0x1951;
            public static final int FlowLayout_maxLine = 0x1952;
            /**
             * The FontFamily_ entries take six values, 0x1953 to 0x1958. The FontFamilyFont_ names
             * share the opening letters but form their own run, which starts at 0x1959.
             */
            public static final int FontFamily_fontProviderAuthority = 0x1953;
            public static final int FontFamily_fontProviderCerts = 0x1954;
            public static final int FontFamily_fontProviderFetchStrategy = 0x1955;
            public static final int FontFamily_fontProviderFetchTimeout = 0x1956;
            public static final int FontFamily_fontProviderPackage = 0x1957;
            public static final int FontFamily_fontProviderQuery = 0x1958;
            /**
             * Each FontFamilyFont_android_ suffix has an unprefixed twin exactly 5 above it. For
             * example, android_font is 0x1959 and font is 0x195e, and android_ttcIndex is 0x195d
             * and ttcIndex is 0x1962. The twins are separate constants, and using one never yields
             * the other's number.
             */
            public static final int FontFamilyFont_android_font = 0x1959;
            public static final int FontFamilyFont_android_fontStyle = 0x195a;
            public static final int FontFamilyFont_android_fontVariationSettings = 0x195b;
            public static final int FontFamilyFont_android_fontWeight = 0x195c;
            public static final int FontFamilyFont_android_ttcIndex = 0x195d;
            public static final int FontFamilyFont_font = 0x195e;
            public static final int FontFamilyFont_fontStyle = 0x195f;
            public static final int FontFamilyFont_fontVariationSettings = 0x1960;
            public static final int FontFamilyFont_fontWeight = 0x1961;
            public static final int FontFamilyFont_ttcIndex = 0x1962;
            /**
             * The ForegroundLinearLayout_ entries take three values, 0x1963 to 0x1965.
             */
            public static final int ForegroundLinearLayout_android_foreground = 0x1963;
            public static final int ForegroundLinearLayout_android_foregroundGravity = 0x1964;
            public static final int ForegroundLinearLayout_foregroundInsidePadding = 0x1965;
            /**
             * The GradientColor_ entries are twelve android_ values, 0x1966 to 0x1971.
             * GradientColorItem_ follows as its own two-value run at 0x1972 and 0x1973.
             */
            public static final int GradientColor_android_centerColor = 0x1966;
            public static final int GradientColor_android_centerX = 0x1967;
            public static final int GradientColor_android_centerY = 0x1968;
            public static final int GradientColor_android_endColor = 0x1969;
            public static final int GradientColor_android_endX = 0x196a;
            public static final int GradientColor_android_endY = 0x196b;
            public static final int GradientColor_android_gradientRadius = 0x196c;
            public static final int GradientColor_android_startColor = 0x196d;
            public static final int GradientColor_android_startX = 0x196e;
            public static final int GradientColor_android_startY = 0x196f;
            public static final int GradientColor_android_tileMode = 0x1970;
            public static final int GradientColor_android_type = 0x1971;
            public static final int GradientColorItem_android_color = 0x1972;
            public static final int GradientColorItem_android_offset = 0x1973;
            /**
             * The ImageFilterView_ entries take nine values, 0x1974 to 0x197c.
             */
            public static final int ImageFilterView_altSrc = 0x1974;
            public static final int ImageFilterView_brightness = 0x1975;
            public static final int ImageFilterView_contrast = 0x1976;
            public static final int ImageFilterView_crossfade = 0x1977;
            public static final int ImageFilterView_overlay = 0x1978;
            public static final int ImageFilterView_round = 0x1979;
            public static final int ImageFilterView_roundPercent = 0x197a;
            public static final int ImageFilterView_saturation = 0x197b;
            public static final int ImageFilterView_warmth = 0x197c;
            /**
             * The Insets_ entries take three values: Bottom at 0x197d, Left at 0x197e and Right at
             * 0x197f.
             */
            public static final int Insets_paddingBottomSystemWindowInsets = 0x197d;
            public static final int Insets_paddingLeftSystemWindowInsets = 0x197e;
            public static final int Insets_paddingRightSystemWindowInsets = 0x197f;
            /**
             * The KeyAttribute_ run covers 0x1980 to 0x1991, which is 18 values. The twelve
             * android_ entries fill 0x1980 to 0x198b, and the six unprefixed ones fill 0x198c to
             * 0x1991. The suffix android_alpha here is 0x1980, while Constraint_android_alpha is
             * 0x17dd, so a shared suffix never means a shared number.
             */
            public static final int KeyAttribute_android_alpha = 0x1980;
            public static final int KeyAttribute_android_elevation = 0x1981;
            public static final int KeyAttribute_android_rotation = 0x1982;
            public static final int KeyAttribute_android_rotationX = 0x1983;
            public static final int KeyAttribute_android_rotationY = 0x1984;
            public static final int KeyAttribute_android_scaleX = 0x1985;
            public static final int KeyAttribute_android_scaleY = 0x1986;
            public static final int KeyAttribute_android_transformPivotX = 0x1987;
            public static final int KeyAttribute_android_transformPivotY = 0x1988;
            public static final int KeyAttribute_android_translationX = 0x1989;
            public static final int KeyAttribute_android_translationY = 0x198a;
            public static final int KeyAttribute_android_translationZ = 0x198b;
            public static final int KeyAttribute_curveFit = 0x198c;
            public static final int KeyAttribute_framePosition = 0x198d;
            public static final int KeyAttribute_motionProgress = 0x198e;
            public static final int KeyAttribute_motionTarget = 0x198f;
            public static final int KeyAttribute_transitionEasing = 0x1990;
            public static final int KeyAttribute_transitionPathRotate = 0x1991;
            /**
             * The KeyCycle_ run covers 0x1992 to 0x19a5, which is 20 values. Its offset from
             * KeyAttribute_ is not fixed. android_alpha differs by 0x12, from 0x1980 to 0x1992,
             * but android_translationX differs by only 0x10, from 0x1989 to 0x1999. That is
             * because KeyAttribute_ lists two transformPivot entries in between. Look each
             * constant up by name rather than computing it from another.
             */
            public static final int KeyCycle_android_alpha = 0x1992;
            public static final int KeyCycle_android_elevation = 0x1993;
            public static final int KeyCycle_android_rotation = 0x1994;
            public static final int KeyCycle_android_rotationX = 0x1995;
            public static final int KeyCycle_android_rotationY = 0x1996;
            public static final int KeyCycle_android_scaleX = 0x1997;
            public static final int KeyCycle_android_scaleY = 0x1998;
            public static final int KeyCycle_android_translationX = 0x1999;
            public static final int KeyCycle_android_translationY = 0x199a;
            public static final int KeyCycle_android_translationZ = 0x199b;
            public static final int KeyCycle_curveFit = 0x199c;
            public static final int KeyCycle_framePosition = 0x199d;
            public static final int KeyCycle_motionProgress = 0x199e;
            public static final int KeyCycle_motionTarget = 0x199f;
            public static final int KeyCycle_transitionEasing = 0x19a0;
            public static final int KeyCycle_transitionPathRotate = 0x19a1;
            /**
             * The four wave entries end the KeyCycle_ run at 0x19a2 to 0x19a5, ordered by suffix
             * name.
             */
            public static final int KeyCycle_waveOffset = 0x19a2;
            public static final int KeyCycle_wavePeriod = 0x19a3;
            public static final int KeyCycle_waveShape = 0x19a4;
            public static final int KeyCycle_waveVariesBy = 0x19a5;
            /**
             * The KeyPosition_ entries take twelve values, 0x19a6 to 0x19b1.
             */
            public static final int KeyPosition_curveFit = 0x19a6;
            public static final int KeyPosition_drawPath = 0x19a7;
            public static final int KeyPosition_framePosition = 0x19a8;
            public static final int KeyPosition_keyPositionType = 0x19a9;
            public static final int KeyPosition_motionTarget = 0x19aa;
            public static final int KeyPosition_pathMotionArc = 0x19ab;
            public static final int KeyPosition_percentHeight = 0x19ac;
            public static final int KeyPosition_percentWidth = 0x19ad;
            public static final int KeyPosition_percentX = 0x19ae;
            public static final int KeyPosition_percentY = 0x19af;
            public static final int KeyPosition_sizePercent = 0x19b0;
            public static final int KeyPosition_transitionEasing = 0x19b1;
            /**
             * The KeyTimeCycle_ run covers 0x19b2 to 0x19c5, which is 20 values. Here too,
             * matching suffixes do not keep one offset from KeyCycle_. android_alpha is 0x20
             * higher (0x1992 to 0x19b2), but waveOffset is 0x21 higher (0x19a2 to 0x19c3). That
             * happens because waveDecay takes 0x19c2 ahead of it.
             */
            public static final int KeyTimeCycle_android_alpha = 0x19b2;
            public static final int KeyTimeCycle_android_elevation = 0x19b3;
            public static final int KeyTimeCycle_android_rotation = 0x19b4;
            public static final int KeyTimeCycle_android_rotationX = 0x19b5;
            public static final int KeyTimeCycle_android_rotationY = 0x19b6;
            public static final int KeyTimeCycle_android_scaleX = 0x19b7;
            public static final int KeyTimeCycle_android_scaleY = 0x19b8;
            public static final int KeyTimeCycle_android_translationX = 0x19b9;
            public static final int KeyTimeCycle_android_translationY = 0x19ba;
            public static final int KeyTimeCycle_android_translationZ = 0x19bb;
            public static final int KeyTimeCycle_curveFit = 0x19bc;
            public static final int KeyTimeCycle_framePosition = 0x19bd;
            public static final int KeyTimeCycle_motionProgress = 0x19be;
            public static final int KeyTimeCycle_motionTarget = 0x19bf;
            public static final int KeyTimeCycle_transitionEasing = 0x19c0;
            public static final int KeyTimeCycle_transitionPathRotate = 0x19c1;
            public static final int KeyTimeCycle_waveDecay = 0x19c2;
            public static final int KeyTimeCycle_waveOffset = 0x19c3;
            public static final int KeyTimeCycle_wavePeriod = 0x19c4;
            public static final int KeyTimeCycle_waveShape = 0x19c5;
            /**
             * The KeyTrigger_ entries take ten values, 0x19c6 to 0x19cf.
             */
            public static final int KeyTrigger_framePosition = 0x19c6;
            public static final int KeyTrigger_motionTarget = 0x19c7;
            public static final int KeyTrigger_motion_postLayoutCollision = 0x19c8;
            public static final int KeyTrigger_motion_triggerOnCollision = 0x19c9;
            public static final int KeyTrigger_onCross = 0x19ca;
            public static final int KeyTrigger_onNegativeCross = 0x19cb;
            public static final int KeyTrigger_onPositiveCross = 0x19cc;
            public static final int KeyTrigger_triggerId = 0x19cd;
            public static final int KeyTrigger_triggerReceiver = 0x19ce;
            public static final int KeyTrigger_triggerSlack = 0x19cf;
            /**
             * The Layout_ run starts at 0x19d0. Its nine android_ entries fill 0x19d0 to 0x19d8.
             * Many suffixes repeat Constraint_ ones at different and varying distances.
             * layout_height is 0x1f0 above its Constraint_ twin (0x17e0 to 0x19d0), while
             * layout_constraintCircleRadius is only 0x1cd above it (0x181a to 0x19e7).
             */
            public static final int Layout_android_layout_height = 0x19d0;
            public static final int Layout_android_layout_marginBottom = 0x19d1;
            public static final int Layout_android_layout_marginEnd = 0x19d2;
            public static final int Layout_android_layout_marginLeft = 0x19d3;
            public static final int Layout_android_layout_marginRight = 0x19d4;
            public static final int Layout_android_layout_marginStart = 0x19d5;
            public static final int Layout_android_layout_marginTop = 0x19d6;
            public static final int Layout_android_layout_width = 0x19d7;
            public static final int Layout_android_orientation = 0x19d8;
            /**
             * The unprefixed Layout_ entries begin here at 0x19d9, one above
             * Layout_android_orientation at 0x19d8.
             */
            public static final int Layout_barrierAllowsGoneWidgets = 0x19d9;
            public static final int Layout_barrierDirection = 0x19da;
            public static final int Layout_barrierMargin = 0x19db;
            public static final int Layout_chainUseRtl = 0x19dc;
            public static final int Layout_constraint_referenced_ids = 0x19dd;
            public static final int Layout_layout_constrainedHeight = 0x19de;
            public static final int Layout_layout_constrainedWidth = 0x19df;
            public static final int Layout_layout_constraintBaseline_creator = 0x19e0;
            public static final int Layout_layout_constraintBaseline_toBaselineOf = 0x19e1;
            public static final int Layout_layout_constraintBottom_creator = 0x19e2;
            public static final int Layout_layout_constraintBottom_toBottomOf = 0x19e3;
            public static final int Layout_layout_constraintBottom_toTopOf = 0x19e4;
            public static final int Layout_layout_constraintCircle = 0x19e5;
            public static final int Layout_layout_constraintCircleAngle = 0x19e6;
            /**
             * At 0x19e7, this is the largest value in the file. From 0x18fc up to here, every
             * number is held by exactly one constant: 0x19e7 - 0x18fc = 0xeb = 235, which gives
             * 236 values. That matches the count of constants from
             * ConstraintSet_layout_constraintTag down to this line.
             */
            public static final int Layout_layout_constraintCircleRadius = 0x19e7;
        }
}

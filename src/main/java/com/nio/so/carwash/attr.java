package com.nio.so.carwash;

import androidx.annotation.AttrRes;

/**
 * Holds the integer identifiers of the attributes that layouts, styles and themes refer to. Each
 * value follows the Android resource id layout 0xPPTTEEEE: the top byte is the package (0x7f for
 * the app package), the next byte is the resource type (0x03 here, shared by every field), and the
 * low 16 bits are the entry index. Fields are static final int compile-time constants, so they are
 * inlined into code that reads them. Changing a value here does not update classes already
 * compiled against the old value. Those classes must be rebuilt, or they will look up the wrong
 * attribute at runtime. The fields are listed in ascending id order, which is also alphabetical by
 * name.
 */
public final class attr {
  @AttrRes
  public static final int CusNewTitleView_title_color = 0x7f030000;

  /**
   * The entry index jumps from 0x0000 to 0x0003, so the ids are not contiguous. Code must not
   * compute one attribute id from another by adding an offset, and must not assume every index in
   * the range exists.
   */
  @AttrRes
  public static final int CusTitleView_title_back_resource = 0x7f030003;

  @AttrRes
  public static final int CusTitleView_title_name = 0x7f030004;

  @AttrRes
  public static final int CusTitleView_title_right_tv = 0x7f030005;

  @AttrRes
  public static final int CusTitleView_title_right_tv_color = 0x7f030006;

  @AttrRes
  public static final int CusTitleView_title_right_tv_isShow = 0x7f030007;

  /**
   * Each name maps to exactly one id, and two fields never share a value. A lookup keyed on these
   * ints therefore cannot confuse, for example, accountThumbMargin with accountThumbMarginTop.
   */
  @AttrRes
  public static final int accountAnimationDuration = 0x7f03000f;

  @AttrRes
  public static final int accountBackColor = 0x7f030010;

  @AttrRes
  public static final int accountBackDrawable = 0x7f030011;

  @AttrRes
  public static final int accountBackMeasureRatio = 0x7f030012;

  @AttrRes
  public static final int accountBackRadius = 0x7f030013;

  @AttrRes
  public static final int accountFadeBack = 0x7f030014;

  @AttrRes
  public static final int accountTextMarginH = 0x7f030015;

  @AttrRes
  public static final int accountTextOff = 0x7f030016;

  @AttrRes
  public static final int accountTextOn = 0x7f030017;

  @AttrRes
  public static final int accountThumbColor = 0x7f030018;

  @AttrRes
  public static final int accountThumbDrawable = 0x7f030019;

  @AttrRes
  public static final int accountThumbHeight = 0x7f03001a;

  @AttrRes
  public static final int accountThumbMargin = 0x7f03001b;

  @AttrRes
  public static final int accountThumbMarginBottom = 0x7f03001c;

  @AttrRes
  public static final int accountThumbMarginLeft = 0x7f03001d;

  @AttrRes
  public static final int accountThumbMarginRight = 0x7f03001e;

  @AttrRes
  public static final int accountThumbMarginTop = 0x7f03001f;

  @AttrRes
  public static final int accountThumbRadius = 0x7f030020;

  @AttrRes
  public static final int accountThumbWidth = 0x7f030021;

  @AttrRes
  public static final int accountTintColor = 0x7f030022;

  @AttrRes
  public static final int actionBarDivider = 0x7f030023;

  @AttrRes
  public static final int actionBarItemBackground = 0x7f030024;

  @AttrRes
  public static final int actionBarPopupTheme = 0x7f030025;

  @AttrRes
  public static final int actionBarSize = 0x7f030026;

  @AttrRes
  public static final int actionBarSplitStyle = 0x7f030027;

  @AttrRes
  public static final int actionBarStyle = 0x7f030028;

  @AttrRes
  public static final int actionBarTabBarStyle = 0x7f030029;

  @AttrRes
  public static final int actionBarTabStyle = 0x7f03002a;

  @AttrRes
  public static final int actionBarTabTextStyle = 0x7f03002b;

  @AttrRes
  public static final int actionBarTheme = 0x7f03002c;

  @AttrRes
  public static final int actionBarWidgetTheme = 0x7f03002d;

  @AttrRes
  public static final int actionButtonStyle = 0x7f03002e;

  @AttrRes
  public static final int actionDropDownStyle = 0x7f030030;

  @AttrRes
  public static final int actionLayout = 0x7f030031;

  @AttrRes
  public static final int actionMenuTextAppearance = 0x7f030032;

  @AttrRes
  public static final int actionMenuTextColor = 0x7f030033;

  @AttrRes
  public static final int actionModeBackground = 0x7f030034;

  @AttrRes
  public static final int actionModeCloseButtonStyle = 0x7f030035;

  @AttrRes
  public static final int actionModeCloseDrawable = 0x7f030036;

  @AttrRes
  public static final int actionModeCopyDrawable = 0x7f030037;

  @AttrRes
  public static final int actionModeCutDrawable = 0x7f030038;

  @AttrRes
  public static final int actionModeFindDrawable = 0x7f030039;

  @AttrRes
  public static final int actionModePasteDrawable = 0x7f03003a;

  @AttrRes
  public static final int actionModePopupWindowStyle = 0x7f03003b;

  @AttrRes
  public static final int actionModeSelectAllDrawable = 0x7f03003c;

  @AttrRes
  public static final int actionModeShareDrawable = 0x7f03003d;

  @AttrRes
  public static final int actionModeSplitBackground = 0x7f03003e;

  @AttrRes
  public static final int actionModeStyle = 0x7f03003f;

  @AttrRes
  public static final int actionModeWebSearchDrawable = 0x7f030040;

  @AttrRes
  public static final int actionOverflowButtonStyle = 0x7f030041;

  @AttrRes
  public static final int actionOverflowMenuStyle = 0x7f030042;

  @AttrRes
  public static final int actionProviderClass = 0x7f030043;

  @AttrRes
  public static final int actionViewClass = 0x7f030044;

  @AttrRes
  public static final int activityChooserViewStyle = 0x7f030045;

  /**
   * Snake_case names such as ad_marker_color sit in the same numeric space as camelCase names.
   * Only the field name and value identify an attribute; the naming style carries no meaning.
   */
  @AttrRes
  public static final int ad_marker_color = 0x7f030049;

  @AttrRes
  public static final int ad_marker_width = 0x7f03004a;

  @AttrRes
  public static final int alertDialogButtonGroupStyle = 0x7f030052;

  @AttrRes
  public static final int alertDialogCenterButtons = 0x7f030053;

  @AttrRes
  public static final int alertDialogStyle = 0x7f030054;

  @AttrRes
  public static final int alertDialogTheme = 0x7f030055;

  @AttrRes
  public static final int allPageBackgroundColor = 0x7f030059;

  @AttrRes
  public static final int allTipTextColor = 0x7f03005a;

  @AttrRes
  public static final int allTipTextSize = 0x7f03005b;

  @AttrRes
  public static final int allowStacking = 0x7f030060;

  @AttrRes
  public static final int alpha = 0x7f030061;

  @AttrRes
  public static final int alphabeticModifiers = 0x7f030062;

  @AttrRes
  public static final int animation_time = 0x7f030066;

  @AttrRes
  public static final int annulusColor = 0x7f030067;

  @AttrRes
  public static final int arrowHeadLength = 0x7f030068;

  @AttrRes
  public static final int arrowShaftLength = 0x7f03006a;

  @AttrRes
  public static final int assetName = 0x7f03006c;

  @AttrRes
  public static final int autoCompleteTextViewStyle = 0x7f03006e;

  @AttrRes
  public static final int autoSizeMaxTextSize = 0x7f030070;

  @AttrRes
  public static final int autoSizeMinTextSize = 0x7f030071;

  @AttrRes
  public static final int autoSizePresetSizes = 0x7f030072;

  @AttrRes
  public static final int autoSizeStepGranularity = 0x7f030073;

  @AttrRes
  public static final int autoSizeTextType = 0x7f030074;

  @AttrRes
  public static final int auto_show = 0x7f030075;

  @AttrRes
  public static final int awv_centerTextColor = 0x7f030077;

  @AttrRes
  public static final int awv_dividerTextColor = 0x7f030078;

  @AttrRes
  public static final int awv_initialPosition = 0x7f030079;

  @AttrRes
  public static final int awv_isLoop = 0x7f03007a;

  @AttrRes
  public static final int awv_itemsVisibleCount = 0x7f03007b;

  @AttrRes
  public static final int awv_lineSpace = 0x7f03007c;

  @AttrRes
  public static final int awv_outerTextColor = 0x7f03007d;

  @AttrRes
  public static final int awv_scaleX = 0x7f03007e;

  @AttrRes
  public static final int awv_textsize = 0x7f03007f;

  @AttrRes
  public static final int background = 0x7f030081;

  @AttrRes
  public static final int backgroundSplit = 0x7f030083;

  @AttrRes
  public static final int backgroundStacked = 0x7f030084;

  @AttrRes
  public static final int backgroundTint = 0x7f030085;

  @AttrRes
  public static final int backgroundTintMode = 0x7f030086;

  @AttrRes
  public static final int barLength = 0x7f030087;

  @AttrRes
  public static final int bar_height = 0x7f030089;

  @AttrRes
  public static final int barrierAllowsGoneWidgets = 0x7f03008c;

  @AttrRes
  public static final int barrierDirection = 0x7f03008d;

  @AttrRes
  public static final int baseDimension = 0x7f03008e;

  @AttrRes
  public static final int behavior_autoHide = 0x7f03008f;

  @AttrRes
  public static final int behavior_fitToContents = 0x7f030090;

  @AttrRes
  public static final int behavior_hideable = 0x7f030091;

  @AttrRes
  public static final int behavior_overlapTop = 0x7f030092;

  @AttrRes
  public static final int behavior_peekHeight = 0x7f030093;

  @AttrRes
  public static final int behavior_skipCollapsed = 0x7f030094;

  @AttrRes
  public static final int bg_color = 0x7f030095;

  @AttrRes
  public static final int bg_width = 0x7f030096;

  @AttrRes
  public static final int borderWidth = 0x7f030097;

  @AttrRes
  public static final int border_color = 0x7f030098;

  @AttrRes
  public static final int border_width = 0x7f030099;

  @AttrRes
  public static final int borderlessButtonStyle = 0x7f03009a;

  @AttrRes
  public static final int bottomAppBarStyle = 0x7f03009b;

  @AttrRes
  public static final int bottomLineHeight = 0x7f03009c;

  @AttrRes
  public static final int bottomLineNormalColor = 0x7f03009d;

  @AttrRes
  public static final int bottomLineSelectedColor = 0x7f03009e;

  @AttrRes
  public static final int bottomNavigationStyle = 0x7f03009f;

  @AttrRes
  public static final int bottomSheetDialogTheme = 0x7f0300a0;

  @AttrRes
  public static final int bottomSheetStyle = 0x7f0300a1;

  @AttrRes
  public static final int bottom_left_radius = 0x7f0300ab;

  @AttrRes
  public static final int bottom_right_radius = 0x7f0300ad;

  @AttrRes
  public static final int boxBackgroundColor = 0x7f0300ae;

  @AttrRes
  public static final int boxBackgroundMode = 0x7f0300af;

  @AttrRes
  public static final int boxCollapsedPaddingTop = 0x7f0300b0;

  @AttrRes
  public static final int boxCornerRadiusBottomEnd = 0x7f0300b1;

  @AttrRes
  public static final int boxCornerRadiusBottomStart = 0x7f0300b2;

  @AttrRes
  public static final int boxCornerRadiusTopEnd = 0x7f0300b3;

  @AttrRes
  public static final int boxCornerRadiusTopStart = 0x7f0300b4;

  @AttrRes
  public static final int boxStrokeColor = 0x7f0300b5;

  @AttrRes
  public static final int boxStrokeWidth = 0x7f0300b6;

  @AttrRes
  public static final int buffered_color = 0x7f0300dd;

  @AttrRes
  public static final int buttonBarButtonStyle = 0x7f0300de;

  @AttrRes
  public static final int buttonBarNegativeButtonStyle = 0x7f0300df;

  @AttrRes
  public static final int buttonBarNeutralButtonStyle = 0x7f0300e0;

  @AttrRes
  public static final int buttonBarPositiveButtonStyle = 0x7f0300e1;

  @AttrRes
  public static final int buttonBarStyle = 0x7f0300e2;

  @AttrRes
  public static final int buttonGravity = 0x7f0300e3;

  @AttrRes
  public static final int buttonIconDimen = 0x7f0300e4;

  @AttrRes
  public static final int buttonPanelSideLayout = 0x7f0300e5;

  @AttrRes
  public static final int buttonStyle = 0x7f0300e6;

  @AttrRes
  public static final int buttonStyleSmall = 0x7f0300e7;

  @AttrRes
  public static final int buttonTint = 0x7f0300e9;

  @AttrRes
  public static final int buttonTintMode = 0x7f0300ea;

  @AttrRes
  public static final int canClearStar = 0x7f0300ef;

  @AttrRes
  public static final int cardBackgroundColor = 0x7f0300f6;

  @AttrRes
  public static final int cardCornerRadius = 0x7f0300f7;

  @AttrRes
  public static final int cardElevation = 0x7f0300f8;

  @AttrRes
  public static final int cardMaxElevation = 0x7f0300f9;

  @AttrRes
  public static final int cardPreventCornerOverlap = 0x7f0300fa;

  @AttrRes
  public static final int cardUseCompatPadding = 0x7f0300fb;

  @AttrRes
  public static final int cardViewStyle = 0x7f0300fc;

  @AttrRes
  public static final int carwash_drawBackgroundOutsideProgress = 0x7f0300fe;

  @AttrRes
  public static final int carwash_line_count = 0x7f0300ff;

  @AttrRes
  public static final int carwash_line_width = 0x7f030100;

  @AttrRes
  public static final int carwash_progress_background_color = 0x7f030101;

  @AttrRes
  public static final int carwash_progress_end_color = 0x7f030102;

  @AttrRes
  public static final int carwash_progress_shader = 0x7f030103;

  @AttrRes
  public static final int carwash_progress_start_color = 0x7f030104;

  @AttrRes
  public static final int carwash_progress_start_degree = 0x7f030105;

  @AttrRes
  public static final int carwash_progress_stroke_cap = 0x7f030106;

  @AttrRes
  public static final int carwash_progress_stroke_width = 0x7f030107;

  @AttrRes
  public static final int carwash_progress_text_color = 0x7f030108;

  @AttrRes
  public static final int carwash_progress_text_size = 0x7f030109;

  @AttrRes
  public static final int carwash_style = 0x7f03010a;

  @AttrRes
  public static final int chainUseRtl = 0x7f03010b;

  @AttrRes
  public static final int charColor = 0x7f030110;

  @AttrRes
  public static final int charSize = 0x7f030111;

  @AttrRes
  public static final int charSpacingExtra = 0x7f030112;

  @AttrRes
  public static final int checkboxStyle = 0x7f030114;

  @AttrRes
  public static final int checkedChip = 0x7f030115;

  @AttrRes
  public static final int checkedIcon = 0x7f030116;

  @AttrRes
  public static final int checkedIconEnabled = 0x7f030117;

  @AttrRes
  public static final int checkedIconVisible = 0x7f030118;

  @AttrRes
  public static final int checkedTextViewStyle = 0x7f030119;

  @AttrRes
  public static final int chipBackgroundColor = 0x7f03011b;

  @AttrRes
  public static final int chipCornerRadius = 0x7f03011c;

  @AttrRes
  public static final int chipEndPadding = 0x7f03011d;

  @AttrRes
  public static final int chipGroupStyle = 0x7f03011e;

  @AttrRes
  public static final int chipIcon = 0x7f03011f;

  @AttrRes
  public static final int chipIconEnabled = 0x7f030120;

  @AttrRes
  public static final int chipIconSize = 0x7f030121;

  @AttrRes
  public static final int chipIconTint = 0x7f030122;

  @AttrRes
  public static final int chipIconVisible = 0x7f030123;

  @AttrRes
  public static final int chipMinHeight = 0x7f030124;

  @AttrRes
  public static final int chipSpacing = 0x7f030125;

  @AttrRes
  public static final int chipSpacingHorizontal = 0x7f030126;

  @AttrRes
  public static final int chipSpacingVertical = 0x7f030127;

  @AttrRes
  public static final int chipStandaloneStyle = 0x7f030128;

  @AttrRes
  public static final int chipStartPadding = 0x7f030129;

  @AttrRes
  public static final int chipStrokeColor = 0x7f03012a;

  @AttrRes
  public static final int chipStrokeWidth = 0x7f03012b;

  @AttrRes
  public static final int chipStyle = 0x7f03012c;

  @AttrRes
  public static final int circle_dot_color = 0x7f03012d;

  @AttrRes
  public static final int circle_ring_width = 0x7f03012e;

  @AttrRes
  public static final int civ_border_color = 0x7f030131;

  @AttrRes
  public static final int civ_border_overlay = 0x7f030132;

  @AttrRes
  public static final int civ_border_width = 0x7f030133;

  @AttrRes
  public static final int civ_fill_color = 0x7f030134;

  @AttrRes
  public static final int clickable = 0x7f030135;

  @AttrRes
  public static final int closeIcon = 0x7f030137;

  @AttrRes
  public static final int closeIconEnabled = 0x7f030138;

  @AttrRes
  public static final int closeIconEndPadding = 0x7f030139;

  @AttrRes
  public static final int closeIconSize = 0x7f03013a;

  @AttrRes
  public static final int closeIconStartPadding = 0x7f03013b;

  @AttrRes
  public static final int closeIconTint = 0x7f03013c;

  @AttrRes
  public static final int closeIconVisible = 0x7f03013d;

  @AttrRes
  public static final int closeItemLayout = 0x7f03013e;

  @AttrRes
  public static final int close_bg_color = 0x7f03013f;

  @AttrRes
  public static final int collapseContentDescription = 0x7f030140;

  @AttrRes
  public static final int collapseIcon = 0x7f030141;

  @AttrRes
  public static final int collapsedTitleGravity = 0x7f030142;

  @AttrRes
  public static final int collapsedTitleTextAppearance = 0x7f030143;

  @AttrRes
  public static final int color = 0x7f030144;

  @AttrRes
  public static final int colorAccent = 0x7f030145;

  @AttrRes
  public static final int colorBackgroundFloating = 0x7f030146;

  @AttrRes
  public static final int colorButtonNormal = 0x7f030147;

  @AttrRes
  public static final int colorControlActivated = 0x7f030148;

  @AttrRes
  public static final int colorControlHighlight = 0x7f030149;

  @AttrRes
  public static final int colorControlNormal = 0x7f03014a;

  @AttrRes
  public static final int colorError = 0x7f03014b;

  @AttrRes
  public static final int colorPrimary = 0x7f03014c;

  @AttrRes
  public static final int colorPrimaryDark = 0x7f03014d;

  @AttrRes
  public static final int colorSecondary = 0x7f03014e;

  @AttrRes
  public static final int colorSwitchThumbNormal = 0x7f03014f;

  @AttrRes
  public static final int commitIcon = 0x7f030153;

  @AttrRes
  public static final int constraintSet = 0x7f03015c;

  @AttrRes
  public static final int constraint_referenced_ids = 0x7f03015d;

  @AttrRes
  public static final int content = 0x7f03015e;

  @AttrRes
  public static final int contentDescription = 0x7f03015f;

  @AttrRes
  public static final int contentInsetEnd = 0x7f030160;

  @AttrRes
  public static final int contentInsetEndWithActions = 0x7f030161;

  @AttrRes
  public static final int contentInsetLeft = 0x7f030162;

  @AttrRes
  public static final int contentInsetRight = 0x7f030163;

  @AttrRes
  public static final int contentInsetStart = 0x7f030164;

  @AttrRes
  public static final int contentInsetStartWithNavigation = 0x7f030165;

  @AttrRes
  public static final int contentPadding = 0x7f030166;

  @AttrRes
  public static final int contentPaddingBottom = 0x7f030167;

  @AttrRes
  public static final int contentPaddingLeft = 0x7f030168;

  @AttrRes
  public static final int contentPaddingRight = 0x7f030169;

  @AttrRes
  public static final int contentPaddingTop = 0x7f03016a;

  @AttrRes
  public static final int contentScrim = 0x7f03016b;

  @AttrRes
  public static final int controlBackground = 0x7f03016c;

  @AttrRes
  public static final int controller_layout_id = 0x7f03016d;

  @AttrRes
  public static final int coordinatorLayoutStyle = 0x7f03016f;

  @AttrRes
  public static final int cornerRadius = 0x7f030176;

  @AttrRes
  public static final int corner_color = 0x7f030177;

  @AttrRes
  public static final int corner_gravity = 0x7f030178;

  @AttrRes
  public static final int corner_width = 0x7f030179;

  @AttrRes
  public static final int counterEnabled = 0x7f03017a;

  @AttrRes
  public static final int counterMaxLength = 0x7f03017b;

  @AttrRes
  public static final int counterOverflowTextAppearance = 0x7f03017c;

  @AttrRes
  public static final int counterTextAppearance = 0x7f03017d;

  @AttrRes
  public static final int cursorColor = 0x7f030183;

  @AttrRes
  public static final int cursorDuration = 0x7f030184;

  @AttrRes
  public static final int cursorWidth = 0x7f030185;

  @AttrRes
  public static final int customNavigationLayout = 0x7f030186;

  @AttrRes
  public static final int debugDraw = 0x7f030187;

  @AttrRes
  public static final int defaultQueryHint = 0x7f03018a;

  @AttrRes
  public static final int default_artwork = 0x7f03018d;

  @AttrRes
  public static final int dialogCornerRadius = 0x7f030192;

  @AttrRes
  public static final int dialogPreferredPadding = 0x7f030197;

  @AttrRes
  public static final int dialogTheme = 0x7f030198;

  @AttrRes
  public static final int direction = 0x7f03019a;

  @AttrRes
  public static final int displayOptions = 0x7f03019c;

  @AttrRes
  public static final int display_supplement = 0x7f03019d;

  @AttrRes
  public static final int divider = 0x7f03019f;

  @AttrRes
  public static final int dividerColor = 0x7f0301a0;

  @AttrRes
  public static final int dividerHorizontal = 0x7f0301a4;

  @AttrRes
  public static final int dividerPadding = 0x7f0301a7;

  @AttrRes
  public static final int dividerVertical = 0x7f0301a8;

  @AttrRes
  public static final int drawableSize = 0x7f0301b4;

  @AttrRes
  public static final int drawerArrowStyle = 0x7f0301b9;

  @AttrRes
  public static final int dropDownListViewStyle = 0x7f0301ba;

  @AttrRes
  public static final int dropdownListPreferredItemHeight = 0x7f0301bb;

  @AttrRes
  public static final int editTextBackground = 0x7f0301bd;

  @AttrRes
  public static final int editTextColor = 0x7f0301be;

  @AttrRes
  public static final int editTextStyle = 0x7f0301c1;

  @AttrRes
  public static final int elevation = 0x7f0301c3;

  @AttrRes
  public static final int email_required = 0x7f0301c6;

  @AttrRes
  public static final int emptyImageVisible = 0x7f0301c7;

  @AttrRes
  public static final int emptyImgId = 0x7f0301c8;

  @AttrRes
  public static final int emptyText = 0x7f0301c9;

  @AttrRes
  public static final int emptyVisibility = 0x7f0301ca;

  @AttrRes
  public static final int enforceMaterialTheme = 0x7f0301cc;

  @AttrRes
  public static final int enforceTextAppearance = 0x7f0301cd;

  @AttrRes
  public static final int errorEnabled = 0x7f0301d0;

  @AttrRes
  public static final int errorImageVisible = 0x7f0301d1;

  @AttrRes
  public static final int errorImgId = 0x7f0301d2;

  @AttrRes
  public static final int errorText = 0x7f0301d3;

  @AttrRes
  public static final int errorTextAppearance = 0x7f0301d4;

  @AttrRes
  public static final int excicleMagnification = 0x7f0301d5;

  @AttrRes
  public static final int excircleRadius = 0x7f0301d6;

  @AttrRes
  public static final int expandActivityOverflowButtonDrawable = 0x7f0301dc;

  @AttrRes
  public static final int expanded = 0x7f0301dd;

  @AttrRes
  public static final int expandedTitleGravity = 0x7f0301de;

  @AttrRes
  public static final int expandedTitleMargin = 0x7f0301df;

  @AttrRes
  public static final int expandedTitleMarginBottom = 0x7f0301e0;

  @AttrRes
  public static final int expandedTitleMarginEnd = 0x7f0301e1;

  @AttrRes
  public static final int expandedTitleMarginStart = 0x7f0301e2;

  @AttrRes
  public static final int expandedTitleMarginTop = 0x7f0301e3;

  @AttrRes
  public static final int expandedTitleTextAppearance = 0x7f0301e4;

  @AttrRes
  public static final int fabAlignmentMode = 0x7f0301e5;

  @AttrRes
  public static final int fabCradleMargin = 0x7f0301e6;

  @AttrRes
  public static final int fabCradleRoundedCornerRadius = 0x7f0301e7;

  @AttrRes
  public static final int fabCradleVerticalOffset = 0x7f0301e8;

  @AttrRes
  public static final int fabCustomSize = 0x7f0301e9;

  @AttrRes
  public static final int fabSize = 0x7f0301ea;

  @AttrRes
  public static final int fastScrollEnabled = 0x7f0301ef;

  @AttrRes
  public static final int fastScrollHorizontalThumbDrawable = 0x7f0301f0;

  @AttrRes
  public static final int fastScrollHorizontalTrackDrawable = 0x7f0301f1;

  @AttrRes
  public static final int fastScrollVerticalThumbDrawable = 0x7f0301f2;

  @AttrRes
  public static final int fastScrollVerticalTrackDrawable = 0x7f0301f3;

  @AttrRes
  public static final int fastforward_increment = 0x7f0301f4;

  @AttrRes
  public static final int fd_title = 0x7f030201;

  @AttrRes
  public static final int fd_title_color = 0x7f030202;

  @AttrRes
  public static final int fd_title_size = 0x7f030203;

  @AttrRes
  public static final int fdstepType = 0x7f030204;

  @AttrRes
  public static final int figures = 0x7f030205;

  @AttrRes
  public static final int firstBaselineToTopHeight = 0x7f030208;

  @AttrRes
  public static final int floatingActionButtonStyle = 0x7f03020b;

  @AttrRes
  public static final int focusCharColor = 0x7f03020c;

  @AttrRes
  public static final int font = 0x7f03020d;

  @AttrRes
  public static final int fontFamily = 0x7f03020e;

  @AttrRes
  public static final int fontProviderAuthority = 0x7f03020f;

  @AttrRes
  public static final int fontProviderCerts = 0x7f030210;

  @AttrRes
  public static final int fontProviderFetchStrategy = 0x7f030211;

  @AttrRes
  public static final int fontProviderFetchTimeout = 0x7f030212;

  @AttrRes
  public static final int fontProviderPackage = 0x7f030213;

  @AttrRes
  public static final int fontProviderQuery = 0x7f030214;

  @AttrRes
  public static final int fontStyle = 0x7f030215;

  @AttrRes
  public static final int fontVariationSettings = 0x7f030216;

  @AttrRes
  public static final int fontWeight = 0x7f030217;

  @AttrRes
  public static final int foregroundInsidePadding = 0x7f030218;

  @AttrRes
  public static final int gallery_default_image = 0x7f03021c;

  @AttrRes
  public static final int gallery_imageview_bg = 0x7f03021d;

  @AttrRes
  public static final int gapBetweenBars = 0x7f03021f;

  @AttrRes
  public static final int goIcon = 0x7f030221;

  @AttrRes
  public static final int gravity = 0x7f030222;

  @AttrRes
  public static final int headerLayout = 0x7f03022b;

  @AttrRes
  public static final int height = 0x7f03022d;

  @AttrRes
  public static final int helperText = 0x7f03022e;

  @AttrRes
  public static final int helperTextEnabled = 0x7f03022f;

  @AttrRes
  public static final int helperTextTextAppearance = 0x7f030230;

  @AttrRes
  public static final int hideMotionSpec = 0x7f030231;

  @AttrRes
  public static final int hideOnContentScroll = 0x7f030232;

  @AttrRes
  public static final int hideOnScroll = 0x7f030233;

  @AttrRes
  public static final int hide_during_ads = 0x7f030234;

  @AttrRes
  public static final int hide_on_touch = 0x7f030235;

  @AttrRes
  public static final int hintAnimationEnabled = 0x7f030237;

  @AttrRes
  public static final int hintColors = 0x7f030238;

  /**
   * hintColors1, hints1, textColors1 and textSizes1 are separate ids from hintColors, hints,
   * textColors and textSizes. A view that reads one will not see a value that was set under the
   * other.
   */
  @AttrRes
  public static final int hintColors1 = 0x7f030239;

  @AttrRes
  public static final int hintEnabled = 0x7f03023a;

  @AttrRes
  public static final int hintTextAppearance = 0x7f03023b;

  @AttrRes
  public static final int hints = 0x7f03023d;

  @AttrRes
  public static final int hints1 = 0x7f03023e;

  @AttrRes
  public static final int homeAsUpIndicator = 0x7f03023f;

  @AttrRes
  public static final int homeLayout = 0x7f030240;

  @AttrRes
  public static final int horizontalSpacing = 0x7f030241;

  @AttrRes
  public static final int hoveredFocusedTranslationZ = 0x7f030244;

  @AttrRes
  public static final int icon = 0x7f030245;

  @AttrRes
  public static final int iconEndPadding = 0x7f030246;

  @AttrRes
  public static final int iconGravity = 0x7f030248;

  @AttrRes
  public static final int iconPadding = 0x7f03024a;

  @AttrRes
  public static final int iconSize = 0x7f03024c;

  @AttrRes
  public static final int iconStartPadding = 0x7f03024e;

  @AttrRes
  public static final int iconTint = 0x7f03024f;

  @AttrRes
  public static final int iconTintMode = 0x7f030250;

  @AttrRes
  public static final int iconifiedByDefault = 0x7f030252;

  @AttrRes
  public static final int imageButtonStyle = 0x7f030255;

  @AttrRes
  public static final int imgBottomLeftR = 0x7f03025a;

  @AttrRes
  public static final int imgBottomRightR = 0x7f03025b;

  @AttrRes
  public static final int imgRadius = 0x7f03025c;

  @AttrRes
  public static final int imgSrc = 0x7f03025d;

  @AttrRes
  public static final int imgTopLeftR = 0x7f03025e;

  @AttrRes
  public static final int imgTopRightR = 0x7f03025f;

  @AttrRes
  public static final int immerse_need_padding = 0x7f030269;

  @AttrRes
  public static final int indeterminateProgressStyle = 0x7f03026a;

  @AttrRes
  public static final int indicatorColor = 0x7f030271;

  @AttrRes
  public static final int indicatorName = 0x7f030272;

  @AttrRes
  public static final int initialActivityCount = 0x7f03027c;

  @AttrRes
  public static final int innerCircleColor = 0x7f03027e;

  @AttrRes
  public static final int innerCircleRadius = 0x7f03027f;

  @AttrRes
  public static final int innerCircleShrinks = 0x7f030280;

  @AttrRes
  public static final int insetForeground = 0x7f030281;

  @AttrRes
  public static final int isLightTheme = 0x7f03029d;

  @AttrRes
  public static final int is_dialog = 0x7f0302a4;

  @AttrRes
  public static final int is_edit = 0x7f0302a5;

  @AttrRes
  public static final int is_stroke = 0x7f0302a6;

  @AttrRes
  public static final int itemBackground = 0x7f0302aa;

  @AttrRes
  public static final int itemHeight = 0x7f0302ab;

  @AttrRes
  public static final int itemHorizontalPadding = 0x7f0302ac;

  @AttrRes
  public static final int itemHorizontalTranslationEnabled = 0x7f0302ad;

  @AttrRes
  public static final int itemIconPadding = 0x7f0302ae;

  @AttrRes
  public static final int itemIconSize = 0x7f0302af;

  @AttrRes
  public static final int itemIconTint = 0x7f0302b0;

  @AttrRes
  public static final int itemPadding = 0x7f0302b2;

  @AttrRes
  public static final int itemSpacing = 0x7f0302b4;

  @AttrRes
  public static final int itemTextAppearance = 0x7f0302b5;

  @AttrRes
  public static final int itemTextAppearanceActive = 0x7f0302b6;

  @AttrRes
  public static final int itemTextAppearanceInactive = 0x7f0302b7;

  @AttrRes
  public static final int itemTextColor = 0x7f0302b8;

  @AttrRes
  public static final int keep_content_on_player_reset = 0x7f0302d1;

  @AttrRes
  public static final int key = 0x7f0302d2;

  @AttrRes
  public static final int keylines = 0x7f0302d3;

  @AttrRes
  public static final int labelVisibilityMode = 0x7f0302e8;

  @AttrRes
  public static final int lastBaselineToBottomHeight = 0x7f0302ea;

  @AttrRes
  public static final int layout = 0x7f0302eb;

  @AttrRes
  public static final int layoutManager = 0x7f0302ec;

  @AttrRes
  public static final int layout_anchor = 0x7f0302ee;

  @AttrRes
  public static final int layout_anchorGravity = 0x7f0302ef;

  @AttrRes
  public static final int layout_behavior = 0x7f0302f0;

  @AttrRes
  public static final int layout_collapseMode = 0x7f0302f1;

  @AttrRes
  public static final int layout_collapseParallaxMultiplier = 0x7f0302f2;

  @AttrRes
  public static final int layout_constrainedHeight = 0x7f0302f3;

  @AttrRes
  public static final int layout_constrainedWidth = 0x7f0302f4;

  @AttrRes
  public static final int layout_constraintBaseline_creator = 0x7f0302f5;

  @AttrRes
  public static final int layout_constraintBaseline_toBaselineOf = 0x7f0302f6;

  @AttrRes
  public static final int layout_constraintBottom_creator = 0x7f0302f7;

  @AttrRes
  public static final int layout_constraintBottom_toBottomOf = 0x7f0302f8;

  @AttrRes
  public static final int layout_constraintBottom_toTopOf = 0x7f0302f9;

  @AttrRes
  public static final int layout_constraintCircle = 0x7f0302fa;

  @AttrRes
  public static final int layout_constraintCircleAngle = 0x7f0302fb;

  @AttrRes
  public static final int layout_constraintCircleRadius = 0x7f0302fc;

  @AttrRes
  public static final int layout_constraintDimensionRatio = 0x7f0302fd;

  @AttrRes
  public static final int layout_constraintEnd_toEndOf = 0x7f0302fe;

  @AttrRes
  public static final int layout_constraintEnd_toStartOf = 0x7f0302ff;

  @AttrRes
  public static final int layout_constraintGuide_begin = 0x7f030300;

  @AttrRes
  public static final int layout_constraintGuide_end = 0x7f030301;

  @AttrRes
  public static final int layout_constraintGuide_percent = 0x7f030302;

  @AttrRes
  public static final int layout_constraintHeight_default = 0x7f030303;

  @AttrRes
  public static final int layout_constraintHeight_max = 0x7f030304;

  @AttrRes
  public static final int layout_constraintHeight_min = 0x7f030305;

  @AttrRes
  public static final int layout_constraintHeight_percent = 0x7f030306;

  @AttrRes
  public static final int layout_constraintHorizontal_bias = 0x7f030307;

  @AttrRes
  public static final int layout_constraintHorizontal_chainStyle = 0x7f030308;

  @AttrRes
  public static final int layout_constraintHorizontal_weight = 0x7f030309;

  @AttrRes
  public static final int layout_constraintLeft_creator = 0x7f03030a;

  @AttrRes
  public static final int layout_constraintLeft_toLeftOf = 0x7f03030b;

  @AttrRes
  public static final int layout_constraintLeft_toRightOf = 0x7f03030c;

  @AttrRes
  public static final int layout_constraintRight_creator = 0x7f03030d;

  @AttrRes
  public static final int layout_constraintRight_toLeftOf = 0x7f03030e;

  @AttrRes
  public static final int layout_constraintRight_toRightOf = 0x7f03030f;

  @AttrRes
  public static final int layout_constraintStart_toEndOf = 0x7f030310;

  @AttrRes
  public static final int layout_constraintStart_toStartOf = 0x7f030311;

  @AttrRes
  public static final int layout_constraintTop_creator = 0x7f030312;

  @AttrRes
  public static final int layout_constraintTop_toBottomOf = 0x7f030313;

  @AttrRes
  public static final int layout_constraintTop_toTopOf = 0x7f030314;

  @AttrRes
  public static final int layout_constraintVertical_bias = 0x7f030315;

  @AttrRes
  public static final int layout_constraintVertical_chainStyle = 0x7f030316;

  @AttrRes
  public static final int layout_constraintVertical_weight = 0x7f030317;

  @AttrRes
  public static final int layout_constraintWidth_default = 0x7f030318;

  @AttrRes
  public static final int layout_constraintWidth_max = 0x7f030319;

  @AttrRes
  public static final int layout_constraintWidth_min = 0x7f03031a;

  @AttrRes
  public static final int layout_constraintWidth_percent = 0x7f03031b;

  @AttrRes
  public static final int layout_dodgeInsetEdges = 0x7f03031c;

  @AttrRes
  public static final int layout_editor_absoluteX = 0x7f03031d;

  @AttrRes
  public static final int layout_editor_absoluteY = 0x7f03031e;

  @AttrRes
  public static final int layout_goneMarginBottom = 0x7f030323;

  @AttrRes
  public static final int layout_goneMarginEnd = 0x7f030324;

  @AttrRes
  public static final int layout_goneMarginLeft = 0x7f030325;

  @AttrRes
  public static final int layout_goneMarginRight = 0x7f030326;

  @AttrRes
  public static final int layout_goneMarginStart = 0x7f030327;

  @AttrRes
  public static final int layout_goneMarginTop = 0x7f030328;

  @AttrRes
  public static final int layout_horizontalSpacing = 0x7f030329;

  @AttrRes
  public static final int layout_insetEdge = 0x7f03032b;

  @AttrRes
  public static final int layout_keyline = 0x7f03032c;

  @AttrRes
  public static final int layout_newLine = 0x7f030332;

  @AttrRes
  public static final int layout_optimizationLevel = 0x7f030333;

  @AttrRes
  public static final int layout_scrollFlags = 0x7f030335;

  @AttrRes
  public static final int layout_scrollInterpolator = 0x7f030336;

  @AttrRes
  public static final int layout_verticalSpacing = 0x7f030337;

  @AttrRes
  public static final int liftOnScroll = 0x7f030343;

  @AttrRes
  public static final int lineHeight = 0x7f030347;

  @AttrRes
  public static final int lineSpacing = 0x7f03034b;

  @AttrRes
  public static final int listChoiceBackgroundIndicator = 0x7f03034c;

  @AttrRes
  public static final int listDividerAlertDialog = 0x7f03034d;

  @AttrRes
  public static final int listHeight = 0x7f03034f;

  @AttrRes
  public static final int listItemLayout = 0x7f030350;

  @AttrRes
  public static final int listLayout = 0x7f030351;

  @AttrRes
  public static final int listMenuViewStyle = 0x7f030352;

  @AttrRes
  public static final int listPopupWindowStyle = 0x7f030353;

  @AttrRes
  public static final int listPreferredItemHeight = 0x7f030354;

  @AttrRes
  public static final int listPreferredItemHeightLarge = 0x7f030355;

  @AttrRes
  public static final int listPreferredItemHeightSmall = 0x7f030356;

  @AttrRes
  public static final int listPreferredItemPaddingLeft = 0x7f030357;

  @AttrRes
  public static final int listPreferredItemPaddingRight = 0x7f030358;

  @AttrRes
  public static final int loadingText = 0x7f030359;

  @AttrRes
  public static final int loadingTextColor = 0x7f03035a;

  @AttrRes
  public static final int loadingTextSize = 0x7f03035b;

  @AttrRes
  public static final int loadingViewLayoutId = 0x7f03035c;

  @AttrRes
  public static final int loginPolicyDrawable = 0x7f030360;

  @AttrRes
  public static final int loginPolicySelectedTextColor = 0x7f030361;

  @AttrRes
  public static final int loginPolicyTextColor = 0x7f030362;

  @AttrRes
  public static final int logo = 0x7f030363;

  @AttrRes
  public static final int logoDescription = 0x7f030364;

  @AttrRes
  public static final int materialButtonStyle = 0x7f03037b;

  @AttrRes
  public static final int materialCardViewStyle = 0x7f03037c;

  @AttrRes
  public static final int max = 0x7f03037d;

  @AttrRes
  public static final int maxActionInlineWidth = 0x7f03037e;

  @AttrRes
  public static final int maxButtonHeight = 0x7f03037f;

  @AttrRes
  public static final int maxHeight = 0x7f030381;

  @AttrRes
  public static final int maxImageSize = 0x7f030383;

  @AttrRes
  public static final int maxLength = 0x7f030384;

  @AttrRes
  public static final int maxLines = 0x7f030386;

  @AttrRes
  public static final int maxTextLen = 0x7f030389;

  @AttrRes
  public static final int maxTime = 0x7f03038a;

  @AttrRes
  public static final int maxWidth = 0x7f03038b;

  @AttrRes
  public static final int max_length = 0x7f03038c;

  @AttrRes
  public static final int measureWithLargestChild = 0x7f03038e;

  @AttrRes
  public static final int mediumTextView = 0x7f030390;

  @AttrRes
  public static final int menu = 0x7f030391;

  @AttrRes
  public static final int mhv_HeightDimen = 0x7f030396;

  @AttrRes
  public static final int mhv_HeightRatio = 0x7f030397;

  @AttrRes
  public static final int min = 0x7f03039b;

  @AttrRes
  public static final int minHeight = 0x7f03039c;

  @AttrRes
  public static final int minTime = 0x7f03039f;

  @AttrRes
  public static final int minWidth = 0x7f0303a0;

  @AttrRes
  public static final int multiChoiceItemLayout = 0x7f0303b1;

  @AttrRes
  public static final int navigationContentDescription = 0x7f0303fa;

  @AttrRes
  public static final int navigationIcon = 0x7f0303fb;

  @AttrRes
  public static final int navigationMode = 0x7f0303fc;

  @AttrRes
  public static final int navigationViewStyle = 0x7f0303fd;

  @AttrRes
  public static final int noNetWorkImageVisible = 0x7f03040b;

  @AttrRes
  public static final int noNetWorkImgId = 0x7f03040c;

  @AttrRes
  public static final int noNetWorkText = 0x7f03040d;

  @AttrRes
  public static final int numericModifiers = 0x7f030416;

  @AttrRes
  public static final int open_bg_color = 0x7f030419;

  @AttrRes
  public static final int overlapAnchor = 0x7f030425;

  @AttrRes
  public static final int paddingBottomNoButtons = 0x7f030427;

  @AttrRes
  public static final int paddingEnd = 0x7f030428;

  @AttrRes
  public static final int paddingStart = 0x7f030429;

  @AttrRes
  public static final int paddingTopNoTitle = 0x7f03042a;

  @AttrRes
  public static final int panEnabled = 0x7f03042d;

  @AttrRes
  public static final int panelBackground = 0x7f03042e;

  @AttrRes
  public static final int panelMenuListTheme = 0x7f03042f;

  @AttrRes
  public static final int panelMenuListWidth = 0x7f030430;

  @AttrRes
  public static final int passwordToggleContentDescription = 0x7f030440;

  @AttrRes
  public static final int passwordToggleDrawable = 0x7f030441;

  @AttrRes
  public static final int passwordToggleEnabled = 0x7f030442;

  @AttrRes
  public static final int passwordToggleTint = 0x7f030443;

  @AttrRes
  public static final int passwordToggleTintMode = 0x7f030444;

  @AttrRes
  public static final int played_ad_marker_color = 0x7f030467;

  @AttrRes
  public static final int played_color = 0x7f030468;

  @AttrRes
  public static final int player_layout_id = 0x7f030469;

  @AttrRes
  public static final int popupMenuStyle = 0x7f03046a;

  @AttrRes
  public static final int popupTheme = 0x7f03046b;

  @AttrRes
  public static final int popupWindowStyle = 0x7f03046c;

  @AttrRes
  public static final int preserveIconSpacing = 0x7f03047f;

  @AttrRes
  public static final int pressedTranslationZ = 0x7f030481;

  @AttrRes
  public static final int progressBarPadding = 0x7f03048a;

  @AttrRes
  public static final int progressBarStyle = 0x7f03048b;

  @AttrRes
  public static final int progressColor = 0x7f03048d;

  @AttrRes
  public static final int progress_bg_color = 0x7f030492;

  @AttrRes
  public static final int progress_text_color = 0x7f030493;

  @AttrRes
  public static final int progress_text_size = 0x7f030494;

  @AttrRes
  public static final int progress_title = 0x7f030495;

  @AttrRes
  public static final int progress_title_color = 0x7f030496;

  @AttrRes
  public static final int progress_width = 0x7f030497;

  @AttrRes
  public static final int queryBackground = 0x7f03049a;

  @AttrRes
  public static final int queryHint = 0x7f03049b;

  @AttrRes
  public static final int quickScaleEnabled = 0x7f03049c;

  @AttrRes
  public static final int radioButtonStyle = 0x7f03049d;

  @AttrRes
  public static final int radius = 0x7f03049e;

  @AttrRes
  public static final int ratingBarStyle = 0x7f0304a0;

  @AttrRes
  public static final int ratingBarStyleIndicator = 0x7f0304a1;

  @AttrRes
  public static final int ratingBarStyleSmall = 0x7f0304a2;

  @AttrRes
  public static final int ratio = 0x7f0304a3;

  @AttrRes
  public static final int ratio_base = 0x7f0304a4;

  @AttrRes
  public static final int reloadBtnBackgroundResource = 0x7f0304aa;

  @AttrRes
  public static final int reloadBtnText = 0x7f0304ab;

  @AttrRes
  public static final int reloadBtnTextColor = 0x7f0304ac;

  @AttrRes
  public static final int reloadBtnTextSize = 0x7f0304ad;

  @AttrRes
  public static final int reloadBtnVisible = 0x7f0304ae;

  @AttrRes
  public static final int reloadClickArea = 0x7f0304af;

  @AttrRes
  public static final int repeat_toggle_modes = 0x7f0304b0;

  @AttrRes
  public static final int resize_mode = 0x7f0304b1;

  @AttrRes
  public static final int reverseLayout = 0x7f0304b4;

  @AttrRes
  public static final int rewind_increment = 0x7f0304b5;

  @AttrRes
  public static final int ringCenterDrawable = 0x7f0304c9;

  @AttrRes
  public static final int ringColor = 0x7f0304ca;

  @AttrRes
  public static final int ringDuration = 0x7f0304cb;

  @AttrRes
  public static final int ringPadding = 0x7f0304cc;

  @AttrRes
  public static final int ringProgress = 0x7f0304cd;

  @AttrRes
  public static final int ringProgressColor = 0x7f0304ce;

  @AttrRes
  public static final int ringProgressSweep = 0x7f0304cf;

  @AttrRes
  public static final int ringProgressSweepEndColor = 0x7f0304d0;

  @AttrRes
  public static final int ringProgressSweepStartColor = 0x7f0304d1;

  @AttrRes
  public static final int ringWidth = 0x7f0304d2;

  @AttrRes
  public static final int rippleColor = 0x7f0304d5;

  @AttrRes
  public static final int scrimAnimationDuration = 0x7f0304fb;

  @AttrRes
  public static final int scrimBackground = 0x7f0304fc;

  @AttrRes
  public static final int scrimVisibleHeightTrigger = 0x7f0304fd;

  @AttrRes
  public static final int scrubber_color = 0x7f030500;

  @AttrRes
  public static final int scrubber_disabled_size = 0x7f030501;

  @AttrRes
  public static final int scrubber_dragged_size = 0x7f030502;

  @AttrRes
  public static final int scrubber_drawable = 0x7f030503;

  @AttrRes
  public static final int scrubber_enabled_size = 0x7f030504;

  @AttrRes
  public static final int searchHintIcon = 0x7f030505;

  @AttrRes
  public static final int searchIcon = 0x7f030506;

  @AttrRes
  public static final int searchViewStyle = 0x7f030507;

  @AttrRes
  public static final int seekBarStyle = 0x7f03050c;

  @AttrRes
  public static final int selectableItemBackground = 0x7f030512;

  @AttrRes
  public static final int selectableItemBackgroundBorderless = 0x7f030513;

  @AttrRes
  public static final int selectedBackgroundColor = 0x7f030514;

  @AttrRes
  public static final int showAsAction = 0x7f030543;

  @AttrRes
  public static final int showCloseIcon = 0x7f030544;

  @AttrRes
  public static final int showDividers = 0x7f030548;

  @AttrRes
  public static final int showMotionSpec = 0x7f03054a;

  @AttrRes
  public static final int showText = 0x7f03054c;

  @AttrRes
  public static final int showTitle = 0x7f03054d;

  @AttrRes
  public static final int show_buffering = 0x7f03054e;

  @AttrRes
  public static final int show_shuffle_button = 0x7f030550;

  @AttrRes
  public static final int show_timeout = 0x7f030551;

  @AttrRes
  public static final int shutter_background_color = 0x7f030552;

  @AttrRes
  public static final int singleChoiceItemLayout = 0x7f030553;

  @AttrRes
  public static final int singleLine = 0x7f030554;

  @AttrRes
  public static final int singleSelection = 0x7f030556;

  @AttrRes
  public static final int slantedBackgroundColor = 0x7f03055e;

  @AttrRes
  public static final int slantedLength = 0x7f03055f;

  @AttrRes
  public static final int slantedMode = 0x7f030560;

  @AttrRes
  public static final int slantedText = 0x7f030561;

  @AttrRes
  public static final int slantedTextColor = 0x7f030562;

  @AttrRes
  public static final int slantedTextSize = 0x7f030563;

  @AttrRes
  public static final int snackbarButtonStyle = 0x7f030564;

  @AttrRes
  public static final int snackbarStyle = 0x7f030565;

  @AttrRes
  public static final int so_detail_item_height = 0x7f030566;

  @AttrRes
  public static final int so_detail_item_left_tv_color = 0x7f030567;

  @AttrRes
  public static final int so_detail_item_left_tv_name = 0x7f030568;

  @AttrRes
  public static final int so_detail_item_left_tv_size = 0x7f030569;

  @AttrRes
  public static final int so_detail_item_right_tv_color = 0x7f03056a;

  @AttrRes
  public static final int so_detail_item_right_tv_content = 0x7f03056b;

  @AttrRes
  public static final int so_detail_item_right_tv_size = 0x7f03056c;

  @AttrRes
  public static final int so_detail_item_show_bottom_line = 0x7f03056d;

  @AttrRes
  public static final int so_detail_item_show_right_icon = 0x7f03056e;

  @AttrRes
  public static final int so_stepType = 0x7f03056f;

  @AttrRes
  public static final int spanCount = 0x7f030571;

  @AttrRes
  public static final int spinBars = 0x7f030574;

  @AttrRes
  public static final int spinnerDropDownItemStyle = 0x7f030575;

  @AttrRes
  public static final int spinnerStyle = 0x7f030576;

  @AttrRes
  public static final int splitTrack = 0x7f030577;

  @AttrRes
  public static final int srcCompat = 0x7f03057d;

  @AttrRes
  public static final int stackFromEnd = 0x7f030588;

  @AttrRes
  public static final int starCount = 0x7f030589;

  @AttrRes
  public static final int starEmpty = 0x7f03058a;

  @AttrRes
  public static final int starFull = 0x7f03058b;

  @AttrRes
  public static final int starHalf = 0x7f03058c;

  @AttrRes
  public static final int starImageSize = 0x7f03058d;

  @AttrRes
  public static final int starLeftMargin = 0x7f03058e;

  @AttrRes
  public static final int starRightMargin = 0x7f03058f;

  @AttrRes
  public static final int starStep = 0x7f030590;

  /**
   * star_count, star_empty, star_half and star_step are distinct attributes from starCount,
   * starEmpty, starHalf and starStep, each with its own id. A value set in XML under one spelling
   * is only returned when the code asks for that same constant.
   */
  @AttrRes
  public static final int star_count = 0x7f030591;

  @AttrRes
  public static final int star_empty = 0x7f030592;

  @AttrRes
  public static final int star_fill = 0x7f030593;

  @AttrRes
  public static final int star_half = 0x7f030594;

  @AttrRes
  public static final int star_image_size = 0x7f030595;

  @AttrRes
  public static final int star_padding = 0x7f030596;

  @AttrRes
  public static final int star_step = 0x7f030597;

  @AttrRes
  public static final int state_above_anchor = 0x7f030599;

  @AttrRes
  public static final int state_collapsed = 0x7f03059a;

  @AttrRes
  public static final int state_collapsible = 0x7f03059b;

  @AttrRes
  public static final int state_liftable = 0x7f03059c;

  @AttrRes
  public static final int state_lifted = 0x7f03059d;

  @AttrRes
  public static final int statusBarBackground = 0x7f03059e;

  @AttrRes
  public static final int statusBarScrim = 0x7f03059f;

  @AttrRes
  public static final int step_size = 0x7f0305a1;

  @AttrRes
  public static final int strokeColor = 0x7f0305a2;

  @AttrRes
  public static final int strokeWidth = 0x7f0305a3;

  @AttrRes
  public static final int style = 0x7f0305a6;

  @AttrRes
  public static final int subMenuArrow = 0x7f0305a7;

  @AttrRes
  public static final int submitBackground = 0x7f0305a9;

  @AttrRes
  public static final int subtitle = 0x7f0305aa;

  @AttrRes
  public static final int subtitleTextAppearance = 0x7f0305ab;

  @AttrRes
  public static final int subtitleTextColor = 0x7f0305ac;

  @AttrRes
  public static final int subtitleTextStyle = 0x7f0305ad;

  @AttrRes
  public static final int suggestionRowLayout = 0x7f0305ae;

  @AttrRes
  public static final int supplement = 0x7f0305b2;

  @AttrRes
  public static final int supplement_color = 0x7f0305b3;

  @AttrRes
  public static final int supplement_size = 0x7f0305b4;

  @AttrRes
  public static final int surface_type = 0x7f0305b5;

  /**
   * The swip-prefixed attributes each have their own id, separate from their unprefixed
   * counterparts such as allPageBackgroundColor and reloadBtnText. Styling one does not affect the
   * other.
   */
  @AttrRes
  public static final int swipallPageBackgroundColor = 0x7f0305b6;

  @AttrRes
  public static final int swipallTipTextColor = 0x7f0305b7;

  @AttrRes
  public static final int swipallTipTextSize = 0x7f0305b8;

  @AttrRes
  public static final int swipemptyImageVisible = 0x7f0305b9;

  @AttrRes
  public static final int swipemptyImgId = 0x7f0305ba;

  @AttrRes
  public static final int swipemptyText = 0x7f0305bb;

  @AttrRes
  public static final int swiperrorImageVisible = 0x7f0305bc;

  @AttrRes
  public static final int swiperrorImgId = 0x7f0305bd;

  @AttrRes
  public static final int swiperrorText = 0x7f0305be;

  @AttrRes
  public static final int swipnoNetWorkImageVisible = 0x7f0305bf;

  @AttrRes
  public static final int swipnoNetWorkImgId = 0x7f0305c0;

  @AttrRes
  public static final int swipnoNetWorkText = 0x7f0305c1;

  @AttrRes
  public static final int swipreloadBtnBackgroundResource = 0x7f0305c2;

  @AttrRes
  public static final int swipreloadBtnText = 0x7f0305c3;

  @AttrRes
  public static final int swipreloadBtnTextColor = 0x7f0305c4;

  @AttrRes
  public static final int swipreloadBtnTextSize = 0x7f0305c5;

  @AttrRes
  public static final int swipreloadBtnVisible = 0x7f0305c6;

  @AttrRes
  public static final int swipreloadClickArea = 0x7f0305c7;

  @AttrRes
  public static final int switchMinWidth = 0x7f0305c8;

  @AttrRes
  public static final int switchPadding = 0x7f0305c9;

  @AttrRes
  public static final int switchStyle = 0x7f0305cc;

  @AttrRes
  public static final int switchTextAppearance = 0x7f0305cd;

  @AttrRes
  public static final int tabBackground = 0x7f0305d0;

  @AttrRes
  public static final int tabContentStart = 0x7f0305d1;

  @AttrRes
  public static final int tabGravity = 0x7f0305d2;

  @AttrRes
  public static final int tabIconTint = 0x7f0305d3;

  @AttrRes
  public static final int tabIconTintMode = 0x7f0305d4;

  @AttrRes
  public static final int tabIndicator = 0x7f0305d5;

  @AttrRes
  public static final int tabIndicatorAnimationDuration = 0x7f0305d6;

  @AttrRes
  public static final int tabIndicatorColor = 0x7f0305d7;

  @AttrRes
  public static final int tabIndicatorFullWidth = 0x7f0305d8;

  @AttrRes
  public static final int tabIndicatorGravity = 0x7f0305d9;

  @AttrRes
  public static final int tabIndicatorHeight = 0x7f0305da;

  @AttrRes
  public static final int tabInlineLabel = 0x7f0305db;

  @AttrRes
  public static final int tabMaxWidth = 0x7f0305dc;

  @AttrRes
  public static final int tabMinWidth = 0x7f0305dd;

  @AttrRes
  public static final int tabMode = 0x7f0305de;

  @AttrRes
  public static final int tabPadding = 0x7f0305df;

  @AttrRes
  public static final int tabPaddingBottom = 0x7f0305e0;

  @AttrRes
  public static final int tabPaddingEnd = 0x7f0305e1;

  @AttrRes
  public static final int tabPaddingStart = 0x7f0305e2;

  @AttrRes
  public static final int tabPaddingTop = 0x7f0305e3;

  @AttrRes
  public static final int tabRippleColor = 0x7f0305e4;

  @AttrRes
  public static final int tabSelectedTextColor = 0x7f0305e5;

  @AttrRes
  public static final int tabStyle = 0x7f0305e6;

  @AttrRes
  public static final int tabTextAppearance = 0x7f0305e7;

  @AttrRes
  public static final int tabTextColor = 0x7f0305e8;

  @AttrRes
  public static final int tabUnboundedRipple = 0x7f0305e9;

  @AttrRes
  public static final int textAllCaps = 0x7f0305ee;

  @AttrRes
  public static final int textAppearanceBody1 = 0x7f0305ef;

  @AttrRes
  public static final int textAppearanceBody2 = 0x7f0305f0;

  @AttrRes
  public static final int textAppearanceButton = 0x7f0305f1;

  @AttrRes
  public static final int textAppearanceCaption = 0x7f0305f2;

  @AttrRes
  public static final int textAppearanceHeadline1 = 0x7f0305f3;

  @AttrRes
  public static final int textAppearanceHeadline2 = 0x7f0305f4;

  @AttrRes
  public static final int textAppearanceHeadline3 = 0x7f0305f5;

  @AttrRes
  public static final int textAppearanceHeadline4 = 0x7f0305f6;

  @AttrRes
  public static final int textAppearanceHeadline5 = 0x7f0305f7;

  @AttrRes
  public static final int textAppearanceHeadline6 = 0x7f0305f8;

  @AttrRes
  public static final int textAppearanceLargePopupMenu = 0x7f0305f9;

  @AttrRes
  public static final int textAppearanceListItem = 0x7f0305fa;

  @AttrRes
  public static final int textAppearanceListItemSecondary = 0x7f0305fb;

  @AttrRes
  public static final int textAppearanceListItemSmall = 0x7f0305fc;

  @AttrRes
  public static final int textAppearanceOverline = 0x7f0305fd;

  @AttrRes
  public static final int textAppearancePopupMenuHeader = 0x7f0305fe;

  @AttrRes
  public static final int textAppearanceSearchResultSubtitle = 0x7f0305ff;

  @AttrRes
  public static final int textAppearanceSearchResultTitle = 0x7f030600;

  @AttrRes
  public static final int textAppearanceSmallPopupMenu = 0x7f030601;

  @AttrRes
  public static final int textAppearanceSubtitle1 = 0x7f030602;

  @AttrRes
  public static final int textAppearanceSubtitle2 = 0x7f030603;

  @AttrRes
  public static final int textColorAlertDialogListItem = 0x7f030604;

  @AttrRes
  public static final int textColorBar = 0x7f030605;

  @AttrRes
  public static final int textColorCenter = 0x7f030606;

  @AttrRes
  public static final int textColorOut = 0x7f030607;

  @AttrRes
  public static final int textColorSearchUrl = 0x7f030608;

  @AttrRes
  public static final int textColors = 0x7f03060a;

  @AttrRes
  public static final int textColors1 = 0x7f03060b;

  @AttrRes
  public static final int textEndPadding = 0x7f03060c;

  @AttrRes
  public static final int textInputStyle = 0x7f03060e;

  @AttrRes
  public static final int textIsShow = 0x7f03060f;

  @AttrRes
  public static final int textSize = 0x7f030611;

  @AttrRes
  public static final int textSizes = 0x7f030612;

  @AttrRes
  public static final int textSizes1 = 0x7f030613;

  @AttrRes
  public static final int textStartPadding = 0x7f030614;

  @AttrRes
  public static final int text_padding = 0x7f030615;

  @AttrRes
  public static final int theme = 0x7f03061b;

  @AttrRes
  public static final int thickness = 0x7f03061c;

  @AttrRes
  public static final int thumbTextPadding = 0x7f03061d;

  @AttrRes
  public static final int thumbTint = 0x7f03061e;

  @AttrRes
  public static final int thumbTintMode = 0x7f03061f;

  @AttrRes
  public static final int tickMark = 0x7f030623;

  @AttrRes
  public static final int tickMarkTint = 0x7f030624;

  @AttrRes
  public static final int tickMarkTintMode = 0x7f030625;

  @AttrRes
  public static final int tileBackgroundColor = 0x7f030626;

  @AttrRes
  public static final int tint = 0x7f030627;

  @AttrRes
  public static final int tintMode = 0x7f030628;

  @AttrRes
  public static final int tip_image_background = 0x7f03062d;

  @AttrRes
  public static final int tip_text = 0x7f03062e;

  @AttrRes
  public static final int title = 0x7f030630;

  @AttrRes
  public static final int titleEnabled = 0x7f030631;

  @AttrRes
  public static final int titleMargin = 0x7f030632;

  @AttrRes
  public static final int titleMarginBottom = 0x7f030633;

  @AttrRes
  public static final int titleMarginEnd = 0x7f030634;

  @AttrRes
  public static final int titleMarginStart = 0x7f030635;

  @AttrRes
  public static final int titleMarginTop = 0x7f030636;

  @AttrRes
  public static final int titleMargins = 0x7f030637;

  @AttrRes
  public static final int titleTextAppearance = 0x7f030639;

  @AttrRes
  public static final int titleTextColor = 0x7f03063a;

  @AttrRes
  public static final int titleTextStyle = 0x7f03063b;

  @AttrRes
  public static final int title_color = 0x7f03063d;

  @AttrRes
  public static final int title_size = 0x7f03063f;

  @AttrRes
  public static final int title_text_size = 0x7f030640;

  @AttrRes
  public static final int toast_hint = 0x7f03065e;

  @AttrRes
  public static final int toggle_switch = 0x7f03065f;

  @AttrRes
  public static final int toolbarId = 0x7f030661;

  @AttrRes
  public static final int toolbarNavigationButtonStyle = 0x7f030662;

  @AttrRes
  public static final int toolbarStyle = 0x7f030663;

  @AttrRes
  public static final int tooltipForegroundColor = 0x7f030664;

  @AttrRes
  public static final int tooltipFrameBackground = 0x7f030665;

  @AttrRes
  public static final int tooltipText = 0x7f030666;

  @AttrRes
  public static final int top_left_radius = 0x7f030669;

  @AttrRes
  public static final int top_right_radius = 0x7f03066a;

  @AttrRes
  public static final int touch_target_height = 0x7f03066b;

  @AttrRes
  public static final int track = 0x7f03066c;

  @AttrRes
  public static final int trackTint = 0x7f03066d;

  @AttrRes
  public static final int trackTintMode = 0x7f03066e;

  @AttrRes
  public static final int ttcIndex = 0x7f03066f;

  @AttrRes
  public static final int uikit_loading_indicatorColor = 0x7f030681;

  @AttrRes
  public static final int uikit_loading_indicatorName = 0x7f030682;

  @AttrRes
  public static final int uikit_loading_maxHeight = 0x7f030683;

  @AttrRes
  public static final int uikit_loading_maxWidth = 0x7f030684;

  @AttrRes
  public static final int uikit_loading_minHeight = 0x7f030685;

  @AttrRes
  public static final int uikit_loading_minWidth = 0x7f030686;

  /**
   * The uikit_nio_wheelview_ fields and the plain wheelview_ fields are separate ids with matching
   * suffixes. A view has to read the set that its XML actually uses.
   */
  @AttrRes
  public static final int uikit_nio_wheelview_dividerColor = 0x7f030687;

  @AttrRes
  public static final int uikit_nio_wheelview_gravity = 0x7f030688;

  @AttrRes
  public static final int uikit_nio_wheelview_lineSpacingMultiplier = 0x7f030689;

  @AttrRes
  public static final int uikit_nio_wheelview_textColorCenter = 0x7f03068a;

  @AttrRes
  public static final int uikit_nio_wheelview_textColorOut = 0x7f03068b;

  @AttrRes
  public static final int uikit_nio_wheelview_textPaddingLeft = 0x7f03068c;

  @AttrRes
  public static final int uikit_nio_wheelview_textSize = 0x7f03068d;

  @AttrRes
  public static final int uikit_nio_wheelview_unitTextSize = 0x7f03068e;

  @AttrRes
  public static final int unplayed_color = 0x7f0306c0;

  @AttrRes
  public static final int useCompatPadding = 0x7f0306c1;

  @AttrRes
  public static final int use_artwork = 0x7f0306c2;

  @AttrRes
  public static final int use_controller = 0x7f0306c3;

  @AttrRes
  public static final int value = 0x7f0306cd;

  @AttrRes
  public static final int value_hint = 0x7f0306ce;

  @AttrRes
  public static final int verCodeMargin = 0x7f0306d2;

  @AttrRes
  public static final int verticalSpacing = 0x7f0306d3;

  @AttrRes
  public static final int viewInflaterClass = 0x7f0306d6;

  @AttrRes
  public static final int visibleCount = 0x7f0306d7;

  @AttrRes
  public static final int voiceIcon = 0x7f0306d9;

  @AttrRes
  public static final int vom_clickable = 0x7f0306db;

  @AttrRes
  public static final int wheelWidthWeight = 0x7f0306e2;

  @AttrRes
  public static final int wheel_atmospheric = 0x7f0306e3;

  @AttrRes
  public static final int wheel_curtain = 0x7f0306e4;

  @AttrRes
  public static final int wheel_curtain_color = 0x7f0306e5;

  @AttrRes
  public static final int wheel_curved = 0x7f0306e6;

  @AttrRes
  public static final int wheel_cyclic = 0x7f0306e7;

  @AttrRes
  public static final int wheel_data = 0x7f0306e8;

  @AttrRes
  public static final int wheel_indicator = 0x7f0306e9;

  @AttrRes
  public static final int wheel_indicator_color = 0x7f0306ea;

  @AttrRes
  public static final int wheel_indicator_size = 0x7f0306eb;

  @AttrRes
  public static final int wheel_item_align = 0x7f0306ec;

  @AttrRes
  public static final int wheel_item_second_text_length = 0x7f0306ed;

  @AttrRes
  public static final int wheel_item_second_text_size = 0x7f0306ee;

  @AttrRes
  public static final int wheel_item_space = 0x7f0306ef;

  @AttrRes
  public static final int wheel_item_text_color = 0x7f0306f0;

  @AttrRes
  public static final int wheel_item_text_size = 0x7f0306f1;

  @AttrRes
  public static final int wheel_maximum_width_text = 0x7f0306f2;

  @AttrRes
  public static final int wheel_maximum_width_text_position = 0x7f0306f3;

  @AttrRes
  public static final int wheel_same_width = 0x7f0306f4;

  @AttrRes
  public static final int wheel_selected_item_position = 0x7f0306f5;

  @AttrRes
  public static final int wheel_selected_item_text_color = 0x7f0306f6;

  @AttrRes
  public static final int wheel_visible_item_count = 0x7f0306f7;

  @AttrRes
  public static final int wheelview_dividerColor = 0x7f0306f8;

  @AttrRes
  public static final int wheelview_gravity = 0x7f0306f9;

  @AttrRes
  public static final int wheelview_lineSpacingMultiplier = 0x7f0306fa;

  @AttrRes
  public static final int wheelview_textColorCenter = 0x7f0306fb;

  @AttrRes
  public static final int wheelview_textColorOut = 0x7f0306fc;

  @AttrRes
  public static final int wheelview_textSize = 0x7f0306fd;

  @AttrRes
  public static final int windowActionBar = 0x7f030700;

  @AttrRes
  public static final int windowActionBarOverlay = 0x7f030701;

  @AttrRes
  public static final int windowActionModeOverlay = 0x7f030702;

  @AttrRes
  public static final int windowFixedHeightMajor = 0x7f030703;

  @AttrRes
  public static final int windowFixedHeightMinor = 0x7f030704;

  @AttrRes
  public static final int windowFixedWidthMajor = 0x7f030705;

  @AttrRes
  public static final int windowFixedWidthMinor = 0x7f030706;

  @AttrRes
  public static final int windowMinWidthMajor = 0x7f030707;

  @AttrRes
  public static final int windowMinWidthMinor = 0x7f030708;

  @AttrRes
  public static final int windowNoTitle = 0x7f030709;

  @AttrRes
  public static final int xTabBackgroundColor = 0x7f03070f;

  @AttrRes
  public static final int xTabContentStart = 0x7f030710;

  @AttrRes
  public static final int xTabDisplayNum = 0x7f030711;

  @AttrRes
  public static final int xTabDividerColor = 0x7f030712;

  @AttrRes
  public static final int xTabDividerGravity = 0x7f030713;

  @AttrRes
  public static final int xTabDividerHeight = 0x7f030714;

  @AttrRes
  public static final int xTabDividerWidth = 0x7f030715;

  @AttrRes
  public static final int xTabDividerWidthWidthText = 0x7f030716;

  @AttrRes
  public static final int xTabGravity = 0x7f030717;

  @AttrRes
  public static final int xTabIndicatorColor = 0x7f030718;

  @AttrRes
  public static final int xTabIndicatorHeight = 0x7f030719;

  @AttrRes
  public static final int xTabIndicatorWidth = 0x7f03071a;

  @AttrRes
  public static final int xTabMaxWidth = 0x7f03071b;

  @AttrRes
  public static final int xTabMinWidth = 0x7f03071c;

  @AttrRes
  public static final int xTabMode = 0x7f03071d;

  @AttrRes
  public static final int xTabPadding = 0x7f03071e;

  @AttrRes
  public static final int xTabPaddingBottom = 0x7f03071f;

  @AttrRes
  public static final int xTabPaddingEnd = 0x7f030720;

  @AttrRes
  public static final int xTabPaddingStart = 0x7f030721;

  @AttrRes
  public static final int xTabPaddingTop = 0x7f030722;

  @AttrRes
  public static final int xTabSelectedBackgroundColor = 0x7f030723;

  @AttrRes
  public static final int xTabSelectedTextColor = 0x7f030724;

  @AttrRes
  public static final int xTabSelectedTextSize = 0x7f030725;

  @AttrRes
  public static final int xTabSetMinWidth = 0x7f030726;

  @AttrRes
  public static final int xTabTextAllCaps = 0x7f030727;

  @AttrRes
  public static final int xTabTextAppearance = 0x7f030728;

  @AttrRes
  public static final int xTabTextBold = 0x7f030729;

  @AttrRes
  public static final int xTabTextColor = 0x7f03072a;

  @AttrRes
  public static final int xTabTextSelectedBold = 0x7f03072b;

  @AttrRes
  public static final int xTabTextSize = 0x7f03072c;

  @AttrRes
  public static final int zoomEnabled = 0x7f03072f;

  /**
   * The private constructor means the class cannot be instantiated. Because the class is also
   * final, it cannot be subclassed either, so its only use is through the static constants.
   */
  private attr() {
  }
}

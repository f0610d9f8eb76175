package com.pelvilio.life;

/**
 * App style ID constants.
 * Mirrors the style section of the R class.
 */
public final class style {

    /**
     * Private constructor so the class is never instantiated; it serves only as a holder for the
     * constants.
     */
    private style() { }

    /**
     * Each value is a compile-time constant, so Java copies it into every class that reads it.
     * Changing a value here has no effect on those classes until they are recompiled too.
     */
    public static final int AccountAnimationActivity = 2131886080;
    /**
     * IDs are not contiguous. This one is followed by 2131886087, so never compute an ID by adding
     * an offset to a neighbour; always use the named constant.
     */
    public static final int AccountPolicyCheckboxTheme = 2131886081;
    public static final int ActivityNioPrivacyPolicy = 2131886087;
    public static final int ActivityTransDialog = 2131886088;
    public static final int AlertDialog_AppCompat = 2131886090;
    public static final int AlertDialog_AppCompat_Light = 2131886091;
    public static final int AnimBottom = 2131886092;
    public static final int Animation_AppCompat_Dialog = 2131886094;
    public static final int Animation_AppCompat_DropDownUp = 2131886095;
    public static final int Animation_AppCompat_Tooltip = 2131886096;
    public static final int Animation_Design_BottomSheetDialog = 2131886098;
    public static final int AppDialog = 2131886174;
    public static final int AppTheme = 2131886178;
    public static final int BaseAppDialog = 2131886377;
    public static final int BaseStyle_MediumTextStyle = 2131886380;
    /**
     * Fields are ordered by name, not by value. Base_ entries at 2131886187 come after
     * BaseAppDialog at 2131886377, so a range check between two fields does not select a group of
     * styles.
     */
    public static final int Base_AlertDialog_AppCompat = 2131886187;
    public static final int Base_AlertDialog_AppCompat_Light = 2131886188;
    public static final int Base_Animation_AppCompat_Dialog = 2131886189;
    public static final int Base_Animation_AppCompat_DropDownUp = 2131886190;
    public static final int Base_Animation_AppCompat_Tooltip = 2131886191;
    public static final int Base_CardView = 2131886192;
    /**
     * Base_DialogWindowTitleBackground_AppCompat (2131886194) appears before
     * Base_DialogWindowTitle_AppCompat (2131886193). Sorting by name and sorting by value disagree
     * here.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat = 2131886194;
    public static final int Base_DialogWindowTitle_AppCompat = 2131886193;
    public static final int Base_TextAppearance_AppCompat = 2131886195;
    public static final int Base_TextAppearance_AppCompat_Body1 = 2131886196;
    public static final int Base_TextAppearance_AppCompat_Body2 = 2131886197;
    public static final int Base_TextAppearance_AppCompat_Button = 2131886198;
    public static final int Base_TextAppearance_AppCompat_Caption = 2131886199;
    public static final int Base_TextAppearance_AppCompat_Display1 = 2131886200;
    public static final int Base_TextAppearance_AppCompat_Display2 = 2131886201;
    public static final int Base_TextAppearance_AppCompat_Display3 = 2131886202;
    public static final int Base_TextAppearance_AppCompat_Display4 = 2131886203;
    public static final int Base_TextAppearance_AppCompat_Headline = 2131886204;
    public static final int Base_TextAppearance_AppCompat_Inverse = 2131886205;
    public static final int Base_TextAppearance_AppCompat_Large = 2131886206;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2131886207;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131886208;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131886209;
    public static final int Base_TextAppearance_AppCompat_Medium = 2131886210;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2131886211;
    public static final int Base_TextAppearance_AppCompat_Menu = 2131886212;
    public static final int Base_TextAppearance_AppCompat_SearchResult = 2131886213;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131886214;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2131886215;
    public static final int Base_TextAppearance_AppCompat_Small = 2131886216;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2131886217;
    public static final int Base_TextAppearance_AppCompat_Subhead = 2131886218;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131886219;
    public static final int Base_TextAppearance_AppCompat_Title = 2131886220;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2131886221;
    public static final int Base_TextAppearance_AppCompat_Tooltip = 2131886222;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131886223;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131886224;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131886225;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131886226;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131886227;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131886228;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2131886229;
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 2131886230;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131886231;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2131886232;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2131886233;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131886234;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131886235;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131886236;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131886237;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2131886238;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131886239;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131886241;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131886242;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2131886243;
    public static final int Base_ThemeOverlay_AppCompat = 2131886275;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2131886276;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 2131886277;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131886278;
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 2131886279;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2131886280;
    public static final int Base_ThemeOverlay_AppCompat_Light = 2131886281;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2131886282;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2131886283;
    public static final int Base_Theme_AppCompat = 2131886244;
    public static final int Base_Theme_AppCompat_CompactMenu = 2131886245;
    public static final int Base_Theme_AppCompat_Dialog = 2131886246;
    /**
     * DialogWhenLarge carries a higher value (2131886250) than the three Dialog_ entries listed
     * after it, which are 2131886247 to 2131886249.
     */
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 2131886250;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 2131886247;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2131886248;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2131886249;
    public static final int Base_Theme_AppCompat_Light = 2131886251;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2131886252;
    public static final int Base_Theme_AppCompat_Light_Dialog = 2131886253;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2131886257;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2131886254;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131886255;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2131886256;
    public static final int Base_Theme_MaterialComponents = 2131886258;
    public static final int Base_Theme_MaterialComponents_Bridge = 2131886259;
    public static final int Base_Theme_MaterialComponents_CompactMenu = 2131886260;
    public static final int Base_Theme_MaterialComponents_Dialog = 2131886261;
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2131886265;
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2131886262;
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2131886263;
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2131886264;
    public static final int Base_Theme_MaterialComponents_Light = 2131886266;
    public static final int Base_Theme_MaterialComponents_Light_Bridge = 2131886267;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2131886268;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131886269;
    public static final int Base_Theme_MaterialComponents_Light_Dialog = 2131886270;
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2131886274;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2131886271;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2131886272;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2131886273;
    /**
     * Each V-prefixed group has its own value, distinct from the unprefixed style of the same base
     * name. Both constants exist, and they are not interchangeable IDs.
     */
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2131886291;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2131886292;
    public static final int Base_V14_Theme_MaterialComponents = 2131886284;
    public static final int Base_V14_Theme_MaterialComponents_Bridge = 2131886285;
    public static final int Base_V14_Theme_MaterialComponents_Dialog = 2131886286;
    public static final int Base_V14_Theme_MaterialComponents_Light = 2131886287;
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 2131886288;
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131886289;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 2131886290;
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2131886297;
    public static final int Base_V21_Theme_AppCompat = 2131886293;
    public static final int Base_V21_Theme_AppCompat_Dialog = 2131886294;
    public static final int Base_V21_Theme_AppCompat_Light = 2131886295;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2131886296;
    public static final int Base_V22_Theme_AppCompat = 2131886298;
    public static final int Base_V22_Theme_AppCompat_Light = 2131886299;
    public static final int Base_V23_Theme_AppCompat = 2131886300;
    public static final int Base_V23_Theme_AppCompat_Light = 2131886301;
    public static final int Base_V26_Theme_AppCompat = 2131886302;
    public static final int Base_V26_Theme_AppCompat_Light = 2131886303;
    public static final int Base_V26_Widget_AppCompat_Toolbar = 2131886304;
    public static final int Base_V28_Theme_AppCompat = 2131886305;
    public static final int Base_V28_Theme_AppCompat_Light = 2131886306;
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2131886311;
    public static final int Base_V7_Theme_AppCompat = 2131886307;
    public static final int Base_V7_Theme_AppCompat_Dialog = 2131886308;
    public static final int Base_V7_Theme_AppCompat_Light = 2131886309;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2131886310;
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2131886312;
    public static final int Base_V7_Widget_AppCompat_EditText = 2131886313;
    public static final int Base_V7_Widget_AppCompat_Toolbar = 2131886314;
    public static final int Base_Widget_AppCompat_ActionBar = 2131886315;
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 2131886316;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2131886317;
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 2131886318;
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 2131886319;
    public static final int Base_Widget_AppCompat_ActionButton = 2131886320;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2131886321;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2131886322;
    public static final int Base_Widget_AppCompat_ActionMode = 2131886323;
    public static final int Base_Widget_AppCompat_ActivityChooserView = 2131886324;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2131886325;
    public static final int Base_Widget_AppCompat_Button = 2131886326;
    public static final int Base_Widget_AppCompat_ButtonBar = 2131886332;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2131886333;
    public static final int Base_Widget_AppCompat_Button_Borderless = 2131886327;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2131886328;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131886329;
    public static final int Base_Widget_AppCompat_Button_Colored = 2131886330;
    public static final int Base_Widget_AppCompat_Button_Small = 2131886331;
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2131886334;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2131886335;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2131886336;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2131886337;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2131886338;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2131886339;
    public static final int Base_Widget_AppCompat_EditText = 2131886340;
    public static final int Base_Widget_AppCompat_ImageButton = 2131886341;
    public static final int Base_Widget_AppCompat_Light_ActionBar = 2131886342;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2131886343;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2131886344;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2131886345;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131886346;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2131886347;
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 2131886348;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2131886349;
    public static final int Base_Widget_AppCompat_ListMenuView = 2131886350;
    public static final int Base_Widget_AppCompat_ListPopupWindow = 2131886351;
    public static final int Base_Widget_AppCompat_ListView = 2131886352;
    public static final int Base_Widget_AppCompat_ListView_DropDown = 2131886353;
    public static final int Base_Widget_AppCompat_ListView_Menu = 2131886354;
    public static final int Base_Widget_AppCompat_PopupMenu = 2131886355;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2131886356;
    public static final int Base_Widget_AppCompat_PopupWindow = 2131886357;
    public static final int Base_Widget_AppCompat_ProgressBar = 2131886358;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2131886359;
    public static final int Base_Widget_AppCompat_RatingBar = 2131886360;
    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2131886361;
    public static final int Base_Widget_AppCompat_RatingBar_Small = 2131886362;
    public static final int Base_Widget_AppCompat_SearchView = 2131886363;
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2131886364;
    public static final int Base_Widget_AppCompat_SeekBar = 2131886365;
    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2131886366;
    public static final int Base_Widget_AppCompat_Spinner = 2131886367;
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 2131886368;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2131886369;
    public static final int Base_Widget_AppCompat_Toolbar = 2131886370;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2131886371;
    public static final int Base_Widget_Design_TabLayout = 2131886372;
    public static final int Base_Widget_MaterialComponents_Chip = 2131886373;
    public static final int Base_Widget_MaterialComponents_TextInputEditText = 2131886374;
    public static final int Base_Widget_MaterialComponents_TextInputLayout = 2131886375;
    /**
     * A style name may repeat a word used elsewhere, as with CardView and Base_CardView
     * (2131886192). These are still separate IDs.
     */
    public static final int CardView = 2131886390;
    public static final int CardView_Dark = 2131886391;
    public static final int CardView_Light = 2131886392;
    public static final int CommonItemDividerStyle = 2131886414;
    public static final int CustomCheckboxTheme = 2131886421;
    public static final int DialogFullScreenTransparent = 2131886435;
    public static final int DialogStyle = 2131886437;
    /**
     * Dialog_FullScreen (2131886438) sorts after DialogStyle (2131886437) by value, even though
     * its name places it with the Dialog_ prefix.
     */
    public static final int Dialog_FullScreen = 2131886438;
    public static final int Dialog_UiKit_Round_Btn_Hint_Style = 2131886428;
    public static final int DownloadDialog = 2131886439;
    public static final int EasyPermissions = 2131886441;
    public static final int EasyPermissions_Transparent = 2131886442;
    public static final int ExoMediaButton = 2131886443;
    public static final int ExoMediaButton_FastForward = 2131886444;
    public static final int ExoMediaButton_Next = 2131886445;
    public static final int ExoMediaButton_Pause = 2131886446;
    public static final int ExoMediaButton_Play = 2131886447;
    public static final int ExoMediaButton_Previous = 2131886448;
    public static final int ExoMediaButton_Rewind = 2131886449;
    public static final int ExoMediaButton_Shuffle = 2131886450;
    public static final int FD_NioPay_AppTheme = 2131886451;
    public static final int FD_NioPay_bottom_dialog_style = 2131886452;
    public static final int FD_NioPay_dialog_style_nio_pay_user_confirm = 2131886453;
    public static final int Gallery_Dialog_UiKit_Round_Btn_Hint_Style = 2131886455;
    public static final int Gallery_Matisse = 2131886456;
    public static final int Gallery_Matisse_Dracula = 2131886457;
    public static final int Gallery_Popup = 2131886458;
    public static final int Gallery_Popup_Dracula = 2131886459;
    public static final int Gallery_Toolbar = 2131886460;
    public static final int Gallery_Toolbar_Dracula = 2131886461;
    public static final int LoadingDialog = 2131886471;
    public static final int MainCheckboxTheme = 2131886473;
    public static final int NIO_Animation_Dialog = 2131886484;
    public static final int NIO_Dialog = 2131886485;
    public static final int NIO_Dialog_BaseStyle_MediumTextStyle = 2131886486;
    public static final int NewItemDividerStyle = 2131886488;
    public static final int NickNameEditText = 2131886490;
    public static final int Nio_Progress_Dialog = 2131886492;
    public static final int PermissionDialogFullScreenTransparent = 2131886500;
    public static final int Platform_AppCompat = 2131886501;
    public static final int Platform_AppCompat_Light = 2131886502;
    public static final int Platform_MaterialComponents = 2131886503;
    public static final int Platform_MaterialComponents_Dialog = 2131886504;
    public static final int Platform_MaterialComponents_Light = 2131886505;
    public static final int Platform_MaterialComponents_Light_Dialog = 2131886506;
    public static final int Platform_ThemeOverlay_AppCompat = 2131886507;
    public static final int Platform_ThemeOverlay_AppCompat_Dark = 2131886508;
    public static final int Platform_ThemeOverlay_AppCompat_Light = 2131886509;
    public static final int Platform_V21_AppCompat = 2131886510;
    public static final int Platform_V21_AppCompat_Light = 2131886511;
    public static final int Platform_V25_AppCompat = 2131886512;
    public static final int Platform_V25_AppCompat_Light = 2131886513;
    public static final int Platform_Widget_AppCompat_Spinner = 2131886514;
    /**
     * PrefectDialog and ProfectDialog are two separate constants with different values (2131886524
     * and 2131886580). Referencing one in place of the other applies a different style.
     */
    public static final int PrefectDialog = 2131886524;
    public static final int ProfectDialog = 2131886580;
    public static final int PublicDialog = 2131886581;
    public static final int PublicDialogAnimation = 2131886582;
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2131886591;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2131886592;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2131886593;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2131886594;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2131886595;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2131886596;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2131886597;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2131886598;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2131886599;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2131886600;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2131886601;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2131886602;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2131886603;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2131886604;
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2131886605;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2131886606;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2131886607;
    public static final int ShadowyText = 2131886608;
    /**
     * TextAppearance stands alone with its own value, separate from the TextAppearance_ family
     * that follows.
     */
    public static final int TextAppearance = 2131886626;
    public static final int TextAppearance_AppCompat = 2131886627;
    public static final int TextAppearance_AppCompat_Body1 = 2131886628;
    public static final int TextAppearance_AppCompat_Body2 = 2131886629;
    public static final int TextAppearance_AppCompat_Button = 2131886630;
    public static final int TextAppearance_AppCompat_Caption = 2131886631;
    public static final int TextAppearance_AppCompat_Display1 = 2131886632;
    public static final int TextAppearance_AppCompat_Display2 = 2131886633;
    public static final int TextAppearance_AppCompat_Display3 = 2131886634;
    public static final int TextAppearance_AppCompat_Display4 = 2131886635;
    public static final int TextAppearance_AppCompat_Headline = 2131886636;
    public static final int TextAppearance_AppCompat_Inverse = 2131886637;
    public static final int TextAppearance_AppCompat_Large = 2131886638;
    public static final int TextAppearance_AppCompat_Large_Inverse = 2131886639;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131886640;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131886641;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131886642;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131886643;
    public static final int TextAppearance_AppCompat_Medium = 2131886644;
    public static final int TextAppearance_AppCompat_Medium_Inverse = 2131886645;
    public static final int TextAppearance_AppCompat_Menu = 2131886646;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131886647;
    public static final int TextAppearance_AppCompat_SearchResult_Title = 2131886648;
    public static final int TextAppearance_AppCompat_Small = 2131886649;
    public static final int TextAppearance_AppCompat_Small_Inverse = 2131886650;
    public static final int TextAppearance_AppCompat_Subhead = 2131886651;
    public static final int TextAppearance_AppCompat_Subhead_Inverse = 2131886652;
    public static final int TextAppearance_AppCompat_Title = 2131886653;
    public static final int TextAppearance_AppCompat_Title_Inverse = 2131886654;
    public static final int TextAppearance_AppCompat_Tooltip = 2131886655;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131886656;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131886657;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131886658;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131886659;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131886660;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131886661;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131886662;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131886663;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131886664;
    public static final int TextAppearance_AppCompat_Widget_Button = 2131886665;
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131886666;
    public static final int TextAppearance_AppCompat_Widget_Button_Colored = 2131886667;
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2131886668;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131886669;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131886670;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131886671;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131886672;
    public static final int TextAppearance_AppCompat_Widget_Switch = 2131886673;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131886674;
    public static final int TextAppearance_Compat_Notification = 2131886681;
    public static final int TextAppearance_Compat_Notification_Info = 2131886682;
    public static final int TextAppearance_Compat_Notification_Info_Media = 2131886683;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131886684;
    public static final int TextAppearance_Compat_Notification_Line2_Media = 2131886685;
    public static final int TextAppearance_Compat_Notification_Media = 2131886686;
    public static final int TextAppearance_Compat_Notification_Time = 2131886687;
    public static final int TextAppearance_Compat_Notification_Time_Media = 2131886688;
    public static final int TextAppearance_Compat_Notification_Title = 2131886689;
    public static final int TextAppearance_Compat_Notification_Title_Media = 2131886690;
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 2131886691;
    public static final int TextAppearance_Design_Counter = 2131886692;
    public static final int TextAppearance_Design_Counter_Overflow = 2131886693;
    public static final int TextAppearance_Design_Error = 2131886694;
    public static final int TextAppearance_Design_HelperText = 2131886695;
    public static final int TextAppearance_Design_Hint = 2131886696;
    public static final int TextAppearance_Design_Snackbar_Message = 2131886697;
    public static final int TextAppearance_Design_Tab = 2131886698;
    public static final int TextAppearance_MaterialComponents_Body1 = 2131886713;
    public static final int TextAppearance_MaterialComponents_Body2 = 2131886714;
    public static final int TextAppearance_MaterialComponents_Button = 2131886715;
    public static final int TextAppearance_MaterialComponents_Caption = 2131886716;
    public static final int TextAppearance_MaterialComponents_Chip = 2131886717;
    public static final int TextAppearance_MaterialComponents_Headline1 = 2131886718;
    public static final int TextAppearance_MaterialComponents_Headline2 = 2131886719;
    public static final int TextAppearance_MaterialComponents_Headline3 = 2131886720;
    public static final int TextAppearance_MaterialComponents_Headline4 = 2131886721;
    public static final int TextAppearance_MaterialComponents_Headline5 = 2131886722;
    public static final int TextAppearance_MaterialComponents_Headline6 = 2131886723;
    public static final int TextAppearance_MaterialComponents_Overline = 2131886724;
    public static final int TextAppearance_MaterialComponents_Subtitle1 = 2131886725;
    public static final int TextAppearance_MaterialComponents_Subtitle2 = 2131886726;
    public static final int TextAppearance_MaterialComponents_Tab = 2131886727;
    public static final int TextAppearance_SettingItem = 2131886730;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131886736;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131886737;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2131886738;
    /**
     * ThemeOverlay_ values (from 2131886797) are higher than the Theme_ values that come after
     * them in this file (from 2131886740).
     */
    public static final int ThemeOverlay_AppCompat = 2131886797;
    public static final int ThemeOverlay_AppCompat_ActionBar = 2131886798;
    public static final int ThemeOverlay_AppCompat_Dark = 2131886799;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2131886800;
    public static final int ThemeOverlay_AppCompat_Dialog = 2131886801;
    public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2131886802;
    public static final int ThemeOverlay_AppCompat_Light = 2131886803;
    public static final int ThemeOverlay_MaterialComponents = 2131886804;
    public static final int ThemeOverlay_MaterialComponents_ActionBar = 2131886805;
    public static final int ThemeOverlay_MaterialComponents_Dark = 2131886806;
    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 2131886807;
    public static final int ThemeOverlay_MaterialComponents_Dialog = 2131886808;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 2131886809;
    public static final int ThemeOverlay_MaterialComponents_Light = 2131886810;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 2131886811;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 2131886812;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 2131886813;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 2131886814;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2131886815;
    /**
     * Theme_AppCompat_DayNight_DialogWhenLarge (2131886747) and the neighbouring Dialog_ entries
     * repeat the same out-of-order pattern seen in the Base_ block.
     */
    public static final int Theme_AppCompat = 2131886740;
    public static final int Theme_AppCompat_CompactMenu = 2131886741;
    public static final int Theme_AppCompat_DayNight = 2131886742;
    public static final int Theme_AppCompat_DayNight_DarkActionBar = 2131886743;
    public static final int Theme_AppCompat_DayNight_Dialog = 2131886744;
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2131886747;
    public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2131886745;
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2131886746;
    public static final int Theme_AppCompat_DayNight_NoActionBar = 2131886748;
    public static final int Theme_AppCompat_Dialog = 2131886749;
    public static final int Theme_AppCompat_DialogWhenLarge = 2131886752;
    public static final int Theme_AppCompat_Dialog_Alert = 2131886750;
    public static final int Theme_AppCompat_Dialog_MinWidth = 2131886751;
    public static final int Theme_AppCompat_Light = 2131886753;
    public static final int Theme_AppCompat_Light_DarkActionBar = 2131886754;
    public static final int Theme_AppCompat_Light_Dialog = 2131886755;
    public static final int Theme_AppCompat_Light_DialogWhenLarge = 2131886758;
    public static final int Theme_AppCompat_Light_Dialog_Alert = 2131886756;
    public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2131886757;
    public static final int Theme_AppCompat_Light_NoActionBar = 2131886759;
    public static final int Theme_AppCompat_NoActionBar = 2131886760;
    public static final int Theme_Design = 2131886763;
    public static final int Theme_Design_BottomSheetDialog = 2131886764;
    public static final int Theme_Design_Light = 2131886765;
    public static final int Theme_Design_Light_BottomSheetDialog = 2131886766;
    public static final int Theme_Design_Light_NoActionBar = 2131886767;
    public static final int Theme_Design_NoActionBar = 2131886768;
    public static final int Theme_MaterialComponents = 2131886773;
    public static final int Theme_MaterialComponents_BottomSheetDialog = 2131886774;
    public static final int Theme_MaterialComponents_Bridge = 2131886775;
    public static final int Theme_MaterialComponents_CompactMenu = 2131886776;
    public static final int Theme_MaterialComponents_Dialog = 2131886777;
    public static final int Theme_MaterialComponents_DialogWhenLarge = 2131886780;
    public static final int Theme_MaterialComponents_Dialog_Alert = 2131886778;
    public static final int Theme_MaterialComponents_Dialog_MinWidth = 2131886779;
    public static final int Theme_MaterialComponents_Light = 2131886781;
    public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 2131886782;
    public static final int Theme_MaterialComponents_Light_Bridge = 2131886783;
    public static final int Theme_MaterialComponents_Light_DarkActionBar = 2131886784;
    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131886785;
    public static final int Theme_MaterialComponents_Light_Dialog = 2131886786;
    public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 2131886789;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert = 2131886787;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 2131886788;
    public static final int Theme_MaterialComponents_Light_NoActionBar = 2131886790;
    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 2131886791;
    public static final int Theme_MaterialComponents_NoActionBar = 2131886792;
    public static final int Theme_MaterialComponents_NoActionBar_Bridge = 2131886793;
    public static final int TranslucentTheme = 2131886820;
    public static final int UserHobbyStyle = 2131886824;
    public static final int Widget_AppCompat_ActionBar = 2131886834;
    public static final int Widget_AppCompat_ActionBar_Solid = 2131886835;
    public static final int Widget_AppCompat_ActionBar_TabBar = 2131886836;
    public static final int Widget_AppCompat_ActionBar_TabText = 2131886837;
    public static final int Widget_AppCompat_ActionBar_TabView = 2131886838;
    public static final int Widget_AppCompat_ActionButton = 2131886839;
    public static final int Widget_AppCompat_ActionButton_CloseMode = 2131886840;
    public static final int Widget_AppCompat_ActionButton_Overflow = 2131886841;
    public static final int Widget_AppCompat_ActionMode = 2131886842;
    public static final int Widget_AppCompat_ActivityChooserView = 2131886843;
    public static final int Widget_AppCompat_AutoCompleteTextView = 2131886844;
    public static final int Widget_AppCompat_Button = 2131886845;
    public static final int Widget_AppCompat_ButtonBar = 2131886851;
    public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2131886852;
    public static final int Widget_AppCompat_Button_Borderless = 2131886846;
    public static final int Widget_AppCompat_Button_Borderless_Colored = 2131886847;
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131886848;
    public static final int Widget_AppCompat_Button_Colored = 2131886849;
    public static final int Widget_AppCompat_Button_Small = 2131886850;
    public static final int Widget_AppCompat_CompoundButton_CheckBox = 2131886853;
    public static final int Widget_AppCompat_CompoundButton_RadioButton = 2131886854;
    public static final int Widget_AppCompat_CompoundButton_Switch = 2131886855;
    public static final int Widget_AppCompat_DrawerArrowToggle = 2131886856;
    public static final int Widget_AppCompat_DropDownItem_Spinner = 2131886857;
    public static final int Widget_AppCompat_EditText = 2131886858;
    public static final int Widget_AppCompat_ImageButton = 2131886859;
    public static final int Widget_AppCompat_Light_ActionBar = 2131886860;
    public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131886861;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131886862;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131886863;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131886864;
    public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131886865;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131886866;
    public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131886867;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131886868;
    public static final int Widget_AppCompat_Light_ActionButton = 2131886869;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131886870;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131886871;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131886872;
    public static final int Widget_AppCompat_Light_ActivityChooserView = 2131886873;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131886874;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131886875;
    public static final int Widget_AppCompat_Light_ListPopupWindow = 2131886876;
    public static final int Widget_AppCompat_Light_ListView_DropDown = 2131886877;
    public static final int Widget_AppCompat_Light_PopupMenu = 2131886878;
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2131886879;
    public static final int Widget_AppCompat_Light_SearchView = 2131886880;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131886881;
    public static final int Widget_AppCompat_ListMenuView = 2131886882;
    public static final int Widget_AppCompat_ListPopupWindow = 2131886883;
    public static final int Widget_AppCompat_ListView = 2131886884;
    public static final int Widget_AppCompat_ListView_DropDown = 2131886885;
    public static final int Widget_AppCompat_ListView_Menu = 2131886886;
    public static final int Widget_AppCompat_PopupMenu = 2131886887;
    public static final int Widget_AppCompat_PopupMenu_Overflow = 2131886888;
    public static final int Widget_AppCompat_PopupWindow = 2131886889;
    public static final int Widget_AppCompat_ProgressBar = 2131886890;
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131886891;
    public static final int Widget_AppCompat_RatingBar = 2131886892;
    public static final int Widget_AppCompat_RatingBar_Indicator = 2131886893;
    public static final int Widget_AppCompat_RatingBar_Small = 2131886894;
    public static final int Widget_AppCompat_SearchView = 2131886895;
    public static final int Widget_AppCompat_SearchView_ActionBar = 2131886896;
    public static final int Widget_AppCompat_SeekBar = 2131886897;
    public static final int Widget_AppCompat_SeekBar_Discrete = 2131886898;
    public static final int Widget_AppCompat_Spinner = 2131886899;
    public static final int Widget_AppCompat_Spinner_DropDown = 2131886900;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131886901;
    public static final int Widget_AppCompat_Spinner_Underlined = 2131886902;
    public static final int Widget_AppCompat_TextView_SpinnerItem = 2131886903;
    public static final int Widget_AppCompat_Toolbar = 2131886904;
    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2131886905;
    public static final int Widget_Compat_NotificationActionContainer = 2131886906;
    public static final int Widget_Compat_NotificationActionText = 2131886907;
    public static final int Widget_Design_AppBarLayout = 2131886908;
    public static final int Widget_Design_BottomNavigationView = 2131886909;
    public static final int Widget_Design_BottomSheet_Modal = 2131886910;
    public static final int Widget_Design_CollapsingToolbar = 2131886911;
    public static final int Widget_Design_FloatingActionButton = 2131886912;
    public static final int Widget_Design_NavigationView = 2131886913;
    public static final int Widget_Design_ScrimInsetsFrameLayout = 2131886914;
    public static final int Widget_Design_Snackbar = 2131886915;
    public static final int Widget_Design_TabLayout = 2131886916;
    public static final int Widget_Design_TextInputLayout = 2131886917;
    public static final int Widget_MaterialComponents_BottomAppBar = 2131886918;
    public static final int Widget_MaterialComponents_BottomAppBar_Colored = 2131886919;
    public static final int Widget_MaterialComponents_BottomNavigationView = 2131886920;
    public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 2131886921;
    public static final int Widget_MaterialComponents_BottomSheet_Modal = 2131886922;
    public static final int Widget_MaterialComponents_Button = 2131886923;
    public static final int Widget_MaterialComponents_Button_Icon = 2131886924;
    public static final int Widget_MaterialComponents_Button_OutlinedButton = 2131886925;
    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 2131886926;
    public static final int Widget_MaterialComponents_Button_TextButton = 2131886927;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 2131886928;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 2131886929;
    public static final int Widget_MaterialComponents_Button_TextButton_Icon = 2131886930;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton = 2131886931;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 2131886932;
    public static final int Widget_MaterialComponents_CardView = 2131886933;
    public static final int Widget_MaterialComponents_Chip_Action = 2131886934;
    public static final int Widget_MaterialComponents_Chip_Choice = 2131886935;
    public static final int Widget_MaterialComponents_Chip_Entry = 2131886936;
    public static final int Widget_MaterialComponents_Chip_Filter = 2131886937;
    public static final int Widget_MaterialComponents_ChipGroup = 2131886938;
    public static final int Widget_MaterialComponents_FloatingActionButton = 2131886939;
    public static final int Widget_MaterialComponents_NavigationView = 2131886940;
    public static final int Widget_MaterialComponents_Snackbar = 2131886941;
    public static final int Widget_MaterialComponents_Snackbar_FullWidth = 2131886942;
    public static final int Widget_MaterialComponents_TabLayout = 2131886943;
    public static final int Widget_MaterialComponents_TabLayout_Colored = 2131886944;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 2131886945;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 2131886946;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 2131886947;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2131886948;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 2131886949;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 2131886950;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 2131886951;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 2131886952;
    public static final int Widget_MaterialComponents_Toolbar = 2131886953;
    public static final int Widget_Support_CoordinatorLayout = 2131886954;
    /**
     * Lower-case names sort after every upper-case name, so this block continues the value
     * sequence from the Widget_ entries above it.
     */
    public static final int account_info_item_check_btn_style = 2131886957;
    public static final int account_item_line_style = 2131886958;
    public static final int channel_comment_icon_style = 2131886979;
    public static final int channel_item_comment_icon_style = 2131886980;
    public static final int channel_like_icon_style = 2131886981;
    public static final int channel_style_loi_title = 2131886982;
    public static final int channel_title_style = 2131886983;
    public static final int circle_progressbar_large = 2131886987;
    public static final int community_item_line_style = 2131886990;
    public static final int content_list_item_btn_style = 2131886991;
    /**
     * downloadDialogFadeInOutQuick, fadeInOutQuick and permissionFadeInOutQuick have distinct
     * values. Each name must be kept exactly as written to reach its own style.
     */
    public static final int downloadDialogFadeInOutQuick = 2131887002;
    public static final int fadeInOutQuick = 2131887011;
    public static final int fd_niopay_item_press_style = 2131887016;
    public static final int gallery_bottom_full_Dialog = 2131887021;
    public static final int gallery_bottom_full_Dialog_animation = 2131887022;
    public static final int gallery_item_line_style = 2131887023;
    public static final int ilife_trans_theme = 2131887028;
    public static final int item_line_style = 2131887038;
    public static final int letterAndLineSpacingBy14sp = 2131887041;
    public static final int letterAndLineSpacingBy16sp = 2131887043;
    public static final int letterAndLineSpacingHomePage = 2131887044;
    public static final int loading_activity_theme = 2131887049;
    public static final int menus_bottom_in_and_out_style = 2131887051;
    public static final int my_tab_item_line_style = 2131887055;
    public static final int my_tab_item_next_icon_style = 2131887056;
    public static final int my_tab_item_text_style = 2131887057;
    public static final int my_tab_item_view_style = 2131887058;
    public static final int my_tab_privacy_item_line_style = 2131887059;
    public static final int newUgcSpacingBy14sp = 2131887077;
    public static final int permissionFadeInOutQuick = 2131887086;
    public static final int privacy_policy_line_style_horizontal = 2131887087;
    public static final int privacy_policy_line_style_vertical = 2131887088;
    public static final int public_anim_bottom_in_out = 2131887089;
    public static final int public_anim_bottom_in_out_share = 2131887090;
    public static final int public_anim_fade_in_out = 2131887091;
    public static final int public_anim_quick_fade_in_out = 2131887092;
    public static final int public_base_anim = 2131887093;
    /**
     * public_diglog is the name as it stands. Renaming the field without also renaming the style
     * it mirrors breaks the link between them.
     */
    public static final int public_diglog = 2131887094;
    /**
     * Colour values and sizes that appear inside names are only part of the identifier. Nothing in
     * this class checks or enforces them.
     */
    public static final int public_line_horizontal_color_e5e5e5_style = 2131887095;
    public static final int public_line_vertical_color_999999_style = 2131887096;
    public static final int public_linearlayout_horizontal_match_width_wrap_height_style = 2131887097;
    public static final int public_linearlayout_vertical_match_width_wrap_height_style = 2131887098;
    public static final int public_match_width_and_height_style = 2131887099;
    public static final int public_match_width_and_wrap_height_style = 2131887100;
    public static final int public_tv_content_activity_title_size_20sp_style = 2131887101;
    public static final int public_tv_content_article_size_14sp_style = 2131887102;
    public static final int public_tv_content_desc_size_12sp_style = 2131887103;
    public static final int public_tv_content_desc_title_size_15sp_style = 2131887104;
    public static final int public_tv_content_selected_title_size_17sp_style = 2131887105;
    public static final int public_tv_content_style = 2131887106;
    public static final int public_tv_content_tab_size_10sp_style = 2131887107;
    public static final int public_tv_content_waterfall_title_size_18sp_style = 2131887108;
    public static final int public_tv_light_content_activity_title_size_20sp_style = 2131887109;
    public static final int public_tv_light_content_article_size_14sp_style = 2131887110;
    public static final int public_tv_light_content_desc_size_12sp_style = 2131887111;
    public static final int public_tv_light_content_desc_title_size_15sp_style = 2131887112;
    public static final int public_tv_light_content_selected_title_size_17sp_style = 2131887113;
    public static final int public_tv_light_content_style = 2131887114;
    public static final int public_tv_light_content_tab_size_10sp_style = 2131887115;
    public static final int public_tv_light_content_waterfall_title_size_18sp_style = 2131887116;
    public static final int public_tv_nio_activity_title_size_20sp_style = 2131887117;
    public static final int public_tv_nio_article_size_14sp_style = 2131887118;
    public static final int public_tv_nio_desc_size_12sp_style = 2131887119;
    public static final int public_tv_nio_desc_title_size_15sp_style = 2131887120;
    public static final int public_tv_nio_selected_title_size_17sp_style = 2131887121;
    public static final int public_tv_nio_style = 2131887122;
    public static final int public_tv_nio_tab_size_10sp_style = 2131887123;
    public static final int public_tv_nio_waterfall_title_size_18sp_style = 2131887124;
    public static final int public_tv_singleline_content_desc_title_15sp_size_style = 2131887125;
    public static final int public_tv_singleline_light_content_desc_title_size_12sp_style = 2131887126;
    public static final int public_tv_singleline_light_content_desc_title_size_15sp_style = 2131887127;
    public static final int public_tv_title_activity_title_size_20sp_style = 2131887128;
    public static final int public_tv_title_article_size_14sp_style = 2131887129;
    public static final int public_tv_title_desc_size_12sp_style = 2131887130;
    public static final int public_tv_title_desc_title_size_15sp_style = 2131887131;
    public static final int public_tv_title_selected_title_size_17sp_style = 2131887132;
    public static final int public_tv_title_style = 2131887133;
    public static final int public_tv_title_tab_size_10sp_style = 2131887134;
    public static final int public_tv_title_waterfall_title_size_18sp_style = 2131887135;
    public static final int public_wrap_width_and_height_style = 2131887136;
    public static final int public_wrap_width_and_match_height_style = 2131887137;

    /**
     * The jump from 2131887137 to 2131887158 means other IDs lie between these two groups, so no
     * value in that gap can be assumed to belong to this class.
     */
    public static final int style_user_post = 2131887158;
    /**
     * titleisnull is only a style ID. Nothing in this class ties it to any null check.
     */
    public static final int titleisnull = 2131887159;
    public static final int top_line_style = 2131887164;
    public static final int transparent_activity = 2131887167;

    /**
     * The ucrop_ entries run contiguously from 2131887170 to 2131887174.
     */
    public static final int ucrop_ImageViewWidgetIcon = 2131887170;
    public static final int ucrop_TextViewCropAspectRatio = 2131887171;
    public static final int ucrop_TextViewWidgetText = 2131887172;
    public static final int ucrop_WrapperIconState = 2131887173;
    public static final int ucrop_WrapperRotateButton = 2131887174;

    /**
     * The uikit_ entries continue contiguously from 2131887175 to 2131887182, the highest value in
     * this class.
     */
    public static final int uikit_animation_bottom_dialog = 2131887175;
    public static final int uikit_blue_loading = 2131887176;
    public static final int uikit_blue_loading_dialog_style = 2131887177;
    public static final int uikit_nio_bottom_dialog = 2131887178;
    public static final int uikit_nio_dialog_slide_anim = 2131887179;
    public static final int uikit_nio_picker_view_dialog = 2131887180;
    public static final int uikit_nio_picker_view_slide_anim = 2131887181;
    public static final int uikit_prompt_anim = 2131887182;
}

package com.nio.so.edriver;

public final class R {
    private R() {}

    /**
     * Holds the integer view ids of this package, one constant per name, looked up with calls such as
     * findViewById. Each value packs three fields in the Android resource id layout 0xPPTTEEEE: for
     * CTRL = 0x7f0a0005, the package byte is 0x7f, the type byte is 0x0a and the entry index is
     * 0x0005. Every constant in this class shares the 0x7f0a prefix, so only the low 16 bits tell them
     * apart. The values rise strictly in declaration order and no two are equal. A new or edited entry
     * must keep the 0x7f0a prefix and must not reuse an existing value, or two views would resolve to
     * the same id.
     */
    public static final class id {
      /**
       * Each field is a static final int set from a constant expression, so it is a compile-time
       * constant. The compiler copies the number into every class that reads it, so changing a value
       * here does not reach classes compiled earlier until they are rebuilt.
       */
      public static final int ALT = 0x7f0a0000;

      public static final int CTRL = 0x7f0a0005;

      public static final int FDFull = 0x7f0a0007;

      public static final int FDHalf = 0x7f0a0008;

      public static final int FUNCTION = 0x7f0a000a;

      /**
       * Full and full (further down) are separate fields because Java names are case-sensitive. They
       * hold different values, 0x7f0a000b and 0x7f0a0735, so choosing the wrong case selects a
       * different id without any compile error.
       */
      public static final int Full = 0x7f0a000b;

      /**
       * Half and half (further down) differ only in case, just like Full and full, and carry different
       * values: 0x7f0a000c and 0x7f0a07bf.
       */
      public static final int Half = 0x7f0a000c;

      public static final int META = 0x7f0a000e;

      public static final int SHIFT = 0x7f0a0012;

      public static final int SYM = 0x7f0a0015;

      public static final int account_input_view = 0x7f0a0046;

      public static final int account_update_next = 0x7f0a0047;

      public static final int action0 = 0x7f0a004a;

      public static final int action_bar = 0x7f0a004c;

      public static final int action_bar_activity_content = 0x7f0a004d;

      public static final int action_bar_container = 0x7f0a004e;

      public static final int action_bar_root = 0x7f0a004f;

      public static final int action_bar_spinner = 0x7f0a0050;

      public static final int action_bar_subtitle = 0x7f0a0051;

      public static final int action_bar_title = 0x7f0a0052;

      public static final int action_container = 0x7f0a0055;

      public static final int action_context_bar = 0x7f0a0056;

      public static final int action_divider = 0x7f0a0057;

      public static final int action_image = 0x7f0a0058;

      public static final int action_menu_divider = 0x7f0a0059;

      public static final int action_menu_presenter = 0x7f0a005a;

      public static final int action_mode_bar = 0x7f0a005b;

      public static final int action_mode_bar_stub = 0x7f0a005c;

      public static final int action_mode_close_button = 0x7f0a005d;

      public static final int action_text = 0x7f0a0061;

      public static final int actions = 0x7f0a0062;

      public static final int activity_chooser_view_content = 0x7f0a0067;

      public static final int activity_feedback = 0x7f0a006b;

      public static final int add = 0x7f0a0080;

      public static final int address = 0x7f0a009a;

      public static final int address_item_delete_details_button = 0x7f0a009d;

      public static final int address_item_delete_phone_num_button = 0x7f0a009e;

      public static final int address_item_delete_recipients_content_button = 0x7f0a009f;

      /**
       * The double underscore is part of the field name, so any code that refers to this id must spell
       * it exactly this way.
       */
      public static final int address_item_edit__recipients_content = 0x7f0a00a0;

      public static final int address_item_edit_details = 0x7f0a00a1;

      public static final int address_item_edit_phone_num = 0x7f0a00a2;

      public static final int address_item_recipients_name = 0x7f0a00a3;

      public static final int address_item_region_choose_button = 0x7f0a00a4;

      public static final int address_item_region_content_edit = 0x7f0a00a5;

      /**
       * The name is written address_itme_ here, not address_item_ as in the neighbouring fields.
       * References must match this spelling or they will not compile.
       */
      public static final int address_itme_details = 0x7f0a00a6;

      public static final int address_itme_phone_num = 0x7f0a00a7;

      public static final int address_itme_region_name_text = 0x7f0a00a8;

      public static final int address_phone_botton_text = 0x7f0a00ab;

      public static final int address_toolbar_right = 0x7f0a00ac;

      public static final int address_toolbar_title = 0x7f0a00ad;

      public static final int album_list_one_guideline_end_gap = 0x7f0a00b6;

      public static final int album_list_one_guideline_start_gap = 0x7f0a00b7;

      public static final int album_list_one_vertical_guideline = 0x7f0a00b8;

      public static final int album_list_six_five_img = 0x7f0a00b9;

      public static final int album_list_six_four_img = 0x7f0a00ba;

      public static final int album_list_six_one_img = 0x7f0a00bb;

      public static final int album_list_six_six_img = 0x7f0a00bc;

      public static final int album_list_six_three_img = 0x7f0a00bd;

      public static final int album_list_six_two_img = 0x7f0a00be;

      public static final int album_list_two_guideline_end_gap = 0x7f0a00c2;

      public static final int album_list_two_guideline_start_gap = 0x7f0a00c3;

      public static final int album_list_two_vertical_guideline = 0x7f0a00c4;

      public static final int alertTitle = 0x7f0a00c9;

      public static final int always = 0x7f0a00cd;

      public static final int ask_dialog_content = 0x7f0a00ed;

      public static final int ask_dialog_is_agree = 0x7f0a00ee;

      public static final int ask_dialog_protocol = 0x7f0a00ef;

      public static final int ask_dialog_title = 0x7f0a00f0;

      public static final int async = 0x7f0a00f4;

      public static final int auto = 0x7f0a0106;

      public static final int barrier = 0x7f0a0135;

      public static final int base_webview_info = 0x7f0a013a;

      public static final int base_webview_loading_view = 0x7f0a013b;

      public static final int bd_open_header_view = 0x7f0a014e;

      public static final int bd_open_loading_group = 0x7f0a014f;

      public static final int bd_open_rl_container = 0x7f0a0150;

      public static final int bd_open_tv_confirm = 0x7f0a0151;

      public static final int bd_open_tv_content = 0x7f0a0152;

      public static final int bd_open_tv_title = 0x7f0a0153;

      public static final int beginning = 0x7f0a0155;

      public static final int bind_icon = 0x7f0a0160;

      public static final int bind_switch = 0x7f0a0161;

      public static final int bind_title = 0x7f0a0162;

      public static final int bitmap_decode = 0x7f0a0164;

      public static final int blocking = 0x7f0a016d;

      public static final int bottom = 0x7f0a017b;

      public static final int bottom_layout = 0x7f0a0182;

      public static final int bottom_line = 0x7f0a0183;

      public static final int bottom_privacy_policy = 0x7f0a0184;

      public static final int bottom_view = 0x7f0a0188;

      public static final int bt_confirm = 0x7f0a018e;

      public static final int btn = 0x7f0a0193;

      public static final int btnCancel = 0x7f0a0197;

      public static final int btnSubmit = 0x7f0a01a9;

      public static final int btn_action = 0x7f0a01ac;

      public static final int btn_cancel = 0x7f0a01b4;

      public static final int btn_complete = 0x7f0a01b8;

      public static final int btn_confirm = 0x7f0a01b9;

      public static final int btn_dialog_cancel = 0x7f0a01bf;

      public static final int btn_dialog_ok = 0x7f0a01c0;

      public static final int btn_finish_registration = 0x7f0a01c6;

      public static final int btn_negative = 0x7f0a01d0;

      public static final int btn_next = 0x7f0a01d1;

      public static final int btn_ok = 0x7f0a01d2;

      public static final int btn_positive = 0x7f0a01db;

      public static final int buttonPanel = 0x7f0a0201;

      public static final int cancel = 0x7f0a0214;

      public static final int cancel_action = 0x7f0a0218;

      public static final int cancle_button = 0x7f0a021d;

      public static final int capture_container = 0x7f0a021f;

      public static final int capture_crop_view = 0x7f0a0220;

      public static final int capture_mask_bottom = 0x7f0a0221;

      public static final int capture_mask_left = 0x7f0a0222;

      public static final int capture_mask_right = 0x7f0a0223;

      public static final int capture_mask_top = 0x7f0a0224;

      public static final int capture_preview = 0x7f0a0225;

      public static final int capture_scan_line = 0x7f0a0226;

      public static final int capture_scan_tips = 0x7f0a0227;

      public static final int car_city_title = 0x7f0a022d;

      public static final int cb_account_mycar = 0x7f0a026e;

      public static final int cb_account_mygroup = 0x7f0a026f;

      public static final int cb_agree = 0x7f0a0270;

      public static final int cb_eDriving_protocol = 0x7f0a0272;

      public static final int cb_login_policy = 0x7f0a0275;

      public static final int cb_reason_item = 0x7f0a0278;

      public static final int cb_tag = 0x7f0a027d;

      public static final int center = 0x7f0a0287;

      public static final int chains = 0x7f0a0293;

      public static final int checkbox = 0x7f0a034c;

      public static final int choose_area_grid_item_city = 0x7f0a034f;

      public static final int choose_area_hot_item_container = 0x7f0a0350;

      public static final int choose_area_item_grid = 0x7f0a0351;

      public static final int choose_area_item_location = 0x7f0a0352;

      public static final int choose_area_item_location_icon = 0x7f0a0353;

      public static final int choose_area_item_province = 0x7f0a0354;

      public static final int choose_area_item_province_container = 0x7f0a0355;

      public static final int choose_area_item_title = 0x7f0a0356;

      public static final int choose_area_my_loc_container = 0x7f0a0357;

      public static final int choose_area_recycler_view = 0x7f0a0358;

      public static final int choose_bellow_button = 0x7f0a0359;

      public static final int choose_third_button = 0x7f0a035b;

      public static final int choose_up_button = 0x7f0a0363;

      public static final int chronometer = 0x7f0a0364;

      public static final int cl_cus_toast = 0x7f0a037a;

      public static final int clip_back_parent = 0x7f0a0387;

      public static final int clip_parent_ll = 0x7f0a0389;

      public static final int close = 0x7f0a0391;

      public static final int cnv_left_bottom = 0x7f0a0397;

      public static final int cnv_left_top = 0x7f0a0398;

      public static final int cnv_right_bottom = 0x7f0a0399;

      public static final int cnv_right_top = 0x7f0a039a;

      public static final int collapseActionView = 0x7f0a039d;

      public static final int commit = 0x7f0a03c4;

      public static final int common_alert_dialog_content_text = 0x7f0a03c6;

      public static final int common_alert_dialog_dual_container = 0x7f0a03c7;

      public static final int common_alert_dialog_left_container = 0x7f0a03c8;

      public static final int common_alert_dialog_left_text = 0x7f0a03c9;

      public static final int common_alert_dialog_main_layout = 0x7f0a03ca;

      public static final int common_alert_dialog_right_container = 0x7f0a03cb;

      public static final int common_alert_dialog_right_text = 0x7f0a03cc;

      public static final int common_alert_dialog_single_container = 0x7f0a03cd;

      public static final int common_alert_dialog_single_text = 0x7f0a03ce;

      public static final int common_dialog_button = 0x7f0a03d0;

      public static final int common_dialog_container = 0x7f0a03d1;

      public static final int common_dialog_content = 0x7f0a03d2;

      public static final int common_dialog_main_layout = 0x7f0a03d3;

      public static final int common_dialog_title = 0x7f0a03d4;

      public static final int common_line = 0x7f0a03d7;

      public static final int common_option_dialog_layout = 0x7f0a03da;

      public static final int common_reply_bottom_layout = 0x7f0a03db;

      public static final int common_reply_main_layout = 0x7f0a03de;

      public static final int common_take_place_default_containers = 0x7f0a03df;

      public static final int common_take_place_default_img = 0x7f0a03e0;

      public static final int common_take_place_target_img = 0x7f0a03e1;

      public static final int container = 0x7f0a042e;

      public static final int content = 0x7f0a0435;

      public static final int contentPanel = 0x7f0a0437;

      public static final int content_container = 0x7f0a0441;

      public static final int coordinator = 0x7f0a0489;

      public static final int cp_scanner_preview = 0x7f0a049d;

      public static final int custom = 0x7f0a04c0;

      public static final int customPanel = 0x7f0a04c1;

      public static final int decode = 0x7f0a04fe;

      public static final int decode_failed = 0x7f0a04ff;

      public static final int decode_succeeded = 0x7f0a0500;

      public static final int decor_content_parent = 0x7f0a0501;

      public static final int default_activity_button = 0x7f0a0505;

      public static final int design_bottom_sheet = 0x7f0a050e;

      public static final int design_menu_item_action_area = 0x7f0a050f;

      public static final int design_menu_item_action_area_stub = 0x7f0a0510;

      public static final int design_menu_item_text = 0x7f0a0511;

      public static final int design_navigation_view = 0x7f0a0512;

      public static final int detail = 0x7f0a0519;

      public static final int dialog_cancel = 0x7f0a0526;

      public static final int dialog_center_line = 0x7f0a0527;

      public static final int dialog_error = 0x7f0a0528;

      public static final int dialog_letter_hint_textview = 0x7f0a0529;

      public static final int dialog_list = 0x7f0a052a;

      public static final int dialog_menu_container = 0x7f0a052b;

      public static final int dialog_menu_line = 0x7f0a052c;

      public static final int dialog_menu_title = 0x7f0a052d;

      public static final int dialog_message_textView = 0x7f0a052e;

      public static final int dialog_ok_btn = 0x7f0a052f;

      public static final int dimensions = 0x7f0a0536;

      public static final int direct = 0x7f0a0537;

      public static final int disableHome = 0x7f0a053a;

      public static final int divider = 0x7f0a0549;

      public static final int driver_info_container = 0x7f0a0565;

      public static final int drivingCostDetailLoadLayout = 0x7f0a0566;

      public static final int drivingCostDetailLoadLayoutV2 = 0x7f0a0567;

      public static final int drivingLoadLayout = 0x7f0a0569;

      public static final int edit_query = 0x7f0a0579;

      public static final int edtPopupPayTypeCustomIntegral = 0x7f0a0582;

      public static final int edt_company_email = 0x7f0a0583;

      public static final int edt_company_name = 0x7f0a0584;

      public static final int edt_company_number = 0x7f0a0585;

      public static final int edt_person_email = 0x7f0a0588;

      public static final int elvEDriverFeeDetailListV2 = 0x7f0a0596;

      public static final int elv_star = 0x7f0a0598;

      public static final int empty_img = 0x7f0a05a8;

      public static final int empty_layout = 0x7f0a05ab;

      public static final int empty_layout_main = 0x7f0a05ad;

      public static final int empty_text = 0x7f0a05b0;

      public static final int empty_text_tip = 0x7f0a05b2;

      public static final int end = 0x7f0a05b8;

      public static final int end_padder = 0x7f0a05b9;

      public static final int error_img = 0x7f0a05ca;

      public static final int error_layout = 0x7f0a05d0;

      public static final int error_reload_btn = 0x7f0a05d1;

      public static final int error_text = 0x7f0a05d2;

      public static final int et_city_search_key = 0x7f0a05e4;

      public static final int et_dialog_content = 0x7f0a05ef;

      public static final int et_input_address = 0x7f0a05f9;

      public static final int et_ll = 0x7f0a05ff;

      public static final int et_main = 0x7f0a0603;

      public static final int et_reason = 0x7f0a0611;

      public static final int et_update_group_name = 0x7f0a061b;

      public static final int et_value = 0x7f0a061e;

      public static final int exo_artwork = 0x7f0a0635;

      public static final int exo_buffering = 0x7f0a0636;

      public static final int exo_content_frame = 0x7f0a0637;

      public static final int exo_controller = 0x7f0a0638;

      public static final int exo_controller_placeholder = 0x7f0a0639;

      public static final int exo_duration = 0x7f0a063a;

      public static final int exo_error_message = 0x7f0a063b;

      public static final int exo_ffwd = 0x7f0a063c;

      public static final int exo_next = 0x7f0a063d;

      public static final int exo_overlay = 0x7f0a063e;

      public static final int exo_pause = 0x7f0a063f;

      public static final int exo_play = 0x7f0a0640;

      public static final int exo_play_view = 0x7f0a0641;

      public static final int exo_position = 0x7f0a0642;

      public static final int exo_prev = 0x7f0a0643;

      public static final int exo_progress = 0x7f0a0644;

      public static final int exo_repeat_toggle = 0x7f0a0645;

      public static final int exo_rew = 0x7f0a0646;

      public static final int exo_shuffle = 0x7f0a0647;

      public static final int exo_shutter = 0x7f0a0648;

      public static final int exo_subtitles = 0x7f0a0649;

      public static final int exo_track_selection_view = 0x7f0a064a;

      public static final int expand_activities_button = 0x7f0a064b;

      public static final int expanded_menu = 0x7f0a064c;

      public static final int fill = 0x7f0a0685;

      public static final int filled = 0x7f0a0688;

      public static final int fit = 0x7f0a06b1;

      public static final int fixed = 0x7f0a06bd;

      public static final int fixed_height = 0x7f0a06be;

      public static final int fixed_width = 0x7f0a06bf;

      public static final int flSoCommonWebView = 0x7f0a06c4;

      public static final int fl_base_pickerview = 0x7f0a06c8;

      public static final int fl_base_pickerview_container = 0x7f0a06c9;

      public static final int fl_card_issuer = 0x7f0a06cd;

      public static final int fl_cb = 0x7f0a06ce;

      public static final int fl_close = 0x7f0a06d2;

      public static final int fl_content = 0x7f0a06d5;

      public static final int fl_root = 0x7f0a06f3;

      public static final int fl_scan = 0x7f0a06f5;

      public static final int fl_verify = 0x7f0a06f9;

      public static final int fl_web_view = 0x7f0a06fb;

      public static final int footer_done = 0x7f0a0708;

      public static final int footer_loading = 0x7f0a0709;

      public static final int footer_root_view = 0x7f0a070a;

      public static final int forever = 0x7f0a0714;

      public static final int fragment_content = 0x7f0a071f;

      public static final int full = 0x7f0a0735;

      public static final int gallery_bucket_bottom_line = 0x7f0a0745;

      public static final int gallery_bucket_count = 0x7f0a0746;

      public static final int gallery_bucket_cover_img = 0x7f0a0747;

      public static final int gallery_bucket_layout = 0x7f0a0748;

      public static final int gallery_bucket_name = 0x7f0a0749;

      public static final int gallery_bucket_recycler_view = 0x7f0a074a;

      public static final int gallery_bucket_root_layout = 0x7f0a074b;

      public static final int gallery_media_bottom_layout = 0x7f0a0752;

      public static final int gallery_media_bottom_ok_btn = 0x7f0a0753;

      public static final int gallery_media_bottom_sel_tip = 0x7f0a0754;

      public static final int gallery_media_content_layout = 0x7f0a0755;

      public static final int gallery_media_recycler_view = 0x7f0a0756;

      public static final int gallery_media_top_layout = 0x7f0a0757;

      public static final int gallery_media_top_line = 0x7f0a0758;

      public static final int gallery_picture_preview = 0x7f0a075c;

      public static final int gallery_toolbar = 0x7f0a0760;

      public static final int gallery_toolbar_expand_layout = 0x7f0a0761;

      public static final int gallery_toolbar_indicator = 0x7f0a0762;

      public static final int gallery_toolbar_title = 0x7f0a0763;

      public static final int getVcodeBtn = 0x7f0a076b;

      public static final int ghost_view = 0x7f0a076c;

      public static final int gone = 0x7f0a0774;

      public static final int group_divider = 0x7f0a0784;

      public static final int half = 0x7f0a07bf;

      public static final int header_view_icon = 0x7f0a07cb;

      public static final int header_view_medal_icon = 0x7f0a07cc;

      public static final int height = 0x7f0a07cd;

      public static final int home = 0x7f0a07ed;

      public static final int homeAsUp = 0x7f0a07ee;

      public static final int ib_open = 0x7f0a080a;

      public static final int icon = 0x7f0a0811;

      public static final int icon_address = 0x7f0a0814;

      public static final int icon_group = 0x7f0a0817;

      public static final int ifRoom = 0x7f0a0821;

      public static final int image = 0x7f0a0828;

      public static final int image_page = 0x7f0a083e;

      public static final int image_page_2 = 0x7f0a083f;

      public static final int img_driver = 0x7f0a0864;

      public static final int img_end = 0x7f0a0865;

      public static final int img_middle = 0x7f0a086c;

      public static final int img_phone = 0x7f0a086e;

      public static final int img_start = 0x7f0a0874;

      public static final int indicator = 0x7f0a0885;

      public static final int info = 0x7f0a0889;

      public static final int inputVcodeEdt = 0x7f0a089a;

      public static final int input_code_tips = 0x7f0a089f;

      public static final int invisible = 0x7f0a08b8;

      public static final int italic = 0x7f0a08d3;

      public static final int item_touch_helper_previous_elevation = 0x7f0a08fd;

      public static final int ivDotOne = 0x7f0a091d;

      public static final int ivDotTwo = 0x7f0a091e;

      public static final int ivEDriverFeeDetailTitle = 0x7f0a091f;

      public static final int ivEDriverFeeDetailTitleV2 = 0x7f0a0920;

      public static final int ivPhoto = 0x7f0a0936;

      public static final int ivPhotoTelegramAccountBg = 0x7f0a0937;

      public static final int ivRightIcon = 0x7f0a093a;

      public static final int ivShareAppLogo = 0x7f0a0941;

      public static final int ivShareBgImg = 0x7f0a0942;

      public static final int ivShareBottomQr = 0x7f0a0943;

      public static final int ivTelegramSuccessBg = 0x7f0a094b;

      public static final int iv_back = 0x7f0a095a;

      public static final int iv_bandList = 0x7f0a095e;

      public static final int iv_cancel = 0x7f0a0965;

      public static final int iv_car_city = 0x7f0a0967;

      public static final int iv_close = 0x7f0a0975;

      public static final int iv_dialog_close = 0x7f0a098c;

      public static final int iv_header_back = 0x7f0a09c0;

      public static final int iv_header_ic = 0x7f0a09c1;

      public static final int iv_header_ic_l = 0x7f0a09c2;

      public static final int iv_history = 0x7f0a09c3;

      public static final int iv_image_bottom = 0x7f0a09cb;

      public static final int iv_item_delete = 0x7f0a09dd;

      public static final int iv_item_image = 0x7f0a09de;

      public static final int iv_map_cur_location = 0x7f0a09f3;

      public static final int iv_more_icon = 0x7f0a09fb;

      public static final int iv_pickerview_close = 0x7f0a0a15;

      public static final int iv_plat_image = 0x7f0a0a17;

      public static final int iv_refresh_icon = 0x7f0a0a28;

      public static final int iv_save = 0x7f0a0a2e;

      public static final int iv_scan_line = 0x7f0a0a2f;

      public static final int iv_scanner_back = 0x7f0a0a30;

      public static final int iv_scanner_flash = 0x7f0a0a31;

      public static final int iv_share_cancel = 0x7f0a0a3f;

      public static final int iv_show = 0x7f0a0a41;

      public static final int iv_step_pic = 0x7f0a0a49;

      public static final int iv_success = 0x7f0a0a5f;

      public static final int iv_thumb = 0x7f0a0a66;

      public static final int iv_video_player = 0x7f0a0a78;

      public static final int iv_view_confirm_close = 0x7f0a0a7c;

      public static final int iv_warning = 0x7f0a0a7e;

      public static final int label_avatar = 0x7f0a0ab4;

      public static final int label_cb = 0x7f0a0ab5;

      public static final int label_title = 0x7f0a0ab8;

      public static final int labeled = 0x7f0a0aba;

      public static final int largeLabel = 0x7f0a0abd;

      public static final int layout_load_data = 0x7f0a0aea;

      public static final int layout_nio = 0x7f0a0af1;

      public static final int layout_share = 0x7f0a0b04;

      public static final int layout_sina = 0x7f0a0b06;

      public static final int layout_tab = 0x7f0a0b09;

      public static final int layout_wechat = 0x7f0a0b0f;

      public static final int layout_wechat_circle = 0x7f0a0b10;

      public static final int ldl_city_load_data = 0x7f0a0b18;

      public static final int le_bandCard = 0x7f0a0b1e;

      public static final int le_bank_card = 0x7f0a0b1f;

      public static final int le_card_issuer = 0x7f0a0b20;

      public static final int le_id_card = 0x7f0a0b23;

      public static final int le_identityCard = 0x7f0a0b24;

      public static final int le_name = 0x7f0a0b27;

      public static final int le_phone = 0x7f0a0b28;

      public static final int le_phoneNumber = 0x7f0a0b29;

      public static final int le_verify = 0x7f0a0b2d;

      public static final int le_vin = 0x7f0a0b2e;

      public static final int left = 0x7f0a0b2f;

      public static final int leftBottom = 0x7f0a0b31;

      public static final int leftTop = 0x7f0a0b37;

      public static final int left_bottom = 0x7f0a0b38;

      public static final int left_bottom_triangle = 0x7f0a0b39;

      public static final int left_triangle = 0x7f0a0b3e;

      public static final int lifestyle_clip_image_back_button = 0x7f0a0b44;

      public static final int light = 0x7f0a0b45;

      public static final int line = 0x7f0a0b4b;

      public static final int line1 = 0x7f0a0b4c;

      public static final int line3 = 0x7f0a0b4e;

      public static final int line_divide_account_phone_input = 0x7f0a0b63;

      public static final int listMode = 0x7f0a0b79;

      public static final int list_item = 0x7f0a0b7e;

      public static final int llContentContainer = 0x7f0a0be2;

      public static final int llDot = 0x7f0a0bf5;

      public static final int llEDriverHomeBottomOperate = 0x7f0a0bf6;

      public static final int llFeeDetailBtn = 0x7f0a0bf9;

      public static final int llFeeDetailBtnV2 = 0x7f0a0bfa;

      public static final int llFeeDetailFeedback = 0x7f0a0bfb;

      public static final int llFeeDetailFeedbackV2 = 0x7f0a0bfc;

      public static final int llPopupChoosePayTypeContainer = 0x7f0a0c1c;

      public static final int llPopupPayTypeCustomContainer = 0x7f0a0c1d;

      public static final int llServiceFinishViewContainer = 0x7f0a0c25;

      public static final int llShareTitleContainer = 0x7f0a0c27;

      public static final int llSoCommonProtocolBtnContainer = 0x7f0a0c28;

      public static final int llSumContainer = 0x7f0a0c2b;

      public static final int llTelegramAccountTitle = 0x7f0a0c2f;

      public static final int ll_action = 0x7f0a0c3f;

      public static final int ll_bottom_confirm_content_container = 0x7f0a0c55;

      public static final int ll_btn_content = 0x7f0a0c59;

      public static final int ll_center_confirm_content_container = 0x7f0a0c66;

      public static final int ll_center_view_confirm_title = 0x7f0a0c68;

      public static final int ll_dialog_confirm = 0x7f0a0caf;

      public static final int ll_dialog_confirm_button_container = 0x7f0a0cb0;

      public static final int ll_driving_map_container = 0x7f0a0cb7;

      public static final int ll_eDriving_service_protocol = 0x7f0a0cb9;

      public static final int ll_edit = 0x7f0a0cba;

      public static final int ll_edit_contain = 0x7f0a0cbb;

      public static final int ll_fail = 0x7f0a0cc6;

      public static final int ll_header_container = 0x7f0a0cec;

      public static final int ll_item = 0x7f0a0d01;

      public static final int ll_layout = 0x7f0a0d05;

      public static final int ll_loading = 0x7f0a0d0b;

      public static final int ll_loading_progress = 0x7f0a0d0e;

      public static final int ll_location = 0x7f0a0d15;

      public static final int ll_location_city_container = 0x7f0a0d16;

      public static final int ll_main = 0x7f0a0d17;

      public static final int ll_main_edit = 0x7f0a0d1e;

      public static final int ll_map_cur_location = 0x7f0a0d25;

      public static final int ll_map_navigation_cancel_container = 0x7f0a0d26;

      public static final int ll_map_navigation_container = 0x7f0a0d27;

      public static final int ll_order_desc = 0x7f0a0d40;

      public static final int ll_pick_city_container = 0x7f0a0d62;

      public static final int ll_picker_container = 0x7f0a0d65;

      public static final int ll_share_window = 0x7f0a0d93;

      public static final int ll_success = 0x7f0a0da5;

      public static final int ll_thumb = 0x7f0a0dae;

      public static final int ll_title = 0x7f0a0db3;

      public static final int ll_view = 0x7f0a0dc2;

      public static final int ll_view_confirm_button_container = 0x7f0a0dc3;

      public static final int ll_view_confirm_container = 0x7f0a0dc4;

      public static final int ll_web = 0x7f0a0dca;

      public static final int loadDataLayoutTelegramAccount = 0x7f0a0dd3;

      public static final int load_data_layout = 0x7f0a0dd7;

      public static final int load_more_load_end_view = 0x7f0a0dd9;

      public static final int load_more_load_fail_view = 0x7f0a0dda;

      public static final int load_more_loading_view = 0x7f0a0ddb;

      public static final int loading = 0x7f0a0ddc;

      public static final int loading_error = 0x7f0a0de3;

      public static final int loading_message = 0x7f0a0de6;

      public static final int loading_progress = 0x7f0a0de8;

      public static final int loading_text = 0x7f0a0de9;

      public static final int loading_txt = 0x7f0a0deb;

      public static final int loading_view = 0x7f0a0dec;

      public static final int locationInfo = 0x7f0a0df5;

      public static final int login_bind_main_content = 0x7f0a0dff;

      public static final int login_bind_main_recycler_view = 0x7f0a0e00;

      public static final int login_main = 0x7f0a0e02;

      public static final int login_main_login_button = 0x7f0a0e03;

      public static final int login_main_login_code_button = 0x7f0a0e04;

      public static final int login_main_login_content = 0x7f0a0e05;

      public static final int login_main_login_phone_edit = 0x7f0a0e06;

      public static final int login_main_title = 0x7f0a0e07;

      public static final int login_main_wechat_login_button = 0x7f0a0e08;

      public static final int login_main_weibo_login_button = 0x7f0a0e09;

      public static final int login_third_add_profile_content = 0x7f0a0e0a;

      public static final int login_update_agree_agreement = 0x7f0a0e0b;

      public static final int login_update_privacy_text = 0x7f0a0e0c;

      public static final int login_update_remark_delete_button = 0x7f0a0e0d;

      public static final int login_update_update_intro = 0x7f0a0e0e;

      public static final int login_update_update_intro_layout = 0x7f0a0e0f;

      public static final int login_update_update_intro_line = 0x7f0a0e10;

      public static final int login_update_update_region = 0x7f0a0e11;

      public static final int login_update_user_hobby = 0x7f0a0e12;

      public static final int login_update_user_hobby_layout = 0x7f0a0e13;

      public static final int login_update_user_info_content = 0x7f0a0e14;

      public static final int login_update_user_info_female_tv = 0x7f0a0e15;

      public static final int login_update_user_info_gender_female_rb = 0x7f0a0e16;

      public static final int login_update_user_info_gender_male_rb = 0x7f0a0e17;

      public static final int login_update_user_info_gender_radio_group = 0x7f0a0e18;

      public static final int login_update_user_info_male_tv = 0x7f0a0e19;

      public static final int login_update_user_info_save_button_container = 0x7f0a0e1a;

      public static final int login_update_user_message_address_layout = 0x7f0a0e1b;

      public static final int login_update_user_message_area_container = 0x7f0a0e1c;

      public static final int login_update_user_message_area_red_dot = 0x7f0a0e1d;

      public static final int login_update_user_message_car_city = 0x7f0a0e1e;

      public static final int login_update_user_message_delete_button = 0x7f0a0e1f;

      public static final int login_update_user_message_head_edit_img = 0x7f0a0e20;

      public static final int login_update_user_message_header_image = 0x7f0a0e21;

      public static final int login_update_user_message_header_image_edit = 0x7f0a0e22;

      public static final int login_update_user_message_header_layout = 0x7f0a0e23;

      public static final int login_update_user_message_mycar_layout = 0x7f0a0e24;

      public static final int login_update_user_message_mycar_tips = 0x7f0a0e25;

      public static final int login_update_user_message_mygroup_layout = 0x7f0a0e26;

      public static final int login_update_user_message_nickname_edit = 0x7f0a0e27;

      public static final int login_update_user_message_nickname_tips = 0x7f0a0e28;

      public static final int login_user_privacy_webview = 0x7f0a0e29;

      public static final int main_container = 0x7f0a0e72;

      public static final int main_layout = 0x7f0a0e75;

      public static final int main_view = 0x7f0a0e7e;

      public static final int map = 0x7f0a0e87;

      public static final int mapAction = 0x7f0a0e88;

      public static final int mapActionContainer = 0x7f0a0e89;

      public static final int mapRoot = 0x7f0a0e8d;

      public static final int masked = 0x7f0a0ea3;

      public static final int media_actions = 0x7f0a0eb4;

      public static final int media_item_cb_check = 0x7f0a0eb5;

      public static final int media_item_img = 0x7f0a0eb6;

      public static final int media_item_sel_layout = 0x7f0a0eb7;

      public static final int media_item_video_duration = 0x7f0a0eb8;

      public static final int message = 0x7f0a0ec8;

      public static final int middle = 0x7f0a0f02;

      public static final int mini = 0x7f0a0f0a;

      public static final int mtrl_child_content_container = 0x7f0a0f35;

      public static final int mtrl_internal_children_alpha_tag = 0x7f0a0f36;

      public static final int multi_address_default_cb = 0x7f0a0f37;

      public static final int multi_address_default_get_address_finish_button = 0x7f0a0f38;

      public static final int multi_address_default_layout = 0x7f0a0f39;

      public static final int multi_address_edit_bottom_layout = 0x7f0a0f3a;

      public static final int multi_address_edit_default_cb = 0x7f0a0f3b;

      public static final int multi_address_edit_default_flag = 0x7f0a0f3c;

      public static final int multi_address_edit_del_icon = 0x7f0a0f3d;

      public static final int multi_address_edit_del_layout = 0x7f0a0f3e;

      public static final int multi_address_edit_detail = 0x7f0a0f3f;

      public static final int multi_address_edit_grey = 0x7f0a0f40;

      public static final int multi_address_edit_main_layout = 0x7f0a0f41;

      public static final int multi_address_edit_mobile = 0x7f0a0f42;

      public static final int multi_address_edit_modify_icon = 0x7f0a0f43;

      public static final int multi_address_edit_modify_layout = 0x7f0a0f44;

      public static final int multi_address_edit_recipient = 0x7f0a0f45;

      public static final int multi_address_edit_recipient_layout = 0x7f0a0f46;

      public static final int multi_address_empty_view = 0x7f0a0f47;

      public static final int multi_address_list_view = 0x7f0a0f48;

      public static final int multi_address_loading_view = 0x7f0a0f49;

      public static final int multi_address_main_layout = 0x7f0a0f4a;

      public static final int multi_address_manager_content = 0x7f0a0f4b;

      public static final int multi_address_new_address = 0x7f0a0f4c;

      public static final int multi_address_new_address_layout = 0x7f0a0f4d;

      public static final int multi_address_new_content = 0x7f0a0f4e;

      public static final int multi_address_new_title_bar_layout = 0x7f0a0f4f;

      public static final int multiply = 0x7f0a0f50;

      public static final int mv_driving_map = 0x7f0a0f51;

      public static final int my_rb_edit = 0x7f0a0f80;

      public static final int navigation_back_icon = 0x7f0a0fca;

      public static final int navigation_bar = 0x7f0a0fcb;

      public static final int navigation_bar_container = 0x7f0a0fcc;

      public static final int navigation_bottom_line = 0x7f0a0fd2;

      public static final int navigation_header_container = 0x7f0a0fd3;

      public static final int navigation_main_layout = 0x7f0a0fd4;

      public static final int navigation_opt_icon = 0x7f0a0fd6;

      public static final int navigation_opt_text = 0x7f0a0fd8;

      public static final int navigation_title = 0x7f0a0fd9;

      public static final int never = 0x7f0a0ffb;

      public static final int no_network_img = 0x7f0a1023;

      public static final int no_network_layout = 0x7f0a1024;

      public static final int no_network_reload_btn = 0x7f0a1025;

      public static final int no_network_text = 0x7f0a1026;

      public static final int none = 0x7f0a103f;

      public static final int normal = 0x7f0a1043;

      public static final int notification_background = 0x7f0a104d;

      public static final int notification_main_column = 0x7f0a104e;

      public static final int notification_main_column_container = 0x7f0a104f;

      public static final int ok = 0x7f0a1069;

      public static final int ok_close = 0x7f0a106a;

      public static final int option_menu_item_txt = 0x7f0a1088;

      public static final int options1 = 0x7f0a1089;

      public static final int options2 = 0x7f0a108a;

      public static final int options3 = 0x7f0a108b;

      public static final int optionspicker = 0x7f0a108d;

      public static final int other_login = 0x7f0a109f;

      public static final int outline = 0x7f0a10a0;

      public static final int outmost_container = 0x7f0a10a1;

      public static final int packed = 0x7f0a10a7;

      public static final int pager = 0x7f0a10a9;

      public static final int parallax = 0x7f0a10b3;

      public static final int parent = 0x7f0a10b4;

      public static final int parentPanel = 0x7f0a10b5;

      public static final int parent_matrix = 0x7f0a10b6;

      public static final int pb_progress = 0x7f0a10e5;

      public static final int pb_progress_bar = 0x7f0a10e6;

      public static final int percent = 0x7f0a10f1;

      public static final int permission_alert_dialog_content_text = 0x7f0a10f3;

      public static final int permission_alert_dialog_dual_container = 0x7f0a10f4;

      public static final int permission_alert_dialog_left_container = 0x7f0a10f5;

      public static final int permission_alert_dialog_left_text = 0x7f0a10f6;

      public static final int permission_alert_dialog_main_layout = 0x7f0a10f7;

      public static final int permission_alert_dialog_right_container = 0x7f0a10f8;

      public static final int permission_alert_dialog_right_text = 0x7f0a10f9;

      public static final int permission_dialog_container = 0x7f0a10fe;

      public static final int permission_title = 0x7f0a1107;

      public static final int pgb_pic_loading = 0x7f0a110a;

      public static final int phone_input_layout = 0x7f0a110e;

      public static final int pin = 0x7f0a111d;

      public static final int pl_login_policy = 0x7f0a1125;

      public static final int pl_login_statement = 0x7f0a1126;

      public static final int policy_line_horizontal = 0x7f0a1143;

      public static final int policy_line_vertical = 0x7f0a1144;

      public static final int progress_bar = 0x7f0a11df;

      public static final int progress_bar_parent = 0x7f0a11e2;

      public static final int progress_bar_view = 0x7f0a11e3;

      public static final int progress_circular = 0x7f0a11e4;

      public static final int progress_horizontal = 0x7f0a11e5;

      public static final int pull_header_prog = 0x7f0a1201;

      public static final int qlb_city_loactionbar = 0x7f0a120b;

      public static final int quit = 0x7f0a1218;

      public static final int radio = 0x7f0a121e;

      public static final int rb_man = 0x7f0a1235;

      public static final int rb_woman = 0x7f0a1248;

      public static final int rc_tag_edit = 0x7f0a1255;

      public static final int reason_for_nio_title = 0x7f0a1261;

      public static final int reason_item_view = 0x7f0a1262;

      public static final int recycler_city = 0x7f0a1282;

      public static final int recycler_province = 0x7f0a1286;

      public static final int recycler_view = 0x7f0a1287;

      public static final int refreshLayout = 0x7f0a12d3;

      public static final int refresh_layout = 0x7f0a12d6;

      public static final int region = 0x7f0a12db;

      public static final int request_location_btn = 0x7f0a1306;

      public static final int restart_preview = 0x7f0a131e;

      public static final int return_scan_result = 0x7f0a132d;

      public static final int rg_group = 0x7f0a133d;

      public static final int right = 0x7f0a1345;

      public static final int rightBottom = 0x7f0a1347;

      public static final int rightTop = 0x7f0a134d;

      public static final int right_bottom = 0x7f0a134e;

      public static final int right_bottom_triangle = 0x7f0a1350;

      public static final int right_icon = 0x7f0a1353;

      public static final int right_side = 0x7f0a1355;

      public static final int right_triangle = 0x7f0a1357;

      public static final int rlEDriverDetailBottomFee = 0x7f0a1363;

      public static final int rl_address = 0x7f0a1379;

      public static final int rl_bottom = 0x7f0a137a;

      public static final int rl_content = 0x7f0a1384;

      public static final int rl_cus_toast = 0x7f0a1389;

      public static final int rl_error = 0x7f0a13a9;

      public static final int rl_header_container = 0x7f0a13b5;

      public static final int rl_map_window_info_container = 0x7f0a13c4;

      public static final int rl_not_found = 0x7f0a13cb;

      public static final int rl_not_found_tip = 0x7f0a13cc;

      public static final int rl_root_view = 0x7f0a13db;

      public static final int rl_title = 0x7f0a13ec;

      public static final int rl_top = 0x7f0a13f0;

      public static final int rlv_recycle_view = 0x7f0a1405;

      public static final int root = 0x7f0a1411;

      public static final int rv = 0x7f0a1447;

      public static final int rvEDriverFeeDetailList = 0x7f0a1452;

      public static final int rv_address_history = 0x7f0a146b;

      public static final int rv_address_suggestion = 0x7f0a146c;

      public static final int rv_city_list = 0x7f0a1481;

      public static final int rv_recycler = 0x7f0a14a0;

      public static final int rv_view = 0x7f0a14ab;

      public static final int save_btn = 0x7f0a14b9;

      public static final int save_image_matrix = 0x7f0a14ba;

      public static final int save_non_transition_alpha = 0x7f0a14bb;

      public static final int save_scale_type = 0x7f0a14bc;

      public static final int scan_hint1 = 0x7f0a14c6;

      public static final int screen = 0x7f0a14d1;

      public static final int scrollIndicatorDown = 0x7f0a14d3;

      public static final int scrollIndicatorUp = 0x7f0a14d4;

      public static final int scrollView = 0x7f0a14d5;

      public static final int scroll_page = 0x7f0a14d8;

      public static final int scrollable = 0x7f0a14da;

      public static final int search_badge = 0x7f0a1508;

      public static final int search_bar = 0x7f0a1509;

      public static final int search_button = 0x7f0a150a;

      public static final int search_close_btn = 0x7f0a150b;

      public static final int search_edit_frame = 0x7f0a150c;

      public static final int search_go_btn = 0x7f0a150f;

      public static final int search_mag_icon = 0x7f0a1513;

      public static final int search_plate = 0x7f0a1514;

      public static final int search_src_text = 0x7f0a1516;

      public static final int search_voice_btn = 0x7f0a1518;

      public static final int select_dialog_listview = 0x7f0a1549;

      public static final int selected = 0x7f0a154c;

      public static final int sensors_analytics_debug_mode_cancel = 0x7f0a1558;

      public static final int sensors_analytics_debug_mode_message = 0x7f0a1559;

      public static final int sensors_analytics_debug_mode_only = 0x7f0a155a;

      public static final int sensors_analytics_debug_mode_title = 0x7f0a155b;

      public static final int sensors_analytics_debug_mode_track = 0x7f0a155c;

      public static final int sensors_analytics_loading = 0x7f0a155d;

      public static final int sensors_analytics_rotate_layout = 0x7f0a155e;

      public static final int sensors_analytics_tag_view_activity = 0x7f0a155f;

      public static final int sensors_analytics_tag_view_fragment_name = 0x7f0a1560;

      public static final int sensors_analytics_tag_view_fragment_name2 = 0x7f0a1561;

      public static final int sensors_analytics_tag_view_id = 0x7f0a1562;

      public static final int sensors_analytics_tag_view_ignored = 0x7f0a1563;

      public static final int sensors_analytics_tag_view_onclick_timestamp = 0x7f0a1564;

      public static final int sensors_analytics_tag_view_properties = 0x7f0a1565;

      public static final int sensors_analytics_tag_view_tree_observer_listeners = 0x7f0a1566;

      public static final int sensors_analytics_tag_view_value = 0x7f0a1567;

      public static final int sensors_analytics_tag_view_webview = 0x7f0a1568;

      public static final int sensors_analytics_tag_view_webview_visual = 0x7f0a1569;

      public static final int sensorsdata_analytics_loading_image1 = 0x7f0a156a;

      public static final int sensorsdata_analytics_loading_image2 = 0x7f0a156b;

      public static final int sensorsdata_analytics_loading_image3 = 0x7f0a156c;

      public static final int sensorsdata_analytics_loading_image4 = 0x7f0a156d;

      public static final int share_close = 0x7f0a159b;

      public static final int share_dialog_item = 0x7f0a159d;

      public static final int share_dialog_list = 0x7f0a159e;

      public static final int share_dialog_title = 0x7f0a159f;

      public static final int share_item_img = 0x7f0a15a2;

      public static final int share_item_layout = 0x7f0a15a3;

      public static final int share_item_txt = 0x7f0a15a4;

      public static final int share_ll_share = 0x7f0a15a6;

      public static final int share_tv_cancel = 0x7f0a15ae;

      /**
       * share_tv_cancel and share_tv_cancle are two distinct ids with different values, 0x7f0a15ae and
       * 0x7f0a15af. Renaming one to match the other would make the two fields collide.
       */
      public static final int share_tv_cancle = 0x7f0a15af;

      public static final int share_view_layout = 0x7f0a15b0;

      public static final int share_view_line = 0x7f0a15b1;

      public static final int share_view_more_item_layout = 0x7f0a15b2;

      public static final int share_view_more_layout = 0x7f0a15b3;

      public static final int share_view_more_title = 0x7f0a15b4;

      public static final int share_view_title = 0x7f0a15b5;

      public static final int shortcut = 0x7f0a15ba;

      public static final int showCustom = 0x7f0a15bb;

      public static final int showHome = 0x7f0a15bc;

      public static final int showTitle = 0x7f0a15bf;

      public static final int side_bar = 0x7f0a15c4;

      public static final int smallLabel = 0x7f0a1618;

      public static final int snackbar_action = 0x7f0a1620;

      public static final int snackbar_text = 0x7f0a1621;

      public static final int so_ic_star_empty = 0x7f0a1624;

      public static final int socialize_image_view = 0x7f0a162e;

      public static final int socialize_text_view = 0x7f0a162f;

      public static final int space_bottom = 0x7f0a1638;

      public static final int space_top = 0x7f0a163b;

      public static final int spacer = 0x7f0a163c;

      public static final int spherical_view = 0x7f0a1642;

      public static final int splitLine = 0x7f0a1647;

      public static final int split_action_bar = 0x7f0a164c;

      public static final int spread = 0x7f0a1656;

      public static final int spread_inside = 0x7f0a1657;

      public static final int src_atop = 0x7f0a1659;

      public static final int src_in = 0x7f0a165a;

      public static final int src_over = 0x7f0a165b;

      public static final int standard = 0x7f0a1667;

      public static final int start = 0x7f0a1668;

      public static final int status_bar_latest_event_content = 0x7f0a167c;

      public static final int statusbarutil_fake_status_bar_view = 0x7f0a1680;

      public static final int statusbarutil_translucent_view = 0x7f0a1681;

      public static final int stretch = 0x7f0a168b;

      public static final int submenuarrow = 0x7f0a169a;

      public static final int submit_area = 0x7f0a169c;

      public static final int sure_clip_image_button = 0x7f0a16a4;

      public static final int surface_view = 0x7f0a16a5;

      public static final int sv_center_view_confirm_content = 0x7f0a16ac;

      public static final int sv_scanner_scan = 0x7f0a16b0;

      public static final int sv_scrollview = 0x7f0a16b3;

      public static final int sv_view_confirm_content = 0x7f0a16b7;

      public static final int swipe_refresh_view = 0x7f0a16d9;

      public static final int tabMode = 0x7f0a16e5;

      public static final int tag_transition_group = 0x7f0a16f7;

      public static final int tag_unhandled_key_event_manager = 0x7f0a16f8;

      public static final int tag_unhandled_key_listeners = 0x7f0a16f9;

      public static final int tb_title = 0x7f0a1709;

      public static final int text = 0x7f0a171f;

      public static final int text2 = 0x7f0a1720;

      public static final int textSpacerNoButtons = 0x7f0a1723;

      public static final int textSpacerNoTitle = 0x7f0a1724;

      public static final int text_input_password_toggle = 0x7f0a1733;

      public static final int textinput_counter = 0x7f0a173d;

      public static final int textinput_error = 0x7f0a173e;

      public static final int textinput_helper_text = 0x7f0a173f;

      public static final int texture_view = 0x7f0a1740;

      public static final int time = 0x7f0a1748;

      public static final int time_wheel = 0x7f0a1757;

      public static final int title = 0x7f0a1772;

      public static final int titleDividerNoCustom = 0x7f0a1774;

      public static final int title_privacy_policy = 0x7f0a1783;

      public static final int title_template = 0x7f0a1788;

      public static final int toolbar = 0x7f0a1794;

      public static final int top = 0x7f0a179c;

      public static final int topPanel = 0x7f0a17a0;

      public static final int touch_outside = 0x7f0a17bc;

      public static final int transition_current_scene = 0x7f0a17c7;

      public static final int transition_layout_save = 0x7f0a17ca;

      public static final int transition_position = 0x7f0a17cb;

      public static final int transition_scene_layoutid_cache = 0x7f0a17cd;

      public static final int transition_transform = 0x7f0a17d1;

      public static final int triang_pop_item = 0x7f0a17d4;

      public static final int tvContent = 0x7f0a17fb;

      public static final int tvEDriverBillingRuleContent = 0x7f0a185f;

      public static final int tvEDriverBillingRuleTitle = 0x7f0a1860;

      public static final int tvEDriverDetailBottomPayment = 0x7f0a1861;

      public static final int tvEDriverDetailBottomPaymentDes = 0x7f0a1862;

      public static final int tvEDriverDetailBottomPaymentDetail = 0x7f0a1863;

      public static final int tvEDriverDrivingMileageDesV2 = 0x7f0a1864;

      public static final int tvEDriverDrivingMileageV2 = 0x7f0a1865;

      public static final int tvEDriverEvaluate = 0x7f0a1866;

      public static final int tvEDriverFeeDetailDiscountFee = 0x7f0a1867;

      public static final int tvEDriverFeeDetailItemName = 0x7f0a1868;

      public static final int tvEDriverFeeDetailItemValue = 0x7f0a1869;

      public static final int tvEDriverFeeDetailPayment = 0x7f0a186a;

      public static final int tvEDriverFeeDetailPaymentV2 = 0x7f0a186b;

      public static final int tvEDriverFeeDetailTotalFee = 0x7f0a186c;

      public static final int tvEDriverFeeInRightAmountV2 = 0x7f0a186d;

      public static final int tvEDriverFeeOutRightAmountV2 = 0x7f0a186e;

      public static final int tvEDriverHomeBottomPayTip = 0x7f0a186f;

      public static final int tvEDriverOtherFee = 0x7f0a1870;

      public static final int tvEDriverOtherFeeDes = 0x7f0a1871;

      public static final int tvEDriverOtherFeeTips = 0x7f0a1872;

      public static final int tvEDriverOtherFeeV2 = 0x7f0a1873;

      public static final int tvEDriverPay = 0x7f0a1874;

      public static final int tvEDriverShare = 0x7f0a1875;

      public static final int tvEDriverWaitingTimeDesV2 = 0x7f0a1876;

      public static final int tvEDriverWaitingTimeV2 = 0x7f0a1877;

      public static final int tvEDrivingCheckFeeRule = 0x7f0a1878;

      public static final int tvEDrivingCheckFeeRuleV2 = 0x7f0a1879;

      public static final int tvFeeDetailChildItemNameV2 = 0x7f0a187d;

      public static final int tvFeeDetailChildItemValueV2 = 0x7f0a187e;

      public static final int tvFeeDetailDriverInfo = 0x7f0a187f;

      public static final int tvFeeDetailDriverInfoV2 = 0x7f0a1880;

      public static final int tvFeeDetailGroupName = 0x7f0a1881;

      public static final int tvHeadLine = 0x7f0a1888;

      public static final int tvHint = 0x7f0a188b;

      public static final int tvPhotoTelegramAccountBank = 0x7f0a1901;

      public static final int tvPhotoTelegramAccountBankDesc = 0x7f0a1902;

      public static final int tvPhotoTelegramAccountName = 0x7f0a1903;

      public static final int tvPhotoTelegramAccountNameDesc = 0x7f0a1904;

      public static final int tvPhotoTelegramAccountNo = 0x7f0a1905;

      public static final int tvPhotoTelegramAccountNoDesc = 0x7f0a1906;

      public static final int tvPopupChoosePayTypeTitle = 0x7f0a1908;

      public static final int tvPopupChoosePayTypeTotalIntegral = 0x7f0a1909;

      public static final int tvPopupPayTypeClose = 0x7f0a190a;

      public static final int tvPopupPayTypeConfirm = 0x7f0a190b;

      public static final int tvPopupPayTypeCustomCash = 0x7f0a190c;

      public static final int tvPopupPayTypeCustomErrorTip = 0x7f0a190d;

      public static final int tvPopupPayTypeCustomIntegralTip = 0x7f0a190e;

      public static final int tvPopupPayTypeMaxCash = 0x7f0a190f;

      public static final int tvPopupPayTypeMaxIntegral = 0x7f0a1910;

      public static final int tvShareBottomDes1 = 0x7f0a1931;

      public static final int tvShareBottomDes2 = 0x7f0a1932;

      public static final int tvShareContent = 0x7f0a1933;

      public static final int tvShareTitle = 0x7f0a1934;

      public static final int tvSoCommonProtocolCancel = 0x7f0a1937;

      public static final int tvSoCommonProtocolOk = 0x7f0a1938;

      public static final int tvTelegramAccountBank = 0x7f0a1951;

      public static final int tvTelegramAccountBankCopy = 0x7f0a1952;

      public static final int tvTelegramAccountBankDesc = 0x7f0a1953;

      public static final int tvTelegramAccountInfoSave = 0x7f0a1954;

      public static final int tvTelegramAccountName = 0x7f0a1955;

      public static final int tvTelegramAccountNameCopy = 0x7f0a1956;

      public static final int tvTelegramAccountNameDesc = 0x7f0a1957;

      public static final int tvTelegramAccountNo = 0x7f0a1958;

      public static final int tvTelegramAccountNoCopy = 0x7f0a1959;

      public static final int tvTelegramAccountNoDesc = 0x7f0a195a;

      public static final int tvTelegramSuccessDesc = 0x7f0a195b;

      public static final int tvTelegramSuccessTitle = 0x7f0a195c;

      public static final int tvTitle = 0x7f0a1965;

      public static final int tvTotalDaiJiaFee = 0x7f0a196f;

      public static final int tvTotalDaiJiaFeeDetailDes = 0x7f0a1970;

      public static final int tv_agree = 0x7f0a19a1;

      public static final int tv_area_code_title = 0x7f0a19b3;

      public static final int tv_assign_driver_info = 0x7f0a19b6;

      public static final int tv_bandCardList = 0x7f0a19c2;

      public static final int tv_bank = 0x7f0a19c3;

      public static final int tv_cancel = 0x7f0a19f4;

      public static final int tv_cancel_time = 0x7f0a19f5;

      public static final int tv_center_view_confirm_title = 0x7f0a1a31;

      public static final int tv_city = 0x7f0a1a60;

      public static final int tv_city_cancel = 0x7f0a1a61;

      public static final int tv_city_location_name = 0x7f0a1a63;

      public static final int tv_city_name = 0x7f0a1a64;

      public static final int tv_city_search_empty = 0x7f0a1a65;

      public static final int tv_city_tip = 0x7f0a1a67;

      public static final int tv_city_tip_dialog = 0x7f0a1a68;

      public static final int tv_comment = 0x7f0a1a6e;

      public static final int tv_commit = 0x7f0a1a72;

      public static final int tv_company = 0x7f0a1a7b;

      public static final int tv_company_email = 0x7f0a1a7d;

      public static final int tv_containter = 0x7f0a1a91;

      public static final int tv_content = 0x7f0a1a92;

      public static final int tv_country_code = 0x7f0a1aa4;

      public static final int tv_des = 0x7f0a1ac4;

      public static final int tv_description = 0x7f0a1acb;

      public static final int tv_dialog_cancel = 0x7f0a1b17;

      public static final int tv_dialog_confirm_cancel = 0x7f0a1b18;

      public static final int tv_dialog_confirm_msg = 0x7f0a1b19;

      public static final int tv_dialog_confirm_ok = 0x7f0a1b1a;

      public static final int tv_dialog_confirm_single_button = 0x7f0a1b1b;

      public static final int tv_dialog_msg = 0x7f0a1b20;

      public static final int tv_dialog_ok = 0x7f0a1b21;

      public static final int tv_dialog_title = 0x7f0a1b28;

      public static final int tv_driver_name = 0x7f0a1b38;

      public static final int tv_driver_rate = 0x7f0a1b39;

      public static final int tv_driver_resource = 0x7f0a1b3a;

      public static final int tv_driver_year = 0x7f0a1b3b;

      public static final int tv_driving_official_news = 0x7f0a1b3c;

      public static final int tv_driving_wait_tip = 0x7f0a1b3d;

      public static final int tv_eDriving_protocol_desc = 0x7f0a1b3f;

      public static final int tv_eDriving_protocol_name = 0x7f0a1b40;

      public static final int tv_edriver_book = 0x7f0a1b44;

      public static final int tv_edriver_init_rule_tip = 0x7f0a1b45;

      public static final int tv_edriver_ope = 0x7f0a1b46;

      public static final int tv_end_address = 0x7f0a1b4c;

      public static final int tv_end_location = 0x7f0a1b4e;

      public static final int tv_estimate = 0x7f0a1b61;

      public static final int tv_estimate_desc = 0x7f0a1b62;

      public static final int tv_estimate_rule = 0x7f0a1b63;

      public static final int tv_evaluate = 0x7f0a1b67;

      public static final int tv_evaluate_title = 0x7f0a1b69;

      public static final int tv_gender_title = 0x7f0a1b91;

      public static final int tv_header_bottom_line = 0x7f0a1bba;

      public static final int tv_header_save = 0x7f0a1bbb;

      public static final int tv_header_title = 0x7f0a1bbc;

      public static final int tv_hint = 0x7f0a1bbf;

      public static final int tv_image_index = 0x7f0a1bcc;

      public static final int tv_image_save = 0x7f0a1bcd;

      public static final int tv_indicator = 0x7f0a1bd1;

      public static final int tv_item_city_alpha = 0x7f0a1bec;

      public static final int tv_item_city_name = 0x7f0a1bed;

      public static final int tv_key = 0x7f0a1c0a;

      public static final int tv_left_desc = 0x7f0a1c17;

      public static final int tv_limit = 0x7f0a1c21;

      public static final int tv_loading_failed = 0x7f0a1c26;

      public static final int tv_location = 0x7f0a1c32;

      public static final int tv_login_policy = 0x7f0a1c3e;

      public static final int tv_login_third_desc = 0x7f0a1c3f;

      public static final int tv_map_navigation_empty = 0x7f0a1c49;

      public static final int tv_map_navigation_item_name = 0x7f0a1c4a;

      public static final int tv_map_window_cancel = 0x7f0a1c4b;

      public static final int tv_map_window_info = 0x7f0a1c4c;

      public static final int tv_msg = 0x7f0a1c68;

      public static final int tv_name = 0x7f0a1c71;

      public static final int tv_no_change = 0x7f0a1c8b;

      public static final int tv_no_data = 0x7f0a1c8d;

      public static final int tv_no_data_refresh = 0x7f0a1c8e;

      public static final int tv_ok = 0x7f0a1c9a;

      public static final int tv_order_create = 0x7f0a1ca6;

      public static final int tv_order_status = 0x7f0a1cb3;

      public static final int tv_person = 0x7f0a1cf8;

      public static final int tv_person_email = 0x7f0a1cfa;

      public static final int tv_pickerview_title = 0x7f0a1d0a;

      public static final int tv_plat_text = 0x7f0a1d0f;

      public static final int tv_privacy_policy_agree = 0x7f0a1d3c;

      public static final int tv_privacy_policy_disagree = 0x7f0a1d3d;

      public static final int tv_prompt = 0x7f0a1d41;

      public static final int tv_province = 0x7f0a1d45;

      public static final int tv_refresh = 0x7f0a1d5e;

      public static final int tv_refresh_text = 0x7f0a1d5f;

      public static final int tv_refresh_time = 0x7f0a1d60;

      public static final int tv_right_ope = 0x7f0a1d9a;

      public static final int tv_satisfaction_grade = 0x7f0a1da6;

      public static final int tv_scanner_open_photo = 0x7f0a1dac;

      public static final int tv_scanner_title = 0x7f0a1dad;

      public static final int tv_service_time = 0x7f0a1dd0;

      public static final int tv_share_title = 0x7f0a1dd9;

      public static final int tv_show = 0x7f0a1ddc;

      public static final int tv_start_address = 0x7f0a1df9;

      public static final int tv_start_location = 0x7f0a1dfa;

      public static final int tv_submit = 0x7f0a1e1a;

      public static final int tv_sure = 0x7f0a1e29;

      public static final int tv_tag = 0x7f0a1e37;

      public static final int tv_title = 0x7f0a1e5c;

      public static final int tv_title_center = 0x7f0a1e60;

      public static final int tv_title_supplement = 0x7f0a1e69;

      public static final int tv_toast = 0x7f0a1e77;

      public static final int tv_toast_msg = 0x7f0a1e78;

      public static final int tv_user = 0x7f0a1e9d;

      public static final int tv_verity = 0x7f0a1eb7;

      public static final int tv_view_confirm_cancel = 0x7f0a1ebf;

      public static final int tv_view_confirm_content = 0x7f0a1ec0;

      public static final int tv_view_confirm_ok = 0x7f0a1ec1;

      public static final int tv_view_confirm_single_button = 0x7f0a1ec2;

      public static final int tv_view_confirm_title = 0x7f0a1ec3;

      public static final int tv_view_map_navigation_cancel = 0x7f0a1ec4;

      public static final int tv_warning = 0x7f0a1ecc;

      public static final int txt_cancel = 0x7f0a1eeb;

      public static final int umeng_back = 0x7f0a1f41;

      public static final int umeng_del = 0x7f0a1f42;

      public static final int umeng_image_edge = 0x7f0a1f43;

      public static final int umeng_share_btn = 0x7f0a1f44;

      public static final int umeng_share_icon = 0x7f0a1f45;

      public static final int umeng_socialize_follow = 0x7f0a1f46;

      public static final int umeng_socialize_follow_check = 0x7f0a1f47;

      public static final int umeng_socialize_share_bottom_area = 0x7f0a1f48;

      public static final int umeng_socialize_share_edittext = 0x7f0a1f49;

      public static final int umeng_socialize_share_titlebar = 0x7f0a1f4a;

      public static final int umeng_socialize_share_word_num = 0x7f0a1f4b;

      public static final int umeng_socialize_titlebar = 0x7f0a1f4c;

      public static final int umeng_title = 0x7f0a1f4d;

      public static final int umeng_web_title = 0x7f0a1f4e;

      public static final int uniform = 0x7f0a1f53;

      public static final int unlabeled = 0x7f0a1f57;

      public static final int up = 0x7f0a1f5f;

      public static final int useLogo = 0x7f0a1f66;

      public static final int user_city_address = 0x7f0a1f7e;

      public static final int user_hobby_title = 0x7f0a1f89;

      public static final int user_info_title = 0x7f0a1fa9;

      public static final int v_bottom_line = 0x7f0a1fcf;

      public static final int v_line = 0x7f0a1fe2;

      public static final int v_shade = 0x7f0a1fee;

      public static final int v_space = 0x7f0a1ff1;

      public static final int video_player_current_time = 0x7f0a2052;

      public static final int video_player_finish = 0x7f0a2053;

      public static final int video_player_layout_bottom = 0x7f0a2054;

      public static final int video_player_pause_small = 0x7f0a2055;

      public static final int video_player_progress = 0x7f0a2056;

      public static final int video_player_start_big = 0x7f0a2057;

      public static final int video_player_start_small = 0x7f0a2058;

      public static final int video_player_total_time = 0x7f0a2059;

      public static final int view = 0x7f0a205d;

      public static final int viewEDriverHomeBottomContainer = 0x7f0a206e;

      public static final int viewEDriverHomeBottomSplitLine = 0x7f0a206f;

      public static final int view_driving_info = 0x7f0a20b3;

      public static final int view_driving_service_info = 0x7f0a20b4;

      public static final int view_edit_text_close_icon = 0x7f0a20b5;

      public static final int view_edit_text_et = 0x7f0a20b6;

      public static final int view_line = 0x7f0a20c7;

      public static final int view_line_one = 0x7f0a20d5;

      public static final int view_line_three = 0x7f0a20d6;

      public static final int view_line_two = 0x7f0a20d8;

      public static final int view_offset_helper = 0x7f0a20e1;

      public static final int view_space = 0x7f0a20fe;

      public static final int visible = 0x7f0a2118;

      public static final int vp_step_images = 0x7f0a2129;

      public static final int wb_view = 0x7f0a2137;

      public static final int webView = 0x7f0a2138;

      public static final int webViewFlyerPage = 0x7f0a2139;

      public static final int web_view = 0x7f0a213b;

      public static final int web_view_bottom_confirm = 0x7f0a213c;

      public static final int web_view_center_confirm = 0x7f0a213d;

      public static final int webview_container = 0x7f0a213f;

      public static final int wheel_date_picker_day = 0x7f0a2141;

      public static final int wheel_date_picker_day_tv = 0x7f0a2142;

      public static final int wheel_date_picker_month = 0x7f0a2143;

      public static final int wheel_date_picker_month_tv = 0x7f0a2144;

      public static final int wheel_date_picker_year = 0x7f0a2145;

      public static final int wheel_date_picker_year_tv = 0x7f0a2146;

      public static final int wheel_day = 0x7f0a2147;

      public static final int wheel_hour = 0x7f0a2149;

      public static final int wheel_minute = 0x7f0a214b;

      public static final int when_playing = 0x7f0a214e;

      public static final int width = 0x7f0a2150;

      public static final int withText = 0x7f0a215c;

      public static final int wrap = 0x7f0a2163;

      public static final int wrap_content = 0x7f0a2164;

      public static final int wrv_day_and_week = 0x7f0a216a;

      public static final int wrv_hour = 0x7f0a216b;

      public static final int wrv_min = 0x7f0a216c;

      public static final int wv_dash = 0x7f0a2175;

      public static final int wv_day = 0x7f0a2176;

      public static final int wv_hour = 0x7f0a2179;

      public static final int wv_last = 0x7f0a217a;

      public static final int wv_last_hour = 0x7f0a217b;

      public static final int wv_last_minute = 0x7f0a217c;

      public static final int wv_min = 0x7f0a217e;

      public static final int wv_mm = 0x7f0a217f;

      public static final int wv_mouth = 0x7f0a2180;

      public static final int wv_pre = 0x7f0a2181;

      public static final int wv_pre_hour = 0x7f0a2182;

      public static final int wv_pre_minute = 0x7f0a2183;

      public static final int wv_row = 0x7f0a2186;

      public static final int wv_year = 0x7f0a2187;

      public static final int wv_yy = 0x7f0a2188;

      public static final int zoom = 0x7f0a218d;

      public static final int zoomRoot = 0x7f0a218e;

      public static final int zoom_in_btn = 0x7f0a218f;

      public static final int zoom_out_btn = 0x7f0a2190;

      /**
       * The private constructor and the final modifier on the class mean this holder is never
       * instantiated or subclassed. Its fields are only ever read statically.
       */
      private id() {
      }
    }
}

package com.nio.search;

/**
 * This package's R: the hand pieces joined into one class, values kept.
 */
public final class R {
    private R() {}

    public static final class id {
      /**
       * This is the smallest value in the file. The next field is 2131361797, a gap of 5, so
       * neighbours in the list are not always one apart.
       */
      public static final int ALT = 2131361792;

      public static final int CTRL = 2131361797;

      public static final int FDFull = 2131361799;

      public static final int FDHalf = 2131361800;

      /**
       * Java names are case-sensitive, so this and the lower-case fill further down are separate
       * fields. They hold separate values: 2131361801 here and 2131363461 for fill, 1660 apart. Using
       * one in place of the other points at a different identifier.
       */
      public static final int FILL = 2131361801;

      /**
       * This is a separate field from the lower-case function further down, with a different value:
       * 2131361802 here and 2131363646 there.
       */
      public static final int FUNCTION = 2131361802;

      public static final int META = 2131361806;

      public static final int SHIFT = 2131361810;

      public static final int STROKE = 2131361812;

      public static final int SYM = 2131361813;

      public static final int TextSeekBarValue = 2131361815;

      public static final int ThirdGradle_seekbar = 2131361816;

      /**
       * Names starting with a capital letter all come before this one, and the values follow that same
       * order. The last capitalised field is 2131361816 and this is 2131361826. The order matches
       * character codes: capitals (65-90) sort before '_' (95), which sorts before small letters
       * (97-122).
       */
      public static final int ac_telegraph_content_ll = 2131361826;

      public static final int accessibility_action_clickable_span = 2131361828;

      /**
       * The 32 fields from _0 to _31 take the 32 values 2131361829 through 2131361860 with no gap.
       * They are ordered by the name as text, not by its number, so _10 follows _1 and _2 follows _19.
       * Adding n to _0 therefore does not give _n. For example, _0 + 2 = 2131361831, which is _10, not
       * _2. Likewise _0 + 9 = 2131361838, which is _17, and _9 is _0 + 31. Look each one up by name,
       * or build a table from the names, rather than computing an index.
       */
      public static final int accessibility_custom_action_0 = 2131361829;

      /**
       * Between _1 (2131361830) and _2 (2131361841) sit the ten fields _10 to _19. This follows from
       * the text ordering noted above.
       */
      public static final int accessibility_custom_action_1 = 2131361830;

      public static final int accessibility_custom_action_10 = 2131361831;

      public static final int accessibility_custom_action_11 = 2131361832;

      public static final int accessibility_custom_action_12 = 2131361833;

      public static final int accessibility_custom_action_13 = 2131361834;

      public static final int accessibility_custom_action_14 = 2131361835;

      public static final int accessibility_custom_action_15 = 2131361836;

      public static final int accessibility_custom_action_16 = 2131361837;

      public static final int accessibility_custom_action_17 = 2131361838;

      public static final int accessibility_custom_action_18 = 2131361839;

      public static final int accessibility_custom_action_19 = 2131361840;

      /**
       * _2 comes after _19 and before _20. It is 12 above _0, not 2.
       */
      public static final int accessibility_custom_action_2 = 2131361841;

      public static final int accessibility_custom_action_20 = 2131361842;

      public static final int accessibility_custom_action_21 = 2131361843;

      public static final int accessibility_custom_action_22 = 2131361844;

      public static final int accessibility_custom_action_23 = 2131361845;

      public static final int accessibility_custom_action_24 = 2131361846;

      public static final int accessibility_custom_action_25 = 2131361847;

      public static final int accessibility_custom_action_26 = 2131361848;

      public static final int accessibility_custom_action_27 = 2131361849;

      public static final int accessibility_custom_action_28 = 2131361850;

      public static final int accessibility_custom_action_29 = 2131361851;

      public static final int accessibility_custom_action_3 = 2131361852;

      public static final int accessibility_custom_action_30 = 2131361853;

      public static final int accessibility_custom_action_31 = 2131361854;

      /**
       * _4 is _0 + 26, because _3, _30 and _31 come before it in text order.
       */
      public static final int accessibility_custom_action_4 = 2131361855;

      public static final int accessibility_custom_action_5 = 2131361856;

      public static final int accessibility_custom_action_6 = 2131361857;

      public static final int accessibility_custom_action_7 = 2131361858;

      public static final int accessibility_custom_action_8 = 2131361859;

      /**
       * _9 is the last of the block and the largest, 2131361860 = _0 + 31.
       */
      public static final int accessibility_custom_action_9 = 2131361860;

      public static final int account_input_view = 2131361862;

      public static final int account_update_next = 2131361863;

      public static final int action0 = 2131361866;

      public static final int action_bar = 2131361868;

      public static final int action_bar_activity_content = 2131361869;

      public static final int action_bar_container = 2131361870;

      public static final int action_bar_root = 2131361871;

      public static final int action_bar_spinner = 2131361872;

      public static final int action_bar_subtitle = 2131361873;

      public static final int action_bar_title = 2131361874;

      public static final int action_container = 2131361877;

      public static final int action_context_bar = 2131361878;

      public static final int action_divider = 2131361879;

      public static final int action_image = 2131361880;

      public static final int action_menu_divider = 2131361881;

      public static final int action_menu_presenter = 2131361882;

      public static final int action_mode_bar = 2131361883;

      public static final int action_mode_bar_stub = 2131361884;

      public static final int action_mode_close_button = 2131361885;

      public static final int action_text = 2131361889;

      public static final int actions = 2131361890;

      public static final int activity_chooser_view_content = 2131361895;

      public static final int activity_container = 2131361896;

      public static final int activity_header_item_view = 2131361900;

      public static final int activity_item_bottom_gap = 2131361903;

      public static final int activity_item_container = 2131361904;

      public static final int activity_item_head = 2131361905;

      public static final int activity_item_more = 2131361906;

      public static final int activity_list_item_bottom_divider = 2131361907;

      public static final int activity_list_item_cover_img = 2131361908;

      public static final int activity_list_item_layout = 2131361909;

      public static final int activity_list_item_status_tv = 2131361910;

      public static final int activity_list_item_time_container = 2131361911;

      public static final int activity_list_item_time_tv = 2131361912;

      public static final int activity_list_item_title = 2131361913;

      public static final int acv_control = 2131361919;

      public static final int add = 2131361920;

      public static final int add_inviter_title = 2131361942;

      public static final int address = 2131361946;

      public static final int address_item_delete_details_button = 2131361949;

      public static final int address_item_delete_phone_num_button = 2131361950;

      public static final int address_item_delete_recipients_content_button = 2131361951;

      /**
       * This name has two underscores in a row, and it is a different field from any single-underscore
       * spelling. Refer to it exactly as written.
       */
      public static final int address_item_edit__recipients_content = 2131361952;

      public static final int address_item_edit_details = 2131361953;

      public static final int address_item_edit_phone_num = 2131361954;

      public static final int address_item_recipients_name = 2131361955;

      public static final int address_item_region_choose_button = 2131361956;

      public static final int address_item_region_content_edit = 2131361957;

      /**
       * This is a separate field from address_item_edit_details above, with its own value (2131361958
       * against 2131361953). The names differ by letter order, and the value follows the sorted
       * position of each name.
       */
      public static final int address_itme_details = 2131361958;

      public static final int address_itme_phone_num = 2131361959;

      public static final int address_itme_region_name_text = 2131361960;

      public static final int address_phone_botton_text = 2131361963;

      public static final int address_toolbar_right = 2131361964;

      public static final int address_toolbar_title = 2131361965;

      public static final int album_count = 2131361972;

      public static final int album_cover = 2131361973;

      public static final int album_list_one_guideline_end_gap = 2131361974;

      public static final int album_list_one_guideline_start_gap = 2131361975;

      public static final int album_list_one_vertical_guideline = 2131361976;

      public static final int album_list_six_five_img = 2131361977;

      public static final int album_list_six_four_img = 2131361978;

      public static final int album_list_six_one_img = 2131361979;

      public static final int album_list_six_six_img = 2131361980;

      public static final int album_list_six_three_img = 2131361981;

      public static final int album_list_six_two_img = 2131361982;

      public static final int album_list_three_one_img = 2131361983;

      public static final int album_list_three_three_img = 2131361984;

      public static final int album_list_three_two_img = 2131361985;

      public static final int album_list_two_guideline_end_gap = 2131361986;

      public static final int album_list_two_guideline_start_gap = 2131361987;

      public static final int album_list_two_vertical_guideline = 2131361988;

      public static final int album_media_count = 2131361989;

      public static final int album_name = 2131361990;

      public static final int album_search_view = 2131361991;

      public static final int alertTitle = 2131361993;

      public static final int always = 2131361997;

      public static final int appointment_bottom_line = 2131362011;

      public static final int appointment_bottom_line1 = 2131362012;

      public static final int appointment_button_tv = 2131362013;

      public static final int appointment_container = 2131362014;

      public static final int appointment_cover_img = 2131362015;

      public static final int appointment_flowLayout = 2131362016;

      public static final int appointment_flow_group = 2131362017;

      public static final int appointment_location_tv = 2131362018;

      public static final int appointment_time_tv = 2131362019;

      public static final int appointment_title = 2131362020;

      public static final int area_list_recycler = 2131362023;

      public static final int area_summary = 2131362024;

      public static final int area_title = 2131362025;

      public static final int ask_dialog_content = 2131362029;

      public static final int ask_dialog_is_agree = 2131362030;

      public static final int ask_dialog_protocol = 2131362031;

      public static final int ask_dialog_title = 2131362032;

      public static final int async = 2131362036;

      public static final int at_recyclerview = 2131362037;

      public static final int at_side_index_bar = 2131362038;

      public static final int auto = 2131362054;

      public static final int automatic = 2131362062;

      public static final int backId = 2131362077;

      public static final int back_ll = 2131362081;

      public static final int bankAccount = 2131362085;

      public static final int banner_image = 2131362093;

      public static final int banner_indicator = 2131362094;

      public static final int barrier = 2131362101;

      public static final int barrier_top = 2131362103;

      public static final int base_bottom = 2131362104;

      public static final int base_webview_container = 2131362105;

      public static final int base_webview_info = 2131362106;

      public static final int base_webview_loading_view = 2131362107;

      public static final int bd_open_header_view = 2131362126;

      public static final int bd_open_loading_group = 2131362127;

      public static final int bd_open_rl_container = 2131362128;

      public static final int bd_open_tv_confirm = 2131362129;

      public static final int bd_open_tv_content = 2131362130;

      public static final int bd_open_tv_title = 2131362131;

      public static final int beauty_pannel = 2131362132;

      public static final int beginning = 2131362133;

      public static final int bind_icon = 2131362144;

      public static final int bind_switch = 2131362145;

      public static final int bind_title = 2131362146;

      public static final int bitmap_decode = 2131362148;

      public static final int block_list_contain = 2131362154;

      public static final int block_list_view = 2131362155;

      public static final int block_loading_view = 2131362156;

      public static final int blocking = 2131362157;

      public static final int bottom = 2131362171;

      public static final int bottom_layout = 2131362178;

      public static final int bottom_line = 2131362179;

      public static final int bottom_privacy_policy = 2131362180;

      public static final int bottom_toolbar = 2131362183;

      public static final int bottom_view = 2131362184;

      public static final int bt_confirm = 2131362190;

      public static final int btn = 2131362195;

      /**
       * btnCancel (2131362199), btn_cancel (2131362228), cancel (2131362324) and cancelBtn
       * (2131362325) are four distinct fields with four distinct values. Code that checks for one of
       * them does not match the others.
       */
      public static final int btnCancel = 2131362199;

      /**
       * The capital S (83) sorts before '_' (95), so btnSubmit comes before btn_action. Both values
       * follow that order: 2131362217 here, then 2131362220.
       */
      public static final int btnSubmit = 2131362217;

      public static final int btn_action = 2131362220;

      public static final int btn_add_power = 2131362222;

      public static final int btn_back = 2131362226;

      public static final int btn_beauty = 2131362227;

      public static final int btn_cancel = 2131362228;

      public static final int btn_complete = 2131362232;

      public static final int btn_confirm = 2131362233;

      public static final int btn_dialog_cancel = 2131362239;

      public static final int btn_dialog_ok = 2131362240;

      public static final int btn_electronic_invoice = 2131362242;

      public static final int btn_finish_registration = 2131362246;

      public static final int btn_fix_money = 2131362247;

      public static final int btn_negative = 2131362256;

      public static final int btn_next = 2131362257;

      public static final int btn_ok = 2131362258;

      public static final int btn_pay = 2131362261;

      public static final int btn_pay_back = 2131362262;

      public static final int btn_play = 2131362264;

      public static final int btn_play_portrait = 2131362265;

      public static final int btn_play_small = 2131362266;

      public static final int btn_positive = 2131362267;

      public static final int btn_special_tax_invoice = 2131362279;

      public static final int btn_sure = 2131362284;

      public static final int btn_switch_camera = 2131362286;

      public static final int btn_switch_fill_model_minus = 2131362287;

      public static final int btn_switch_fill_model_minus_portrait = 2131362288;

      public static final int btn_switch_fill_model_plus = 2131362289;

      public static final int btn_toggle = 2131362293;

      public static final int btn_torch = 2131362294;

      public static final int btn_un_pay_money = 2131362295;

      public static final int btn_upload = 2131362296;

      public static final int burl_bg = 2131362300;

      public static final int buttonPanel = 2131362305;

      public static final int button_apply = 2131362306;

      public static final int button_preview = 2131362313;

      public static final int camera = 2131362323;

      public static final int cancel = 2131362324;

      /**
       * cancelBtn (2131362325) comes before cancel_Take_Video (2131362327) because 'B' (66) sorts
       * before '_' (95). The value order follows the name order.
       */
      public static final int cancelBtn = 2131362325;

      /**
       * This mixes capital letters into an underscore name. It is a separate field from any
       * all-lower-case spelling.
       */
      public static final int cancel_Take_Video = 2131362327;

      public static final int cancel_action = 2131362328;

      /**
       * This is a separate field from cancel and the other cancel-like names above, with its own value
       * 2131362333. Refer to it exactly as written.
       */
      public static final int cancle_button = 2131362333;

      public static final int captureView = 2131362334;

      public static final int capture_container = 2131362335;

      public static final int capture_crop_view = 2131362336;

      public static final int capture_mask_bottom = 2131362337;

      public static final int capture_mask_left = 2131362338;

      public static final int capture_mask_right = 2131362339;

      public static final int capture_mask_top = 2131362340;

      public static final int capture_preview = 2131362341;

      public static final int capture_scan_line = 2131362342;

      public static final int capture_scan_tips = 2131362343;

      public static final int car_city_title = 2131362349;

      public static final int catalyst_redbox_title = 2131362407;

      /**
       * cbAgree (2131362409) and cb_agree (2131362416) differ only in case and underscore. They are
       * separate fields with separate values.
       */
      public static final int cbAgree = 2131362409;

      public static final int cb_account_mycar = 2131362414;

      public static final int cb_account_mygroup = 2131362415;

      public static final int cb_agree = 2131362416;

      public static final int cb_login_policy = 2131362421;

      public static final int cb_reason_item = 2131362424;

      public static final int center = 2131362439;

      public static final int centerCrop = 2131362440;

      public static final int centerInside = 2131362441;

      public static final int center_line = 2131362446;

      public static final int chains = 2131362451;

      public static final int channel_album_triple_view = 2131362452;

      public static final int channel_emptyView = 2131362453;

      public static final int channel_emptyView_container = 2131362454;

      public static final int channel_emptyView_title = 2131362455;

      public static final int channel_footer_done = 2131362456;

      public static final int channel_footer_loading = 2131362457;

      public static final int channel_footer_root_view = 2131362458;

      public static final int channel_item_comment_text = 2131362459;

      public static final int channel_item_count_time = 2131362460;

      public static final int channel_item_create_time = 2131362461;

      public static final int channel_item_like_image = 2131362462;

      public static final int channel_item_like_layout = 2131362463;

      public static final int channel_item_like_text = 2131362464;

      public static final int channel_item_lottie = 2131362465;

      public static final int channel_item_reason = 2131362466;

      public static final int channel_item_unlike = 2131362467;

      public static final int channel_list_item_title = 2131362468;

      public static final int channel_list_item_title_container = 2131362469;

      public static final int channel_list_recycler = 2131362470;

      public static final int channel_nio_house_title = 2131362471;

      public static final int channel_pull_header_prog = 2131362472;

      public static final int channel_status_view = 2131362473;

      public static final int check = 2131362629;

      public static final int check_view = 2131362634;

      public static final int checkbox = 2131362636;

      public static final int choose_area_grid_item_city = 2131362639;

      public static final int choose_area_hot_item_container = 2131362640;

      public static final int choose_area_item_grid = 2131362641;

      public static final int choose_area_item_location = 2131362642;

      public static final int choose_area_item_location_icon = 2131362643;

      public static final int choose_area_item_province = 2131362644;

      public static final int choose_area_item_province_container = 2131362645;

      public static final int choose_area_item_title = 2131362646;

      public static final int choose_area_my_loc_container = 2131362647;

      public static final int choose_area_recycler_view = 2131362648;

      public static final int choose_bellow_button = 2131362649;

      public static final int choose_third_button = 2131362651;

      public static final int choose_up_button = 2131362659;

      public static final int chronometer = 2131362660;

      public static final int city_title = 2131362665;

      public static final int city_title_layout_switch = 2131362666;

      public static final int clTopicItem = 2131362674;

      public static final int clVehicleManual = 2131362675;

      public static final int cl_cus_toast = 2131362682;

      public static final int clearIcon = 2131362694;

      public static final int clip_back_parent = 2131362695;

      public static final int clip_parent_ll = 2131362697;

      public static final int cll = 2131362699;

      public static final int close = 2131362705;

      public static final int closeIcon = 2131362706;

      public static final int cnv_left_bottom = 2131362711;

      public static final int cnv_left_top = 2131362712;

      public static final int cnv_right_bottom = 2131362713;

      public static final int cnv_right_top = 2131362714;

      public static final int collapseActionView = 2131362717;

      public static final int comment_list_container = 2131362724;

      public static final int comment_list_empty = 2131362725;

      public static final int comment_list_item_count_content = 2131362728;

      public static final int comment_list_item_count_flag = 2131362729;

      public static final int comment_list_item_count_like_layout = 2131362730;

      public static final int comment_list_item_count_tip = 2131362731;

      public static final int comment_list_item_desc = 2131362732;

      public static final int comment_list_item_header_view = 2131362733;

      public static final int comment_list_item_name = 2131362739;

      public static final int comment_list_item_reply_content = 2131362740;

      public static final int comment_list_item_reply_content_layout = 2131362741;

      public static final int comment_list_item_reply_more = 2131362742;

      public static final int comment_list_item_time = 2131362743;

      public static final int comment_list_item_title = 2131362744;

      public static final int comment_list_send_comment = 2131362746;

      public static final int comment_list_view = 2131362747;

      public static final int comment_loading_view = 2131362748;

      public static final int commit = 2131362756;

      public static final int common_alert_dialog_content_text = 2131362758;

      public static final int common_alert_dialog_dual_container = 2131362759;

      public static final int common_alert_dialog_left_container = 2131362760;

      public static final int common_alert_dialog_left_text = 2131362761;

      public static final int common_alert_dialog_main_layout = 2131362762;

      public static final int common_alert_dialog_right_container = 2131362763;

      public static final int common_alert_dialog_right_text = 2131362764;

      public static final int common_alert_dialog_single_container = 2131362765;

      public static final int common_alert_dialog_single_text = 2131362766;

      public static final int common_dialog_button = 2131362768;

      public static final int common_dialog_container = 2131362769;

      public static final int common_dialog_content = 2131362770;

      public static final int common_dialog_main_layout = 2131362771;

      public static final int common_dialog_title = 2131362772;

      public static final int common_line = 2131362775;

      public static final int common_option_dialog_layout = 2131362778;

      public static final int common_reply_bottom_layout = 2131362779;

      public static final int common_reply_btn = 2131362780;

      public static final int common_reply_edit_text = 2131362781;

      public static final int common_reply_main_layout = 2131362782;

      public static final int common_take_place_default_containers = 2131362783;

      public static final int common_take_place_default_img = 2131362784;

      public static final int common_take_place_target_img = 2131362785;

      public static final int community_base_fragment_layout = 2131362788;

      public static final int community_channel_empty = 2131362789;

      public static final int community_channel_loading_view = 2131362790;

      public static final int community_channel_recycler = 2131362791;

      public static final int community_create_bottom_input = 2131362792;

      public static final int community_create_evaluation_edit_view = 2131362793;

      public static final int community_create_grid_image = 2131362794;

      public static final int community_create_video = 2131362795;

      public static final int community_flowLayout = 2131362796;

      public static final int community_header_view = 2131362810;

      public static final int community_input_at = 2131362811;

      public static final int community_input_img = 2131362812;

      public static final int community_input_topic = 2131362813;

      public static final int community_input_video = 2131362814;

      public static final int community_invite_evaluation_layout = 2131362815;

      public static final int community_new_category_scroll_indicator_view = 2131362816;

      public static final int community_new_category_view_pager = 2131362817;

      public static final int community_scroll_indicator_view = 2131362818;

      public static final int community_shop_scroll_indicator_view = 2131362820;

      public static final int community_shop_view_pager = 2131362821;

      public static final int community_title = 2131362822;

      public static final int community_topic_bottom_app_bar = 2131362823;

      public static final int community_topic_bottom_btn = 2131362824;

      public static final int community_topic_desc = 2131362825;

      public static final int community_topic_detail_img = 2131362826;

      public static final int community_topic_topic = 2131362827;

      public static final int community_topic_topic_desc = 2131362828;

      public static final int community_topic_view_pager = 2131362829;

      public static final int community_video_edit_btn = 2131362830;

      public static final int community_video_edit_cover = 2131362831;

      public static final int compose_record_btn = 2131362834;

      public static final int confirm_Take_Video = 2131362839;

      public static final int confirm_group = 2131362840;

      public static final int contactAddress = 2131362857;

      public static final int contactEmail = 2131362858;

      public static final int contactPhone = 2131362859;

      public static final int container = 2131362862;

      public static final int container_bottom_barrier = 2131362864;

      public static final int content = 2131362869;

      public static final int contentPanel = 2131362871;

      public static final int content_list_content = 2131362891;

      public static final int content_live_flag = 2131362910;

      public static final int content_style_cover_img = 2131362914;

      public static final int content_style_title = 2131362921;

      public static final int content_style_type = 2131362922;

      public static final int content_style_vlog_cover_img = 2131362927;

      public static final int coordinator = 2131362953;

      public static final int coverBarrier = 2131362960;

      public static final int cover_add = 2131362961;

      public static final int cover_add_layout = 2131362962;

      public static final int cover_add_tip = 2131362963;

      public static final int cover_crop_view = 2131362965;

      public static final int cover_show_img = 2131362966;

      public static final int cover_show_layout = 2131362967;

      public static final int cover_tv_clip = 2131362968;

      public static final int cp_overlay = 2131362972;

      public static final int cp_scanner_preview = 2131362973;

      public static final int credit_loading_view = 2131362986;

      public static final int crv_recycler = 2131362988;

      public static final int cs_zone_end = 2131362997;

      public static final int cs_zone_start = 2131362998;

      public static final int custom = 2131363008;

      public static final int customPanel = 2131363009;

      public static final int custom_lottie_view = 2131363013;

      public static final int custom_tab_img = 2131363022;

      public static final int custom_tab_tv = 2131363023;

      public static final int custom_unread_layout = 2131363024;

      public static final int cwac_richedittext_background = 2131363033;

      public static final int cwac_richedittext_bold = 2131363034;

      public static final int cwac_richedittext_center = 2131363035;

      public static final int cwac_richedittext_color = 2131363036;

      public static final int cwac_richedittext_effects = 2131363037;

      public static final int cwac_richedittext_fonts = 2131363038;

      public static final int cwac_richedittext_foreground = 2131363039;

      public static final int cwac_richedittext_format = 2131363040;

      public static final int cwac_richedittext_grow = 2131363041;

      public static final int cwac_richedittext_italic = 2131363042;

      public static final int cwac_richedittext_mono = 2131363043;

      public static final int cwac_richedittext_normal = 2131363044;

      public static final int cwac_richedittext_opposite = 2131363045;

      public static final int cwac_richedittext_sans = 2131363046;

      public static final int cwac_richedittext_serif = 2131363047;

      public static final int cwac_richedittext_shrink = 2131363048;

      public static final int cwac_richedittext_size = 2131363049;

      public static final int cwac_richedittext_strike = 2131363050;

      public static final int cwac_richedittext_subscript = 2131363051;

      public static final int cwac_richedittext_superscript = 2131363052;

      public static final int cwac_richedittext_underline = 2131363053;

      public static final int decode = 2131363070;

      public static final int decode_failed = 2131363071;

      public static final int decode_succeeded = 2131363072;

      public static final int decor_content_parent = 2131363073;

      public static final int default_activity_button = 2131363077;

      public static final int delete = 2131363078;

      public static final int deleteIcon = 2131363080;

      public static final int depositBank = 2131363082;

      public static final int description = 2131363085;

      public static final int design_bottom_sheet = 2131363086;

      public static final int design_menu_item_action_area = 2131363087;

      public static final int design_menu_item_action_area_stub = 2131363088;

      public static final int design_menu_item_text = 2131363089;

      public static final int design_navigation_view = 2131363090;

      public static final int detail = 2131363097;

      public static final int dialog_button = 2131363109;

      public static final int dialog_cancel = 2131363110;

      public static final int dialog_center_line = 2131363111;

      public static final int dialog_error = 2131363112;

      public static final int dialog_letter_hint_textview = 2131363113;

      public static final int dialog_list = 2131363114;

      public static final int dialog_menu_container = 2131363115;

      public static final int dialog_menu_line = 2131363116;

      public static final int dialog_menu_title = 2131363117;

      public static final int dialog_message_textView = 2131363118;

      public static final int dialog_ok_btn = 2131363119;

      public static final int dialog_tv_call = 2131363122;

      public static final int dialog_tv_cancel = 2131363123;

      public static final int dialog_tv_content = 2131363124;

      public static final int dimensions = 2131363126;

      public static final int direct = 2131363127;

      public static final int disableHome = 2131363130;

      public static final int divide_line = 2131363144;

      public static final int dividerLine = 2131363151;

      public static final int divider_line = 2131363152;

      public static final int dutyParagraph = 2131363182;

      public static final int dwvContent = 2131363183;

      public static final int edit = 2131363185;

      public static final int editText = 2131363187;

      public static final int edit_query = 2131363193;

      public static final int editor_group = 2131363195;

      public static final int edt_company_email = 2131363203;

      public static final int edt_company_name = 2131363204;

      public static final int edt_company_number = 2131363205;

      public static final int edt_person_email = 2131363208;

      public static final int elv_star = 2131363224;

      public static final int email = 2131363225;

      public static final int emptyText = 2131363233;

      public static final int empty_img = 2131363240;

      public static final int empty_layout = 2131363243;

      public static final int empty_layout_main = 2131363245;

      public static final int empty_text_tip = 2131363250;

      public static final int empty_view = 2131363252;

      public static final int empty_view_content = 2131363253;

      public static final int end = 2131363256;

      public static final int end_padder = 2131363257;

      public static final int et_custom_money = 2131363308;

      public static final int et_dialog_content = 2131363311;

      public static final int et_email = 2131363315;

      public static final int et_input_code = 2131363322;

      public static final int et_ll = 2131363327;

      public static final int et_main = 2131363331;

      public static final int et_reason_report_view = 2131363346;

      public static final int et_rich_edit = 2131363349;

      public static final int et_update_group_name = 2131363355;

      public static final int et_user_name = 2131363356;

      public static final int et_user_num = 2131363357;

      public static final int et_value = 2131363358;

      public static final int etv_rich_delete = 2131363361;

      public static final int ev_empty = 2131363362;

      public static final int evaluation_rating_bar = 2131363369;

      public static final int evaluation_rating_bar_text = 2131363370;

      public static final int exo_artwork = 2131363381;

      public static final int exo_buffering = 2131363382;

      public static final int exo_content_frame = 2131363383;

      public static final int exo_controller = 2131363384;

      public static final int exo_controller_placeholder = 2131363385;

      public static final int exo_duration = 2131363386;

      public static final int exo_error_message = 2131363387;

      public static final int exo_ffwd = 2131363388;

      public static final int exo_next = 2131363389;

      public static final int exo_overlay = 2131363390;

      public static final int exo_pause = 2131363391;

      public static final int exo_play = 2131363392;

      public static final int exo_play_view = 2131363393;

      public static final int exo_position = 2131363394;

      public static final int exo_prev = 2131363395;

      public static final int exo_progress = 2131363396;

      public static final int exo_repeat_toggle = 2131363397;

      public static final int exo_rew = 2131363398;

      public static final int exo_shuffle = 2131363399;

      public static final int exo_shutter = 2131363400;

      public static final int exo_subtitles = 2131363401;

      public static final int exo_track_selection_view = 2131363402;

      public static final int expand_activities_button = 2131363403;

      public static final int expanded_menu = 2131363404;

      public static final int favorite_item_container = 2131363423;

      public static final int favorite_item_cover_img = 2131363424;

      public static final int favorite_item_description = 2131363425;

      public static final int favorite_item_line = 2131363426;

      public static final int favorite_item_play_img = 2131363427;

      public static final int favorite_item_title = 2131363428;

      public static final int fcExplain = 2131363431;

      public static final int fcd_explain = 2131363432;

      public static final int fdWebView = 2131363433;

      public static final int fill = 2131363461;

      public static final int filled = 2131363464;

      public static final int filter_hint = 2131363474;

      public static final int filter_image = 2131363476;

      public static final int filter_tv_name = 2131363483;

      public static final int fit = 2131363505;

      public static final int fitCenter = 2131363507;

      public static final int fitEnd = 2131363508;

      public static final int fitStart = 2131363509;

      public static final int fitXY = 2131363510;

      public static final int fixed = 2131363517;

      public static final int fixed_height = 2131363518;

      public static final int fixed_width = 2131363519;

      public static final int fl_base_pickerview = 2131363528;

      public static final int fl_base_pickerview_container = 2131363529;

      public static final int fl_card_issuer = 2131363533;

      public static final int fl_cb = 2131363534;

      public static final int fl_close = 2131363538;

      public static final int fl_container = 2131363540;

      public static final int fl_content = 2131363541;

      public static final int fl_fragment = 2131363546;

      public static final int fl_level = 2131363555;

      public static final int fl_reward_container = 2131363567;

      public static final int fl_reward_group = 2131363568;

      public static final int fl_reward_group_second = 2131363569;

      public static final int fl_root = 2131363571;

      public static final int fl_scan = 2131363573;

      public static final int fl_verify = 2131363577;

      public static final int flowLayout = 2131363587;

      public static final int focusCrop = 2131363589;

      public static final int footer_done = 2131363592;

      public static final int footer_loading = 2131363593;

      public static final int footer_root_view = 2131363594;

      public static final int forever = 2131363604;

      public static final int fps_text = 2131363610;

      public static final int fragment_content = 2131363615;

      public static final int friends_empty_img = 2131363627;

      public static final int friends_empty_text = 2131363628;

      /**
       * full and half are separate from FDFull and FDHalf near the top, with different values. Case
       * and prefix both matter.
       */
      public static final int full = 2131363637;

      public static final int fullscreen_layout_container = 2131363645;

      public static final int function = 2131363646;

      public static final int g_line = 2131363649;

      public static final int g_share_group = 2131363651;

      public static final int gallery_back = 2131363652;

      public static final int gallery_bucket_bottom_line = 2131363653;

      public static final int gallery_bucket_count = 2131363654;

      public static final int gallery_bucket_cover_img = 2131363655;

      public static final int gallery_bucket_layout = 2131363656;

      public static final int gallery_bucket_name = 2131363657;

      public static final int gallery_bucket_recycler_view = 2131363658;

      public static final int gallery_bucket_root_layout = 2131363659;

      public static final int gallery_cancel = 2131363660;

      public static final int gallery_close = 2131363661;

      public static final int gallery_cover_crop_back = 2131363662;

      public static final int gallery_crop_back = 2131363663;

      public static final int gallery_delete = 2131363664;

      public static final int gallery_edit_video = 2131363665;

      public static final int gallery_media_bottom_layout = 2131363666;

      public static final int gallery_media_bottom_ok_btn = 2131363667;

      public static final int gallery_media_bottom_sel_tip = 2131363668;

      public static final int gallery_media_content_layout = 2131363669;

      public static final int gallery_media_recycler_view = 2131363670;

      public static final int gallery_media_top_layout = 2131363671;

      public static final int gallery_media_top_line = 2131363672;

      public static final int gallery_no_permission_back = 2131363673;

      public static final int gallery_no_permission_layout = 2131363674;

      public static final int gallery_open_permission = 2131363675;

      public static final int gallery_picture_preview = 2131363676;

      public static final int gallery_save = 2131363677;

      public static final int gallery_select = 2131363678;

      public static final int gallery_title = 2131363679;

      public static final int gallery_toolbar = 2131363680;

      public static final int gallery_toolbar_expand_layout = 2131363681;

      public static final int gallery_toolbar_indicator = 2131363682;

      public static final int gallery_toolbar_title = 2131363683;

      public static final int getVcodeBtn = 2131363691;

      public static final int ghost_view = 2131363692;

      public static final int gif = 2131363693;

      public static final int giv_cover_image = 2131363695;

      public static final int gl_album_search_one_vertical = 2131363696;

      public static final int gl_album_search_two_vertical = 2131363697;

      public static final int gone = 2131363700;

      public static final int group_divider = 2131363716;

      public static final int guide = 2131363750;

      public static final int guideLine = 2131363751;

      public static final int gv_cover_image = 2131363767;

      public static final int half = 2131363775;

      public static final int hardware = 2131363777;

      public static final int headImage = 2131363778;

      public static final int headMedal = 2131363779;

      public static final int head_title = 2131363781;

      public static final int header_view = 2131363786;

      public static final int header_view_icon = 2131363787;

      public static final int header_view_medal_icon = 2131363788;

      public static final int height = 2131363789;

      public static final int hisContainer = 2131363800;

      public static final int hiv_header_item_view = 2131363810;

      public static final int hiv_item_container = 2131363811;

      public static final int holder_bottom_line = 2131363815;

      public static final int holder_slider_flat_activity_item_container = 2131363816;

      public static final int holder_slider_reco2a_item_container = 2131363817;

      public static final int holder_slider_reco2a_item_cover_img = 2131363818;

      public static final int holder_slider_reco2a_item_label = 2131363819;

      public static final int holder_slider_reco2a_item_title = 2131363820;

      public static final int home = 2131363821;

      public static final int homeAsUp = 2131363822;

      public static final int home_bottom_scroll_tab = 2131363824;

      public static final int hotTopicRecycler = 2131363831;

      public static final int hotTopicSearch = 2131363832;

      public static final int hotTopicsTip = 2131363833;

      public static final int hotTopicsView = 2131363834;

      public static final int hv_header_view = 2131363845;

      public static final int hv_hot_comment_send_comment = 2131363846;

      public static final int hv_hot_comment_send_user_icon = 2131363847;

      public static final int hv_hot_comment_send_user_name = 2131363848;

      public static final int ib_open = 2131363850;

      public static final int icon = 2131363857;

      public static final int icon_address = 2131363860;

      public static final int icon_group = 2131363863;

      public static final int id_barrier = 2131363868;

      public static final int ifRoom = 2131363873;

      public static final int image = 2131363880;

      public static final int imageCover = 2131363886;

      public static final int imageGroup = 2131363887;

      public static final int imageNumber = 2131363888;

      public static final int image_back = 2131363890;

      public static final int image_crop_view = 2131363893;

      public static final int image_load_error = 2131363899;

      public static final int image_loading_view = 2131363900;

      public static final int image_page = 2131363902;

      public static final int image_page_2 = 2131363903;

      public static final int image_progressBar = 2131363904;

      public static final int image_triple_four = 2131363905;

      public static final int image_triple_one = 2131363906;

      public static final int image_triple_three = 2131363907;

      public static final int image_triple_two = 2131363908;

      public static final int image_view = 2131363909;

      public static final int image_view_crop = 2131363910;

      public static final int image_view_logo = 2131363911;

      public static final int image_view_state_aspect_ratio = 2131363912;

      public static final int image_view_state_rotate = 2131363913;

      public static final int image_view_state_scale = 2131363914;

      public static final int include_view = 2131363969;

      public static final int index_search_icon = 2131363971;

      public static final int indicator = 2131363973;

      public static final int info = 2131363977;

      public static final int info_layout = 2131363985;

      public static final int inputVcodeEdt = 2131363994;

      public static final int input_code_tips = 2131363999;

      public static final int introduction = 2131364022;

      public static final int invisible = 2131364024;

      public static final int invite_drive_create_evaluation_edit_view = 2131364025;

      public static final int inviter_user_code = 2131364036;

      public static final int inviter_user_image = 2131364037;

      public static final int inviter_user_modify = 2131364038;

      public static final int inviter_user_name = 2131364039;

      public static final int invoiceTitle = 2131364041;

      public static final int invoice_date = 2131364042;

      public static final int invoice_error_layout = 2131364043;

      public static final int invoice_money_ll = 2131364045;

      public static final int invoice_status_content = 2131364046;

      public static final int invoice_tv_call = 2131364047;

      public static final int invoice_tv_left = 2131364048;

      public static final int invoice_tv_top = 2131364049;

      public static final int isi_check_invoice = 2131364050;

      public static final int italic = 2131364051;

      public static final int itemLine = 2131364055;

      public static final int item_bottom_view = 2131364059;

      public static final int item_list = 2131364086;

      public static final int item_touch_helper_previous_elevation = 2131364093;

      public static final int iv = 2131364095;

      public static final int ivTopicIcon = 2131364173;

      public static final int iv_avatar = 2131364184;

      public static final int iv_back = 2131364186;

      public static final int iv_bandList = 2131364190;

      public static final int iv_bg = 2131364194;

      public static final int iv_cancel = 2131364197;

      public static final int iv_car_city = 2131364199;

      public static final int iv_check = 2131364209;

      public static final int iv_close = 2131364213;

      public static final int iv_community_avatar = 2131364219;

      public static final int iv_dcd = 2131364228;

      public static final int iv_dialog_close = 2131364236;

      public static final int iv_error_back = 2131364249;

      public static final int iv_goodImg = 2131364261;

      public static final int iv_head_avatar = 2131364281;

      public static final int iv_icon = 2131364293;

      public static final int iv_image = 2131364295;

      public static final int iv_image_bottom = 2131364299;

      public static final int iv_indicator = 2131364308;

      public static final int iv_invite_drive_bg = 2131364313;

      public static final int iv_invoice = 2131364314;

      public static final int iv_left = 2131364323;

      public static final int iv_level = 2131364325;

      public static final int iv_level_anim = 2131364326;

      public static final int iv_location_icon = 2131364334;

      public static final int iv_more_icon = 2131364347;

      public static final int iv_next_action = 2131364352;

      public static final int iv_pickerview_close = 2131364373;

      public static final int iv_plat_image = 2131364375;

      public static final int iv_play = 2131364376;

      public static final int iv_player_bg = 2131364377;

      public static final int iv_refresh_icon = 2131364392;

      public static final int iv_result_album_item_video_flag = 2131364393;

      public static final int iv_rich_img = 2131364394;

      public static final int iv_right = 2131364395;

      public static final int iv_save = 2131364398;

      public static final int iv_scan_line = 2131364399;

      public static final int iv_scanner_back = 2131364400;

      public static final int iv_scanner_flash = 2131364401;

      public static final int iv_share_cancel = 2131364415;

      public static final int iv_show = 2131364417;

      public static final int iv_status = 2131364424;

      public static final int iv_stop = 2131364426;

      public static final int iv_success = 2131364447;

      public static final int iv_switch = 2131364449;

      public static final int iv_telegram_complete = 2131364451;

      public static final int iv_text_icon = 2131364453;

      public static final int iv_thumb = 2131364454;

      public static final int iv_thumb_item = 2131364455;

      public static final int iv_thumb_item_select = 2131364456;

      public static final int iv_topic = 2131364464;

      public static final int iv_video_progress_thumbnail = 2131364473;

      public static final int iv_warning = 2131364478;

      public static final int iv_wave_anim_left = 2131364479;

      public static final int iv_wave_anim_right = 2131364480;

      public static final int iv_yiche = 2131364483;

      public static final int labelBarrier = 2131364531;

      public static final int label_avatar = 2131364532;

      public static final int label_cb = 2131364533;

      public static final int label_title = 2131364536;

      public static final int labeled = 2131364538;

      public static final int largeLabel = 2131364541;

      public static final int layoutSeekBar = 2131364552;

      public static final int layoutTextSeekBarValue = 2131364554;

      public static final int layout_aspect_ratio = 2131364560;

      public static final int layout_beauty_container = 2131364563;

      public static final int layout_compose_record_btn = 2131364571;

      public static final int layout_nio = 2131364593;

      public static final int layout_palyer = 2131364595;

      public static final int layout_record_btns = 2131364603;

      public static final int layout_reward_failed = 2131364606;

      public static final int layout_reward_success = 2131364607;

      public static final int layout_rotate_wheel = 2131364610;

      public static final int layout_scale_wheel = 2131364611;

      public static final int layout_share = 2131364612;

      public static final int layout_sina = 2131364614;

      public static final int layout_tab = 2131364617;

      public static final int layout_top = 2131364620;

      public static final int layout_upload_container = 2131364621;

      public static final int layout_wechat = 2131364623;

      public static final int layout_wechat_circle = 2131364624;

      public static final int le_bandCard = 2131364638;

      public static final int le_bank_card = 2131364639;

      public static final int le_card_issuer = 2131364640;

      public static final int le_duty_number = 2131364641;

      public static final int le_email = 2131364642;

      public static final int le_id_card = 2131364643;

      public static final int le_identityCard = 2131364644;

      public static final int le_invoice_tax = 2131364645;

      public static final int le_invoice_title = 2131364646;

      public static final int le_name = 2131364647;

      public static final int le_phone = 2131364648;

      public static final int le_phoneNumber = 2131364649;

      public static final int le_remarks_info = 2131364650;

      public static final int le_service_Name = 2131364651;

      public static final int le_time = 2131364652;

      public static final int le_verify = 2131364653;

      public static final int le_vin = 2131364654;

      public static final int left = 2131364655;

      public static final int leftBottom = 2131364657;

      public static final int leftTop = 2131364663;

      public static final int left_bottom = 2131364664;

      public static final int left_bottom_triangle = 2131364665;

      public static final int left_triangle = 2131364670;

      public static final int left_view = 2131364671;

      public static final int less_view = 2131364672;

      public static final int lifestyle_clip_image_back_button = 2131364676;

      public static final int light = 2131364677;

      public static final int line = 2131364683;

      public static final int line1 = 2131364684;

      public static final int line3 = 2131364686;

      public static final int line_1 = 2131364698;

      public static final int line_divide_account_phone_input = 2131364707;

      public static final int line_invoice_content = 2131364711;

      public static final int line_money = 2131364712;

      public static final int listMode = 2131364729;

      public static final int list_item = 2131364734;

      public static final int list_item_player = 2131364735;

      public static final int list_rl = 2131364737;

      public static final int llAgree = 2131364827;

      public static final int llInvoiceMoney = 2131364864;

      public static final int llTab = 2131364908;

      public static final int llTopic = 2131364916;

      public static final int ll_action = 2131364927;

      public static final int ll_bg_main = 2131364945;

      public static final int ll_btn_content = 2131364953;

      public static final int ll_center_content = 2131364967;

      public static final int ll_confirm = 2131364984;

      public static final int ll_content = 2131364991;

      public static final int ll_custom = 2131365009;

      public static final int ll_edit = 2131365050;

      public static final int ll_edit_contain = 2131365051;

      public static final int ll_fail = 2131365062;

      public static final int ll_interval = 2131365115;

      public static final int ll_invoice_content = 2131365116;

      public static final int ll_invoice_money = 2131365118;

      public static final int ll_item = 2131365121;

      public static final int ll_layout = 2131365125;

      public static final int ll_left_content = 2131365128;

      public static final int ll_loading = 2131365131;

      public static final int ll_loading_progress = 2131365134;

      public static final int ll_location = 2131365141;

      public static final int ll_main_edit = 2131365150;

      public static final int ll_micro_rect = 2131365163;

      public static final int ll_name = 2131365169;

      public static final int ll_picker_container = 2131365221;

      public static final int ll_reward_group = 2131365249;

      public static final int ll_right_content = 2131365251;

      public static final int ll_service_phone = 2131365264;

      public static final int ll_share_window = 2131365267;

      public static final int ll_special = 2131365269;

      public static final int ll_success = 2131365285;

      public static final int ll_thumb = 2131365294;

      public static final int ll_tips = 2131365298;

      public static final int ll_title = 2131365299;

      public static final int ll_type = 2131365305;

      public static final int ll_view = 2131365314;

      public static final int ll_vlog = 2131365320;

      public static final int ll_web = 2131365322;

      public static final int loading = 2131365340;

      public static final int loadingView = 2131365342;

      public static final int loading_error = 2131365347;

      public static final int loading_message = 2131365350;

      public static final int loading_txt = 2131365355;

      public static final int loading_view = 2131365356;

      public static final int locationInfo = 2131365365;

      public static final int login_bind_main_content = 2131365375;

      public static final int login_bind_main_recycler_view = 2131365376;

      public static final int login_main = 2131365378;

      public static final int login_main_login_button = 2131365379;

      public static final int login_main_login_code_button = 2131365380;

      public static final int login_main_login_content = 2131365381;

      public static final int login_main_login_phone_edit = 2131365382;

      public static final int login_main_title = 2131365383;

      public static final int login_main_wechat_login_button = 2131365384;

      public static final int login_main_weibo_login_button = 2131365385;

      public static final int login_third_add_profile_content = 2131365386;

      public static final int login_update_agree_agreement = 2131365387;

      public static final int login_update_privacy_text = 2131365388;

      public static final int login_update_remark_delete_button = 2131365389;

      public static final int login_update_update_intro = 2131365390;

      public static final int login_update_update_intro_layout = 2131365391;

      public static final int login_update_update_intro_line = 2131365392;

      public static final int login_update_update_region = 2131365393;

      public static final int login_update_user_hobby = 2131365394;

      public static final int login_update_user_hobby_layout = 2131365395;

      public static final int login_update_user_info_content = 2131365396;

      public static final int login_update_user_info_female_tv = 2131365397;

      public static final int login_update_user_info_gender_female_rb = 2131365398;

      public static final int login_update_user_info_gender_male_rb = 2131365399;

      public static final int login_update_user_info_gender_radio_group = 2131365400;

      public static final int login_update_user_info_male_tv = 2131365401;

      public static final int login_update_user_info_save_button_container = 2131365402;

      public static final int login_update_user_message_address_layout = 2131365403;

      public static final int login_update_user_message_area_container = 2131365404;

      public static final int login_update_user_message_area_red_dot = 2131365405;

      public static final int login_update_user_message_car_city = 2131365406;

      public static final int login_update_user_message_delete_button = 2131365407;

      public static final int login_update_user_message_head_edit_img = 2131365408;

      public static final int login_update_user_message_header_image = 2131365409;

      public static final int login_update_user_message_header_image_edit = 2131365410;

      public static final int login_update_user_message_header_layout = 2131365411;

      public static final int login_update_user_message_mycar_layout = 2131365412;

      public static final int login_update_user_message_mycar_tips = 2131365413;

      public static final int login_update_user_message_mygroup_layout = 2131365414;

      public static final int login_update_user_message_nickname_edit = 2131365415;

      public static final int login_update_user_message_nickname_tips = 2131365416;

      public static final int login_user_privacy_webview = 2131365417;

      public static final int loi_business_time = 2131365419;

      public static final int loi_cur_store_tip = 2131365420;

      public static final int loi_item_container = 2131365421;

      public static final int loi_item_desc = 2131365422;

      public static final int loi_item_name = 2131365423;

      public static final int loi_item_view = 2131365424;

      public static final int loi_list_bottom_gap = 2131365425;

      public static final int loi_list_bottom_line_group = 2131365426;

      public static final int loi_list_bottom_margin = 2131365427;

      public static final int loi_list_container = 2131365428;

      public static final int loi_list_empty = 2131365429;

      public static final int loi_list_line = 2131365430;

      public static final int loi_list_recycler = 2131365431;

      public static final int loi_list_title = 2131365432;

      public static final int loi_list_view = 2131365433;

      public static final int loi_loading_view = 2131365434;

      public static final int loi_location_km = 2131365435;

      public static final int loi_location_view = 2131365436;

      public static final int loi_location_view_layout = 2131365437;

      public static final int loi_nio_house_more_img = 2131365438;

      public static final int loi_opt_view = 2131365439;

      public static final int loi_title_barrier = 2131365440;

      public static final int loi_vehicle_info = 2131365441;

      public static final int loi_view_split_view = 2131365442;

      public static final int loi_view_start_barrier = 2131365443;

      public static final int lottie_layer_name = 2131365445;

      public static final int lottie_tab_view = 2131365447;

      public static final int lv_loading_view = 2131365457;

      public static final int lv_page = 2131365458;

      public static final int mScrollView = 2131365473;

      public static final int mailingAddress = 2131365486;

      public static final int mailingContact = 2131365487;

      public static final int mailingTel = 2131365488;

      public static final int main_container = 2131365490;

      public static final int main_layout = 2131365493;

      public static final int main_scroll_indicator_view = 2131365498;

      public static final int main_view = 2131365502;

      public static final int main_view_pager = 2131365503;

      public static final int mall_content = 2131365507;

      public static final int map = 2131365511;

      public static final int mapAction = 2131365512;

      public static final int mapActionContainer = 2131365513;

      public static final int mapRoot = 2131365517;

      public static final int mask = 2131365537;

      public static final int mask_text = 2131365538;

      public static final int masked = 2131365539;

      public static final int mc_holder_item_activity_count = 2131365543;

      public static final int mc_holder_item_charge_min_wait_minutes = 2131365544;

      public static final int mc_holder_item_cover_img = 2131365545;

      public static final int mc_holder_item_niohouse = 2131365546;

      public static final int mc_holder_item_power_swapper = 2131365547;

      public static final int mc_holder_item_title = 2131365548;

      public static final int mc_reco2_list = 2131365549;

      public static final int mc_service_charge_min_wait_minutes = 2131365550;

      public static final int mc_service_cover_img = 2131365551;

      public static final int mc_service_item_layout = 2131365552;

      public static final int mc_service_nio_house = 2131365553;

      public static final int mc_service_power_swapper = 2131365554;

      public static final int mc_service_title = 2131365555;

      public static final int media_actions = 2131365556;

      public static final int media_item_cb_check = 2131365557;

      public static final int media_item_img = 2131365558;

      public static final int media_item_sel_layout = 2131365559;

      public static final int media_item_video_duration = 2131365560;

      public static final int media_thumbnail = 2131365562;

      public static final int menu_crop = 2131365567;

      public static final int menu_loader = 2131365570;

      public static final int menu_pop_window_container = 2131365571;

      public static final int menu_pop_window_main = 2131365572;

      public static final int message = 2131365576;

      public static final int middle = 2131365634;

      public static final int mini = 2131365642;

      public static final int moment_content_layout = 2131365663;

      public static final int moment_top_scroll_tab = 2131365664;

      public static final int more_view = 2131365673;

      public static final int mtrl_child_content_container = 2131365685;

      public static final int mtrl_internal_children_alpha_tag = 2131365686;

      public static final int multi_address_default_cb = 2131365687;

      public static final int multi_address_default_get_address_finish_button = 2131365688;

      public static final int multi_address_default_layout = 2131365689;

      public static final int multi_address_edit_bottom_layout = 2131365690;

      public static final int multi_address_edit_default_cb = 2131365691;

      public static final int multi_address_edit_default_flag = 2131365692;

      public static final int multi_address_edit_del_icon = 2131365693;

      public static final int multi_address_edit_del_layout = 2131365694;

      public static final int multi_address_edit_detail = 2131365695;

      public static final int multi_address_edit_grey = 2131365696;

      public static final int multi_address_edit_main_layout = 2131365697;

      public static final int multi_address_edit_mobile = 2131365698;

      public static final int multi_address_edit_modify_icon = 2131365699;

      public static final int multi_address_edit_modify_layout = 2131365700;

      public static final int multi_address_edit_recipient = 2131365701;

      public static final int multi_address_edit_recipient_layout = 2131365702;

      public static final int multi_address_empty_view = 2131365703;

      public static final int multi_address_list_view = 2131365704;

      public static final int multi_address_loading_view = 2131365705;

      public static final int multi_address_main_layout = 2131365706;

      public static final int multi_address_manager_content = 2131365707;

      public static final int multi_address_new_address = 2131365708;

      public static final int multi_address_new_address_layout = 2131365709;

      public static final int multi_address_new_content = 2131365710;

      public static final int multi_address_new_title_bar_layout = 2131365711;

      /**
       * This sits after the last multi_address_ field because "multip" sorts after "multi_". 'p' (112)
       * is above '_' (95).
       */
      public static final int multiply = 2131365712;

      public static final int my_rb_edit = 2131365760;

      public static final int n_download_choose_dialog_container = 2131365797;

      public static final int n_download_choose_dialog_content_text = 2131365798;

      public static final int n_download_choose_dialog_dual_container = 2131365799;

      public static final int n_download_choose_dialog_left_container = 2131365800;

      public static final int n_download_choose_dialog_left_text = 2131365801;

      public static final int n_download_choose_dialog_right_container = 2131365802;

      public static final int n_download_choose_dialog_right_text = 2131365803;

      public static final int n_download_dialog_single_container = 2131365804;

      public static final int n_download_dialog_single_text = 2131365805;

      public static final int n_download_iv_cancel = 2131365806;

      public static final int n_download_root_view = 2131365807;

      public static final int n_download_tv_progress = 2131365808;

      public static final int nav = 2131365817;

      public static final int navigationBar = 2131365832;

      public static final int navigation_back_icon = 2131365834;

      public static final int navigation_bar = 2131365835;

      public static final int navigation_bar_container = 2131365836;

      public static final int navigation_bottom_line = 2131365842;

      public static final int navigation_header_container = 2131365843;

      public static final int navigation_main_layout = 2131365844;

      public static final int navigation_opt_icon = 2131365846;

      public static final int navigation_opt_text = 2131365848;

      public static final int navigation_title = 2131365849;

      public static final int never = 2131365883;

      public static final int new_user_task_title = 2131365885;

      public static final int news_category_slider_list_item_title = 2131365887;

      public static final int nickName = 2131365903;

      public static final int nickname_tips = 2131365906;

      public static final int nio_house_business_time = 2131365909;

      public static final int nio_house_cover_img = 2131365910;

      public static final int nio_house_location_distance = 2131365911;

      public static final int nio_house_location_view = 2131365912;

      public static final int nio_house_title = 2131365913;

      public static final int nio_pay_ali = 2131365914;

      public static final int nio_pay_channel = 2131365915;

      public static final int nio_pay_telegram = 2131365917;

      public static final int nio_pay_wechat = 2131365919;

      /**
       * Like every field here, this is a positive number (2131365920), not 0 or -1. Despite the name,
       * it is an ordinary identifier that can be compared and switched on like the rest.
       */
      public static final int noId = 2131365920;

      public static final int no_network_img = 2131365923;

      public static final int no_network_layout = 2131365924;

      public static final int no_network_reload_btn = 2131365925;

      public static final int no_network_text = 2131365926;

      public static final int none = 2131365951;

      public static final int normal = 2131365955;

      public static final int normal_point = 2131365956;

      public static final int notification_background = 2131365965;

      public static final int notification_main_column = 2131365966;

      public static final int notification_main_column_container = 2131365967;

      public static final int nsv_view = 2131365985;

      public static final int ok = 2131365993;

      public static final int ok_close = 2131365994;

      public static final int option_menu_item_txt = 2131366024;

      /**
       * options1, options2 and options3 hold consecutive values 2131366025, 2131366026 and 2131366027.
       * That adjacency comes from their sorted names. Arithmetic between them only holds while no
       * other name sorts between them, so refer to each by name.
       */
      public static final int options1 = 2131366025;

      public static final int options2 = 2131366026;

      public static final int options3 = 2131366027;

      public static final int optionspicker = 2131366029;

      public static final int other_login = 2131366047;

      public static final int outline = 2131366048;

      public static final int packed = 2131366055;

      public static final int pager = 2131366057;

      public static final int parallax = 2131366067;

      public static final int parent = 2131366068;

      public static final int parentPanel = 2131366069;

      public static final int parent_matrix = 2131366070;

      public static final int paster_rv_list = 2131366091;

      public static final int pathId = 2131366092;

      public static final int pay_amount_ll = 2131366097;

      public static final int pay_amount_view = 2131366098;

      public static final int pay_container_ll = 2131366103;

      public static final int pb_current = 2131366114;

      public static final int pb_progress = 2131366117;

      public static final int pb_progress_bar = 2131366118;

      public static final int percent = 2131366129;

      public static final int permission_alert_dialog_content_text = 2131366131;

      public static final int permission_alert_dialog_dual_container = 2131366132;

      public static final int permission_alert_dialog_left_container = 2131366133;

      public static final int permission_alert_dialog_left_text = 2131366134;

      public static final int permission_alert_dialog_main_layout = 2131366135;

      public static final int permission_alert_dialog_right_container = 2131366136;

      public static final int permission_alert_dialog_right_text = 2131366137;

      public static final int permission_dialog_container = 2131366142;

      public static final int permission_title = 2131366151;

      public static final int person_activity_list_item_title = 2131366153;

      public static final int phone_input_layout = 2131366158;

      public static final int pin = 2131366173;

      public static final int pl_login_policy = 2131366181;

      public static final int pl_login_statement = 2131366182;

      public static final int player = 2131366192;

      public static final int player_bg = 2131366193;

      public static final int player_cloud_view = 2131366194;

      public static final int player_controller_large = 2131366195;

      public static final int player_controller_large_portrait = 2131366196;

      public static final int player_controller_small = 2131366197;

      public static final int player_iv_cover = 2131366198;

      public static final int player_iv_mute = 2131366199;

      public static final int poi_list_item_loc_flag = 2131366207;

      public static final int poi_list_item_title = 2131366208;

      public static final int policy_line_horizontal = 2131366211;

      public static final int policy_line_vertical = 2131366212;

      public static final int polymerize_list_fragment_layout = 2131366213;

      public static final int polymerize_list_item_desc = 2131366214;

      public static final int polymerize_list_item_name = 2131366215;

      public static final int pop_item_duty = 2131366216;

      public static final int pop_item_title = 2131366217;

      /**
       * The 51 post_detail_ fields from here down take the 51 values 2131366222 through 2131366272
       * with no gap. Even so, no field's value should be computed from another's.
       */
      public static final int post_detail_activity_container = 2131366222;

      public static final int post_detail_activity_icon = 2131366223;

      public static final int post_detail_activity_title = 2131366224;

      public static final int post_detail_comment_content = 2131366225;

      public static final int post_detail_comment_del = 2131366226;

      public static final int post_detail_comment_item_head_icon = 2131366227;

      public static final int post_detail_comment_item_line = 2131366228;

      public static final int post_detail_comment_item_name = 2131366229;

      public static final int post_detail_comment_like_container = 2131366230;

      public static final int post_detail_comment_like_count = 2131366231;

      public static final int post_detail_comment_like_icon = 2131366232;

      public static final int post_detail_comment_more_view = 2131366233;

      public static final int post_detail_comment_reply_container = 2131366234;

      public static final int post_detail_comment_reply_one_container = 2131366235;

      public static final int post_detail_comment_reply_one_content = 2131366236;

      public static final int post_detail_comment_reply_one_title = 2131366237;

      public static final int post_detail_comment_reply_remain_container = 2131366238;

      public static final int post_detail_comment_reply_remain_text = 2131366239;

      public static final int post_detail_comment_reply_two_container = 2131366240;

      public static final int post_detail_comment_reply_two_content = 2131366241;

      public static final int post_detail_comment_reply_two_title = 2131366242;

      public static final int post_detail_comment_time = 2131366243;

      public static final int post_detail_comment_title = 2131366244;

      public static final int post_detail_content = 2131366245;

      public static final int post_detail_image = 2131366246;

      public static final int post_detail_layout = 2131366247;

      public static final int post_detail_like_image = 2131366248;

      public static final int post_detail_like_like_text = 2131366249;

      public static final int post_detail_like_time = 2131366250;

      public static final int post_detail_list_like_lottie = 2131366251;

      public static final int post_detail_loading_view = 2131366252;

      public static final int post_detail_main = 2131366253;

      public static final int post_detail_note_title = 2131366254;

      public static final int post_detail_profile_follow = 2131366255;

      public static final int post_detail_profile_head_icon = 2131366256;

      public static final int post_detail_profile_medal_icon = 2131366257;

      public static final int post_detail_profile_name = 2131366258;

      public static final int post_detail_profile_view = 2131366259;

      public static final int post_detail_recycler_view = 2131366260;

      public static final int post_detail_refresh_view = 2131366261;

      public static final int post_detail_send_comment = 2131366262;

      public static final int post_detail_txt_write_comment = 2131366263;

      public static final int post_detail_write_bottom_collection_container = 2131366264;

      public static final int post_detail_write_bottom_collection_icon = 2131366265;

      public static final int post_detail_write_bottom_collection_text = 2131366266;

      public static final int post_detail_write_bottom_comment_container = 2131366267;

      public static final int post_detail_write_bottom_comment_icon = 2131366268;

      public static final int post_detail_write_bottom_comment_text = 2131366269;

      public static final int post_detail_write_bottom_like_container = 2131366270;

      public static final int post_detail_write_bottom_like_icon = 2131366271;

      public static final int post_detail_write_bottom_like_text = 2131366272;

      public static final int post_list_bottom_like_layout = 2131366274;

      public static final int post_reply_content = 2131366275;

      public static final int post_reply_fragment_layout = 2131366276;

      public static final int preview = 2131366333;

      public static final int preview_RecyclerView = 2131366334;

      public static final int progress_bar = 2131366367;

      public static final int progress_bar_view = 2131366371;

      public static final int progress_circular = 2131366372;

      public static final int progress_horizontal = 2131366373;

      public static final int progress_landscape = 2131366374;

      public static final int progress_landscape_parent = 2131366375;

      public static final int progress_portrait = 2131366376;

      public static final int progress_portrait_parent = 2131366377;

      public static final int progress_time = 2131366378;

      public static final int progress_time_portrait = 2131366379;

      public static final int pull_header_prog = 2131366401;

      public static final int quit = 2131366424;

      public static final int radio = 2131366430;

      public static final int range_slider = 2131366433;

      public static final int rb_enterprise = 2131366451;

      public static final int rb_man = 2131366453;

      public static final int rb_personal = 2131366463;

      public static final int rb_progress = 2131366466;

      public static final int rb_woman = 2131366472;

      public static final int rc_tag_edit = 2131366485;

      /**
       * This is an ordinary int constant like the rest. It is positive (2131366492) and distinct from
       * every other value in the class.
       */
      public static final int react_test_id = 2131366492;

      public static final int reason_for_nio_title = 2131366497;

      public static final int reason_item_view = 2131366498;

      public static final int recContainer = 2131366499;

      public static final int receiverName = 2131366501;

      public static final int record_round_progress_view = 2131366522;

      public static final int record_video_control_view = 2131366523;

      /**
       * recyclerView (2131366527), recycler_view (2131366535) and recyclerview (2131366542) are three
       * distinct fields. Their spellings differ only in case and underscore, and each holds its own
       * value.
       */
      public static final int recyclerView = 2131366527;

      public static final int recycler_city = 2131366530;

      public static final int recycler_province = 2131366534;

      public static final int recycler_view = 2131366535;

      public static final int recyclerview = 2131366542;

      public static final int refresh_layout = 2131366614;

      public static final int refresh_tips = 2131366615;

      public static final int region = 2131366619;

      public static final int registeredAddress = 2131366620;

      public static final int registeredTelephone = 2131366621;

      public static final int remarksInfo = 2131366636;

      public static final int rep_img = 2131366649;

      public static final int reply_send_answer_edit_view = 2131366651;

      public static final int reply_send_answer_flag = 2131366652;

      public static final int reply_send_answer_send_tip = 2131366653;

      public static final int report_create_grid_image = 2131366655;

      public static final int report_terms_webview_container = 2131366659;

      public static final int request_location_btn = 2131366662;

      public static final int restart = 2131366685;

      public static final int restart_preview = 2131366686;

      public static final int result_album_item_bg_img = 2131366688;

      public static final int return_scan_result = 2131366701;

      public static final int reverse = 2131366704;

      public static final int reward_bottom_line = 2131366707;

      public static final int reward_integral = 2131366709;

      public static final int reward_profile_follow = 2131366710;

      public static final int reward_time = 2131366711;

      public static final int reward_title = 2131366712;

      public static final int rg_group = 2131366717;

      public static final int rich_editor_image_tag_path = 2131366723;

      public static final int rich_editor_image_tag_pos = 2131366724;

      public static final int right = 2131366725;

      public static final int rightBottom = 2131366727;

      public static final int rightTop = 2131366733;

      public static final int right_bottom = 2131366734;

      public static final int right_bottom_triangle = 2131366736;

      public static final int right_icon = 2131366739;

      public static final int right_side = 2131366741;

      public static final int right_triangle = 2131366743;

      public static final int right_view = 2131366744;

      public static final int rl_bottom_layout = 2131366779;

      public static final int rl_content = 2131366788;

      public static final int rl_cus_toast = 2131366793;

      public static final int rl_error = 2131366825;

      public static final int rl_fragment = 2131366834;

      public static final int rl_limit_zone = 2131366847;

      public static final int rl_main = 2131366850;

      public static final int rl_not_found = 2131366859;

      public static final int rl_not_found_tip = 2131366860;

      public static final int rl_play_root = 2131366871;

      public static final int rl_root_view = 2131366875;

      public static final int rl_select_info = 2131366877;

      public static final int rl_text_layout = 2131366889;

      public static final int rl_title = 2131366892;

      public static final int rl_video_edit_layout = 2131366904;

      public static final int rl_video_select_layout = 2131366907;

      public static final int rlv_info_list = 2131366913;

      public static final int rlv_recycle_view = 2131366917;

      public static final int rn_frame_file = 2131366918;

      public static final int rn_frame_method = 2131366919;

      public static final int rn_redbox_copy_button = 2131366920;

      public static final int rn_redbox_dismiss_button = 2131366921;

      public static final int rn_redbox_line_separator = 2131366922;

      public static final int rn_redbox_loading_indicator = 2131366923;

      public static final int rn_redbox_reload_button = 2131366924;

      public static final int rn_redbox_report_button = 2131366925;

      public static final int rn_redbox_report_label = 2131366926;

      public static final int rn_redbox_stack = 2131366927;

      public static final int root = 2131366929;

      public static final int root_view = 2131366932;

      public static final int rotate_scroll_wheel = 2131366934;

      public static final int rv = 2131366983;

      public static final int rv_evaluation = 2131367049;

      public static final int rv_flame = 2131367052;

      public static final int rv_recycler = 2131367072;

      public static final int rv_view = 2131367083;

      public static final int save = 2131367095;

      public static final int save_btn = 2131367097;

      public static final int save_image_matrix = 2131367098;

      public static final int save_non_transition_alpha = 2131367099;

      public static final int save_scale_type = 2131367100;

      public static final int scale_scroll_wheel = 2131367107;

      public static final int scan_hint1 = 2131367110;

      public static final int scan_history_scroll_indicator_view = 2131367111;

      public static final int scan_view_pager = 2131367112;

      public static final int screen = 2131367121;

      public static final int scrollIndicatorDown = 2131367123;

      public static final int scrollIndicatorUp = 2131367124;

      public static final int scrollView = 2131367125;

      public static final int scroll_page = 2131367128;

      public static final int scrollable = 2131367130;

      public static final int searchCatalogDes = 2131367134;

      public static final int searchCondition = 2131367135;

      public static final int searchEdit = 2131367136;

      public static final int searchManualInfoDes = 2131367137;

      public static final int searchManualLine = 2131367138;

      public static final int searchManualTitle = 2131367139;

      public static final int searchRecycler = 2131367140;

      public static final int searchRtContainer = 2131367142;

      public static final int searchRtCoverImg = 2131367143;

      public static final int searchRtExprCoverImg = 2131367144;

      public static final int searchRtExprLocation = 2131367145;

      public static final int searchRtExprLocationBarrier = 2131367146;

      public static final int searchRtExprLocationFlag = 2131367147;

      public static final int searchRtExprTime = 2131367148;

      public static final int searchRtExprTimeBarrier = 2131367149;

      public static final int searchRtExprTimeFlag = 2131367150;

      public static final int searchRtExprTitle = 2131367151;

      public static final int searchRtImgNum = 2131367152;

      public static final int searchRtInfoCoverImg = 2131367153;

      public static final int searchRtInfoCoverImgContainer = 2131367154;

      public static final int searchRtInfoCoverImgCount = 2131367155;

      public static final int searchRtInfoDes = 2131367156;

      public static final int searchRtInfoDes1 = 2131367157;

      public static final int searchRtInfoGroup = 2131367158;

      public static final int searchRtInfoGroup1 = 2131367159;

      public static final int searchRtInfoPlayImg = 2131367160;

      public static final int searchRtInfoTitle = 2131367161;

      public static final int searchRtInfoTitle1 = 2131367162;

      public static final int searchRtInfoVlogFlag = 2131367163;

      public static final int searchRtItemTxt = 2131367164;

      public static final int searchRtLine = 2131367165;

      public static final int searchRtLine1 = 2131367166;

      public static final int searchRtNextFlag = 2131367167;

      public static final int searchRtTitle = 2131367168;

      public static final int searchRtTypeContainer = 2131367169;

      public static final int searchTopicsView = 2131367171;

      public static final int searchTypeResultEmptyView = 2131367172;

      public static final int searchTypeResultListView = 2131367173;

      public static final int searchTypeResultLoadingView = 2131367174;

      public static final int searchTypeResultRefresh = 2131367175;

      public static final int search_badge = 2131367176;

      public static final int search_bar = 2131367177;

      public static final int search_button = 2131367178;

      public static final int search_close_btn = 2131367179;

      public static final int search_edit_frame = 2131367180;

      public static final int search_go_btn = 2131367183;

      public static final int search_mag_icon = 2131367187;

      public static final int search_plate = 2131367188;

      public static final int search_src_text = 2131367190;

      public static final int search_view = 2131367191;

      public static final int search_voice_btn = 2131367192;

      public static final int seekBar = 2131367208;

      public static final int seekbar_flag = 2131367211;

      public static final int select_dialog_listview = 2131367241;

      public static final int selected = 2131367244;

      public static final int send_to_email = 2131367253;

      public static final int sensors_analytics_debug_mode_cancel = 2131367256;

      public static final int sensors_analytics_debug_mode_message = 2131367257;

      public static final int sensors_analytics_debug_mode_only = 2131367258;

      public static final int sensors_analytics_debug_mode_title = 2131367259;

      public static final int sensors_analytics_debug_mode_track = 2131367260;

      public static final int sensors_analytics_loading = 2131367261;

      public static final int sensors_analytics_rotate_layout = 2131367262;

      public static final int sensors_analytics_tag_view_activity = 2131367263;

      public static final int sensors_analytics_tag_view_fragment_name = 2131367264;

      public static final int sensors_analytics_tag_view_fragment_name2 = 2131367265;

      public static final int sensors_analytics_tag_view_id = 2131367266;

      public static final int sensors_analytics_tag_view_ignored = 2131367267;

      public static final int sensors_analytics_tag_view_onclick_timestamp = 2131367268;

      public static final int sensors_analytics_tag_view_properties = 2131367269;

      public static final int sensors_analytics_tag_view_tree_observer_listeners = 2131367270;

      public static final int sensors_analytics_tag_view_value = 2131367271;

      public static final int sensors_analytics_tag_view_webview = 2131367272;

      public static final int sensors_analytics_tag_view_webview_visual = 2131367273;

      /**
       * image1 to image4 hold the consecutive values 2131367274 to 2131367277 because their names sort
       * next to each other. Each is still looked up by name, not as image1 + n.
       */
      public static final int sensorsdata_analytics_loading_image1 = 2131367274;

      public static final int sensorsdata_analytics_loading_image2 = 2131367275;

      public static final int sensorsdata_analytics_loading_image3 = 2131367276;

      public static final int sensorsdata_analytics_loading_image4 = 2131367277;

      public static final int serviceName = 2131367281;

      public static final int share_close = 2131367323;

      public static final int share_dialog_item = 2131367325;

      public static final int share_dialog_list = 2131367326;

      public static final int share_dialog_title = 2131367327;

      public static final int share_item_img = 2131367330;

      public static final int share_item_layout = 2131367331;

      public static final int share_item_txt = 2131367332;

      public static final int share_ll_share = 2131367334;

      /**
       * share_tv_cancel (2131367342) and share_tv_cancle (2131367343) are two separate fields one
       * apart. The names differ only in the order of two letters. Swapping one spelling for the other
       * gives the neighbouring value.
       */
      public static final int share_tv_cancel = 2131367342;

      /**
       * This holds 2131367343, one more than share_tv_cancel above. It is not an alias of that field.
       */
      public static final int share_tv_cancle = 2131367343;

      public static final int share_view_layout = 2131367344;

      public static final int share_view_line = 2131367345;

      public static final int share_view_more_item_layout = 2131367346;

      public static final int share_view_more_layout = 2131367347;

      public static final int share_view_more_title = 2131367348;

      public static final int share_view_title = 2131367349;

      public static final int shop_avatar = 2131367350;

      public static final int shop_distance = 2131367351;

      public static final int shop_item_welfare = 2131367352;

      public static final int shop_title = 2131367353;

      public static final int shortcut = 2131367354;

      public static final int showCustom = 2131367355;

      public static final int showHome = 2131367356;

      public static final int showTitle = 2131367359;

      public static final int side_bar = 2131367364;

      public static final int slider_child_item_bg_img = 2131367430;

      public static final int slider_child_item_container = 2131367431;

      public static final int slider_child_item_cover_img = 2131367432;

      public static final int slider_child_item_title = 2131367433;

      public static final int slider_flat_activity_item_cover_img = 2131367434;

      public static final int slider_flat_activity_item_summary = 2131367435;

      public static final int slider_flat_activity_item_title = 2131367436;

      public static final int slider_flat_activity_recycler = 2131367437;

      public static final int slider_flat_activity_title = 2131367438;

      public static final int slider_item_container = 2131367439;

      public static final int slider_item_list = 2131367440;

      public static final int slider_list_item_title = 2131367441;

      public static final int slider_reco2a_item_recycler = 2131367442;

      public static final int slider_reco2a_item_title = 2131367443;

      public static final int smallLabel = 2131367448;

      public static final int small_progress = 2131367450;

      public static final int smooth_app_bar_layout = 2131367455;

      public static final int snackbar_action = 2131367456;

      public static final int snackbar_text = 2131367457;

      public static final int software = 2131367472;

      public static final int space_bottom = 2131367480;

      public static final int space_top = 2131367483;

      public static final int spacer = 2131367484;

      public static final int spherical_view = 2131367490;

      public static final int spinner_text = 2131367492;

      public static final int split_action_bar = 2131367500;

      public static final int spliter_line_horizontal = 2131367502;

      public static final int spread = 2131367510;

      public static final int spread_inside = 2131367511;

      public static final int src_atop = 2131367513;

      public static final int src_in = 2131367514;

      public static final int src_over = 2131367515;

      public static final int srl_refresh = 2131367522;

      public static final int standard = 2131367527;

      public static final int start = 2131367528;

      public static final int state_aspect_ratio = 2131367536;

      public static final int state_rotate = 2131367537;

      public static final int state_scale = 2131367538;

      public static final int statusContent = 2131367542;

      public static final int status_bar_latest_event_content = 2131367548;

      public static final int statusbarutil_fake_status_bar_view = 2131367552;

      public static final int statusbarutil_translucent_view = 2131367553;

      public static final int stretch = 2131367563;

      public static final int submenuarrow = 2131367578;

      public static final int submit_area = 2131367580;

      public static final int sure_clip_image_button = 2131367588;

      public static final int surface_view = 2131367589;

      public static final int sv = 2131367591;

      public static final int sv_scanner_scan = 2131367600;

      public static final int sv_scroll = 2131367601;

      public static final int sv_scroll_view = 2131367602;

      public static final int sv_scrollview = 2131367603;

      public static final int swipe_refresh_view = 2131367641;

      public static final int tabMode = 2131367653;

      /**
       * The tag_ fields are plain int constants like the others. Their values (2131367662 upward) are
       * positive and unique within this class.
       */
      public static final int tag_accessibility_actions = 2131367662;

      public static final int tag_accessibility_clickable_spans = 2131367663;

      public static final int tag_accessibility_heading = 2131367664;

      public static final int tag_accessibility_pane_title = 2131367665;

      public static final int tag_screen_reader_focusable = 2131367668;

      public static final int tag_transition_group = 2131367671;

      public static final int tag_unhandled_key_event_manager = 2131367672;

      public static final int tag_unhandled_key_listeners = 2131367673;

      public static final int talentBarrier = 2131367679;

      public static final int task_item_bg = 2131367680;

      public static final int task_item_status = 2131367681;

      public static final int task_item_summary = 2131367682;

      public static final int task_item_title = 2131367683;

      public static final int task_item_user_name = 2131367684;

      public static final int taxCode = 2131367686;

      public static final int taxTime = 2131367687;

      public static final int tb_title = 2131367689;

      public static final int text = 2131367711;

      public static final int text2 = 2131367712;

      public static final int textSpacerNoButtons = 2131367715;

      public static final int textSpacerNoTitle = 2131367716;

      public static final int text_input_password_toggle = 2131367731;

      public static final int text_view_rotate = 2131367738;

      public static final int text_view_scale = 2131367739;

      public static final int textinput_counter = 2131367741;

      public static final int textinput_error = 2131367742;

      public static final int textinput_helper_text = 2131367743;

      public static final int texture_view = 2131367744;

      public static final int thumb_video_duration = 2131367750;

      public static final int time = 2131367752;

      public static final int time_wheel = 2131367767;

      public static final int title = 2131367794;

      public static final int titleDividerNoCustom = 2131367796;

      public static final int titleId = 2131367797;

      public static final int titleLayoutId = 2131367798;

      public static final int title_layout = 2131367807;

      public static final int title_note_des = 2131367809;

      public static final int title_note_tip = 2131367810;

      public static final int title_privacy_policy = 2131367811;

      public static final int title_template = 2131367816;

      public static final int tool_layout = 2131367827;

      public static final int toolbar = 2131367828;

      public static final int toolbarLine = 2131367829;

      public static final int toolbar_title = 2131367835;

      public static final int top = 2131367836;

      public static final int topPanel = 2131367840;

      public static final int topTipMsg = 2131367841;

      public static final int topTipPhone = 2131367842;

      public static final int topTipRl = 2131367843;

      public static final int top_right_panel = 2131367847;

      public static final int topicAttendCountTip = 2131367850;

      public static final int topicContainer = 2131367851;

      public static final int topicItemLine = 2131367852;

      public static final int topicLast = 2131367853;

      public static final int topicName = 2131367854;

      public static final int topicNext = 2131367855;

      public static final int topicNextFlag = 2131367856;

      public static final int topicSearchContainer = 2131367857;

      public static final int topicSearchContent = 2131367858;

      public static final int topicTitle = 2131367859;

      public static final int topics_list = 2131367860;

      public static final int topics_title = 2131367861;

      public static final int touch_outside = 2131367868;

      public static final int transition_current_scene = 2131367879;

      public static final int transition_layout_save = 2131367882;

      public static final int transition_position = 2131367883;

      public static final int transition_scene_layoutid_cache = 2131367885;

      public static final int transition_transform = 2131367889;

      public static final int triang_pop_item = 2131367892;

      /**
       * tvAgree (2131367905) sorts before all the tv_ fields because 'A' (65) comes before '_' (95).
       * It is a different field from tv_agree (2131368353).
       */
      public static final int tvAgree = 2131367905;

      public static final int tvDescription = 2131367983;

      public static final int tvHeadLine = 2131368072;

      public static final int tvHeat = 2131368074;

      public static final int tvMoney = 2131368108;

      public static final int tvTitle = 2131368293;

      public static final int tv_account = 2131368317;

      public static final int tv_add_info = 2131368338;

      public static final int tv_add_inviter = 2131368339;

      public static final int tv_add_power_integral = 2131368340;

      /**
       * tv_agree is separate from tvAgree, cb_agree and cbAgree. All four hold different values.
       */
      public static final int tv_agree = 2131368353;

      public static final int tv_album_title = 2131368357;

      public static final int tv_area_code_title = 2131368371;

      public static final int tv_at_text = 2131368375;

      public static final int tv_bandCardList = 2131368386;

      public static final int tv_bank = 2131368387;

      public static final int tv_bank_name = 2131368388;

      public static final int tv_bank_num = 2131368389;

      public static final int tv_call = 2131368432;

      public static final int tv_cancel = 2131368436;

      public static final int tv_channel_refresh = 2131368502;

      public static final int tv_choose_duration = 2131368534;

      public static final int tv_city = 2131368544;

      public static final int tv_city_name = 2131368548;

      public static final int tv_clip = 2131368553;

      public static final int tv_colon = 2131368557;

      public static final int tv_comment = 2131368558;

      public static final int tv_comment_count = 2131368559;

      public static final int tv_commit = 2131368562;

      public static final int tv_community_desc = 2131368567;

      public static final int tv_community_name = 2131368568;

      public static final int tv_community_number = 2131368569;

      public static final int tv_company = 2131368571;

      public static final int tv_company_email = 2131368573;

      public static final int tv_company_name = 2131368574;

      public static final int tv_condition_identity = 2131368575;

      public static final int tv_config = 2131368580;

      public static final int tv_confirm = 2131368583;

      public static final int tv_contact = 2131368588;

      public static final int tv_containter = 2131368593;

      public static final int tv_content = 2131368594;

      public static final int tv_copy_account = 2131368604;

      public static final int tv_copy_name = 2131368606;

      public static final int tv_copy_num = 2131368607;

      public static final int tv_country_code = 2131368612;

      public static final int tv_county = 2131368615;

      public static final int tv_crop_tips = 2131368622;

      public static final int tv_custom_pay_money = 2131368624;

      public static final int tv_default = 2131368638;

      public static final int tv_del = 2131368639;

      public static final int tv_delete = 2131368641;

      public static final int tv_desc = 2131368647;

      public static final int tv_description = 2131368651;

      public static final int tv_dialog_cancel = 2131368727;

      public static final int tv_dialog_msg = 2131368736;

      public static final int tv_dialog_ok = 2131368737;

      public static final int tv_dialog_title = 2131368744;

      public static final int tv_download = 2131368759;

      public static final int tv_duration = 2131368766;

      public static final int tv_edit = 2131368769;

      public static final int tv_editor = 2131368770;

      public static final int tv_editor_tip = 2131368771;

      public static final int tv_email = 2131368775;

      public static final int tv_empty = 2131368776;

      public static final int tv_error = 2131368794;

      public static final int tv_error_tips = 2131368799;

      public static final int tv_evaluate_text = 2131368808;

      public static final int tv_evaluate_title = 2131368809;

      public static final int tv_express_company = 2131368813;

      public static final int tv_express_number = 2131368814;

      public static final int tv_folded_title = 2131368841;

      public static final int tv_from = 2131368846;

      public static final int tv_gender_title = 2131368849;

      public static final int tv_goodName = 2131368853;

      public static final int tv_head_limit = 2131368888;

      public static final int tv_hint = 2131368895;

      public static final int tv_image_index = 2131368908;

      public static final int tv_img = 2131368911;

      public static final int tv_interval = 2131368927;

      public static final int tv_invite_evaluation_tips = 2131368932;

      public static final int tv_invoice = 2131368934;

      public static final int tv_invoice_content = 2131368935;

      public static final int tv_invoice_money = 2131368936;

      public static final int tv_item = 2131368939;

      public static final int tv_key = 2131368970;

      public static final int tv_label = 2131368973;

      public static final int tv_limit = 2131368993;

      public static final int tv_loading_failed = 2131368998;

      public static final int tv_location = 2131369010;

      public static final int tv_location_desc = 2131369013;

      public static final int tv_location_name = 2131369019;

      public static final int tv_login_policy = 2131369022;

      public static final int tv_login_third_desc = 2131369023;

      public static final int tv_look_origin = 2131369026;

      public static final int tv_message = 2131369043;

      public static final int tv_min_pay_hint = 2131369044;

      public static final int tv_money = 2131369049;

      public static final int tv_money_hint = 2131369050;

      public static final int tv_money_units = 2131369051;

      public static final int tv_msg = 2131369064;

      public static final int tv_name = 2131369073;

      public static final int tv_next_step = 2131369088;

      public static final int tv_no_change = 2131369099;

      public static final int tv_no_data = 2131369101;

      public static final int tv_no_data_refresh = 2131369102;

      public static final int tv_normal = 2131369105;

      public static final int tv_num = 2131369110;

      public static final int tv_ok = 2131369114;

      public static final int tv_pay_amount = 2131369172;

      public static final int tv_payed_money = 2131369183;

      public static final int tv_payed_money_desc = 2131369184;

      public static final int tv_person = 2131369208;

      public static final int tv_person_email = 2131369210;

      public static final int tv_pickerview_title = 2131369226;

      public static final int tv_plat_text = 2131369231;

      public static final int tv_please_enter_you_feel = 2131369233;

      public static final int tv_power_user = 2131369255;

      public static final int tv_privacy_policy_agree = 2131369276;

      public static final int tv_privacy_policy_disagree = 2131369277;

      public static final int tv_progress = 2131369280;

      public static final int tv_province = 2131369285;

      public static final int tv_reason = 2131369304;

      public static final int tv_refresh = 2131369310;

      public static final int tv_refresh_text = 2131369311;

      public static final int tv_refresh_time = 2131369312;

      public static final int tv_report_nio_clause = 2131369343;

      public static final int tv_restore = 2131369351;

      public static final int tv_reward_nickname_layout = 2131369358;

      public static final int tv_reward_user_nickname = 2131369359;

      public static final int tv_reward_user_tips = 2131369360;

      public static final int tv_reward_user_title = 2131369361;

      public static final int tv_rotate = 2131369376;

      public static final int tv_satisfaction_grade = 2131369382;

      public static final int tv_save = 2131369384;

      public static final int tv_save_info = 2131369386;

      public static final int tv_scanner_open_photo = 2131369388;

      public static final int tv_scanner_title = 2131369389;

      public static final int tv_see_count = 2131369407;

      public static final int tv_send_friend = 2131369412;

      public static final int tv_share_title = 2131369433;

      public static final int tv_share_to = 2131369434;

      public static final int tv_shoot_tip = 2131369435;

      public static final int tv_show = 2131369436;

      public static final int tv_special_price = 2131369455;

      public static final int tv_special_tag = 2131369456;

      public static final int tv_start_time = 2131369467;

      public static final int tv_status = 2131369477;

      public static final int tv_subTitle = 2131369495;

      public static final int tv_summary = 2131369511;

      public static final int tv_sure = 2131369513;

      public static final int tv_sync_ugc = 2131369521;

      public static final int tv_tag = 2131369527;

      public static final int tv_telegram_complete = 2131369537;

      public static final int tv_text = 2131369543;

      public static final int tv_time = 2131369549;

      public static final int tv_tips = 2131369561;

      public static final int tv_title = 2131369564;

      public static final int tv_title_center = 2131369568;

      public static final int tv_title_supplement = 2131369577;

      public static final int tv_toast = 2131369591;

      public static final int tv_toast_msg = 2131369592;

      public static final int tv_topic_summary = 2131369598;

      public static final int tv_topic_title = 2131369599;

      public static final int tv_total_money = 2131369604;

      public static final int tv_total_money_desc = 2131369605;

      public static final int tv_upload_pictures_tip = 2131369627;

      public static final int tv_user_bank_name = 2131369632;

      public static final int tv_user_bank_num = 2131369633;

      public static final int tv_user_name = 2131369636;

      public static final int tv_user_num = 2131369638;

      public static final int tv_verity = 2131369655;

      public static final int tv_wait_pay_hint = 2131369673;

      public static final int tv_wait_pay_money = 2131369674;

      public static final int tv_wait_timer = 2131369675;

      public static final int tv_warning = 2131369676;

      public static final int txt_cancel = 2131369707;

      public static final int uai_edit_ll = 2131369721;

      public static final int uai_info = 2131369722;

      public static final int ucrop = 2131369723;

      public static final int ucrop_frame = 2131369724;

      public static final int ucrop_photobox = 2131369725;

      /**
       * The 48 ugc_list_ fields from here take 2131369726 through 2131369773 with no gap. A new name
       * sorting into the middle would need its own value, so none of these should be reached by
       * offset.
       */
      public static final int ugc_list_activity_container = 2131369726;

      public static final int ugc_list_activity_icon = 2131369727;

      public static final int ugc_list_activity_title = 2131369728;

      public static final int ugc_list_bottom_comment_text = 2131369729;

      public static final int ugc_list_bottom_like_lottie = 2131369730;

      public static final int ugc_list_bottom_like_text = 2131369731;

      public static final int ugc_list_bottom_time = 2131369732;

      public static final int ugc_list_content = 2131369733;

      public static final int ugc_list_four_four_img = 2131369734;

      public static final int ugc_list_four_holder_one_gap = 2131369735;

      public static final int ugc_list_four_holder_two_gap = 2131369736;

      public static final int ugc_list_four_img_num = 2131369737;

      public static final int ugc_list_four_one_guideline = 2131369738;

      public static final int ugc_list_four_one_img = 2131369739;

      public static final int ugc_list_four_three_img = 2131369740;

      public static final int ugc_list_four_two_img = 2131369741;

      public static final int ugc_list_hot_comment = 2131369742;

      public static final int ugc_list_hot_comment_bg = 2131369743;

      public static final int ugc_list_img_container = 2131369744;

      public static final int ugc_list_img_num = 2131369745;

      public static final int ugc_list_item_container = 2131369746;

      public static final int ugc_list_line = 2131369747;

      public static final int ugc_list_one_img = 2131369748;

      public static final int ugc_list_one_one_img = 2131369749;

      public static final int ugc_list_player = 2131369750;

      public static final int ugc_list_post_time = 2131369751;

      public static final int ugc_list_profile_desc = 2131369752;

      public static final int ugc_list_profile_follow = 2131369753;

      public static final int ugc_list_profile_head_icon = 2131369754;

      public static final int ugc_list_profile_name = 2131369755;

      public static final int ugc_list_three_group = 2131369756;

      public static final int ugc_list_three_holder_one_gap = 2131369757;

      public static final int ugc_list_three_holder_two_gap = 2131369758;

      public static final int ugc_list_three_img = 2131369759;

      public static final int ugc_list_three_img_cover = 2131369760;

      public static final int ugc_list_three_img_num = 2131369761;

      public static final int ugc_list_three_one_guideline = 2131369762;

      public static final int ugc_list_three_one_img = 2131369763;

      public static final int ugc_list_three_three_img = 2131369764;

      public static final int ugc_list_three_two_img = 2131369765;

      public static final int ugc_list_title = 2131369766;

      public static final int ugc_list_tmp_loading = 2131369767;

      public static final int ugc_list_topic_name = 2131369768;

      public static final int ugc_list_two_holder_gap = 2131369769;

      public static final int ugc_list_two_img = 2131369770;

      public static final int ugc_list_two_img_num = 2131369771;

      public static final int ugc_list_two_one_img = 2131369772;

      public static final int ugc_list_two_two_img = 2131369773;

      public static final int ugc_ontent_style_medal_icon = 2131369774;

      public static final int ugc_talent_container = 2131369775;

      public static final int ugc_talent_item_bg = 2131369776;

      public static final int ugc_talent_item_bottom_divider = 2131369777;

      public static final int ugc_talent_item_container = 2131369778;

      public static final int ugc_talent_item_delete_btn = 2131369779;

      public static final int ugc_talent_item_follow = 2131369780;

      public static final int ugc_talent_item_header_view = 2131369781;

      public static final int ugc_talent_item_intro = 2131369782;

      public static final int ugc_talent_item_name = 2131369783;

      public static final int ugc_talent_list = 2131369784;

      public static final int ugc_talent_list_item__header_item_view = 2131369785;

      public static final int ugc_talent_list_item_container = 2131369786;

      public static final int ugc_talent_title = 2131369787;

      public static final int uniform = 2131369811;

      public static final int unlabeled = 2131369815;

      public static final int up = 2131369823;

      public static final int updateInvoice = 2131369826;

      public static final int update_invoice = 2131369828;

      public static final int useLogo = 2131369830;

      public static final int userHeadView = 2131369837;

      public static final int userIntro = 2131369841;

      public static final int userName = 2131369844;

      public static final int user_city_address = 2131369854;

      public static final int user_hobby_title = 2131369865;

      public static final int user_info_title = 2131369897;

      public static final int user_task_item_header_view = 2131369920;

      public static final int v_bg = 2131369931;

      public static final int v_border = 2131369932;

      public static final int v_bottom_border = 2131369934;

      public static final int v_bottom_line = 2131369935;

      public static final int v_line = 2131369954;

      public static final int v_line1 = 2131369955;

      public static final int v_line2 = 2131369956;

      public static final int v_long_line = 2131369957;

      public static final int v_share_bg = 2131369967;

      public static final int v_short_line = 2131369968;

      public static final int v_space = 2131369969;

      public static final int v_top_border = 2131369977;

      public static final int vcb_bar = 2131369989;

      public static final int video_controller = 2131370056;

      public static final int video_cursor = 2131370059;

      public static final int video_delete = 2131370060;

      public static final int video_duration = 2131370061;

      public static final int video_edit_progress_view = 2131370062;

      public static final int video_info_bg = 2131370063;

      public static final int video_play_button = 2131370065;

      public static final int video_player_current_time = 2131370066;

      public static final int video_player_finish = 2131370067;

      public static final int video_player_layout_bottom = 2131370068;

      public static final int video_player_pause_small = 2131370069;

      public static final int video_player_progress = 2131370070;

      public static final int video_player_start_big = 2131370071;

      public static final int video_player_start_small = 2131370072;

      public static final int video_player_total_time = 2131370073;

      public static final int video_view = 2131370074;

      public static final int videoclip_statusbarutil_fake_status_bar_view = 2131370075;

      public static final int videoclip_statusbarutil_translucent_view = 2131370076;

      public static final int view = 2131370077;

      public static final int view_edit_text_close_icon = 2131370165;

      public static final int view_edit_text_et = 2131370166;

      public static final int view_gl_album_search_one_end = 2131370173;

      public static final int view_gl_album_search_one_start = 2131370174;

      public static final int view_gl_album_search_two_end = 2131370175;

      public static final int view_gl_album_search_two_start = 2131370176;

      public static final int view_line = 2131370183;

      public static final int view_line2 = 2131370184;

      public static final int view_offset_helper = 2131370209;

      public static final int view_overlay = 2131370214;

      public static final int view_page = 2131370215;

      public static final int view_record = 2131370225;

      public static final int view_record_bkg = 2131370226;

      public static final int view_record_stop = 2131370227;

      public static final int view_rectangle_city = 2131370228;

      public static final int view_rectangle_county = 2131370229;

      public static final int view_space = 2131370238;

      public static final int view_tag_native_id = 2131370244;

      public static final int view_transition = 2131370254;

      public static final int visible = 2131370264;

      public static final int vp_container = 2131370277;

      /**
       * wb_view (2131370295), webView (2131370296) and webview_container (2131370303) are distinct
       * fields. wb_view sorts first because 'b' (98) comes before 'e' (101).
       */
      public static final int wb_view = 2131370295;

      public static final int webView = 2131370296;

      public static final int webview_container = 2131370303;

      /**
       * The six wheel_date_picker_ fields take the consecutive values 2131370305 to 2131370310. They
       * run day, day_tv, month, month_tv, year, year_tv, because that is their name order and not a
       * calendar order.
       */
      public static final int wheel_date_picker_day = 2131370305;

      public static final int wheel_date_picker_day_tv = 2131370306;

      public static final int wheel_date_picker_month = 2131370307;

      public static final int wheel_date_picker_month_tv = 2131370308;

      public static final int wheel_date_picker_year = 2131370309;

      public static final int wheel_date_picker_year_tv = 2131370310;

      public static final int wheel_day = 2131370311;

      public static final int wheel_hour = 2131370313;

      public static final int wheel_minute = 2131370315;

      public static final int when_playing = 2131370318;

      public static final int width = 2131370320;

      public static final int withText = 2131370332;

      public static final int wrap = 2131370339;

      public static final int wrap_content = 2131370340;

      public static final int wrapper_controls = 2131370342;

      public static final int wrapper_reset_rotate = 2131370343;

      public static final int wrapper_rotate_by_angle = 2131370344;

      public static final int wrapper_states = 2131370345;

      public static final int wrv_day_and_week = 2131370346;

      public static final int wrv_hour = 2131370347;

      public static final int wrv_min = 2131370348;

      public static final int wv_dash = 2131370357;

      public static final int wv_day = 2131370358;

      public static final int wv_hour = 2131370361;

      public static final int wv_last = 2131370362;

      public static final int wv_last_hour = 2131370363;

      public static final int wv_last_minute = 2131370364;

      public static final int wv_min = 2131370366;

      public static final int wv_mm = 2131370367;

      /**
       * This name is used exactly as spelled. It is a separate field from wheel_date_picker_month and
       * has its own value, 2131370368.
       */
      public static final int wv_mouth = 2131370368;

      public static final int wv_pre = 2131370369;

      public static final int wv_pre_hour = 2131370370;

      public static final int wv_pre_minute = 2131370371;

      public static final int wv_row = 2131370374;

      public static final int wv_year = 2131370375;

      public static final int wv_yy = 2131370376;

      /**
       * Like noId, this is an ordinary positive constant (2131370380). No boolean meaning comes from
       * the value.
       */
      public static final int yesId = 2131370380;

      public static final int zoom = 2131370381;

      public static final int zoomRoot = 2131370382;

      public static final int zoom_in_btn = 2131370383;

      /**
       * This is the largest value in the file, 2131370384. It is 8592 above ALT at the top and leaves
       * 16113263 below Integer.MAX_VALUE.
       */
      public static final int zoom_out_btn = 2131370384;

      /**
       * Private so that no instance can be made from outside. Together with the final class, this
       * keeps the type a pure holder of static constants.
       */
      private id() {}
    }

    /** Drawables of the search rows, named here as in the app's resources. */
    public static final class drawable {
        public static final int search_topic_hot = cn.com.evsano.account.R.drawable.search_topic_hot;
        public static final int search_topic_new = cn.com.evsano.account.R.drawable.search_topic_new;

        private drawable() {}
    }

    /** Layouts of the search screen, named here as in the app's resources. */
    public static final class layout {
        public static final int search_activity = cn.com.evsano.account.R.layout.search_activity;
        public static final int search_topic_item = cn.com.evsano.account.R.layout.search_topic_item;

        private layout() {}
    }
}

package com.pelvilio.life;

/**
 * Holds the view and tag identifiers as compile-time int constants, kept in the same sorted order
 * as the names. Each value follows the Android resource ID layout 0xPPTTEEEE: PP is the package
 * (0x7f is the app's own package), TT is the resource type (0x0b for every entry here), and EEEE
 * is the entry index. Because every constant is static final with a literal value, javac copies
 * the number into each class that reads it. If a value changes here, callers compiled earlier keep
 * the old number until they are rebuilt. These numbers must stay in step with the resource table
 * built alongside them, or findViewById and setTag lookups will reach the wrong view or return
 * null.
 */
final class id {

  /**
   * Entry index 0x0000 is the lowest value in the class. 0x7f0b0000 splits into package 0x7f, type
   * 0x0b and entry 0.
   */
  public static final int ALT = 0x7f0b0000;

  /**
   * The entry indices grow with the alphabetical order of the names, but they are not consecutive.
   * ALT is entry 0 and CTRL is entry 5, so the entry number alone cannot tell you the name.
   */
  public static final int CTRL = 0x7f0b0005;

  public static final int FUNCTION = 0x7f0b000a;

  public static final int META = 0x7f0b000e;

  public static final int SHIFT = 0x7f0b0012;

  public static final int SYM = 0x7f0b0015;

  /**
   * Upper-case names sort before lower-case ones, which is why these come ahead of the names
   * starting with "a".
   */
  public static final int TextSeekBarValue = 0x7f0b0017;

  public static final int ThirdGradle_seekbar = 0x7f0b0018;

  public static final int ac_telegraph_content_ll = 0x7f0b0022;

  public static final int accessibility_action_clickable_span = 0x7f0b0024;

  /**
   * These indices follow string order rather than numeric order: _0, _1, _10 … _19, _2, _20 and so
   * on. No code should find action N by adding N to a base value. For example, _1 is 0x7f0b0026,
   * but _2 is 0x7f0b0031, not 0x7f0b0027.
   */
  public static final int accessibility_custom_action_0 = 0x7f0b0025;

  public static final int accessibility_custom_action_1 = 0x7f0b0026;

  public static final int accessibility_custom_action_10 = 0x7f0b0027;

  public static final int accessibility_custom_action_11 = 0x7f0b0028;

  public static final int accessibility_custom_action_12 = 0x7f0b0029;

  public static final int accessibility_custom_action_13 = 0x7f0b002a;

  public static final int accessibility_custom_action_14 = 0x7f0b002b;

  public static final int accessibility_custom_action_15 = 0x7f0b002c;

  public static final int accessibility_custom_action_16 = 0x7f0b002d;

  public static final int accessibility_custom_action_17 = 0x7f0b002e;

  public static final int accessibility_custom_action_18 = 0x7f0b002f;

  public static final int accessibility_custom_action_19 = 0x7f0b0030;

  public static final int accessibility_custom_action_2 = 0x7f0b0031;

  public static final int accessibility_custom_action_20 = 0x7f0b0032;

  public static final int accessibility_custom_action_21 = 0x7f0b0033;

  public static final int accessibility_custom_action_22 = 0x7f0b0034;

  public static final int accessibility_custom_action_23 = 0x7f0b0035;

  public static final int accessibility_custom_action_24 = 0x7f0b0036;

  public static final int accessibility_custom_action_25 = 0x7f0b0037;

  public static final int accessibility_custom_action_26 = 0x7f0b0038;

  public static final int accessibility_custom_action_27 = 0x7f0b0039;

  public static final int accessibility_custom_action_28 = 0x7f0b003a;

  public static final int accessibility_custom_action_29 = 0x7f0b003b;

  public static final int accessibility_custom_action_3 = 0x7f0b003c;

  public static final int accessibility_custom_action_30 = 0x7f0b003d;

  public static final int accessibility_custom_action_31 = 0x7f0b003e;

  public static final int accessibility_custom_action_4 = 0x7f0b003f;

  public static final int accessibility_custom_action_5 = 0x7f0b0040;

  public static final int accessibility_custom_action_6 = 0x7f0b0041;

  public static final int accessibility_custom_action_7 = 0x7f0b0042;

  public static final int accessibility_custom_action_8 = 0x7f0b0043;

  public static final int accessibility_custom_action_9 = 0x7f0b0044;

  public static final int account_input_view = 0x7f0b0046;

  public static final int account_update_next = 0x7f0b0047;

  public static final int action0 = 0x7f0b004a;

  public static final int action_bar = 0x7f0b004c;

  public static final int action_bar_activity_content = 0x7f0b004d;

  public static final int action_bar_container = 0x7f0b004e;

  public static final int action_bar_root = 0x7f0b004f;

  public static final int action_bar_spinner = 0x7f0b0050;

  public static final int action_bar_subtitle = 0x7f0b0051;

  public static final int action_bar_title = 0x7f0b0052;

  public static final int action_container = 0x7f0b0055;

  public static final int action_context_bar = 0x7f0b0056;

  public static final int action_divider = 0x7f0b0057;

  public static final int action_image = 0x7f0b0058;

  public static final int action_menu_divider = 0x7f0b0059;

  public static final int action_menu_presenter = 0x7f0b005a;

  public static final int action_mode_bar = 0x7f0b005b;

  public static final int action_mode_bar_stub = 0x7f0b005c;

  public static final int action_mode_close_button = 0x7f0b005d;

  public static final int action_text = 0x7f0b0061;

  public static final int actions = 0x7f0b0062;

  public static final int activity_chooser_view_content = 0x7f0b0067;

  public static final int activity_container = 0x7f0b0068;

  public static final int activity_header_item_view = 0x7f0b006c;

  public static final int activity_info_desc = 0x7f0b006e;

  public static final int activity_item_bottom_gap = 0x7f0b006f;

  public static final int activity_item_container = 0x7f0b0070;

  public static final int activity_item_head = 0x7f0b0071;

  public static final int activity_item_more = 0x7f0b0072;

  public static final int activity_list_item_bottom_divider = 0x7f0b0073;

  public static final int activity_list_item_cover_img = 0x7f0b0074;

  public static final int activity_list_item_layout = 0x7f0b0075;

  public static final int activity_list_item_status_tv = 0x7f0b0076;

  public static final int activity_list_item_time_container = 0x7f0b0077;

  public static final int activity_list_item_time_tv = 0x7f0b0078;

  public static final int activity_list_item_title = 0x7f0b0079;

  public static final int add = 0x7f0b0080;

  public static final int add_inviter_title = 0x7f0b0096;

  public static final int address = 0x7f0b009a;

  public static final int address_item_delete_details_button = 0x7f0b009d;

  public static final int address_item_delete_phone_num_button = 0x7f0b009e;

  public static final int address_item_delete_recipients_content_button = 0x7f0b009f;

  /**
   * The double underscore is part of the identifier and must match the android:id in the layout
   * exactly.
   */
  public static final int address_item_edit__recipients_content = 0x7f0b00a0;

  public static final int address_item_edit_details = 0x7f0b00a1;

  public static final int address_item_edit_phone_num = 0x7f0b00a2;

  public static final int address_item_recipients_name = 0x7f0b00a3;

  public static final int address_item_region_choose_button = 0x7f0b00a4;

  public static final int address_item_region_content_edit = 0x7f0b00a5;

  /**
   * Both "itme" and "item" spellings are in use as separate IDs with separate values. They are not
   * interchangeable.
   */
  public static final int address_itme_details = 0x7f0b00a6;

  public static final int address_itme_phone_num = 0x7f0b00a7;

  public static final int address_itme_region_name_text = 0x7f0b00a8;

  public static final int address_phone_botton_text = 0x7f0b00ab;

  public static final int address_toolbar_right = 0x7f0b00ac;

  public static final int address_toolbar_title = 0x7f0b00ad;

  public static final int album_count = 0x7f0b00b4;

  public static final int album_cover = 0x7f0b00b5;

  public static final int album_list_one_guideline_end_gap = 0x7f0b00b6;

  public static final int album_list_one_guideline_start_gap = 0x7f0b00b7;

  public static final int album_list_one_vertical_guideline = 0x7f0b00b8;

  public static final int album_list_six_five_img = 0x7f0b00b9;

  public static final int album_list_six_four_img = 0x7f0b00ba;

  public static final int album_list_six_one_img = 0x7f0b00bb;

  public static final int album_list_six_six_img = 0x7f0b00bc;

  public static final int album_list_six_three_img = 0x7f0b00bd;

  public static final int album_list_six_two_img = 0x7f0b00be;

  public static final int album_list_two_guideline_end_gap = 0x7f0b00c2;

  public static final int album_list_two_guideline_start_gap = 0x7f0b00c3;

  public static final int album_list_two_vertical_guideline = 0x7f0b00c4;

  public static final int album_media_count = 0x7f0b00c5;

  public static final int album_name = 0x7f0b00c6;

  public static final int alertTitle = 0x7f0b00c9;

  public static final int always = 0x7f0b00cd;

  public static final int appointment_bottom_line = 0x7f0b00db;

  public static final int appointment_bottom_line1 = 0x7f0b00dc;

  public static final int appointment_button_tv = 0x7f0b00dd;

  public static final int appointment_container = 0x7f0b00de;

  public static final int appointment_cover_img = 0x7f0b00df;

  public static final int appointment_flowLayout = 0x7f0b00e0;

  public static final int appointment_flow_group = 0x7f0b00e1;

  public static final int appointment_location_tv = 0x7f0b00e2;

  public static final int appointment_time_tv = 0x7f0b00e3;

  public static final int appointment_title = 0x7f0b00e4;

  public static final int area_list_recycler = 0x7f0b00e7;

  public static final int area_summary = 0x7f0b00e8;

  public static final int area_title = 0x7f0b00e9;

  public static final int ask_dialog_content = 0x7f0b00ed;

  public static final int ask_dialog_is_agree = 0x7f0b00ee;

  public static final int ask_dialog_protocol = 0x7f0b00ef;

  public static final int ask_dialog_title = 0x7f0b00f0;

  public static final int async = 0x7f0b00f4;

  public static final int at_recyclerview = 0x7f0b00f5;

  public static final int at_side_index_bar = 0x7f0b00f6;

  public static final int auto = 0x7f0b0106;

  public static final int auto_comm_activity_cert = 0x7f0b0109;

  public static final int auto_comm_activity_desc = 0x7f0b010a;

  public static final int auto_comm_activity_person_num = 0x7f0b010b;

  public static final int auto_comm_activity_poi = 0x7f0b010c;

  public static final int automatic = 0x7f0b010e;

  public static final int backId = 0x7f0b011d;

  public static final int back_ll = 0x7f0b0121;

  public static final int banner_image = 0x7f0b012d;

  public static final int banner_indicator = 0x7f0b012e;

  public static final int barrier = 0x7f0b0135;

  public static final int base_bottom = 0x7f0b0138;

  public static final int base_webview_container = 0x7f0b0139;

  public static final int base_webview_info = 0x7f0b013a;

  public static final int base_webview_loading_view = 0x7f0b013b;

  public static final int bd_open_header_view = 0x7f0b014e;

  public static final int bd_open_loading_group = 0x7f0b014f;

  public static final int bd_open_rl_container = 0x7f0b0150;

  public static final int bd_open_tv_confirm = 0x7f0b0151;

  public static final int bd_open_tv_content = 0x7f0b0152;

  public static final int bd_open_tv_title = 0x7f0b0153;

  public static final int beauty_pannel = 0x7f0b0154;

  public static final int beginning = 0x7f0b0155;

  public static final int bind_icon = 0x7f0b0160;

  public static final int bind_switch = 0x7f0b0161;

  public static final int bind_title = 0x7f0b0162;

  public static final int bitmap_decode = 0x7f0b0164;

  public static final int black_list_contain = 0x7f0b0165;

  public static final int black_user_manager = 0x7f0b0166;

  public static final int block_list_contain = 0x7f0b016a;

  public static final int block_list_view = 0x7f0b016b;

  public static final int block_loading_view = 0x7f0b016c;

  public static final int blocking = 0x7f0b016d;

  public static final int bottom = 0x7f0b017b;

  public static final int bottom_layout = 0x7f0b0182;

  public static final int bottom_line = 0x7f0b0183;

  public static final int bottom_privacy_policy = 0x7f0b0184;

  public static final int bottom_toolbar = 0x7f0b0187;

  public static final int bottom_view = 0x7f0b0188;

  public static final int bt_confirm = 0x7f0b018e;

  public static final int btn = 0x7f0b0193;

  public static final int btnCancel = 0x7f0b0197;

  public static final int btnSubmit = 0x7f0b01a9;

  public static final int btn_action = 0x7f0b01ac;

  public static final int btn_add_power = 0x7f0b01ae;

  public static final int btn_back = 0x7f0b01b2;

  public static final int btn_beauty = 0x7f0b01b3;

  public static final int btn_cancel = 0x7f0b01b4;

  public static final int btn_confirm = 0x7f0b01b9;

  public static final int btn_dialog_cancel = 0x7f0b01bf;

  public static final int btn_dialog_ok = 0x7f0b01c0;

  public static final int btn_finish_registration = 0x7f0b01c6;

  public static final int btn_fix_money = 0x7f0b01c7;

  public static final int btn_next = 0x7f0b01d1;

  public static final int btn_ok = 0x7f0b01d2;

  public static final int btn_pay = 0x7f0b01d5;

  public static final int btn_pay_back = 0x7f0b01d6;

  public static final int btn_play = 0x7f0b01d8;

  public static final int btn_play_portrait = 0x7f0b01d9;

  public static final int btn_play_small = 0x7f0b01da;

  public static final int btn_sure = 0x7f0b01ec;

  public static final int btn_switch = 0x7f0b01ed;

  public static final int btn_switch_camera = 0x7f0b01ee;

  public static final int btn_switch_fill_model_minus = 0x7f0b01ef;

  public static final int btn_switch_fill_model_minus_portrait = 0x7f0b01f0;

  public static final int btn_switch_fill_model_plus = 0x7f0b01f1;

  public static final int btn_toggle = 0x7f0b01f5;

  public static final int btn_torch = 0x7f0b01f6;

  public static final int btn_un_pay_money = 0x7f0b01f7;

  public static final int btn_upload = 0x7f0b01f8;

  public static final int burl_bg = 0x7f0b01fc;

  public static final int buttonPanel = 0x7f0b0201;

  public static final int button_apply = 0x7f0b0202;

  public static final int button_preview = 0x7f0b0209;

  public static final int camera = 0x7f0b0213;

  public static final int cancel = 0x7f0b0214;

  public static final int cancelBtn = 0x7f0b0215;

  public static final int cancel_action = 0x7f0b0218;

  public static final int cancle_appointment_container = 0x7f0b021c;

  public static final int cancle_button = 0x7f0b021d;

  public static final int capture_container = 0x7f0b021f;

  public static final int capture_crop_view = 0x7f0b0220;

  public static final int capture_mask_bottom = 0x7f0b0221;

  public static final int capture_mask_left = 0x7f0b0222;

  public static final int capture_mask_right = 0x7f0b0223;

  public static final int capture_mask_top = 0x7f0b0224;

  public static final int capture_preview = 0x7f0b0225;

  public static final int capture_scan_line = 0x7f0b0226;

  public static final int capture_scan_tips = 0x7f0b0227;

  public static final int car_city_title = 0x7f0b022d;

  public static final int cb_account_mycar = 0x7f0b026e;

  public static final int cb_account_mygroup = 0x7f0b026f;

  public static final int cb_checkout_button = 0x7f0b0271;

  public static final int cb_info = 0x7f0b0273;

  public static final int cb_login_policy = 0x7f0b0275;

  public static final int cb_reason_item = 0x7f0b0278;

  public static final int center = 0x7f0b0287;

  public static final int center_line = 0x7f0b028e;

  public static final int chains = 0x7f0b0293;

  public static final int channel_album_triple_view = 0x7f0b0294;

  public static final int channel_emptyView = 0x7f0b0295;

  public static final int channel_emptyView_container = 0x7f0b0296;

  public static final int channel_emptyView_title = 0x7f0b0297;

  public static final int channel_footer_done = 0x7f0b0298;

  public static final int channel_footer_loading = 0x7f0b0299;

  public static final int channel_footer_root_view = 0x7f0b029a;

  public static final int channel_item_comment_text = 0x7f0b029b;

  public static final int channel_item_count_time = 0x7f0b029c;

  public static final int channel_item_create_time = 0x7f0b029d;

  public static final int channel_item_like_image = 0x7f0b029e;

  public static final int channel_item_like_layout = 0x7f0b029f;

  public static final int channel_item_like_text = 0x7f0b02a0;

  public static final int channel_item_lottie = 0x7f0b02a1;

  public static final int channel_item_reason = 0x7f0b02a2;

  public static final int channel_item_unlike = 0x7f0b02a3;

  public static final int channel_list_item_title = 0x7f0b02a4;

  public static final int channel_list_item_title_container = 0x7f0b02a5;

  public static final int channel_list_recycler = 0x7f0b02a6;

  public static final int channel_nio_house_title = 0x7f0b02a7;

  public static final int channel_pull_header_prog = 0x7f0b02a8;

  public static final int channel_status_view = 0x7f0b02a9;

  public static final int check_view = 0x7f0b034a;

  public static final int checkbox = 0x7f0b034c;

  public static final int choose_area_grid_item_city = 0x7f0b034f;

  public static final int choose_area_hot_item_container = 0x7f0b0350;

  public static final int choose_area_item_grid = 0x7f0b0351;

  public static final int choose_area_item_location = 0x7f0b0352;

  public static final int choose_area_item_location_icon = 0x7f0b0353;

  public static final int choose_area_item_province = 0x7f0b0354;

  public static final int choose_area_item_province_container = 0x7f0b0355;

  public static final int choose_area_item_title = 0x7f0b0356;

  public static final int choose_area_my_loc_container = 0x7f0b0357;

  public static final int choose_area_recycler_view = 0x7f0b0358;

  public static final int choose_bellow_button = 0x7f0b0359;

  public static final int choose_third_button = 0x7f0b035b;

  public static final int choose_up_button = 0x7f0b0363;

  public static final int chronometer = 0x7f0b0364;

  public static final int city_title = 0x7f0b0369;

  public static final int city_title_layout_switch = 0x7f0b036a;

  public static final int clearIcon = 0x7f0b0386;

  public static final int clip_back_parent = 0x7f0b0387;

  public static final int clip_parent_ll = 0x7f0b0389;

  public static final int close = 0x7f0b0391;

  public static final int cnv_left_bottom = 0x7f0b0397;

  public static final int cnv_left_top = 0x7f0b0398;

  public static final int cnv_right_bottom = 0x7f0b0399;

  public static final int cnv_right_top = 0x7f0b039a;

  public static final int collapseActionView = 0x7f0b039d;

  public static final int comment_list_container = 0x7f0b03a4;

  public static final int comment_list_empty = 0x7f0b03a5;

  public static final int comment_list_item_count_content = 0x7f0b03a8;

  public static final int comment_list_item_count_flag = 0x7f0b03a9;

  public static final int comment_list_item_count_like_layout = 0x7f0b03aa;

  public static final int comment_list_item_count_tip = 0x7f0b03ab;

  public static final int comment_list_item_desc = 0x7f0b03ac;

  public static final int comment_list_item_header_view = 0x7f0b03ad;

  public static final int comment_list_item_name = 0x7f0b03b3;

  public static final int comment_list_item_reply_content = 0x7f0b03b4;

  public static final int comment_list_item_reply_content_layout = 0x7f0b03b5;

  public static final int comment_list_item_reply_more = 0x7f0b03b6;

  public static final int comment_list_item_time = 0x7f0b03b7;

  public static final int comment_list_item_title = 0x7f0b03b8;

  public static final int comment_list_send_comment = 0x7f0b03ba;

  public static final int comment_list_view = 0x7f0b03bb;

  public static final int comment_loading_view = 0x7f0b03bc;

  public static final int common_alert_dialog_content_text = 0x7f0b03c6;

  public static final int common_alert_dialog_dual_container = 0x7f0b03c7;

  public static final int common_alert_dialog_left_container = 0x7f0b03c8;

  public static final int common_alert_dialog_left_text = 0x7f0b03c9;

  public static final int common_alert_dialog_main_layout = 0x7f0b03ca;

  public static final int common_alert_dialog_right_container = 0x7f0b03cb;

  public static final int common_alert_dialog_right_text = 0x7f0b03cc;

  public static final int common_alert_dialog_single_container = 0x7f0b03cd;

  public static final int common_alert_dialog_single_text = 0x7f0b03ce;

  public static final int common_dialog_button = 0x7f0b03d0;

  public static final int common_dialog_container = 0x7f0b03d1;

  public static final int common_dialog_content = 0x7f0b03d2;

  public static final int common_dialog_main_layout = 0x7f0b03d3;

  public static final int common_dialog_title = 0x7f0b03d4;

  public static final int common_line = 0x7f0b03d7;

  public static final int common_option_dialog_layout = 0x7f0b03da;

  public static final int common_reply_bottom_layout = 0x7f0b03db;

  public static final int common_reply_btn = 0x7f0b03dc;

  public static final int common_reply_edit_text = 0x7f0b03dd;

  public static final int common_reply_main_layout = 0x7f0b03de;

  public static final int common_take_place_default_containers = 0x7f0b03df;

  public static final int common_take_place_default_img = 0x7f0b03e0;

  public static final int common_take_place_target_img = 0x7f0b03e1;

  public static final int community_base_fragment_layout = 0x7f0b03e4;

  public static final int community_channel_empty = 0x7f0b03e5;

  public static final int community_channel_loading_view = 0x7f0b03e6;

  public static final int community_channel_recycler = 0x7f0b03e7;

  public static final int community_create_bottom_input = 0x7f0b03e8;

  public static final int community_create_evaluation_edit_view = 0x7f0b03e9;

  public static final int community_create_grid_image = 0x7f0b03ea;

  public static final int community_create_video = 0x7f0b03eb;

  public static final int community_header_view = 0x7f0b03fa;

  public static final int community_input_at = 0x7f0b03fb;

  public static final int community_input_img = 0x7f0b03fc;

  public static final int community_input_topic = 0x7f0b03fd;

  public static final int community_input_video = 0x7f0b03fe;

  public static final int community_invite_evaluation_layout = 0x7f0b03ff;

  public static final int community_new_category_scroll_indicator_view = 0x7f0b0400;

  public static final int community_new_category_view_pager = 0x7f0b0401;

  public static final int community_scroll_indicator_view = 0x7f0b0402;

  public static final int community_shop_scroll_indicator_view = 0x7f0b0404;

  public static final int community_shop_view_pager = 0x7f0b0405;

  public static final int community_title = 0x7f0b0406;

  public static final int community_topic_bottom_app_bar = 0x7f0b0407;

  public static final int community_topic_bottom_btn = 0x7f0b0408;

  public static final int community_topic_desc = 0x7f0b0409;

  public static final int community_topic_detail_img = 0x7f0b040a;

  public static final int community_topic_topic = 0x7f0b040b;

  public static final int community_topic_topic_desc = 0x7f0b040c;

  public static final int community_topic_view_pager = 0x7f0b040d;

  public static final int community_video_edit_btn = 0x7f0b040e;

  public static final int community_video_edit_cover = 0x7f0b040f;

  public static final int compose_record_btn = 0x7f0b0412;

  public static final int confirm_group = 0x7f0b0418;

  public static final int container = 0x7f0b042e;

  public static final int container_bottom_barrier = 0x7f0b0430;

  public static final int content = 0x7f0b0435;

  public static final int contentPanel = 0x7f0b0437;

  public static final int content_list_content = 0x7f0b044b;

  public static final int content_live_flag = 0x7f0b045e;

  public static final int content_panel = 0x7f0b0460;

  public static final int content_style_cover_img = 0x7f0b0462;

  public static final int content_style_title = 0x7f0b0469;

  public static final int content_style_type = 0x7f0b046a;

  public static final int content_style_vlog_cover_img = 0x7f0b046f;

  public static final int coordinator = 0x7f0b0489;

  public static final int coverBarrier = 0x7f0b0490;

  public static final int cover_add = 0x7f0b0491;

  public static final int cover_add_layout = 0x7f0b0492;

  public static final int cover_add_tip = 0x7f0b0493;

  public static final int cover_crop_view = 0x7f0b0495;

  public static final int cover_show_img = 0x7f0b0496;

  public static final int cover_show_layout = 0x7f0b0497;

  public static final int cover_tv_clip = 0x7f0b0498;

  public static final int cp_overlay = 0x7f0b049c;

  public static final int cp_scanner_preview = 0x7f0b049d;

  public static final int createCommSpace = 0x7f0b049f;

  public static final int createCommTitle = 0x7f0b04a0;

  public static final int createContainer = 0x7f0b04a1;

  public static final int createGridImgDisplay = 0x7f0b04a2;

  public static final int createImageList = 0x7f0b04a3;

  public static final int crv_recycler = 0x7f0b04ac;

  public static final int cs_zone_end = 0x7f0b04b5;

  public static final int cs_zone_start = 0x7f0b04b6;

  public static final int custom = 0x7f0b04c0;

  public static final int customPanel = 0x7f0b04c1;

  public static final int custom_lottie_view = 0x7f0b04c5;

  public static final int custom_tab_img = 0x7f0b04ce;

  public static final int custom_tab_tv = 0x7f0b04cf;

  public static final int custom_unread_layout = 0x7f0b04d0;

  public static final int cwac_richedittext_background = 0x7f0b04d9;

  public static final int cwac_richedittext_bold = 0x7f0b04da;

  public static final int cwac_richedittext_center = 0x7f0b04db;

  public static final int cwac_richedittext_color = 0x7f0b04dc;

  public static final int cwac_richedittext_effects = 0x7f0b04dd;

  public static final int cwac_richedittext_fonts = 0x7f0b04de;

  public static final int cwac_richedittext_foreground = 0x7f0b04df;

  public static final int cwac_richedittext_format = 0x7f0b04e0;

  public static final int cwac_richedittext_grow = 0x7f0b04e1;

  public static final int cwac_richedittext_italic = 0x7f0b04e2;

  public static final int cwac_richedittext_mono = 0x7f0b04e3;

  public static final int cwac_richedittext_normal = 0x7f0b04e4;

  public static final int cwac_richedittext_opposite = 0x7f0b04e5;

  public static final int cwac_richedittext_sans = 0x7f0b04e6;

  public static final int cwac_richedittext_serif = 0x7f0b04e7;

  public static final int cwac_richedittext_shrink = 0x7f0b04e8;

  public static final int cwac_richedittext_size = 0x7f0b04e9;

  public static final int cwac_richedittext_strike = 0x7f0b04ea;

  public static final int cwac_richedittext_subscript = 0x7f0b04eb;

  public static final int cwac_richedittext_superscript = 0x7f0b04ec;

  public static final int cwac_richedittext_underline = 0x7f0b04ed;

  public static final int decode = 0x7f0b04fe;

  public static final int decode_failed = 0x7f0b04ff;

  public static final int decode_succeeded = 0x7f0b0500;

  public static final int decor_content_parent = 0x7f0b0501;

  public static final int default_activity_button = 0x7f0b0505;

  public static final int delete = 0x7f0b0506;

  public static final int description = 0x7f0b050d;

  public static final int design_bottom_sheet = 0x7f0b050e;

  public static final int design_menu_item_action_area = 0x7f0b050f;

  public static final int design_menu_item_action_area_stub = 0x7f0b0510;

  public static final int design_menu_item_text = 0x7f0b0511;

  public static final int design_navigation_view = 0x7f0b0512;

  public static final int detail = 0x7f0b0519;

  public static final int dialog_button = 0x7f0b0525;

  public static final int dialog_cancel = 0x7f0b0526;

  public static final int dialog_center_line = 0x7f0b0527;

  public static final int dialog_letter_hint_textview = 0x7f0b0529;

  public static final int dialog_list = 0x7f0b052a;

  public static final int dialog_menu_container = 0x7f0b052b;

  public static final int dialog_menu_line = 0x7f0b052c;

  public static final int dialog_menu_title = 0x7f0b052d;

  public static final int dialog_message_textView = 0x7f0b052e;

  public static final int dialog_ok_btn = 0x7f0b052f;

  public static final int dimensions = 0x7f0b0536;

  public static final int direct = 0x7f0b0537;

  public static final int disableHome = 0x7f0b053a;

  public static final int divide_line = 0x7f0b0548;

  public static final int edit = 0x7f0b0571;

  public static final int editText = 0x7f0b0573;

  public static final int edit_query = 0x7f0b0579;

  public static final int editor_group = 0x7f0b057b;

  public static final int empty_img = 0x7f0b05a8;

  public static final int empty_layout = 0x7f0b05ab;

  public static final int empty_layout_main = 0x7f0b05ad;

  public static final int empty_text_tip = 0x7f0b05b2;

  public static final int empty_view = 0x7f0b05b4;

  public static final int empty_view_content = 0x7f0b05b5;

  public static final int end = 0x7f0b05b8;

  public static final int end_padder = 0x7f0b05b9;

  public static final int etActivityEndTime = 0x7f0b05d6;

  public static final int etActivityName = 0x7f0b05d7;

  public static final int etActivityStartTime = 0x7f0b05d8;

  public static final int etSignUpActivityCancelTime = 0x7f0b05db;

  public static final int etSignUpActivityEndTime = 0x7f0b05dc;

  public static final int et_custom_money = 0x7f0b05ec;

  public static final int et_dialog_content = 0x7f0b05ef;

  public static final int et_input_code = 0x7f0b05fa;

  public static final int et_phone = 0x7f0b060d;

  public static final int et_reason_report_view = 0x7f0b0612;

  public static final int et_rich_edit = 0x7f0b0615;

  public static final int et_update_group_name = 0x7f0b061b;

  public static final int et_user_name = 0x7f0b061c;

  public static final int et_user_num = 0x7f0b061d;

  public static final int etv_rich_delete = 0x7f0b0621;

  public static final int ev_empty = 0x7f0b0622;

  public static final int evaluation_rating_bar = 0x7f0b0629;

  public static final int evaluation_rating_bar_text = 0x7f0b062a;

  public static final int exo_artwork = 0x7f0b0635;

  public static final int exo_buffering = 0x7f0b0636;

  public static final int exo_content_frame = 0x7f0b0637;

  public static final int exo_controller = 0x7f0b0638;

  public static final int exo_controller_placeholder = 0x7f0b0639;

  public static final int exo_duration = 0x7f0b063a;

  public static final int exo_error_message = 0x7f0b063b;

  public static final int exo_ffwd = 0x7f0b063c;

  public static final int exo_next = 0x7f0b063d;

  public static final int exo_overlay = 0x7f0b063e;

  public static final int exo_pause = 0x7f0b063f;

  public static final int exo_play = 0x7f0b0640;

  public static final int exo_play_view = 0x7f0b0641;

  public static final int exo_position = 0x7f0b0642;

  public static final int exo_prev = 0x7f0b0643;

  public static final int exo_progress = 0x7f0b0644;

  public static final int exo_repeat_toggle = 0x7f0b0645;

  public static final int exo_rew = 0x7f0b0646;

  public static final int exo_shuffle = 0x7f0b0647;

  public static final int exo_shutter = 0x7f0b0648;

  public static final int exo_subtitles = 0x7f0b0649;

  public static final int exo_track_selection_view = 0x7f0b064a;

  public static final int expand_activities_button = 0x7f0b064b;

  public static final int expanded_menu = 0x7f0b064c;

  public static final int fake_right_option = 0x7f0b0657;

  public static final int fake_toolbar_opt = 0x7f0b065a;

  public static final int fake_toolbar_share = 0x7f0b065b;

  public static final int fake_toolbar_title = 0x7f0b065c;

  public static final int favorite_item_container = 0x7f0b065f;

  public static final int favorite_item_cover_img = 0x7f0b0660;

  public static final int favorite_item_description = 0x7f0b0661;

  public static final int favorite_item_line = 0x7f0b0662;

  public static final int favorite_item_play_img = 0x7f0b0663;

  public static final int favorite_item_title = 0x7f0b0664;

  public static final int fill = 0x7f0b0685;

  public static final int filled = 0x7f0b0688;

  public static final int filter_hint = 0x7f0b0692;

  public static final int filter_image = 0x7f0b0694;

  public static final int filter_tv_name = 0x7f0b069b;

  public static final int fit = 0x7f0b06b1;

  public static final int fixed = 0x7f0b06bd;

  public static final int fixed_height = 0x7f0b06be;

  public static final int fixed_width = 0x7f0b06bf;

  public static final int fl_base_pickerview = 0x7f0b06c8;

  public static final int fl_base_pickerview_container = 0x7f0b06c9;

  public static final int fl_container = 0x7f0b06d4;

  public static final int fl_content = 0x7f0b06d5;

  public static final int fl_reward_container = 0x7f0b06ef;

  public static final int fl_reward_group = 0x7f0b06f0;

  public static final int fl_reward_group_second = 0x7f0b06f1;

  public static final int fl_scan = 0x7f0b06f5;

  public static final int footer_done = 0x7f0b0708;

  public static final int footer_loading = 0x7f0b0709;

  public static final int footer_root_view = 0x7f0b070a;

  public static final int forever = 0x7f0b0714;

  public static final int fragment_content = 0x7f0b071f;

  public static final int friends_empty_img = 0x7f0b072b;

  public static final int friends_empty_text = 0x7f0b072c;

  public static final int full = 0x7f0b0735;

  public static final int fullscreen_layout_container = 0x7f0b073d;

  public static final int function = 0x7f0b073e;

  public static final int g_line = 0x7f0b0741;

  public static final int g_share_group = 0x7f0b0743;

  public static final int gallery_back = 0x7f0b0744;

  public static final int gallery_bucket_bottom_line = 0x7f0b0745;

  public static final int gallery_bucket_count = 0x7f0b0746;

  public static final int gallery_bucket_cover_img = 0x7f0b0747;

  public static final int gallery_bucket_layout = 0x7f0b0748;

  public static final int gallery_bucket_name = 0x7f0b0749;

  public static final int gallery_bucket_recycler_view = 0x7f0b074a;

  public static final int gallery_bucket_root_layout = 0x7f0b074b;

  public static final int gallery_cancel = 0x7f0b074c;

  public static final int gallery_close = 0x7f0b074d;

  public static final int gallery_cover_crop_back = 0x7f0b074e;

  public static final int gallery_crop_back = 0x7f0b074f;

  public static final int gallery_delete = 0x7f0b0750;

  public static final int gallery_edit_video = 0x7f0b0751;

  public static final int gallery_media_bottom_layout = 0x7f0b0752;

  public static final int gallery_media_bottom_ok_btn = 0x7f0b0753;

  public static final int gallery_media_bottom_sel_tip = 0x7f0b0754;

  public static final int gallery_media_content_layout = 0x7f0b0755;

  public static final int gallery_media_recycler_view = 0x7f0b0756;

  public static final int gallery_media_top_layout = 0x7f0b0757;

  public static final int gallery_media_top_line = 0x7f0b0758;

  public static final int gallery_no_permission_back = 0x7f0b0759;

  public static final int gallery_no_permission_layout = 0x7f0b075a;

  public static final int gallery_open_permission = 0x7f0b075b;

  public static final int gallery_picture_preview = 0x7f0b075c;

  public static final int gallery_save = 0x7f0b075d;

  public static final int gallery_select = 0x7f0b075e;

  public static final int gallery_title = 0x7f0b075f;

  public static final int gallery_toolbar = 0x7f0b0760;

  public static final int gallery_toolbar_expand_layout = 0x7f0b0761;

  public static final int gallery_toolbar_indicator = 0x7f0b0762;

  public static final int gallery_toolbar_title = 0x7f0b0763;

  public static final int ghost_view = 0x7f0b076c;

  public static final int gif = 0x7f0b076d;

  public static final int giv_cover_image = 0x7f0b076f;

  public static final int gone = 0x7f0b0774;

  public static final int group_divider = 0x7f0b0784;

  public static final int guide = 0x7f0b07a6;

  public static final int guideLine = 0x7f0b07a7;

  public static final int gv_cover_image = 0x7f0b07b7;

  public static final int half = 0x7f0b07bf;

  public static final int hardware = 0x7f0b07c1;

  public static final int headImage = 0x7f0b07c2;

  public static final int headMedal = 0x7f0b07c3;

  public static final int head_title = 0x7f0b07c5;

  public static final int header_view = 0x7f0b07ca;

  public static final int header_view_icon = 0x7f0b07cb;

  public static final int header_view_medal_icon = 0x7f0b07cc;

  /**
   * Short, generic names such as height, width, fill and none also appear here as IDs and share
   * the single type 0x0b. Each still has a value distinct from every other ID.
   */
  public static final int height = 0x7f0b07cd;

  public static final int hiv_header_item_view = 0x7f0b07e2;

  public static final int hiv_item_container = 0x7f0b07e3;

  public static final int holder_bottom_line = 0x7f0b07e7;

  public static final int holder_slider_flat_activity_item_container = 0x7f0b07e8;

  public static final int holder_slider_reco2a_item_container = 0x7f0b07e9;

  public static final int holder_slider_reco2a_item_cover_img = 0x7f0b07ea;

  public static final int holder_slider_reco2a_item_label = 0x7f0b07eb;

  public static final int holder_slider_reco2a_item_title = 0x7f0b07ec;

  public static final int home = 0x7f0b07ed;

  public static final int homeAsUp = 0x7f0b07ee;

  public static final int home_bottom_scroll_tab = 0x7f0b07f0;

  public static final int hotTopicSearch = 0x7f0b07f8;

  public static final int hotTopicsTip = 0x7f0b07f9;

  public static final int hotTopicsView = 0x7f0b07fa;

  public static final int hv_header_view = 0x7f0b0805;

  public static final int hv_hot_comment_send_comment = 0x7f0b0806;

  public static final int hv_hot_comment_send_user_icon = 0x7f0b0807;

  public static final int hv_hot_comment_send_user_name = 0x7f0b0808;

  public static final int icon = 0x7f0b0811;

  public static final int icon_address = 0x7f0b0814;

  public static final int icon_group = 0x7f0b0817;

  public static final int id_barrier = 0x7f0b081c;

  public static final int ifRoom = 0x7f0b0821;

  public static final int image = 0x7f0b0828;

  public static final int imageCover = 0x7f0b082e;

  public static final int imageNumber = 0x7f0b0830;

  public static final int image_crop_view = 0x7f0b0835;

  public static final int image_load_error = 0x7f0b083b;

  public static final int image_loading_view = 0x7f0b083c;

  public static final int image_page = 0x7f0b083e;

  public static final int image_page_2 = 0x7f0b083f;

  public static final int image_progressBar = 0x7f0b0840;

  public static final int image_triple_four = 0x7f0b0841;

  public static final int image_triple_one = 0x7f0b0842;

  public static final int image_triple_three = 0x7f0b0843;

  public static final int image_triple_two = 0x7f0b0844;

  public static final int image_view = 0x7f0b0845;

  public static final int image_view_crop = 0x7f0b0846;

  public static final int image_view_logo = 0x7f0b0847;

  public static final int image_view_state_aspect_ratio = 0x7f0b0848;

  public static final int image_view_state_rotate = 0x7f0b0849;

  public static final int image_view_state_scale = 0x7f0b084a;

  public static final int index_search_icon = 0x7f0b0883;

  public static final int indicator = 0x7f0b0885;

  public static final int info = 0x7f0b0889;

  public static final int info_item_desc = 0x7f0b088e;

  public static final int info_item_icon = 0x7f0b088f;

  public static final int info_item_title = 0x7f0b0890;

  public static final int info_layout = 0x7f0b0891;

  public static final int input_code_tips = 0x7f0b089f;

  public static final int integral_detail_item_des = 0x7f0b08ab;

  public static final int integral_detail_item_integral = 0x7f0b08ac;

  public static final int integral_detail_item_time = 0x7f0b08ad;

  public static final int integral_detail_item_title = 0x7f0b08ae;

  public static final int integral_detail_list = 0x7f0b08af;

  public static final int integral_detail_refresh_container = 0x7f0b08b0;

  public static final int integral_detail_top_frozen = 0x7f0b08b1;

  public static final int integral_detail_top_num = 0x7f0b08b2;

  public static final int introduction = 0x7f0b08b6;

  public static final int invisible = 0x7f0b08b8;

  public static final int invite_drive_create_evaluation_edit_view = 0x7f0b08b9;

  public static final int inviter_user_code = 0x7f0b08c4;

  public static final int inviter_user_image = 0x7f0b08c5;

  public static final int inviter_user_modify = 0x7f0b08c6;

  public static final int inviter_user_name = 0x7f0b08c7;

  public static final int italic = 0x7f0b08d3;

  public static final int item_bottom_view = 0x7f0b08db;

  public static final int item_container = 0x7f0b08f0;

  public static final int item_list = 0x7f0b08f6;

  public static final int item_touch_helper_previous_elevation = 0x7f0b08fd;

  public static final int iv = 0x7f0b08ff;

  public static final int iv_avatar = 0x7f0b0958;

  public static final int iv_back = 0x7f0b095a;

  public static final int iv_bg = 0x7f0b0962;

  public static final int iv_cancel = 0x7f0b0965;

  public static final int iv_car_city = 0x7f0b0967;

  public static final int iv_check = 0x7f0b0971;

  public static final int iv_close = 0x7f0b0975;

  public static final int iv_community_avatar = 0x7f0b097b;

  public static final int iv_dcd = 0x7f0b0984;

  public static final int iv_dialog_close = 0x7f0b098c;

  public static final int iv_drag = 0x7f0b0994;

  public static final int iv_empty_image = 0x7f0b0996;

  public static final int iv_expand = 0x7f0b099d;

  public static final int iv_head_avatar = 0x7f0b09b9;

  public static final int iv_icon = 0x7f0b09c5;

  public static final int iv_image = 0x7f0b09c7;

  public static final int iv_image_bottom = 0x7f0b09cb;

  public static final int iv_indicator = 0x7f0b09d4;

  public static final int iv_invite_drive_bg = 0x7f0b09d9;

  public static final int iv_location_icon = 0x7f0b09ee;

  public static final int iv_more_icon = 0x7f0b09fb;

  public static final int iv_next_action = 0x7f0b0a00;

  public static final int iv_next_icon = 0x7f0b0a01;

  public static final int iv_pickerview_close = 0x7f0b0a15;

  public static final int iv_play = 0x7f0b0a18;

  public static final int iv_player_bg = 0x7f0b0a19;

  public static final int iv_refresh_icon = 0x7f0b0a28;

  public static final int iv_rich_img = 0x7f0b0a2a;

  public static final int iv_right = 0x7f0b0a2b;

  public static final int iv_save = 0x7f0b0a2e;

  public static final int iv_scan_line = 0x7f0b0a2f;

  public static final int iv_scanner_back = 0x7f0b0a30;

  public static final int iv_scanner_flash = 0x7f0b0a31;

  public static final int iv_show = 0x7f0b0a41;

  public static final int iv_status = 0x7f0b0a48;

  public static final int iv_stop = 0x7f0b0a4a;

  public static final int iv_telegram_complete = 0x7f0b0a63;

  public static final int iv_text_icon = 0x7f0b0a65;

  public static final int iv_thumb_item = 0x7f0b0a67;

  public static final int iv_thumb_item_select = 0x7f0b0a68;

  public static final int iv_topic = 0x7f0b0a70;

  public static final int iv_video_progress_thumbnail = 0x7f0b0a79;

  public static final int iv_yiche = 0x7f0b0a83;

  public static final int labelBarrier = 0x7f0b0ab3;

  public static final int label_avatar = 0x7f0b0ab4;

  public static final int label_cb = 0x7f0b0ab5;

  public static final int label_title = 0x7f0b0ab8;

  public static final int labeled = 0x7f0b0aba;

  public static final int largeLabel = 0x7f0b0abd;

  public static final int layoutSeekBar = 0x7f0b0ac8;

  public static final int layoutTextSeekBarValue = 0x7f0b0aca;

  public static final int layout_account_bind = 0x7f0b0acc;

  public static final int layout_aspect_ratio = 0x7f0b0ad0;

  public static final int layout_beauty_container = 0x7f0b0ad3;

  public static final int layout_check_update = 0x7f0b0ada;

  public static final int layout_compose_record_btn = 0x7f0b0adb;

  public static final int layout_empty = 0x7f0b0ae2;

  public static final int layout_error_report = 0x7f0b0ae4;

  public static final int layout_join_nio = 0x7f0b0ae7;

  public static final int layout_login = 0x7f0b0aed;

  public static final int layout_my_identification = 0x7f0b0af0;

  public static final int layout_nio = 0x7f0b0af1;

  public static final int layout_palyer = 0x7f0b0af3;

  public static final int layout_pay_manager = 0x7f0b0af4;

  public static final int layout_permission_manager = 0x7f0b0af6;

  public static final int layout_pin = 0x7f0b0af7;

  public static final int layout_privacy_rule = 0x7f0b0af9;

  public static final int layout_record_btns = 0x7f0b0afb;

  public static final int layout_reward_failed = 0x7f0b0afe;

  public static final int layout_reward_success = 0x7f0b0aff;

  public static final int layout_rotate_wheel = 0x7f0b0b02;

  public static final int layout_scale_wheel = 0x7f0b0b03;

  public static final int layout_share = 0x7f0b0b04;

  public static final int layout_sina = 0x7f0b0b06;

  public static final int layout_tab = 0x7f0b0b09;

  public static final int layout_top = 0x7f0b0b0c;

  public static final int layout_upload_container = 0x7f0b0b0d;

  public static final int layout_user_info = 0x7f0b0b0e;

  public static final int layout_wechat = 0x7f0b0b0f;

  public static final int layout_wechat_circle = 0x7f0b0b10;

  public static final int left = 0x7f0b0b2f;

  public static final int leftBottom = 0x7f0b0b31;

  public static final int leftTop = 0x7f0b0b37;

  public static final int left_bottom = 0x7f0b0b38;

  public static final int left_bottom_triangle = 0x7f0b0b39;

  public static final int left_triangle = 0x7f0b0b3e;

  public static final int left_view = 0x7f0b0b3f;

  public static final int less_view = 0x7f0b0b40;

  public static final int lifestyle_clip_image_back_button = 0x7f0b0b44;

  public static final int light = 0x7f0b0b45;

  public static final int line = 0x7f0b0b4b;

  public static final int line1 = 0x7f0b0b4c;

  public static final int line3 = 0x7f0b0b4e;

  public static final int line_divide_account_phone_input = 0x7f0b0b63;

  public static final int line_info_bottom = 0x7f0b0b65;

  public static final int line_info_top = 0x7f0b0b66;

  public static final int line_phone = 0x7f0b0b69;

  public static final int listMode = 0x7f0b0b79;

  public static final int list_item = 0x7f0b0b7e;

  public static final int list_item_player = 0x7f0b0b7f;

  public static final int list_rl = 0x7f0b0b81;

  public static final int ll_action = 0x7f0b0c3f;

  public static final int ll_auto_pay = 0x7f0b0c49;

  public static final int ll_bg_main = 0x7f0b0c51;

  public static final int ll_btn_content = 0x7f0b0c59;

  public static final int ll_confirm = 0x7f0b0c78;

  public static final int ll_content = 0x7f0b0c7f;

  public static final int ll_custom = 0x7f0b0c91;

  public static final int ll_item = 0x7f0b0d01;

  public static final int ll_layout = 0x7f0b0d05;

  public static final int ll_layout_no_secret = 0x7f0b0d06;

  public static final int ll_loading = 0x7f0b0d0b;

  public static final int ll_loading_progress = 0x7f0b0d0e;

  public static final int ll_location = 0x7f0b0d15;

  public static final int ll_name = 0x7f0b0d31;

  public static final int ll_nosecret_pay = 0x7f0b0d38;

  public static final int ll_other_pay_method = 0x7f0b0d49;

  public static final int ll_parent = 0x7f0b0d4e;

  public static final int ll_pay_method = 0x7f0b0d54;

  public static final int ll_phone = 0x7f0b0d61;

  public static final int ll_picker_container = 0x7f0b0d65;

  public static final int ll_reward_group = 0x7f0b0d81;

  public static final int ll_tips = 0x7f0b0db2;

  public static final int ll_vlog = 0x7f0b0dc8;

  public static final int loading = 0x7f0b0ddc;

  public static final int loadingView = 0x7f0b0dde;

  public static final int loading_error = 0x7f0b0de3;

  public static final int loading_txt = 0x7f0b0deb;

  public static final int loading_view = 0x7f0b0dec;

  public static final int locationInfo = 0x7f0b0df5;

  public static final int login_bind_main_content = 0x7f0b0dff;

  public static final int login_bind_main_recycler_view = 0x7f0b0e00;

  public static final int login_main = 0x7f0b0e02;

  public static final int login_main_login_button = 0x7f0b0e03;

  public static final int login_main_login_code_button = 0x7f0b0e04;

  public static final int login_main_login_content = 0x7f0b0e05;

  public static final int login_main_login_phone_edit = 0x7f0b0e06;

  public static final int login_main_title = 0x7f0b0e07;

  public static final int login_main_wechat_login_button = 0x7f0b0e08;

  public static final int login_main_weibo_login_button = 0x7f0b0e09;

  public static final int login_third_add_profile_content = 0x7f0b0e0a;

  public static final int login_update_agree_agreement = 0x7f0b0e0b;

  public static final int login_update_privacy_text = 0x7f0b0e0c;

  public static final int login_update_remark_delete_button = 0x7f0b0e0d;

  public static final int login_update_update_intro = 0x7f0b0e0e;

  public static final int login_update_update_intro_layout = 0x7f0b0e0f;

  public static final int login_update_update_intro_line = 0x7f0b0e10;

  public static final int login_update_update_region = 0x7f0b0e11;

  public static final int login_update_user_hobby = 0x7f0b0e12;

  public static final int login_update_user_hobby_layout = 0x7f0b0e13;

  public static final int login_update_user_info_content = 0x7f0b0e14;

  public static final int login_update_user_info_female_tv = 0x7f0b0e15;

  public static final int login_update_user_info_gender_female_rb = 0x7f0b0e16;

  public static final int login_update_user_info_gender_male_rb = 0x7f0b0e17;

  public static final int login_update_user_info_gender_radio_group = 0x7f0b0e18;

  public static final int login_update_user_info_male_tv = 0x7f0b0e19;

  public static final int login_update_user_info_save_button_container = 0x7f0b0e1a;

  public static final int login_update_user_message_address_layout = 0x7f0b0e1b;

  public static final int login_update_user_message_area_container = 0x7f0b0e1c;

  public static final int login_update_user_message_area_red_dot = 0x7f0b0e1d;

  public static final int login_update_user_message_car_city = 0x7f0b0e1e;

  public static final int login_update_user_message_delete_button = 0x7f0b0e1f;

  public static final int login_update_user_message_head_edit_img = 0x7f0b0e20;

  public static final int login_update_user_message_header_image = 0x7f0b0e21;

  public static final int login_update_user_message_header_image_edit = 0x7f0b0e22;

  public static final int login_update_user_message_header_layout = 0x7f0b0e23;

  public static final int login_update_user_message_mycar_layout = 0x7f0b0e24;

  public static final int login_update_user_message_mycar_tips = 0x7f0b0e25;

  public static final int login_update_user_message_mygroup_layout = 0x7f0b0e26;

  public static final int login_update_user_message_nickname_edit = 0x7f0b0e27;

  public static final int login_update_user_message_nickname_tips = 0x7f0b0e28;

  public static final int login_user_privacy_webview = 0x7f0b0e29;

  public static final int loi_business_time = 0x7f0b0e2b;

  public static final int loi_cur_store_tip = 0x7f0b0e2c;

  public static final int loi_item_container = 0x7f0b0e2d;

  public static final int loi_item_desc = 0x7f0b0e2e;

  public static final int loi_item_name = 0x7f0b0e2f;

  public static final int loi_item_view = 0x7f0b0e30;

  public static final int loi_list_bottom_gap = 0x7f0b0e31;

  public static final int loi_list_bottom_line_group = 0x7f0b0e32;

  public static final int loi_list_bottom_margin = 0x7f0b0e33;

  public static final int loi_list_container = 0x7f0b0e34;

  public static final int loi_list_empty = 0x7f0b0e35;

  public static final int loi_list_line = 0x7f0b0e36;

  public static final int loi_list_recycler = 0x7f0b0e37;

  public static final int loi_list_title = 0x7f0b0e38;

  public static final int loi_list_view = 0x7f0b0e39;

  public static final int loi_loading_view = 0x7f0b0e3a;

  public static final int loi_location_km = 0x7f0b0e3b;

  public static final int loi_location_view = 0x7f0b0e3c;

  public static final int loi_location_view_layout = 0x7f0b0e3d;

  public static final int loi_nio_house_more_img = 0x7f0b0e3e;

  public static final int loi_opt_view = 0x7f0b0e3f;

  public static final int loi_title_barrier = 0x7f0b0e40;

  public static final int loi_vehicle_info = 0x7f0b0e41;

  public static final int loi_view_split_view = 0x7f0b0e42;

  public static final int loi_view_start_barrier = 0x7f0b0e43;

  public static final int lottie_layer_name = 0x7f0b0e45;

  public static final int lottie_tab_view = 0x7f0b0e47;

  public static final int lv_loading_view = 0x7f0b0e51;

  public static final int lv_page = 0x7f0b0e52;

  public static final int main_container = 0x7f0b0e72;

  public static final int main_layout = 0x7f0b0e75;

  public static final int main_view = 0x7f0b0e7e;

  public static final int map = 0x7f0b0e87;

  public static final int mapAction = 0x7f0b0e88;

  public static final int mapActionContainer = 0x7f0b0e89;

  public static final int mapRoot = 0x7f0b0e8d;

  public static final int mask = 0x7f0b0ea1;

  public static final int mask_text = 0x7f0b0ea2;

  public static final int masked = 0x7f0b0ea3;

  public static final int mc_holder_item_activity_count = 0x7f0b0ea7;

  public static final int mc_holder_item_charge_min_wait_minutes = 0x7f0b0ea8;

  public static final int mc_holder_item_cover_img = 0x7f0b0ea9;

  public static final int mc_holder_item_niohouse = 0x7f0b0eaa;

  public static final int mc_holder_item_power_swapper = 0x7f0b0eab;

  public static final int mc_holder_item_title = 0x7f0b0eac;

  public static final int mc_reco2_list = 0x7f0b0ead;

  public static final int mc_service_charge_min_wait_minutes = 0x7f0b0eae;

  public static final int mc_service_cover_img = 0x7f0b0eaf;

  public static final int mc_service_item_layout = 0x7f0b0eb0;

  public static final int mc_service_nio_house = 0x7f0b0eb1;

  public static final int mc_service_power_swapper = 0x7f0b0eb2;

  public static final int mc_service_title = 0x7f0b0eb3;

  public static final int media_actions = 0x7f0b0eb4;

  public static final int media_item_cb_check = 0x7f0b0eb5;

  public static final int media_item_img = 0x7f0b0eb6;

  public static final int media_item_sel_layout = 0x7f0b0eb7;

  public static final int media_item_video_duration = 0x7f0b0eb8;

  public static final int media_thumbnail = 0x7f0b0eba;

  public static final int menu_crop = 0x7f0b0ebf;

  public static final int menu_loader = 0x7f0b0ec2;

  public static final int menu_pop_window_container = 0x7f0b0ec3;

  public static final int menu_pop_window_main = 0x7f0b0ec4;

  public static final int message = 0x7f0b0ec8;

  public static final int middle = 0x7f0b0f02;

  public static final int mini = 0x7f0b0f0a;

  public static final int moment_content_layout = 0x7f0b0f1f;

  public static final int moment_top_scroll_tab = 0x7f0b0f20;

  public static final int more_my_feedback_commit = 0x7f0b0f26;

  public static final int more_my_feedback_txt = 0x7f0b0f27;

  public static final int more_view = 0x7f0b0f29;

  public static final int mtrl_child_content_container = 0x7f0b0f35;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0b0f36;

  public static final int multi_address_default_cb = 0x7f0b0f37;

  public static final int multi_address_default_get_address_finish_button = 0x7f0b0f38;

  public static final int multi_address_default_layout = 0x7f0b0f39;

  public static final int multi_address_edit_bottom_layout = 0x7f0b0f3a;

  public static final int multi_address_edit_default_cb = 0x7f0b0f3b;

  public static final int multi_address_edit_default_flag = 0x7f0b0f3c;

  public static final int multi_address_edit_del_icon = 0x7f0b0f3d;

  public static final int multi_address_edit_del_layout = 0x7f0b0f3e;

  public static final int multi_address_edit_detail = 0x7f0b0f3f;

  public static final int multi_address_edit_grey = 0x7f0b0f40;

  public static final int multi_address_edit_main_layout = 0x7f0b0f41;

  public static final int multi_address_edit_mobile = 0x7f0b0f42;

  public static final int multi_address_edit_modify_icon = 0x7f0b0f43;

  public static final int multi_address_edit_modify_layout = 0x7f0b0f44;

  public static final int multi_address_edit_recipient = 0x7f0b0f45;

  public static final int multi_address_edit_recipient_layout = 0x7f0b0f46;

  public static final int multi_address_empty_view = 0x7f0b0f47;

  public static final int multi_address_list_view = 0x7f0b0f48;

  public static final int multi_address_loading_view = 0x7f0b0f49;

  public static final int multi_address_main_layout = 0x7f0b0f4a;

  public static final int multi_address_manager_content = 0x7f0b0f4b;

  public static final int multi_address_new_address = 0x7f0b0f4c;

  public static final int multi_address_new_address_layout = 0x7f0b0f4d;

  public static final int multi_address_new_content = 0x7f0b0f4e;

  public static final int multi_address_new_title_bar_layout = 0x7f0b0f4f;

  public static final int multiply = 0x7f0b0f50;

  public static final int my_channel_recycler_view = 0x7f0b0f55;

  public static final int my_favorite_header_container = 0x7f0b0f56;

  public static final int my_head_info_fan_count_tip = 0x7f0b0f58;

  public static final int my_head_info_fans_layout = 0x7f0b0f59;

  public static final int my_head_info_favorite_layout = 0x7f0b0f5a;

  public static final int my_head_info_favorite_tip = 0x7f0b0f5b;

  public static final int my_head_info_follow_count_tip = 0x7f0b0f5c;

  public static final int my_head_info_follow_layout = 0x7f0b0f5d;

  public static final int my_head_info_integral_medal = 0x7f0b0f5e;

  public static final int my_head_info_post_count_tip = 0x7f0b0f5f;

  public static final int my_head_info_post_layout = 0x7f0b0f60;

  public static final int my_head_info_user_check_tip = 0x7f0b0f61;

  public static final int my_head_info_user_head = 0x7f0b0f62;

  public static final int my_head_info_user_head_view = 0x7f0b0f63;

  public static final int my_head_info_user_integral_go = 0x7f0b0f64;

  public static final int my_head_info_user_integral_layout = 0x7f0b0f65;

  public static final int my_head_info_user_name = 0x7f0b0f66;

  public static final int my_head_info_user_root_layout = 0x7f0b0f67;

  public static final int my_head_top_user_integral = 0x7f0b0f68;

  public static final int my_info_custom_service = 0x7f0b0f69;

  public static final int my_info_qrcode = 0x7f0b0f6a;

  public static final int my_info_setting = 0x7f0b0f6b;

  public static final int my_nio_billing_layout = 0x7f0b0f6c;

  public static final int my_nio_order_layout = 0x7f0b0f6d;

  public static final int my_nio_task = 0x7f0b0f6e;

  public static final int my_nio_value_layout = 0x7f0b0f6f;

  public static final int my_palace_appointment_layout = 0x7f0b0f70;

  public static final int my_palace_exclusive_num_layout = 0x7f0b0f71;

  public static final int my_palace_funding_num_layout = 0x7f0b0f72;

  public static final int my_palace_invite_friend_layout = 0x7f0b0f73;

  public static final int my_palace_join_nio_layout = 0x7f0b0f74;

  public static final int my_palace_order_layout = 0x7f0b0f75;

  public static final int my_palace_scan_history_layout = 0x7f0b0f76;

  public static final int my_palace_sweep_layout = 0x7f0b0f77;

  public static final int my_palace_voucher_layout = 0x7f0b0f78;

  public static final int my_server_order_layout = 0x7f0b0f82;

  public static final int n_download_choose_dialog_container = 0x7f0b0fa5;

  public static final int n_download_choose_dialog_content_text = 0x7f0b0fa6;

  public static final int n_download_choose_dialog_dual_container = 0x7f0b0fa7;

  public static final int n_download_choose_dialog_left_container = 0x7f0b0fa8;

  public static final int n_download_choose_dialog_left_text = 0x7f0b0fa9;

  public static final int n_download_choose_dialog_right_container = 0x7f0b0faa;

  public static final int n_download_choose_dialog_right_text = 0x7f0b0fab;

  public static final int n_download_dialog_single_container = 0x7f0b0fac;

  public static final int n_download_dialog_single_text = 0x7f0b0fad;

  public static final int n_download_iv_cancel = 0x7f0b0fae;

  public static final int n_download_root_view = 0x7f0b0faf;

  public static final int n_download_tv_progress = 0x7f0b0fb0;

  public static final int nav = 0x7f0b0fb9;

  public static final int navigationBar = 0x7f0b0fc8;

  public static final int navigation_back_icon = 0x7f0b0fca;

  public static final int navigation_bar = 0x7f0b0fcb;

  public static final int navigation_bar_container = 0x7f0b0fcc;

  public static final int navigation_bottom_line = 0x7f0b0fd2;

  public static final int navigation_header_container = 0x7f0b0fd3;

  public static final int navigation_main_layout = 0x7f0b0fd4;

  public static final int navigation_opt_icon = 0x7f0b0fd6;

  public static final int navigation_opt_text = 0x7f0b0fd8;

  public static final int navigation_title = 0x7f0b0fd9;

  public static final int never = 0x7f0b0ffb;

  public static final int new_user_task_title = 0x7f0b0ffd;

  public static final int news_category_slider_list_item_title = 0x7f0b0fff;

  public static final int nextActivityBtn = 0x7f0b1000;

  public static final int nickName = 0x7f0b100f;

  public static final int nickname_tips = 0x7f0b1012;

  public static final int nio_house_business_time = 0x7f0b1015;

  public static final int nio_house_cover_img = 0x7f0b1016;

  public static final int nio_house_location_distance = 0x7f0b1017;

  public static final int nio_house_location_view = 0x7f0b1018;

  public static final int nio_house_title = 0x7f0b1019;

  public static final int nio_pay_ali = 0x7f0b101a;

  public static final int nio_pay_channel = 0x7f0b101b;

  public static final int nio_pay_telegram = 0x7f0b101d;

  public static final int nio_pay_wechat = 0x7f0b101f;

  public static final int noId = 0x7f0b1020;

  public static final int no_network_img = 0x7f0b1023;

  public static final int no_network_layout = 0x7f0b1024;

  public static final int no_network_reload_btn = 0x7f0b1025;

  public static final int no_network_text = 0x7f0b1026;

  public static final int none = 0x7f0b103f;

  public static final int normal = 0x7f0b1043;

  public static final int normal_point = 0x7f0b1044;

  public static final int notification_background = 0x7f0b104d;

  public static final int notification_main_column = 0x7f0b104e;

  public static final int notification_main_column_container = 0x7f0b104f;

  public static final int nsv_view = 0x7f0b1061;

  public static final int ok = 0x7f0b1069;

  public static final int ok_close = 0x7f0b106a;

  public static final int option_menu_item_txt = 0x7f0b1088;

  public static final int options1 = 0x7f0b1089;

  public static final int options2 = 0x7f0b108a;

  public static final int options3 = 0x7f0b108b;

  public static final int optionspicker = 0x7f0b108d;

  public static final int other_login = 0x7f0b109f;

  public static final int outline = 0x7f0b10a0;

  public static final int packed = 0x7f0b10a7;

  public static final int pager = 0x7f0b10a9;

  public static final int parallax = 0x7f0b10b3;

  public static final int parent = 0x7f0b10b4;

  public static final int parentPanel = 0x7f0b10b5;

  public static final int parent_matrix = 0x7f0b10b6;

  public static final int paster_rv_list = 0x7f0b10cb;

  public static final int pathId = 0x7f0b10cc;

  public static final int pay_amount_ll = 0x7f0b10d1;

  public static final int pay_amount_view = 0x7f0b10d2;

  public static final int pay_container_ll = 0x7f0b10d7;

  public static final int pb_current = 0x7f0b10e2;

  public static final int pb_progress = 0x7f0b10e5;

  public static final int pb_progress_bar = 0x7f0b10e6;

  public static final int percent = 0x7f0b10f1;

  public static final int permission_alert_dialog_content_text = 0x7f0b10f3;

  public static final int permission_alert_dialog_dual_container = 0x7f0b10f4;

  public static final int permission_alert_dialog_left_container = 0x7f0b10f5;

  public static final int permission_alert_dialog_left_text = 0x7f0b10f6;

  public static final int permission_alert_dialog_main_layout = 0x7f0b10f7;

  public static final int permission_alert_dialog_right_container = 0x7f0b10f8;

  public static final int permission_alert_dialog_right_text = 0x7f0b10f9;

  public static final int permission_camera = 0x7f0b10fa;

  public static final int permission_close = 0x7f0b10fb;

  public static final int permission_confirm = 0x7f0b10fc;

  public static final int permission_content = 0x7f0b10fd;

  public static final int permission_dialog_container = 0x7f0b10fe;

  public static final int permission_line = 0x7f0b10ff;

  public static final int permission_location = 0x7f0b1100;

  public static final int permission_notification = 0x7f0b1101;

  public static final int permission_phone = 0x7f0b1102;

  public static final int permission_privacy = 0x7f0b1103;

  public static final int permission_record_audio = 0x7f0b1104;

  public static final int permission_status = 0x7f0b1105;

  public static final int permission_storage = 0x7f0b1106;

  public static final int permission_title = 0x7f0b1107;

  public static final int person_activity_list_item_title = 0x7f0b1109;

  public static final int phone_input_layout = 0x7f0b110e;

  public static final int pin = 0x7f0b111d;

  public static final int pl_login_policy = 0x7f0b1125;

  public static final int pl_login_statement = 0x7f0b1126;

  public static final int player = 0x7f0b1130;

  public static final int player_bg = 0x7f0b1131;

  public static final int player_cloud_view = 0x7f0b1132;

  public static final int player_controller_large = 0x7f0b1133;

  public static final int player_controller_large_portrait = 0x7f0b1134;

  public static final int player_controller_small = 0x7f0b1135;

  public static final int player_iv_cover = 0x7f0b1136;

  public static final int player_iv_mute = 0x7f0b1137;

  public static final int poi_list_item_loc_flag = 0x7f0b113f;

  public static final int poi_list_item_title = 0x7f0b1140;

  public static final int policy_line_horizontal = 0x7f0b1143;

  public static final int policy_line_vertical = 0x7f0b1144;

  public static final int polymerize_list_fragment_layout = 0x7f0b1145;

  public static final int polymerize_list_item_desc = 0x7f0b1146;

  public static final int polymerize_list_item_name = 0x7f0b1147;

  public static final int postActivityBtn = 0x7f0b114d;

  public static final int post_detail_activity_container = 0x7f0b114e;

  public static final int post_detail_activity_icon = 0x7f0b114f;

  public static final int post_detail_activity_title = 0x7f0b1150;

  public static final int post_detail_comment_content = 0x7f0b1151;

  public static final int post_detail_comment_del = 0x7f0b1152;

  public static final int post_detail_comment_item_head_icon = 0x7f0b1153;

  public static final int post_detail_comment_item_line = 0x7f0b1154;

  public static final int post_detail_comment_item_name = 0x7f0b1155;

  public static final int post_detail_comment_like_container = 0x7f0b1156;

  public static final int post_detail_comment_like_count = 0x7f0b1157;

  public static final int post_detail_comment_like_icon = 0x7f0b1158;

  public static final int post_detail_comment_more_view = 0x7f0b1159;

  public static final int post_detail_comment_reply_container = 0x7f0b115a;

  public static final int post_detail_comment_reply_one_container = 0x7f0b115b;

  public static final int post_detail_comment_reply_one_content = 0x7f0b115c;

  public static final int post_detail_comment_reply_one_title = 0x7f0b115d;

  public static final int post_detail_comment_reply_remain_container = 0x7f0b115e;

  public static final int post_detail_comment_reply_remain_text = 0x7f0b115f;

  public static final int post_detail_comment_reply_two_container = 0x7f0b1160;

  public static final int post_detail_comment_reply_two_content = 0x7f0b1161;

  public static final int post_detail_comment_reply_two_title = 0x7f0b1162;

  public static final int post_detail_comment_time = 0x7f0b1163;

  public static final int post_detail_comment_title = 0x7f0b1164;

  public static final int post_detail_content = 0x7f0b1165;

  public static final int post_detail_image = 0x7f0b1166;

  public static final int post_detail_layout = 0x7f0b1167;

  public static final int post_detail_like_image = 0x7f0b1168;

  public static final int post_detail_like_like_text = 0x7f0b1169;

  public static final int post_detail_like_time = 0x7f0b116a;

  public static final int post_detail_list_like_lottie = 0x7f0b116b;

  public static final int post_detail_loading_view = 0x7f0b116c;

  public static final int post_detail_main = 0x7f0b116d;

  public static final int post_detail_note_title = 0x7f0b116e;

  public static final int post_detail_profile_follow = 0x7f0b116f;

  public static final int post_detail_profile_head_icon = 0x7f0b1170;

  public static final int post_detail_profile_medal_icon = 0x7f0b1171;

  public static final int post_detail_profile_name = 0x7f0b1172;

  public static final int post_detail_profile_view = 0x7f0b1173;

  public static final int post_detail_recycler_view = 0x7f0b1174;

  public static final int post_detail_refresh_view = 0x7f0b1175;

  public static final int post_detail_send_comment = 0x7f0b1176;

  public static final int post_detail_txt_write_comment = 0x7f0b1177;

  public static final int post_detail_write_bottom_collection_container = 0x7f0b1178;

  public static final int post_detail_write_bottom_collection_icon = 0x7f0b1179;

  public static final int post_detail_write_bottom_collection_text = 0x7f0b117a;

  public static final int post_detail_write_bottom_comment_container = 0x7f0b117b;

  public static final int post_detail_write_bottom_comment_icon = 0x7f0b117c;

  public static final int post_detail_write_bottom_comment_text = 0x7f0b117d;

  public static final int post_detail_write_bottom_like_container = 0x7f0b117e;

  public static final int post_detail_write_bottom_like_icon = 0x7f0b117f;

  public static final int post_detail_write_bottom_like_text = 0x7f0b1180;

  public static final int post_list_bottom_like_layout = 0x7f0b1182;

  public static final int post_reply_content = 0x7f0b1183;

  public static final int post_reply_fragment_layout = 0x7f0b1184;

  public static final int preview_RecyclerView = 0x7f0b11be;

  public static final int privacy_close = 0x7f0b11c3;

  public static final int privacy_confirm = 0x7f0b11c4;

  public static final int privacy_content = 0x7f0b11c5;

  public static final int privacy_content_tips = 0x7f0b11c6;

  public static final int privacy_is_agree = 0x7f0b11c7;

  public static final int privacy_is_disagree = 0x7f0b11c8;

  public static final int privacy_line = 0x7f0b11c9;

  public static final int privacy_modify_status = 0x7f0b11ca;

  public static final int privacy_radio_group = 0x7f0b11cb;

  public static final int privacy_status = 0x7f0b11cc;

  public static final int privacy_title = 0x7f0b11cd;

  public static final int progress_bar = 0x7f0b11df;

  public static final int progress_bar_view = 0x7f0b11e3;

  public static final int progress_circular = 0x7f0b11e4;

  public static final int progress_horizontal = 0x7f0b11e5;

  public static final int progress_landscape = 0x7f0b11e6;

  public static final int progress_landscape_parent = 0x7f0b11e7;

  public static final int progress_portrait = 0x7f0b11e8;

  public static final int progress_portrait_parent = 0x7f0b11e9;

  public static final int progress_time = 0x7f0b11ea;

  public static final int progress_time_portrait = 0x7f0b11eb;

  public static final int pull_header_prog = 0x7f0b1201;

  public static final int quit = 0x7f0b1218;

  public static final int radio = 0x7f0b121e;

  public static final int range_slider = 0x7f0b1221;

  public static final int rb_all = 0x7f0b122f;

  public static final int rb_man = 0x7f0b1235;

  public static final int rb_my_fans = 0x7f0b1236;

  public static final int rb_my_follow = 0x7f0b1237;

  public static final int rb_my_friend = 0x7f0b1238;

  public static final int rb_my_self = 0x7f0b1239;

  public static final int rb_woman = 0x7f0b1248;

  public static final int reason_for_nio_title = 0x7f0b1261;

  public static final int reason_item_view = 0x7f0b1262;

  public static final int record_round_progress_view = 0x7f0b127a;

  public static final int records_view = 0x7f0b127c;

  public static final int recyclerView = 0x7f0b127f;

  public static final int recycler_city = 0x7f0b1282;

  public static final int recycler_province = 0x7f0b1286;

  public static final int recycler_view = 0x7f0b1287;

  public static final int recyclerview = 0x7f0b128e;

  public static final int refresh_layout = 0x7f0b12d6;

  public static final int refresh_tips = 0x7f0b12d7;

  public static final int region = 0x7f0b12db;

  public static final int regularTextView = 0x7f0b12de;

  public static final int relativeLayout = 0x7f0b12e1;

  public static final int rep_img = 0x7f0b12f9;

  public static final int reply_send_answer_edit_view = 0x7f0b12fb;

  public static final int reply_send_answer_flag = 0x7f0b12fc;

  public static final int reply_send_answer_send_tip = 0x7f0b12fd;

  public static final int report_create_grid_image = 0x7f0b12ff;

  public static final int report_terms_webview_container = 0x7f0b1303;

  public static final int request_location_btn = 0x7f0b1306;

  public static final int restart = 0x7f0b131d;

  public static final int restart_preview = 0x7f0b131e;

  public static final int return_scan_result = 0x7f0b132d;

  public static final int reverse = 0x7f0b1330;

  public static final int reward_bottom_line = 0x7f0b1333;

  public static final int reward_integral = 0x7f0b1335;

  public static final int reward_profile_follow = 0x7f0b1336;

  public static final int reward_time = 0x7f0b1337;

  public static final int reward_title = 0x7f0b1338;

  public static final int rg_group = 0x7f0b133d;

  public static final int rg_list = 0x7f0b133e;

  public static final int rich_editor_image_tag_path = 0x7f0b1343;

  public static final int rich_editor_image_tag_pos = 0x7f0b1344;

  public static final int right = 0x7f0b1345;

  public static final int rightBottom = 0x7f0b1347;

  public static final int rightTop = 0x7f0b134d;

  public static final int right_bottom = 0x7f0b134e;

  public static final int right_bottom_triangle = 0x7f0b1350;

  public static final int right_icon = 0x7f0b1353;

  public static final int right_side = 0x7f0b1355;

  public static final int right_triangle = 0x7f0b1357;

  public static final int right_view = 0x7f0b1358;

  public static final int rl_bottom_layout = 0x7f0b137b;

  public static final int rl_error = 0x7f0b13a9;

  public static final int rl_limit_zone = 0x7f0b13bf;

  public static final int rl_main = 0x7f0b13c2;

  public static final int rl_not_found = 0x7f0b13cb;

  public static final int rl_not_found_tip = 0x7f0b13cc;

  public static final int rl_other_pay_method = 0x7f0b13d2;

  public static final int rl_play_root = 0x7f0b13d7;

  public static final int rl_select_info = 0x7f0b13dd;

  public static final int rl_text_layout = 0x7f0b13e9;

  public static final int rl_title = 0x7f0b13ec;

  public static final int rl_video_edit_layout = 0x7f0b13f8;

  public static final int rl_video_select_layout = 0x7f0b13fb;

  public static final int rlv_info_list = 0x7f0b1401;

  public static final int root = 0x7f0b1411;

  public static final int root_view = 0x7f0b1414;

  public static final int rotate_scroll_wheel = 0x7f0b1416;

  public static final int rvActivityStyle = 0x7f0b1448;

  public static final int rv_auto_pay = 0x7f0b146e;

  public static final int rv_evaluation = 0x7f0b1489;

  public static final int rv_flame = 0x7f0b148c;

  public static final int rv_recycler = 0x7f0b14a0;

  public static final int rv_view = 0x7f0b14ab;

  public static final int save_btn = 0x7f0b14b9;

  public static final int save_image_matrix = 0x7f0b14ba;

  public static final int save_non_transition_alpha = 0x7f0b14bb;

  public static final int save_scale_type = 0x7f0b14bc;

  public static final int scale_scroll_wheel = 0x7f0b14c3;

  public static final int scan_hint1 = 0x7f0b14c6;

  public static final int scan_history_scroll_indicator_view = 0x7f0b14c7;

  public static final int scan_view_pager = 0x7f0b14c8;

  public static final int screen = 0x7f0b14d1;

  public static final int scrollIndicatorDown = 0x7f0b14d3;

  public static final int scrollIndicatorUp = 0x7f0b14d4;

  public static final int scrollView = 0x7f0b14d5;

  public static final int scroll_page = 0x7f0b14d8;

  public static final int scrollable = 0x7f0b14da;

  public static final int searchCondition = 0x7f0b14df;

  public static final int searchEdit = 0x7f0b14e0;

  public static final int searchTopicsView = 0x7f0b1503;

  public static final int search_badge = 0x7f0b1508;

  public static final int search_bar = 0x7f0b1509;

  public static final int search_button = 0x7f0b150a;

  public static final int search_close_btn = 0x7f0b150b;

  public static final int search_edit_frame = 0x7f0b150c;

  public static final int search_go_btn = 0x7f0b150f;

  public static final int search_mag_icon = 0x7f0b1513;

  public static final int search_plate = 0x7f0b1514;

  public static final int search_src_text = 0x7f0b1516;

  public static final int search_view = 0x7f0b1517;

  public static final int search_voice_btn = 0x7f0b1518;

  public static final int seekBar = 0x7f0b1528;

  public static final int seekbar_flag = 0x7f0b152b;

  public static final int select_dialog_listview = 0x7f0b1549;

  public static final int selected = 0x7f0b154c;

  public static final int sensors_analytics_debug_mode_cancel = 0x7f0b1558;

  public static final int sensors_analytics_debug_mode_message = 0x7f0b1559;

  public static final int sensors_analytics_debug_mode_only = 0x7f0b155a;

  public static final int sensors_analytics_debug_mode_title = 0x7f0b155b;

  public static final int sensors_analytics_debug_mode_track = 0x7f0b155c;

  public static final int sensors_analytics_loading = 0x7f0b155d;

  public static final int sensors_analytics_rotate_layout = 0x7f0b155e;

  public static final int sensors_analytics_tag_view_activity = 0x7f0b155f;

  public static final int sensors_analytics_tag_view_fragment_name = 0x7f0b1560;

  public static final int sensors_analytics_tag_view_fragment_name2 = 0x7f0b1561;

  public static final int sensors_analytics_tag_view_id = 0x7f0b1562;

  public static final int sensors_analytics_tag_view_ignored = 0x7f0b1563;

  public static final int sensors_analytics_tag_view_onclick_timestamp = 0x7f0b1564;

  public static final int sensors_analytics_tag_view_properties = 0x7f0b1565;

  public static final int sensors_analytics_tag_view_tree_observer_listeners = 0x7f0b1566;

  public static final int sensors_analytics_tag_view_value = 0x7f0b1567;

  public static final int sensors_analytics_tag_view_webview = 0x7f0b1568;

  public static final int sensors_analytics_tag_view_webview_visual = 0x7f0b1569;

  public static final int sensorsdata_analytics_loading_image1 = 0x7f0b156a;

  public static final int sensorsdata_analytics_loading_image2 = 0x7f0b156b;

  public static final int sensorsdata_analytics_loading_image3 = 0x7f0b156c;

  public static final int sensorsdata_analytics_loading_image4 = 0x7f0b156d;

  public static final int setting_clear_cache = 0x7f0b1584;

  public static final int setting_contact_us_container = 0x7f0b1585;

  public static final int setting_contact_us_num = 0x7f0b1586;

  public static final int setting_item_arrow = 0x7f0b1587;

  public static final int setting_item_desc = 0x7f0b1588;

  public static final int setting_item_title = 0x7f0b1589;

  public static final int setting_logout_layout = 0x7f0b158a;

  public static final int setting_switch_account = 0x7f0b158b;

  public static final int setting_top_toolbar = 0x7f0b158c;

  public static final int setting_top_toolbar_text = 0x7f0b158d;

  public static final int setting_version_name_contain = 0x7f0b158e;

  public static final int share_close = 0x7f0b159b;

  public static final int share_dialog_item = 0x7f0b159d;

  public static final int share_dialog_list = 0x7f0b159e;

  public static final int share_dialog_title = 0x7f0b159f;

  public static final int share_item_img = 0x7f0b15a2;

  public static final int share_item_layout = 0x7f0b15a3;

  public static final int share_item_txt = 0x7f0b15a4;

  public static final int share_ll_share = 0x7f0b15a6;

  /**
   * tv_cancel, share_tv_cancel and share_tv_cancle are three different IDs. A view declared with
   * one of them cannot be found with another.
   */
  public static final int share_tv_cancel = 0x7f0b15ae;

  public static final int share_tv_cancle = 0x7f0b15af;

  public static final int share_view_layout = 0x7f0b15b0;

  public static final int share_view_line = 0x7f0b15b1;

  public static final int share_view_more_item_layout = 0x7f0b15b2;

  public static final int share_view_more_layout = 0x7f0b15b3;

  public static final int share_view_more_title = 0x7f0b15b4;

  public static final int share_view_title = 0x7f0b15b5;

  public static final int shop_avatar = 0x7f0b15b6;

  public static final int shop_distance = 0x7f0b15b7;

  public static final int shop_item_welfare = 0x7f0b15b8;

  public static final int shop_title = 0x7f0b15b9;

  public static final int shortcut = 0x7f0b15ba;

  public static final int showCustom = 0x7f0b15bb;

  public static final int showHome = 0x7f0b15bc;

  public static final int showTitle = 0x7f0b15bf;

  public static final int side_bar = 0x7f0b15c4;

  public static final int slider_child_item_bg_img = 0x7f0b1606;

  public static final int slider_child_item_container = 0x7f0b1607;

  public static final int slider_child_item_cover_img = 0x7f0b1608;

  public static final int slider_child_item_title = 0x7f0b1609;

  public static final int slider_flat_activity_item_cover_img = 0x7f0b160a;

  public static final int slider_flat_activity_item_summary = 0x7f0b160b;

  public static final int slider_flat_activity_item_title = 0x7f0b160c;

  public static final int slider_flat_activity_recycler = 0x7f0b160d;

  public static final int slider_flat_activity_title = 0x7f0b160e;

  public static final int slider_item_container = 0x7f0b160f;

  public static final int slider_item_list = 0x7f0b1610;

  public static final int slider_list_item_title = 0x7f0b1611;

  public static final int slider_reco2a_item_recycler = 0x7f0b1612;

  public static final int slider_reco2a_item_title = 0x7f0b1613;

  public static final int smallLabel = 0x7f0b1618;

  public static final int small_progress = 0x7f0b161a;

  public static final int smooth_app_bar_layout = 0x7f0b161f;

  public static final int snackbar_action = 0x7f0b1620;

  public static final int snackbar_text = 0x7f0b1621;

  public static final int software = 0x7f0b1630;

  public static final int spacer = 0x7f0b163c;

  public static final int spherical_view = 0x7f0b1642;

  public static final int spinner_text = 0x7f0b1644;

  public static final int split_action_bar = 0x7f0b164c;

  public static final int spliter_line_horizontal = 0x7f0b164e;

  public static final int spread = 0x7f0b1656;

  public static final int spread_inside = 0x7f0b1657;

  public static final int src_atop = 0x7f0b1659;

  public static final int src_in = 0x7f0b165a;

  public static final int src_over = 0x7f0b165b;

  public static final int srl_refresh = 0x7f0b1662;

  public static final int standard = 0x7f0b1667;

  public static final int start = 0x7f0b1668;

  public static final int state_aspect_ratio = 0x7f0b1670;

  public static final int state_rotate = 0x7f0b1671;

  public static final int state_scale = 0x7f0b1672;

  public static final int status_bar_latest_event_content = 0x7f0b167c;

  public static final int statusbarutil_fake_status_bar_view = 0x7f0b1680;

  public static final int statusbarutil_translucent_view = 0x7f0b1681;

  public static final int stretch = 0x7f0b168b;

  public static final int submenuarrow = 0x7f0b169a;

  public static final int submit_area = 0x7f0b169c;

  public static final int sure_clip_image_button = 0x7f0b16a4;

  public static final int surface_view = 0x7f0b16a5;

  public static final int sv = 0x7f0b16a7;

  public static final int sv_scanner_scan = 0x7f0b16b0;

  public static final int sv_scroll_view = 0x7f0b16b2;

  public static final int swipe_refresh_view = 0x7f0b16d9;

  public static final int tabMode = 0x7f0b16e5;

  /**
   * IDs named tag_… are used as keys for View.setTag(int, Object). The framework requires these
   * keys to be resource IDs, which is why they are declared here and not as arbitrary ints.
   */
  public static final int tag_accessibility_actions = 0x7f0b16ee;

  public static final int tag_accessibility_clickable_spans = 0x7f0b16ef;

  public static final int tag_accessibility_heading = 0x7f0b16f0;

  public static final int tag_accessibility_pane_title = 0x7f0b16f1;

  public static final int tag_screen_reader_focusable = 0x7f0b16f4;

  public static final int tag_transition_group = 0x7f0b16f7;

  public static final int tag_unhandled_key_event_manager = 0x7f0b16f8;

  public static final int tag_unhandled_key_listeners = 0x7f0b16f9;

  public static final int talentBarrier = 0x7f0b16ff;

  public static final int task_item_bg = 0x7f0b1700;

  public static final int task_item_status = 0x7f0b1701;

  public static final int task_item_summary = 0x7f0b1702;

  public static final int task_item_title = 0x7f0b1703;

  public static final int task_item_user_name = 0x7f0b1704;

  public static final int text = 0x7f0b171f;

  public static final int text2 = 0x7f0b1720;

  public static final int textSpacerNoButtons = 0x7f0b1723;

  public static final int textSpacerNoTitle = 0x7f0b1724;

  public static final int text_input_password_toggle = 0x7f0b1733;

  public static final int text_view_rotate = 0x7f0b173a;

  public static final int text_view_scale = 0x7f0b173b;

  public static final int textinput_counter = 0x7f0b173d;

  public static final int textinput_error = 0x7f0b173e;

  public static final int textinput_helper_text = 0x7f0b173f;

  public static final int texture_view = 0x7f0b1740;

  public static final int thumb_video_duration = 0x7f0b1746;

  public static final int time = 0x7f0b1748;

  public static final int time_wheel = 0x7f0b1757;

  public static final int title = 0x7f0b1772;

  public static final int titleDividerNoCustom = 0x7f0b1774;

  public static final int titleId = 0x7f0b1775;

  public static final int titleLayoutId = 0x7f0b1776;

  public static final int title_layout = 0x7f0b177f;

  public static final int title_note_des = 0x7f0b1781;

  public static final int title_note_tip = 0x7f0b1782;

  public static final int title_privacy_policy = 0x7f0b1783;

  public static final int title_template = 0x7f0b1788;

  public static final int tool_layout = 0x7f0b1793;

  public static final int toolbar = 0x7f0b1794;

  public static final int toolbarLine = 0x7f0b1795;

  public static final int toolbar_title = 0x7f0b179b;

  public static final int top = 0x7f0b179c;

  public static final int topPanel = 0x7f0b17a0;

  public static final int top_right_panel = 0x7f0b17a7;

  public static final int topicAttendCountTip = 0x7f0b17aa;

  public static final int topicItemLine = 0x7f0b17ac;

  public static final int topicLast = 0x7f0b17ad;

  public static final int topicName = 0x7f0b17ae;

  public static final int topicSearchContainer = 0x7f0b17b1;

  public static final int topicSearchContent = 0x7f0b17b2;

  public static final int topics_list = 0x7f0b17b4;

  public static final int topics_title = 0x7f0b17b5;

  public static final int touch_outside = 0x7f0b17bc;

  public static final int transition_current_scene = 0x7f0b17c7;

  public static final int transition_layout_save = 0x7f0b17ca;

  public static final int transition_position = 0x7f0b17cb;

  public static final int transition_scene_layoutid_cache = 0x7f0b17cd;

  public static final int transition_transform = 0x7f0b17d1;

  public static final int triang_pop_item = 0x7f0b17d4;

  public static final int tvActivityEndTime = 0x7f0b17db;

  public static final int tvActivityName = 0x7f0b17dc;

  public static final int tvActivityStartTime = 0x7f0b17dd;

  public static final int tvActivityStyle = 0x7f0b17de;

  public static final int tvActivityTime = 0x7f0b17df;

  public static final int tvName = 0x7f0b18b2;

  public static final int tvSignUpActivityCancelTime = 0x7f0b1935;

  public static final int tvSignUpActivityEndTime = 0x7f0b1936;

  public static final int tvTitle = 0x7f0b1965;

  public static final int tv_account = 0x7f0b197d;

  public static final int tv_add_info = 0x7f0b1992;

  public static final int tv_add_inviter = 0x7f0b1993;

  public static final int tv_add_power_integral = 0x7f0b1994;

  public static final int tv_agreementDesc = 0x7f0b19a4;

  public static final int tv_album_title = 0x7f0b19a5;

  public static final int tv_area_code_title = 0x7f0b19b3;

  public static final int tv_at_text = 0x7f0b19b7;

  public static final int tv_auto_pay_info = 0x7f0b19b8;

  public static final int tv_auto_pay_title = 0x7f0b19b9;

  public static final int tv_bank_name = 0x7f0b19c4;

  public static final int tv_bank_num = 0x7f0b19c5;

  public static final int tv_cancel = 0x7f0b19f4;

  public static final int tv_channel_refresh = 0x7f0b1a36;

  public static final int tv_check_button_title = 0x7f0b1a50;

  public static final int tv_choose_duration = 0x7f0b1a56;

  public static final int tv_city = 0x7f0b1a60;

  public static final int tv_city_name = 0x7f0b1a64;

  public static final int tv_clip = 0x7f0b1a69;

  public static final int tv_close = 0x7f0b1a6b;

  public static final int tv_colon = 0x7f0b1a6d;

  public static final int tv_comment_count = 0x7f0b1a6f;

  public static final int tv_commit = 0x7f0b1a72;

  public static final int tv_community_desc = 0x7f0b1a77;

  public static final int tv_community_name = 0x7f0b1a78;

  public static final int tv_community_number = 0x7f0b1a79;

  public static final int tv_company_name = 0x7f0b1a7e;

  public static final int tv_condition_identity = 0x7f0b1a7f;

  public static final int tv_config = 0x7f0b1a84;

  public static final int tv_confirm = 0x7f0b1a87;

  public static final int tv_containter = 0x7f0b1a91;

  public static final int tv_content = 0x7f0b1a92;

  public static final int tv_copy_account = 0x7f0b1a9c;

  public static final int tv_copy_name = 0x7f0b1a9e;

  public static final int tv_copy_num = 0x7f0b1a9f;

  public static final int tv_country_code = 0x7f0b1aa4;

  public static final int tv_county = 0x7f0b1aa7;

  public static final int tv_crop_tips = 0x7f0b1aae;

  public static final int tv_custom_pay_money = 0x7f0b1ab0;

  public static final int tv_default = 0x7f0b1abe;

  public static final int tv_delete = 0x7f0b1ac1;

  public static final int tv_desc = 0x7f0b1ac7;

  public static final int tv_description = 0x7f0b1acb;

  public static final int tv_dialog_cancel = 0x7f0b1b17;

  public static final int tv_dialog_msg = 0x7f0b1b20;

  public static final int tv_dialog_ok = 0x7f0b1b21;

  public static final int tv_dialog_title = 0x7f0b1b28;

  public static final int tv_duration = 0x7f0b1b3e;

  public static final int tv_edit = 0x7f0b1b41;

  public static final int tv_editor = 0x7f0b1b42;

  public static final int tv_editor_tip = 0x7f0b1b43;

  public static final int tv_empty = 0x7f0b1b48;

  public static final int tv_empty_content = 0x7f0b1b49;

  public static final int tv_error_tips = 0x7f0b1b5f;

  public static final int tv_evaluate_text = 0x7f0b1b68;

  public static final int tv_folded_title = 0x7f0b1b89;

  public static final int tv_from = 0x7f0b1b8e;

  public static final int tv_gender_title = 0x7f0b1b91;

  public static final int tv_head_limit = 0x7f0b1bb8;

  public static final int tv_hint = 0x7f0b1bbf;

  public static final int tv_image_index = 0x7f0b1bcc;

  public static final int tv_img = 0x7f0b1bcf;

  public static final int tv_invite_evaluation_tips = 0x7f0b1be4;

  public static final int tv_item = 0x7f0b1beb;

  public static final int tv_label = 0x7f0b1c0d;

  public static final int tv_left_name = 0x7f0b1c19;

  public static final int tv_loading_failed = 0x7f0b1c26;

  public static final int tv_location = 0x7f0b1c32;

  public static final int tv_location_desc = 0x7f0b1c35;

  public static final int tv_location_name = 0x7f0b1c3b;

  public static final int tv_login_policy = 0x7f0b1c3e;

  public static final int tv_login_third_desc = 0x7f0b1c3f;

  public static final int tv_look_origin = 0x7f0b1c42;

  public static final int tv_min_pay_hint = 0x7f0b1c54;

  public static final int tv_money_hint = 0x7f0b1c5a;

  public static final int tv_msg = 0x7f0b1c68;

  public static final int tv_name = 0x7f0b1c71;

  public static final int tv_next_step = 0x7f0b1c80;

  public static final int tv_num = 0x7f0b1c96;

  public static final int tv_ok = 0x7f0b1c9a;

  public static final int tv_pay_amount = 0x7f0b1cd4;

  public static final int tv_payed_money = 0x7f0b1cdf;

  public static final int tv_payed_money_desc = 0x7f0b1ce0;

  public static final int tv_permission_tips = 0x7f0b1cf7;

  public static final int tv_phone = 0x7f0b1d01;

  public static final int tv_phone_number = 0x7f0b1d02;

  public static final int tv_pickerview_title = 0x7f0b1d0a;

  public static final int tv_please_enter_you_feel = 0x7f0b1d11;

  public static final int tv_power_user = 0x7f0b1d27;

  public static final int tv_privacy_policy_agree = 0x7f0b1d3c;

  public static final int tv_privacy_policy_disagree = 0x7f0b1d3d;

  public static final int tv_progress = 0x7f0b1d40;

  public static final int tv_province = 0x7f0b1d45;

  public static final int tv_reason = 0x7f0b1d58;

  public static final int tv_refresh_text = 0x7f0b1d5f;

  public static final int tv_refresh_time = 0x7f0b1d60;

  public static final int tv_remark = 0x7f0b1d6e;

  public static final int tv_report_nio_clause = 0x7f0b1d7f;

  public static final int tv_restore = 0x7f0b1d87;

  public static final int tv_reward_nickname_layout = 0x7f0b1d8e;

  public static final int tv_reward_user_nickname = 0x7f0b1d8f;

  public static final int tv_reward_user_tips = 0x7f0b1d90;

  public static final int tv_reward_user_title = 0x7f0b1d91;

  public static final int tv_right_name = 0x7f0b1d99;

  public static final int tv_rotate = 0x7f0b1da0;

  public static final int tv_save = 0x7f0b1da8;

  public static final int tv_save_info = 0x7f0b1daa;

  public static final int tv_scanner_open_photo = 0x7f0b1dac;

  public static final int tv_scanner_title = 0x7f0b1dad;

  public static final int tv_see_count = 0x7f0b1dbf;

  public static final int tv_see_me = 0x7f0b1dc0;

  public static final int tv_send_friend = 0x7f0b1dc4;

  public static final int tv_setting = 0x7f0b1dd4;

  public static final int tv_share_to = 0x7f0b1dda;

  public static final int tv_start_time = 0x7f0b1dfb;

  public static final int tv_status = 0x7f0b1e05;

  public static final int tv_sub_info = 0x7f0b1e18;

  public static final int tv_summary = 0x7f0b1e27;

  public static final int tv_sync_ugc = 0x7f0b1e31;

  public static final int tv_telegram_complete = 0x7f0b1e41;

  public static final int tv_text = 0x7f0b1e47;

  public static final int tv_time = 0x7f0b1e4d;

  public static final int tv_tips = 0x7f0b1e59;

  public static final int tv_title = 0x7f0b1e5c;

  public static final int tv_toast = 0x7f0b1e77;

  public static final int tv_toast_msg = 0x7f0b1e78;

  public static final int tv_topic_summary = 0x7f0b1e7e;

  public static final int tv_topic_title = 0x7f0b1e7f;

  public static final int tv_total_money = 0x7f0b1e84;

  public static final int tv_total_money_desc = 0x7f0b1e85;

  public static final int tv_upload_pictures_tip = 0x7f0b1e9b;

  public static final int tv_use_description = 0x7f0b1e9c;

  public static final int tv_user_bank_name = 0x7f0b1ea0;

  public static final int tv_user_bank_num = 0x7f0b1ea1;

  public static final int tv_user_name = 0x7f0b1ea4;

  public static final int tv_user_num = 0x7f0b1ea6;

  public static final int tv_wait_pay_hint = 0x7f0b1ec9;

  public static final int tv_wait_pay_money = 0x7f0b1eca;

  public static final int tv_wait_timer = 0x7f0b1ecb;

  public static final int txt_cancel = 0x7f0b1eeb;

  public static final int txt_line = 0x7f0b1eed;

  public static final int uai_edit_ll = 0x7f0b1ef9;

  public static final int uai_info = 0x7f0b1efa;

  public static final int ucrop = 0x7f0b1efb;

  public static final int ucrop_frame = 0x7f0b1efc;

  public static final int ucrop_photobox = 0x7f0b1efd;

  public static final int ugc_list_activity_container = 0x7f0b1efe;

  public static final int ugc_list_activity_icon = 0x7f0b1eff;

  public static final int ugc_list_activity_title = 0x7f0b1f00;

  public static final int ugc_list_bottom_comment_text = 0x7f0b1f01;

  public static final int ugc_list_bottom_like_lottie = 0x7f0b1f02;

  public static final int ugc_list_bottom_like_text = 0x7f0b1f03;

  public static final int ugc_list_bottom_time = 0x7f0b1f04;

  public static final int ugc_list_content = 0x7f0b1f05;

  public static final int ugc_list_four_four_img = 0x7f0b1f06;

  public static final int ugc_list_four_holder_one_gap = 0x7f0b1f07;

  public static final int ugc_list_four_holder_two_gap = 0x7f0b1f08;

  public static final int ugc_list_four_img_num = 0x7f0b1f09;

  public static final int ugc_list_four_one_guideline = 0x7f0b1f0a;

  public static final int ugc_list_four_one_img = 0x7f0b1f0b;

  public static final int ugc_list_four_three_img = 0x7f0b1f0c;

  public static final int ugc_list_four_two_img = 0x7f0b1f0d;

  public static final int ugc_list_hot_comment = 0x7f0b1f0e;

  public static final int ugc_list_hot_comment_bg = 0x7f0b1f0f;

  public static final int ugc_list_img_container = 0x7f0b1f10;

  public static final int ugc_list_img_num = 0x7f0b1f11;

  public static final int ugc_list_item_container = 0x7f0b1f12;

  public static final int ugc_list_line = 0x7f0b1f13;

  public static final int ugc_list_one_img = 0x7f0b1f14;

  public static final int ugc_list_one_one_img = 0x7f0b1f15;

  public static final int ugc_list_player = 0x7f0b1f16;

  public static final int ugc_list_post_time = 0x7f0b1f17;

  public static final int ugc_list_profile_desc = 0x7f0b1f18;

  public static final int ugc_list_profile_follow = 0x7f0b1f19;

  public static final int ugc_list_profile_head_icon = 0x7f0b1f1a;

  public static final int ugc_list_profile_name = 0x7f0b1f1b;

  public static final int ugc_list_three_group = 0x7f0b1f1c;

  public static final int ugc_list_three_holder_one_gap = 0x7f0b1f1d;

  public static final int ugc_list_three_holder_two_gap = 0x7f0b1f1e;

  public static final int ugc_list_three_img = 0x7f0b1f1f;

  public static final int ugc_list_three_img_cover = 0x7f0b1f20;

  public static final int ugc_list_three_img_num = 0x7f0b1f21;

  public static final int ugc_list_three_one_guideline = 0x7f0b1f22;

  public static final int ugc_list_three_one_img = 0x7f0b1f23;

  public static final int ugc_list_three_three_img = 0x7f0b1f24;

  public static final int ugc_list_three_two_img = 0x7f0b1f25;

  public static final int ugc_list_title = 0x7f0b1f26;

  public static final int ugc_list_tmp_loading = 0x7f0b1f27;

  public static final int ugc_list_topic_name = 0x7f0b1f28;

  public static final int ugc_list_two_holder_gap = 0x7f0b1f29;

  public static final int ugc_list_two_img = 0x7f0b1f2a;

  public static final int ugc_list_two_img_num = 0x7f0b1f2b;

  public static final int ugc_list_two_one_img = 0x7f0b1f2c;

  public static final int ugc_list_two_two_img = 0x7f0b1f2d;

  public static final int ugc_ontent_style_medal_icon = 0x7f0b1f2e;

  public static final int ugc_talent_container = 0x7f0b1f2f;

  public static final int ugc_talent_item_bg = 0x7f0b1f30;

  public static final int ugc_talent_item_bottom_divider = 0x7f0b1f31;

  public static final int ugc_talent_item_container = 0x7f0b1f32;

  public static final int ugc_talent_item_delete_btn = 0x7f0b1f33;

  public static final int ugc_talent_item_follow = 0x7f0b1f34;

  public static final int ugc_talent_item_header_view = 0x7f0b1f35;

  public static final int ugc_talent_item_intro = 0x7f0b1f36;

  public static final int ugc_talent_item_name = 0x7f0b1f37;

  public static final int ugc_talent_list = 0x7f0b1f38;

  public static final int ugc_talent_list_item__header_item_view = 0x7f0b1f39;

  public static final int ugc_talent_list_item_container = 0x7f0b1f3a;

  public static final int ugc_talent_title = 0x7f0b1f3b;

  public static final int uniform = 0x7f0b1f53;

  public static final int unlabeled = 0x7f0b1f57;

  public static final int up = 0x7f0b1f5f;

  public static final int useLogo = 0x7f0b1f66;

  public static final int user_black_item_header_item_view = 0x7f0b1f7b;

  public static final int user_black_item_remove = 0x7f0b1f7c;

  public static final int user_black_item_user_name = 0x7f0b1f7d;

  public static final int user_city_address = 0x7f0b1f7e;

  public static final int user_hobby_title = 0x7f0b1f89;

  public static final int user_info_title = 0x7f0b1fa9;

  public static final int user_medal_webview = 0x7f0b1faa;

  public static final int user_privacy_manager = 0x7f0b1fb8;

  public static final int user_task_item_header_view = 0x7f0b1fc0;

  public static final int v_activity_time_bottom_line = 0x7f0b1fc8;

  public static final int v_activity_time_line = 0x7f0b1fc9;

  public static final int v_bg = 0x7f0b1fcb;

  public static final int v_border = 0x7f0b1fcc;

  public static final int v_bottom_border = 0x7f0b1fce;

  public static final int v_bottom_line = 0x7f0b1fcf;

  public static final int v_end_cancel_time_line = 0x7f0b1fd7;

  public static final int v_end_time_line = 0x7f0b1fd8;

  public static final int v_line = 0x7f0b1fe2;

  public static final int v_line1 = 0x7f0b1fe3;

  public static final int v_line2 = 0x7f0b1fe4;

  public static final int v_long_line = 0x7f0b1fe5;

  public static final int v_share_bg = 0x7f0b1fef;

  public static final int v_short_line = 0x7f0b1ff0;

  public static final int v_space = 0x7f0b1ff1;

  public static final int v_top_border = 0x7f0b1ff9;

  public static final int vcb_bar = 0x7f0b2005;

  public static final int video_controller = 0x7f0b2048;

  public static final int video_cursor = 0x7f0b204b;

  public static final int video_delete = 0x7f0b204c;

  public static final int video_duration = 0x7f0b204d;

  public static final int video_edit_progress_view = 0x7f0b204e;

  public static final int video_info_bg = 0x7f0b204f;

  public static final int video_play_button = 0x7f0b2051;

  public static final int video_player_current_time = 0x7f0b2052;

  public static final int video_player_finish = 0x7f0b2053;

  public static final int video_player_layout_bottom = 0x7f0b2054;

  public static final int video_player_pause_small = 0x7f0b2055;

  public static final int video_player_progress = 0x7f0b2056;

  public static final int video_player_start_big = 0x7f0b2057;

  public static final int video_player_start_small = 0x7f0b2058;

  public static final int video_player_total_time = 0x7f0b2059;

  public static final int video_view = 0x7f0b205a;

  public static final int videoclip_statusbarutil_fake_status_bar_view = 0x7f0b205b;

  public static final int videoclip_statusbarutil_translucent_view = 0x7f0b205c;

  public static final int view = 0x7f0b205d;

  public static final int view_edit_text_close_icon = 0x7f0b20b5;

  public static final int view_edit_text_et = 0x7f0b20b6;

  public static final int view_line = 0x7f0b20c6;

  public static final int view_offset_helper = 0x7f0b20e0;

  public static final int view_overlay = 0x7f0b20e5;

  public static final int view_page = 0x7f0b20e6;

  public static final int view_record = 0x7f0b20f0;

  public static final int view_record_bkg = 0x7f0b20f1;

  public static final int view_record_stop = 0x7f0b20f2;

  public static final int view_rectangle_city = 0x7f0b20f3;

  public static final int view_rectangle_county = 0x7f0b20f4;

  public static final int view_space = 0x7f0b20fd;

  public static final int view_transition = 0x7f0b210e;

  public static final int visible = 0x7f0b2118;

  public static final int vp_container = 0x7f0b2125;

  public static final int wb_view = 0x7f0b2137;

  public static final int webview_container = 0x7f0b213f;

  public static final int wheel_date_picker_day = 0x7f0b2141;

  public static final int wheel_date_picker_day_tv = 0x7f0b2142;

  public static final int wheel_date_picker_month = 0x7f0b2143;

  public static final int wheel_date_picker_month_tv = 0x7f0b2144;

  public static final int wheel_date_picker_year = 0x7f0b2145;

  public static final int wheel_date_picker_year_tv = 0x7f0b2146;

  public static final int wheel_day = 0x7f0b2147;

  public static final int wheel_hour = 0x7f0b2149;

  public static final int wheel_minute = 0x7f0b214b;

  public static final int when_playing = 0x7f0b214e;

  public static final int width = 0x7f0b2150;

  public static final int withText = 0x7f0b215c;

  public static final int wrap = 0x7f0b2163;

  public static final int wrap_content = 0x7f0b2164;

  public static final int wrapper_controls = 0x7f0b2166;

  public static final int wrapper_reset_rotate = 0x7f0b2167;

  public static final int wrapper_rotate_by_angle = 0x7f0b2168;

  public static final int wrapper_states = 0x7f0b2169;

  public static final int wrv_day_and_week = 0x7f0b216a;

  public static final int wrv_hour = 0x7f0b216b;

  public static final int wrv_min = 0x7f0b216c;

  public static final int wv_dash = 0x7f0b2175;

  public static final int wv_day = 0x7f0b2176;

  public static final int wv_hour = 0x7f0b2179;

  public static final int wv_last = 0x7f0b217a;

  public static final int wv_last_hour = 0x7f0b217b;

  public static final int wv_last_minute = 0x7f0b217c;

  public static final int wv_min = 0x7f0b217e;

  public static final int wv_mm = 0x7f0b217f;

  public static final int wv_pre = 0x7f0b2181;

  public static final int wv_pre_hour = 0x7f0b2182;

  public static final int wv_pre_minute = 0x7f0b2183;

  public static final int wv_row = 0x7f0b2186;

  public static final int wv_yy = 0x7f0b2188;

  public static final int yesId = 0x7f0b218c;

  public static final int zoom = 0x7f0b218d;

  public static final int zoomRoot = 0x7f0b218e;

  public static final int zoom_in_btn = 0x7f0b218f;

  /**
   * This is the highest entry index in the class. 0x7f0b2190 has entry 0x2190, which is 8592,
   * still well within the 16-bit entry field.
   */
  public static final int zoom_out_btn = 0x7f0b2190;

  /**
   * The private constructor stops instantiation. The class exists only to hold these constants.
   */
  private id() {}
}

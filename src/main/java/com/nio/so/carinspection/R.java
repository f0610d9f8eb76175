package com.nio.so.carinspection;

public final class R {
    private R() {}

    /**
     * Holds drawable resource IDs as int constants. Each value follows the Android 0xPPTTEEEE layout:
     * the package byte, then the type byte, then a 16-bit entry index. Every constant here shares the
     * 0x7f package byte and the 0x08 type byte, so only the low 16 bits tell the entries apart. These
     * are compile-time constants, so the compiler copies them into each class that reads them. If a
     * value changes, every user must be recompiled, or it keeps the old number.
     */
    public static final class drawable {
      /**
       * Worked example: 0x7f08000c splits into package 0x7f, type 0x08 and entry 0x000c, which is
       * entry 12.
       */
      public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08000c;

      public static final int abc_action_bar_item_background_material = 0x7f08000d;

      public static final int abc_btn_borderless_material = 0x7f08000e;

      public static final int abc_btn_check_material = 0x7f08000f;

      public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080010;

      public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080011;

      public static final int abc_btn_colored_material = 0x7f080012;

      public static final int abc_btn_default_mtrl_shape = 0x7f080013;

      public static final int abc_btn_radio_material = 0x7f080014;

      public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080015;

      public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080016;

      public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080017;

      public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080018;

      public static final int abc_cab_background_internal_bg = 0x7f080019;

      public static final int abc_cab_background_top_material = 0x7f08001a;

      public static final int abc_cab_background_top_mtrl_alpha = 0x7f08001b;

      /**
       * The entries are not consecutive: this one jumps from 0x001b to 0x001f. Never work out a
       * neighbouring ID by adding or subtracting from a value here; always refer to it by its named
       * constant.
       */
      public static final int abc_control_background_material = 0x7f08001f;

      public static final int abc_dialog_material_background = 0x7f080020;

      public static final int abc_edit_text_material = 0x7f080021;

      public static final int abc_ic_ab_back_material = 0x7f080023;

      public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080024;

      public static final int abc_ic_clear_material = 0x7f080025;

      public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080026;

      public static final int abc_ic_go_search_api_material = 0x7f080027;

      public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080028;

      public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080029;

      public static final int abc_ic_menu_overflow_material = 0x7f08002a;

      public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08002b;

      public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08002c;

      public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08002d;

      public static final int abc_ic_search_api_material = 0x7f08002e;

      public static final int abc_ic_star_black_16dp = 0x7f08002f;

      public static final int abc_ic_star_black_36dp = 0x7f080030;

      public static final int abc_ic_star_black_48dp = 0x7f080031;

      public static final int abc_ic_star_half_black_16dp = 0x7f080032;

      public static final int abc_ic_star_half_black_36dp = 0x7f080033;

      public static final int abc_ic_star_half_black_48dp = 0x7f080034;

      public static final int abc_ic_voice_search_api_material = 0x7f080035;

      public static final int abc_item_background_holo_dark = 0x7f080036;

      public static final int abc_item_background_holo_light = 0x7f080037;

      public static final int abc_list_divider_material = 0x7f080038;

      public static final int abc_list_divider_mtrl_alpha = 0x7f080039;

      public static final int abc_list_focused_holo = 0x7f08003a;

      public static final int abc_list_longpressed_holo = 0x7f08003b;

      public static final int abc_list_pressed_holo_dark = 0x7f08003c;

      public static final int abc_list_pressed_holo_light = 0x7f08003d;

      public static final int abc_list_selector_background_transition_holo_dark = 0x7f08003e;

      public static final int abc_list_selector_background_transition_holo_light = 0x7f08003f;

      public static final int abc_list_selector_disabled_holo_dark = 0x7f080040;

      public static final int abc_list_selector_disabled_holo_light = 0x7f080041;

      public static final int abc_list_selector_holo_dark = 0x7f080042;

      public static final int abc_list_selector_holo_light = 0x7f080043;

      public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080044;

      public static final int abc_popup_background_mtrl_mult = 0x7f080047;

      public static final int abc_ratingbar_indicator_material = 0x7f080048;

      public static final int abc_ratingbar_material = 0x7f080049;

      public static final int abc_ratingbar_small_material = 0x7f08004a;

      public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08004d;

      public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08004e;

      public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08004f;

      public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080050;

      public static final int abc_scrubber_track_mtrl_alpha = 0x7f080051;

      public static final int abc_seekbar_thumb_material = 0x7f080052;

      public static final int abc_seekbar_tick_mark_material = 0x7f080053;

      public static final int abc_seekbar_track_material = 0x7f080054;

      public static final int abc_spinner_mtrl_am_alpha = 0x7f080055;

      public static final int abc_spinner_textfield_background_material = 0x7f080056;

      public static final int abc_switch_thumb_material = 0x7f080057;

      public static final int abc_switch_track_mtrl_alpha = 0x7f080058;

      public static final int abc_tab_indicator_material = 0x7f080059;

      public static final int abc_tab_indicator_mtrl_alpha = 0x7f08005a;

      public static final int abc_text_cursor_material = 0x7f08005b;

      public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08005c;

      public static final int abc_text_select_handle_left_mtrl_light = 0x7f08005d;

      public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f08005e;

      public static final int abc_text_select_handle_middle_mtrl_light = 0x7f08005f;

      public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080060;

      public static final int abc_text_select_handle_right_mtrl_light = 0x7f080061;

      public static final int abc_textfield_activated_mtrl_alpha = 0x7f080062;

      public static final int abc_textfield_default_mtrl_alpha = 0x7f080063;

      public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080064;

      public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080065;

      public static final int abc_textfield_search_material = 0x7f080066;

      public static final int abc_vector_test = 0x7f080067;

      public static final int account_back_drawable = 0x7f080068;

      public static final int account_bg_man = 0x7f080069;

      public static final int account_bg_man_selected = 0x7f08006a;

      public static final int account_bg_man_unselected = 0x7f08006b;

      public static final int account_bg_woman = 0x7f08006c;

      public static final int account_bg_woman_selected = 0x7f08006d;

      public static final int account_bg_woman_unselected = 0x7f08006e;

      public static final int account_login_main_wechat_icon = 0x7f08006f;

      public static final int account_login_main_weibo_icon = 0x7f080070;

      public static final int account_next_enabled = 0x7f080071;

      public static final int account_next_unenabled = 0x7f080072;

      public static final int account_policy_checkbox_bg = 0x7f080073;

      public static final int account_policy_checkbox_checked = 0x7f080074;

      public static final int account_policy_checkbox_unchecked = 0x7f080075;

      public static final int account_switch = 0x7f080076;

      public static final int account_switch_ios_thumb = 0x7f080077;

      public static final int account_switch_ios_track_off = 0x7f080078;

      public static final int account_switch_ios_track_on = 0x7f080079;

      public static final int account_update_next_bg = 0x7f08007a;

      public static final int account_user_city_bg = 0x7f08007b;

      public static final int accounts_binding_switch_off = 0x7f08007c;

      public static final int accounts_binding_switch_on = 0x7f08007d;

      /**
       * Another jump, from 0x007d to 0x0098. Each value belongs to its own name, and sorting order by
       * name says nothing about the numbers in between.
       */
      public static final int area_icon_my_location = 0x7f080098;

      public static final int ask_agree_dialog_checked = 0x7f08009c;

      public static final int ask_agree_dialog_unchecked = 0x7f08009d;

      public static final int avd_hide_password = 0x7f0800ab;

      public static final int avd_show_password = 0x7f0800ac;

      public static final int base_close_icon = 0x7f0800b5;

      public static final int base_input_with_keybord_dialog_et_bg = 0x7f0800b6;

      public static final int base_nio_ovil_button_bg = 0x7f0800b8;

      public static final int base_nio_ovil_button_bg_disabled = 0x7f0800b9;

      public static final int base_nio_ovil_button_bg_normal = 0x7f0800ba;

      public static final int base_nio_ovil_button_bg_pressed = 0x7f0800bb;

      public static final int bg_account_check_button = 0x7f0800c2;

      public static final int bg_login_main_bind_phone_cursor = 0x7f0800eb;

      public static final int bg_login_main_edittext_cursor = 0x7f0800ec;

      public static final int bg_nio_privacy_policy = 0x7f0800ef;

      public static final int bg_nio_toast = 0x7f0800f0;

      public static final int bg_toast_view = 0x7f08010b;

      public static final int bg_user_city_selected = 0x7f08010e;

      public static final int bg_white_big_round = 0x7f08010f;

      public static final int btn_bg = 0x7f080145;

      public static final int btn_close_white = 0x7f080146;

      public static final int circle_progressbar_indeterminate_drawable = 0x7f080333;

      public static final int circle_share_attention_icon = 0x7f080335;

      public static final int circle_share_cancel_attention_icon = 0x7f080336;

      public static final int circle_share_delete_icon = 0x7f080337;

      public static final int circle_share_dowload_icon = 0x7f080338;

      public static final int circle_share_face_to_face_icon = 0x7f080339;

      public static final int circle_share_nio_current_icon = 0x7f08033a;

      public static final int circle_share_nio_friend_icon = 0x7f08033b;

      public static final int circle_share_remarks_icon = 0x7f08033c;

      public static final int circle_share_report_icon = 0x7f08033e;

      public static final int circle_share_wechat_friends_circle_icon = 0x7f080340;

      public static final int circle_share_wechat_friends_icon = 0x7f080341;

      public static final int circle_share_weibo_icon = 0x7f080342;

      public static final int close_icon = 0x7f080344;

      public static final int close_icon_no_bg = 0x7f080345;

      public static final int common_alert_dialog_bg = 0x7f080363;

      public static final int common_alert_dialog_left_btn_bg = 0x7f080364;

      public static final int common_alert_dialog_right_btn_bg = 0x7f080365;

      public static final int common_alert_dialog_single_btn_bg = 0x7f080366;

      public static final int common_ask_agree_checked = 0x7f080367;

      public static final int common_ask_agree_dialog_bg = 0x7f080368;

      public static final int common_ask_dialog_left_btn_bg = 0x7f080369;

      public static final int common_ask_dialog_right_btn_bg = 0x7f08036a;

      public static final int common_circle_progress_shape = 0x7f080373;

      public static final int common_confirm_color = 0x7f080374;

      public static final int common_dialog_loading_icon = 0x7f080375;

      public static final int common_item_decoration_horizontal = 0x7f08037c;

      public static final int common_qr_scan_line = 0x7f08037f;

      public static final int common_qr_scan_region = 0x7f080380;

      public static final int default_address_choosed = 0x7f080414;

      public static final int default_address_label = 0x7f080415;

      public static final int default_address_not_choose = 0x7f080416;

      public static final int default_take_place_icon = 0x7f080417;

      public static final int delete_my_address = 0x7f08041b;

      public static final int design_bottom_navigation_item_background = 0x7f08041c;

      public static final int design_fab_background = 0x7f08041d;

      public static final int design_ic_visibility = 0x7f08041e;

      public static final int design_ic_visibility_off = 0x7f08041f;

      public static final int design_password_eye = 0x7f080420;

      public static final int design_snackbar_background = 0x7f080421;

      public static final int edit_my_address = 0x7f080429;

      public static final int elevation_15dp_white_bg = 0x7f08042e;

      public static final int exo_controls_fastforward = 0x7f08043b;

      public static final int exo_controls_fullscreen_enter = 0x7f08043c;

      public static final int exo_controls_fullscreen_exit = 0x7f08043d;

      public static final int exo_controls_next = 0x7f08043e;

      public static final int exo_controls_pause = 0x7f08043f;

      public static final int exo_controls_play = 0x7f080440;

      public static final int exo_controls_previous = 0x7f080441;

      public static final int exo_controls_repeat_all = 0x7f080442;

      public static final int exo_controls_repeat_off = 0x7f080443;

      public static final int exo_controls_repeat_one = 0x7f080444;

      public static final int exo_controls_rewind = 0x7f080445;

      public static final int exo_controls_shuffle = 0x7f080446;

      public static final int exo_edit_mode_logo = 0x7f080447;

      public static final int exo_icon_fastforward = 0x7f080448;

      public static final int exo_icon_next = 0x7f080449;

      public static final int exo_icon_pause = 0x7f08044a;

      public static final int exo_icon_play = 0x7f08044b;

      public static final int exo_icon_previous = 0x7f08044c;

      public static final int exo_icon_rewind = 0x7f08044d;

      public static final int exo_icon_stop = 0x7f08044e;

      public static final int exo_notification_fastforward = 0x7f08044f;

      public static final int exo_notification_next = 0x7f080450;

      public static final int exo_notification_pause = 0x7f080451;

      public static final int exo_notification_play = 0x7f080452;

      public static final int exo_notification_previous = 0x7f080453;

      public static final int exo_notification_rewind = 0x7f080454;

      public static final int exo_notification_small_icon = 0x7f080455;

      public static final int exo_notification_stop = 0x7f080456;

      public static final int fail_to_load = 0x7f080459;

      public static final int fd_chat_selected_icon = 0x7f08045a;

      public static final int fd_chat_unselected_icon = 0x7f08045b;

      public static final int fd_evaluate_fail_icon = 0x7f08045d;

      public static final int fd_evaluate_fail_to_load = 0x7f08045e;

      public static final int fd_evaluate_success_icon = 0x7f08045f;

      public static final int fd_icon_bank_selected = 0x7f080460;

      public static final int fd_selector_color_blue_grey_txt = 0x7f080470;

      public static final int fd_selector_shape_blue_grey = 0x7f080471;

      public static final int fd_shape_blue_white = 0x7f080472;

      public static final int fd_shape_dlg_confirm = 0x7f080473;

      public static final int fd_shape_grey_white_999 = 0x7f080474;

      public static final int fd_share_qr_code_icon = 0x7f080475;

      public static final int fd_star_empty_icon = 0x7f080476;

      public static final int fd_star_full_icon = 0x7f080477;

      public static final int fd_widget_blue_shape_btn_auto_withhold = 0x7f080478;

      public static final int fd_widget_gray_shape_bg = 0x7f080479;

      public static final int fd_widget_white_box_bg = 0x7f08047a;

      public static final int force_upgrade_bg = 0x7f08049a;

      public static final int gallery_cart_expand = 0x7f0804ab;

      public static final int gallery_cart_retract = 0x7f0804ac;

      public static final int gallery_default_image = 0x7f0804ae;

      public static final int gallery_download_icon = 0x7f0804b1;

      public static final int gallery_more_icon = 0x7f0804c4;

      public static final int gallery_network_mistake = 0x7f0804c5;

      public static final int gallery_open_camera_icon = 0x7f0804c7;

      public static final int gallery_qr_icon = 0x7f0804cc;

      public static final int gallery_set_option_bg = 0x7f0804ce;

      public static final int gallery_share_icon = 0x7f0804d0;

      public static final int gallery_white_button_bg_normal = 0x7f0804da;

      public static final int glide_place_holder_icon = 0x7f0804df;

      public static final int home_item_next_icon = 0x7f0804fb;

      public static final int ic_action_scan = 0x7f080503;

      public static final int ic_cdn_default_img = 0x7f080515;

      public static final int ic_cdn_default_trans_img = 0x7f080517;

      public static final int ic_mtrl_chip_checked_black = 0x7f080532;

      public static final int ic_mtrl_chip_checked_circle = 0x7f080533;

      public static final int ic_mtrl_chip_close_circle = 0x7f080534;

      public static final int ic_video_item_white = 0x7f080545;

      public static final int ic_warning_yellow = 0x7f080546;

      public static final int icon_account_area_code_select_black = 0x7f080547;

      public static final int icon_account_area_code_select_write = 0x7f080548;

      public static final int icon_account_cancel = 0x7f080549;

      public static final int icon_account_check_button = 0x7f08054a;

      public static final int icon_back_common_account = 0x7f08054f;

      public static final int icon_back_login_main = 0x7f080550;

      public static final int icon_back_no_background = 0x7f080551;

      public static final int icon_btn_video_start = 0x7f080556;

      public static final int icon_check_in = 0x7f080563;

      public static final int icon_city_beijing = 0x7f080564;

      public static final int icon_city_chengdu = 0x7f080565;

      public static final int icon_city_chongqing = 0x7f080566;

      public static final int icon_city_defult = 0x7f080567;

      public static final int icon_city_guangzhou = 0x7f080568;

      public static final int icon_city_hangzhou = 0x7f080569;

      public static final int icon_city_hefei = 0x7f08056a;

      public static final int icon_city_nanjing = 0x7f08056b;

      public static final int icon_city_shanghai = 0x7f08056c;

      public static final int icon_city_shenzhen = 0x7f08056d;

      public static final int icon_city_suzhou = 0x7f08056e;

      public static final int icon_city_tianjin = 0x7f08056f;

      public static final int icon_city_wuhan = 0x7f080570;

      public static final int icon_city_zhengzhou = 0x7f080571;

      public static final int icon_protocol_checked = 0x7f0805af;

      public static final int icon_protocol_unchecked = 0x7f0805b0;

      public static final int icon_suss = 0x7f0805cb;

      public static final int icon_video_pause_small = 0x7f0805d5;

      public static final int icon_video_play = 0x7f0805d6;

      public static final int icon_video_play_big = 0x7f0805d7;

      public static final int icon_video_play_small = 0x7f0805d8;

      public static final int im_long_click_action_bg = 0x7f0805de;

      public static final int im_long_click_arrow = 0x7f0805df;

      public static final int im_long_click_left_action_bg = 0x7f0805e0;

      public static final int im_long_click_left_and_right_action_bg = 0x7f0805e1;

      public static final int im_long_click_right_action_bg = 0x7f0805e2;

      public static final int image_browser_picture_number_bg = 0x7f0805ed;

      public static final int inspect_shape_bt_blue_bg = 0x7f080601;

      public static final int inspect_shape_bt_white_bg = 0x7f080602;

      public static final int inspect_shape_btn_frame_696d7f = 0x7f080603;

      public static final int inspect_shape_grid_white_bg = 0x7f080604;

      public static final int item_decoration_horizontal = 0x7f080625;

      public static final int item_decoration_vertical = 0x7f080626;

      public static final int lbs_item_icon = 0x7f080646;

      public static final int lifestyle_common_botton_line_shap = 0x7f08064c;

      public static final int light_close_state = 0x7f08064e;

      public static final int light_open_state = 0x7f08064f;

      public static final int location_current = 0x7f0806a7;

      public static final int location_request = 0x7f0806a8;

      public static final int log_in_lifestyle_phone_number_iconxxhdpi = 0x7f0806ab;

      public static final int log_in_lifestyle_verification_code_iconxxhdpi = 0x7f0806ac;

      public static final int log_in_microblog_iconxxhdpi = 0x7f0806ad;

      public static final int log_in_wechat_icon = 0x7f0806ae;

      public static final int log_in_wechat_iconxxhdpi = 0x7f0806af;

      public static final int log_in_weibo_icon = 0x7f0806b0;

      public static final int login_verify_code_gray_background_shape = 0x7f0806b1;

      public static final int login_verify_code_light_gray_background_shape = 0x7f0806b2;

      public static final int main_address_choosed = 0x7f0806b7;

      public static final int main_address_not_choose = 0x7f0806b8;

      public static final int map_car_position = 0x7f0806ca;

      public static final int map_zoom_in_disable = 0x7f0806d3;

      public static final int map_zoom_in_normal = 0x7f0806d4;

      public static final int map_zoom_in_press = 0x7f0806d5;

      public static final int map_zoom_out_disable = 0x7f0806d6;

      public static final int map_zoom_out_normal = 0x7f0806d7;

      public static final int map_zoom_out_press = 0x7f0806d8;

      public static final int media_audio_play_anim = 0x7f0806dc;

      public static final int media_audio_wave_left = 0x7f0806dd;

      public static final int media_audio_wave_right = 0x7f0806de;

      public static final int media_shape_blue_radius = 0x7f0806df;

      public static final int media_toast_bg = 0x7f0806e0;

      public static final int mtrl_snackbar_background = 0x7f080731;

      public static final int mtrl_tabs_default_indicator = 0x7f080732;

      public static final int my_address_nothing = 0x7f080733;

      public static final int my_message_count_bg_circle = 0x7f080739;

      public static final int navigation_bar_back_bg = 0x7f0807a1;

      public static final int navigation_empty_icon = 0x7f0807a3;

      public static final int network_mistake = 0x7f0807ac;

      public static final int network_mistake_new = 0x7f0807ad;

      public static final int new_page_not_found = 0x7f0807ae;

      public static final int nio_cert_icon = 0x7f0807c4;

      public static final int nio_login_bg = 0x7f0807c8;

      public static final int nio_login_btn = 0x7f0807c9;

      public static final int nio_login_btn_bg_enabled = 0x7f0807ca;

      public static final int nio_login_btn_bg_unenabled = 0x7f0807cb;

      public static final int nio_login_btn_one_click_bg_enabled = 0x7f0807cc;

      public static final int nio_login_btn_onther_bg_enabled = 0x7f0807cd;

      public static final int nio_login_btn_third_one_bg_enabled = 0x7f0807ce;

      public static final int nio_login_phone_btn = 0x7f0807cf;

      public static final int nio_login_third_phone_btn = 0x7f0807d0;

      public static final int nio_third_login_btn = 0x7f0807ed;

      public static final int nio_third_login_btn_bg_enabled = 0x7f0807ee;

      public static final int nio_third_login_btn_bg_unenabled = 0x7f0807ef;

      public static final int notification_action_background = 0x7f080890;

      public static final int notification_bg = 0x7f080891;

      public static final int notification_bg_low = 0x7f080892;

      public static final int notification_bg_low_normal = 0x7f080893;

      public static final int notification_bg_low_pressed = 0x7f080894;

      public static final int notification_bg_normal = 0x7f080895;

      public static final int notification_bg_normal_pressed = 0x7f080896;

      public static final int notification_icon_background = 0x7f080897;

      public static final int notification_template_icon_bg = 0x7f080899;

      public static final int notification_template_icon_low_bg = 0x7f08089a;

      public static final int notification_tile_bg = 0x7f08089b;

      public static final int notify_panel_notification_icon_bg = 0x7f08089c;

      public static final int option_menu_container_bg = 0x7f0808cc;

      public static final int option_menu_item_first_bg = 0x7f0808cd;

      public static final int option_menu_item_last_bg = 0x7f0808ce;

      public static final int option_menu_item_middle_bg = 0x7f0808cf;

      public static final int option_menu_item_single_bg = 0x7f0808d0;

      public static final int page_not_found = 0x7f0808e3;

      public static final int page_not_found_icon = 0x7f0808e4;

      public static final int permission_alert_dialog_bg = 0x7f0808f6;

      public static final int permission_alert_dialog_left_btn_bg = 0x7f0808f7;

      public static final int permission_alert_dialog_right_btn_bg = 0x7f0808f8;

      public static final int permission_alert_dialog_single_btn_bg = 0x7f0808f9;

      public static final int protocol_checkbox_style = 0x7f08093a;

      public static final int public_activity_begin_icon = 0x7f08093c;

      public static final int public_activity_in_progress_icon = 0x7f08093d;

      public static final int public_activity_over_icon = 0x7f08093e;

      public static final int public_back_b = 0x7f080941;

      public static final int public_back_s = 0x7f080942;

      public static final int public_back_w = 0x7f080943;

      public static final int public_common_button_bg = 0x7f080949;

      public static final int public_common_button_bg_disabled = 0x7f08094a;

      public static final int public_common_button_bg_normal = 0x7f08094b;

      public static final int public_common_button_bg_pressed = 0x7f08094c;

      public static final int public_common_white_button_bg_normal = 0x7f08094d;

      public static final int public_content_view_flag = 0x7f08094e;

      public static final int public_del_icon = 0x7f08094f;

      public static final int public_expand = 0x7f080954;

      public static final int public_follow_icon = 0x7f080956;

      public static final int public_followed_icon = 0x7f080958;

      public static final int public_friend_icon = 0x7f08095c;

      public static final int public_icon_comment = 0x7f08095d;

      public static final int public_icon_good = 0x7f08095e;

      public static final int public_icon_good_solid = 0x7f08095f;

      public static final int public_icon_location = 0x7f080960;

      public static final int public_like_normal_icon = 0x7f080962;

      public static final int public_like_selected_icon = 0x7f080963;

      public static final int public_location_address = 0x7f080965;

      public static final int public_more_b = 0x7f08096c;

      public static final int public_more_w = 0x7f08096d;

      public static final int public_next_b = 0x7f08096f;

      public static final int public_next_l = 0x7f080970;

      public static final int public_remark_icon = 0x7f080974;

      public static final int public_share_b = 0x7f080978;

      public static final int public_share_s = 0x7f080979;

      public static final int public_share_w = 0x7f08097a;

      public static final int public_time = 0x7f08097c;

      public static final int public_unfollow_icon = 0x7f080981;

      public static final int public_user_default_avatar = 0x7f080982;

      public static final int public_write_comment_icon = 0x7f080983;

      public static final int resiger_cancel_icon = 0x7f0809d4;

      public static final int scan_mask = 0x7f080a0f;

      public static final int selectable_item_background = 0x7f080a35;

      public static final int selector_bind_state_switch = 0x7f080a3c;

      public static final int selector_common_btn_bg = 0x7f080a54;

      public static final int selector_common_btn_bottom_conner_bg = 0x7f080a55;

      public static final int selector_common_btn_conner_bg = 0x7f080a56;

      public static final int selector_common_item_bg = 0x7f080a59;

      public static final int selector_default_checkbox = 0x7f080a5f;

      public static final int selector_gallery_confirm_bg = 0x7f080a62;

      public static final int selector_main_checkbox = 0x7f080a6b;

      public static final int selector_map_zoom_in_bg = 0x7f080a6c;

      public static final int selector_map_zoom_out_bg = 0x7f080a6d;

      public static final int set_option_bg = 0x7f080a92;

      public static final int set_option_outline_bg = 0x7f080a93;

      public static final int setting_bind_account_dcd = 0x7f080a94;

      public static final int setting_bind_account_dcd_open = 0x7f080a95;

      public static final int setting_bind_account_jd = 0x7f080a96;

      public static final int setting_bind_account_jd_open = 0x7f080a97;

      public static final int setting_bind_account_weibo = 0x7f080a98;

      public static final int setting_bind_account_weibo_open = 0x7f080a99;

      public static final int setting_bind_account_weixin = 0x7f080a9a;

      public static final int setting_bind_account_weixin_open = 0x7f080a9b;

      public static final int setting_bind_account_yiche = 0x7f080a9c;

      public static final int setting_bind_account_yiche_open = 0x7f080a9d;

      public static final int setting_next_step_iconxxhdpi = 0x7f080aa1;

      public static final int shape_button = 0x7f080ac1;

      public static final int shape_common_btn_bottom_conner_disable_bg = 0x7f080ad4;

      public static final int shape_common_btn_bottom_conner_nor_bg = 0x7f080ad5;

      public static final int shape_common_btn_bottom_conner_selected_bg = 0x7f080ad6;

      public static final int shape_common_btn_conner_disable_bg = 0x7f080ad7;

      public static final int shape_common_btn_conner_nor_bg = 0x7f080ad8;

      public static final int shape_common_btn_conner_selected_bg = 0x7f080ad9;

      public static final int shape_common_btn_disable_bg = 0x7f080ada;

      public static final int shape_common_btn_nor_bg = 0x7f080adb;

      public static final int shape_common_btn_selected_bg = 0x7f080adc;

      public static final int shape_dialog_letter_hint_background = 0x7f080ae6;

      public static final int shape_gallery_confirm_btn_rec_round_disable = 0x7f080af2;

      public static final int shape_gallery_confirm_btn_rec_round_nor = 0x7f080af3;

      public static final int shape_gallery_confirm_btn_rec_round_pressed = 0x7f080af4;

      public static final int shape_gallery_more_bg = 0x7f080af5;

      public static final int shape_white_dialog_bg = 0x7f080b5b;

      public static final int share_close_icon = 0x7f080b62;

      public static final int share_default_img = 0x7f080b63;

      public static final int share_nio_send_friends = 0x7f080b66;

      public static final int share_page_friends_circle_icon = 0x7f080b67;

      public static final int share_page_weibo_icon = 0x7f080b68;

      public static final int share_page_weixin_icon = 0x7f080b69;

      public static final int share_report_icon = 0x7f080b6a;

      public static final int shop_share_iocn = 0x7f080b6b;

      public static final int sign_in_fill_in_information_next_step_iconxxhdpi = 0x7f080b6d;

      public static final int so_bg_cus_toast = 0x7f080b8c;

      public static final int so_blue_dot_00bebe = 0x7f080b8d;

      public static final int so_blue_dot_00dada = 0x7f080b8e;

      public static final int so_common_shadow = 0x7f080b8f;

      public static final int so_ic_default_picture = 0x7f080b90;

      public static final int so_ic_launcher_background = 0x7f080b91;

      public static final int so_process_bg = 0x7f080b92;

      public static final int so_radio_button_bg = 0x7f080b93;

      public static final int so_rv_bg_solid_fffff = 0x7f080b94;

      public static final int so_selector_btn_green = 0x7f080b95;

      public static final int so_selector_btn_quicklocation_dialog = 0x7f080b96;

      public static final int so_selector_btn_white = 0x7f080b97;

      public static final int so_selector_cancel_tag = 0x7f080b98;

      public static final int so_selector_check_box = 0x7f080b99;

      public static final int so_selector_city_list_item = 0x7f080b9a;

      public static final int so_selector_color_blue_grey_txt = 0x7f080b9b;

      public static final int so_selector_dialog_negative_btn = 0x7f080b9c;

      public static final int so_selector_dialog_positive_btn = 0x7f080b9d;

      public static final int so_selector_dialog_single_btn = 0x7f080b9e;

      public static final int so_selector_integral_icon = 0x7f080b9f;

      public static final int so_selector_item_option_bg = 0x7f080ba0;

      public static final int so_selector_shape_blue_grey = 0x7f080ba1;

      public static final int so_shape_blue_round = 0x7f080ba2;

      public static final int so_shape_blue_white = 0x7f080ba3;

      public static final int so_shape_bottom_km_bg = 0x7f080ba4;

      public static final int so_shape_bt_gray_bg = 0x7f080ba5;

      public static final int so_shape_bt_green_bg = 0x7f080ba6;

      public static final int so_shape_bt_white_bg = 0x7f080ba7;

      public static final int so_shape_cancle_order_et_bg = 0x7f080ba8;

      public static final int so_shape_dialog_bg_white = 0x7f080ba9;

      public static final int so_shape_gradient_bg = 0x7f080baa;

      public static final int so_shape_gradient_gray_line = 0x7f080bab;

      public static final int so_shape_grey_dddd = 0x7f080bac;

      public static final int so_shape_grey_grey_e5e5e5 = 0x7f080bad;

      public static final int so_shape_grey_grey_f5f5f5 = 0x7f080bae;

      public static final int so_shape_grey_white_999 = 0x7f080baf;

      public static final int so_shape_km_bg = 0x7f080bb0;

      public static final int so_shape_rang_icon_bg = 0x7f080bb1;

      public static final int so_shape_round_bg_cdced4 = 0x7f080bb2;

      public static final int so_shape_round_bg_f2fcfd = 0x7f080bb3;

      public static final int so_shape_round_bg_f5f7f7 = 0x7f080bb4;

      public static final int so_shape_round_bg_f7f7f8 = 0x7f080bb5;

      public static final int so_shape_round_bg_oobcbc = 0x7f080bb6;

      public static final int so_shape_textview_left_line = 0x7f080bb7;

      public static final int so_shape_txt_radius_bg_f7f7f8 = 0x7f080bb8;

      public static final int so_shape_txt_radius_bg_f7f7f8_13 = 0x7f080bb9;

      public static final int so_shape_txt_radius_bg_fff = 0x7f080bba;

      public static final int so_telegram_account_bg = 0x7f080bbb;

      public static final int so_telegram_account_bg_small = 0x7f080bbc;

      public static final int std_dialog_icon_loading = 0x7f080c13;

      public static final int subway_station = 0x7f080c16;

      public static final int switch_shape = 0x7f080c1f;

      public static final int tencentmapsdk_icon = 0x7f080c43;

      public static final int tencentmapsdk_icon_small = 0x7f080c44;

      public static final int tencentmapsdk_icon_trans = 0x7f080c45;

      public static final int toolbar_option_add = 0x7f080c53;

      public static final int tooltip_frame_dark = 0x7f080c54;

      public static final int tooltip_frame_light = 0x7f080c55;

      public static final int uikit_com_back_white = 0x7f080cf8;

      public static final int uikit_com_box_bg_white = 0x7f080cf9;

      public static final int uikit_com_fillet_bg_light_gray = 0x7f080cfa;

      public static final int uikit_com_fillet_bg_nio_blue = 0x7f080cfb;

      public static final int uikit_com_pre_refresh_icon = 0x7f080cfc;

      public static final int uikit_com_refreshing_icon = 0x7f080cfd;

      public static final int uikit_com_round_bg_gray = 0x7f080cfe;

      public static final int uikit_com_round_bg_nio_blue = 0x7f080cff;

      public static final int uikit_com_round_bolder_gray_bg_transparent = 0x7f080d00;

      public static final int uikit_com_round_bolder_gray_bg_white = 0x7f080d01;

      public static final int uikit_com_round_bolder_nio_blue_bg_transparent = 0x7f080d02;

      public static final int uikit_com_scanner_light = 0x7f080d03;

      public static final int uikit_com_zbar_shape_rect_write_broder = 0x7f080d04;

      public static final int uikit_dialog_close = 0x7f080d05;

      public static final int uikit_dialog_shape = 0x7f080d06;

      public static final int uikit_option_menu_container_bg = 0x7f080d07;

      public static final int uikit_resource_drawable_add_friend_icon_def_24 = 0x7f080d08;

      public static final int uikit_resource_drawable_add_friend_icon_white_24 = 0x7f080d09;

      public static final int uikit_resource_drawable_add_icon_def_24 = 0x7f080d0a;

      public static final int uikit_resource_drawable_add_icon_def_8 = 0x7f080d0b;

      public static final int uikit_resource_drawable_add_icon_dis_8 = 0x7f080d0c;

      public static final int uikit_resource_drawable_add_icon_white_24 = 0x7f080d0d;

      public static final int uikit_resource_drawable_add_image_def_105 = 0x7f080d0e;

      public static final int uikit_resource_drawable_back_icon_def_24 = 0x7f080d0f;

      public static final int uikit_resource_drawable_back_icon_white_24 = 0x7f080d10;

      public static final int uikit_resource_drawable_call_icon_def_24 = 0x7f080d11;

      public static final int uikit_resource_drawable_ccan_qr_code_icon_def_24 = 0x7f080d12;

      public static final int uikit_resource_drawable_cell_icon_def_24 = 0x7f080d13;

      public static final int uikit_resource_drawable_circle_selected_icon_20 = 0x7f080d14;

      public static final int uikit_resource_drawable_circle_unselected_icon_20 = 0x7f080d15;

      public static final int uikit_resource_drawable_circle_unselected_icon_def_20 = 0x7f080d16;

      public static final int uikit_resource_drawable_close_def_nopad_24 = 0x7f080d17;

      public static final int uikit_resource_drawable_close_icon_def_15 = 0x7f080d18;

      public static final int uikit_resource_drawable_close_icon_def_24 = 0x7f080d19;

      public static final int uikit_resource_drawable_close_icon_oval_20 = 0x7f080d1a;

      public static final int uikit_resource_drawable_close_icon_white_24 = 0x7f080d1b;

      public static final int uikit_resource_drawable_collect_icon_def_10 = 0x7f080d1c;

      public static final int uikit_resource_drawable_collect_icon_def_24 = 0x7f080d1d;

      public static final int uikit_resource_drawable_collect_icon_highlight_10 = 0x7f080d1e;

      public static final int uikit_resource_drawable_colonization_icon_def_24 = 0x7f080d1f;

      public static final int uikit_resource_drawable_colonization_icon_white_24 = 0x7f080d20;

      public static final int uikit_resource_drawable_compile_icon_def_24 = 0x7f080d21;

      public static final int uikit_resource_drawable_compile_icon_white_24 = 0x7f080d22;

      public static final int uikit_resource_drawable_contacts_icon_def_24 = 0x7f080d23;

      public static final int uikit_resource_drawable_contacts_icon_white_24 = 0x7f080d24;

      public static final int uikit_resource_drawable_copy_icon_def_24 = 0x7f080d25;

      public static final int uikit_resource_drawable_del_icon_def_20 = 0x7f080d26;

      public static final int uikit_resource_drawable_del_icon_def_24 = 0x7f080d27;

      public static final int uikit_resource_drawable_discover_icon_def_24 = 0x7f080d28;

      public static final int uikit_resource_drawable_discover_icon_pre_24 = 0x7f080d29;

      public static final int uikit_resource_drawable_discuss_icon_def_20 = 0x7f080d2a;

      public static final int uikit_resource_drawable_disturb_icon_def_24 = 0x7f080d2b;

      public static final int uikit_resource_drawable_electricity_icon_def = 0x7f080d2c;

      public static final int uikit_resource_drawable_empty_data = 0x7f080d2d;

      public static final int uikit_resource_drawable_evaluate_icon_def_10 = 0x7f080d2e;

      public static final int uikit_resource_drawable_evaluate_icon_def_20 = 0x7f080d2f;

      public static final int uikit_resource_drawable_evaluate_icon_sel_10 = 0x7f080d30;

      public static final int uikit_resource_drawable_evaluate_icon_sel_20 = 0x7f080d31;

      public static final int uikit_resource_drawable_evaluate_icon_sel_half_10 = 0x7f080d32;

      public static final int uikit_resource_drawable_flashlight_btn_def_40 = 0x7f080d33;

      public static final int uikit_resource_drawable_flashlight_btn_highlight_40 = 0x7f080d34;

      public static final int uikit_resource_drawable_flashlight_icon_def_24 = 0x7f080d35;

      public static final int uikit_resource_drawable_friend_icon_def_24 = 0x7f080d36;

      public static final int uikit_resource_drawable_friend_icon_pre_24 = 0x7f080d37;

      public static final int uikit_resource_drawable_gbyl_icon_def_20 = 0x7f080d38;

      public static final int uikit_resource_drawable_gift_icon_def_24 = 0x7f080d39;

      public static final int uikit_resource_drawable_gps_icon_def_24 = 0x7f080d3a;

      public static final int uikit_resource_drawable_group_chat_icon_def_24 = 0x7f080d3b;

      public static final int uikit_resource_drawable_group_chat_icon_white_24 = 0x7f080d3c;

      public static final int uikit_resource_drawable_help_icon_def_24 = 0x7f080d3d;

      public static final int uikit_resource_drawable_hostory_def_24 = 0x7f080d3e;

      public static final int uikit_resource_drawable_integral_icon1_def_12 = 0x7f080d3f;

      public static final int uikit_resource_drawable_integral_icon2_def_12 = 0x7f080d40;

      public static final int uikit_resource_drawable_integral_icon2_def_20 = 0x7f080d41;

      public static final int uikit_resource_drawable_integral_icon_def_24 = 0x7f080d42;

      public static final int uikit_resource_drawable_integral_icon_highlight_12 = 0x7f080d43;

      public static final int uikit_resource_drawable_integral_icon_highlight_20 = 0x7f080d44;

      public static final int uikit_resource_drawable_invite_icon_white_24 = 0x7f080d45;

      public static final int uikit_resource_drawable_list_icon_def_24 = 0x7f080d46;

      public static final int uikit_resource_drawable_list_icon_white_24 = 0x7f080d47;

      public static final int uikit_resource_drawable_location_def_24 = 0x7f080d48;

      public static final int uikit_resource_drawable_location_icon_def_24 = 0x7f080d49;

      public static final int uikit_resource_drawable_location_icon_highlight = 0x7f080d4a;

      public static final int uikit_resource_drawable_love_car_icon_def_24 = 0x7f080d4b;

      public static final int uikit_resource_drawable_love_car_icon_pre_24 = 0x7f080d4c;

      public static final int uikit_resource_drawable_moment_icon_def_40 = 0x7f080d4d;

      public static final int uikit_resource_drawable_more_icon_def_24 = 0x7f080d4e;

      public static final int uikit_resource_drawable_more_icon_white_24 = 0x7f080d4f;

      public static final int uikit_resource_drawable_my_icon_def_24 = 0x7f080d50;

      public static final int uikit_resource_drawable_my_icon_pre_24 = 0x7f080d51;

      public static final int uikit_resource_drawable_net_no_connected = 0x7f080d52;

      public static final int uikit_resource_drawable_nio_cursor = 0x7f080d53;

      public static final int uikit_resource_drawable_nio_friend_icon_def_40 = 0x7f080d54;

      public static final int uikit_resource_drawable_nio_icon_def_40 = 0x7f080d55;

      public static final int uikit_resource_drawable_nio_icon_grey_40 = 0x7f080d56;

      public static final int uikit_resource_drawable_nio_tag_def_20 = 0x7f080d57;

      public static final int uikit_resource_drawable_pageviews_icon_def_20 = 0x7f080d58;

      public static final int uikit_resource_drawable_path_def_24 = 0x7f080d59;

      public static final int uikit_resource_drawable_photo_album_icon_def_24 = 0x7f080d5a;

      public static final int uikit_resource_drawable_picture_btn_def_40 = 0x7f080d5b;

      public static final int uikit_resource_drawable_picture_image_def_80 = 0x7f080d5c;

      public static final int uikit_resource_drawable_play_icon_def_24 = 0x7f080d5d;

      public static final int uikit_resource_drawable_play_icon_white_24 = 0x7f080d5e;

      public static final int uikit_resource_drawable_praise_icon_def_20 = 0x7f080d5f;

      public static final int uikit_resource_drawable_praise_icon_highlight_20 = 0x7f080d60;

      public static final int uikit_resource_drawable_qr_code_icon_def_24 = 0x7f080d61;

      public static final int uikit_resource_drawable_qr_code_icon_def_42 = 0x7f080d62;

      public static final int uikit_resource_drawable_qr_code_icon_white_24 = 0x7f080d63;

      public static final int uikit_resource_drawable_rectangle_selected_icon_20 = 0x7f080d64;

      public static final int uikit_resource_drawable_rectangle_unselected_icon_20 = 0x7f080d65;

      public static final int uikit_resource_drawable_reduce_icon_def = 0x7f080d66;

      public static final int uikit_resource_drawable_reduce_icon_dis = 0x7f080d67;

      public static final int uikit_resource_drawable_reduce_icon_white_24 = 0x7f080d68;

      public static final int uikit_resource_drawable_right_arrow_icon_highlight_10 = 0x7f080d69;

      public static final int uikit_resource_drawable_right_icon_def_20 = 0x7f080d6a;

      public static final int uikit_resource_drawable_round_bg_gn3 = 0x7f080d6b;

      public static final int uikit_resource_drawable_round_bg_gn4 = 0x7f080d6c;

      public static final int uikit_resource_drawable_round_bg_gn_status = 0x7f080d6d;

      public static final int uikit_resource_drawable_round_bg_gr2 = 0x7f080d6e;

      public static final int uikit_resource_drawable_round_bg_rd0 = 0x7f080d6f;

      public static final int uikit_resource_drawable_round_bg_rd1 = 0x7f080d70;

      public static final int uikit_resource_drawable_round_bg_rd_status = 0x7f080d71;

      public static final int uikit_resource_drawable_round_bg_we1 = 0x7f080d72;

      public static final int uikit_resource_drawable_round_gr_gn_enable_status = 0x7f080d73;

      public static final int uikit_resource_drawable_save_icon_def_24 = 0x7f080d74;

      public static final int uikit_resource_drawable_save_icon_def_38 = 0x7f080d75;

      public static final int uikit_resource_drawable_save_icon_white_24 = 0x7f080d76;

      public static final int uikit_resource_drawable_search_icon_def_24 = 0x7f080d77;

      public static final int uikit_resource_drawable_search_icon_white_24 = 0x7f080d78;

      public static final int uikit_resource_drawable_serch_icon_def_10 = 0x7f080d79;

      public static final int uikit_resource_drawable_service_icon_def_24 = 0x7f080d7a;

      public static final int uikit_resource_drawable_set_icon_def_24 = 0x7f080d7b;

      public static final int uikit_resource_drawable_share_icon_def_24 = 0x7f080d7c;

      public static final int uikit_resource_drawable_share_icon_white_24 = 0x7f080d7d;

      public static final int uikit_resource_drawable_shopping_trolley_icon_def_24 = 0x7f080d7e;

      public static final int uikit_resource_drawable_shopping_trolley_icon_white_24 = 0x7f080d7f;

      public static final int uikit_resource_drawable_staff_icon_def_24 = 0x7f080d80;

      public static final int uikit_resource_drawable_status_tag2_def_15 = 0x7f080d81;

      public static final int uikit_resource_drawable_status_tag_def_15 = 0x7f080d82;

      public static final int uikit_resource_drawable_stroke_gn4_bg_gnt1 = 0x7f080d83;

      public static final int uikit_resource_drawable_stroke_gn4_bg_trs = 0x7f080d84;

      public static final int uikit_resource_drawable_stroke_gn_bg_gn_status = 0x7f080d85;

      public static final int uikit_resource_drawable_stroke_gr0_bg_gr4 = 0x7f080d86;

      public static final int uikit_resource_drawable_stroke_gr1_bg_trs = 0x7f080d87;

      /**
       * The entry 0x0d88 is skipped between these two names. Passing a number outside this set to a
       * resource lookup does not resolve to any constant listed here.
       */
      public static final int uikit_resource_drawable_stroke_gr3_bg_trs = 0x7f080d89;

      public static final int uikit_resource_drawable_stroke_gr_bg_gr_status = 0x7f080d8a;

      public static final int uikit_resource_drawable_surprised_icon_def_24 = 0x7f080d8b;

      public static final int uikit_resource_drawable_surprised_icon_pre_24 = 0x7f080d8c;

      public static final int uikit_resource_drawable_time_icon_def_24 = 0x7f080d8d;

      public static final int uikit_resource_drawable_wechat_circle_icon_def_40 = 0x7f080d8e;

      public static final int uikit_resource_drawable_wechat_icon_def_40 = 0x7f080d8f;

      public static final int uikit_resource_drawable_weibo_icon_def_40 = 0x7f080d90;

      public static final int uikit_resource_drawable_yl_icon_def_20 = 0x7f080d91;

      public static final int uikit_toast_background = 0x7f080d92;

      public static final int uikit_triang_item_bg = 0x7f080d93;

      public static final int umcsdk_login_btn_bg = 0x7f080d94;

      public static final int umcsdk_return_bg = 0x7f080d95;

      public static final int umcsdk_uncheck_image = 0x7f080d96;

      public static final int umeng_socialize_back_icon = 0x7f080d97;

      public static final int umeng_socialize_btn_bg = 0x7f080d98;

      public static final int umeng_socialize_copy = 0x7f080d99;

      public static final int umeng_socialize_copyurl = 0x7f080d9a;

      public static final int umeng_socialize_delete = 0x7f080d9b;

      public static final int umeng_socialize_edit_bg = 0x7f080d9c;

      public static final int umeng_socialize_fav = 0x7f080d9d;

      public static final int umeng_socialize_menu_default = 0x7f080d9e;

      public static final int umeng_socialize_more = 0x7f080d9f;

      public static final int umeng_socialize_share_music = 0x7f080da0;

      public static final int umeng_socialize_share_video = 0x7f080da1;

      public static final int umeng_socialize_share_web = 0x7f080da2;

      public static final int umeng_socialize_sina = 0x7f080da3;

      public static final int umeng_socialize_wechat = 0x7f080da4;

      public static final int umeng_socialize_wxcircle = 0x7f080da5;

      public static final int update_load_head_image_bg = 0x7f080db7;

      public static final int update_user_message_head_edit_icon = 0x7f080db9;

      public static final int video_seek_progress = 0x7f080e19;

      public static final int video_seek_thumb = 0x7f080e1a;

      public static final int view_common_edit_text_close_icon = 0x7f080e21;

      public static final int zxing_scan_container = 0x7f080e51;

      public static final int zxing_scan_line = 0x7f080e52;

      public static final int zxing_scan_mask = 0x7f080e53;

      public static final int zxing_scan_shadow = 0x7f080e54;

      /**
       * The private constructor stops the class from being instantiated, so it is only ever used for
       * its static constants.
       */
      private drawable() {}
    }

    public static final class color {
        private color() {}

        public static final int so_blue_00bcbc = cn.com.evsano.account.R.color.so_blue_00bcbc;
    }

    public static final class dimen {
        private dimen() {}

        public static final int so_header_height = cn.com.evsano.account.R.dimen.so_header_height;
        public static final int sp_28 = cn.com.evsano.account.R.dimen.sp_28;
    }

    public static final class id {
        private id() {}

        public static final int app_bar = cn.com.evsano.account.R.id.app_bar;
        public static final int fl_inspect_container = cn.com.evsano.account.R.id.fl_inspect_container;
        public static final int img_banner = cn.com.evsano.account.R.id.img_banner;
        public static final int inspect_article_desc = cn.com.evsano.account.R.id.inspect_article_desc;
        public static final int inspect_article_img = cn.com.evsano.account.R.id.inspect_article_img;
        public static final int inspect_article_rl = cn.com.evsano.account.R.id.inspect_article_rl;
        public static final int inspect_article_title = cn.com.evsano.account.R.id.inspect_article_title;
        public static final int iv_header_back = cn.com.evsano.account.R.id.iv_header_back;
        public static final int iv_header_ic = cn.com.evsano.account.R.id.iv_header_ic;
        public static final int ldl_inspect_main = cn.com.evsano.account.R.id.ldl_inspect_main;
        public static final int llCancel = cn.com.evsano.account.R.id.llCancel;
        public static final int ll_detail_bottom = cn.com.evsano.account.R.id.ll_detail_bottom;
        public static final int ll_detail_top = cn.com.evsano.account.R.id.ll_detail_top;
        public static final int loadDataLayout = cn.com.evsano.account.R.id.loadDataLayout;
        public static final int rvCondition = cn.com.evsano.account.R.id.rvCondition;
        public static final int rvNeedData = cn.com.evsano.account.R.id.rvNeedData;
        public static final int rvProcess = cn.com.evsano.account.R.id.rvProcess;
        public static final int spannableTv = cn.com.evsano.account.R.id.spannableTv;
        public static final int swipeRefreshLayout = cn.com.evsano.account.R.id.swipeRefreshLayout;
        public static final int toolbar = cn.com.evsano.account.R.id.toolbar;
        public static final int tvCancel = cn.com.evsano.account.R.id.tvCancel;
        public static final int tvConditionTitle = cn.com.evsano.account.R.id.tvConditionTitle;
        public static final int tvDesc = cn.com.evsano.account.R.id.tvDesc;
        public static final int tvMore = cn.com.evsano.account.R.id.tvMore;
        public static final int tvNeedDataTitle = cn.com.evsano.account.R.id.tvNeedDataTitle;
        public static final int tvProcessTitle = cn.com.evsano.account.R.id.tvProcessTitle;
        public static final int tvTipsDesc = cn.com.evsano.account.R.id.tvTipsDesc;
        public static final int tvTipsTitle = cn.com.evsano.account.R.id.tvTipsTitle;
        public static final int tvTitle = cn.com.evsano.account.R.id.tvTitle;
        public static final int tvUploadCard = cn.com.evsano.account.R.id.tvUploadCard;
        public static final int tv_map_station_address = cn.com.evsano.account.R.id.tv_map_station_address;
        public static final int tv_map_station_name = cn.com.evsano.account.R.id.tv_map_station_name;
        public static final int tv_toolbar_back = cn.com.evsano.account.R.id.tv_toolbar_back;
        public static final int tv_toolbar_scr = cn.com.evsano.account.R.id.tv_toolbar_scr;
    }

    public static final class layout {
        private layout() {}

        public static final int inspect_act_main = cn.com.evsano.account.R.layout.inspect_act_main;
        public static final int inspect_act_order_detail = cn.com.evsano.account.R.layout.inspect_act_order_detail;
        public static final int inspect_frg_desc = cn.com.evsano.account.R.layout.inspect_frg_desc;
        public static final int inspect_frg_map = cn.com.evsano.account.R.layout.inspect_frg_map;
        public static final int inspect_no_right_frament = cn.com.evsano.account.R.layout.inspect_no_right_frament;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int so_ic_time_black2 = cn.com.evsano.account.R.mipmap.so_ic_time_black2;
    }

    public static final class string {
        private string() {}

        public static final int inspect_cancel_dialog_content = cn.com.evsano.account.R.string.inspect_cancel_dialog_content;
        public static final int inspect_day_surplus = cn.com.evsano.account.R.string.inspect_day_surplus;
        public static final int inspect_dialog_confirm = cn.com.evsano.account.R.string.inspect_dialog_confirm;
        public static final int inspect_known = cn.com.evsano.account.R.string.inspect_known;
        public static final int so_cmn_cancel = cn.com.evsano.account.R.string.so_cmn_cancel;
        public static final int so_cmn_exception_network_error = cn.com.evsano.account.R.string.so_cmn_exception_network_error;
    }
}

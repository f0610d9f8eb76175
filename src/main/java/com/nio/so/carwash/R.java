package com.nio.so.carwash;

import androidx.annotation.AttrRes;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static final int BE1 = 0x7f060000;
        public static final int BK1 = 0x7f060001;
        public static final int BK2 = 0x7f060002;
        public static final int BK3 = 0x7f060003;
        public static final int BKT1 = 0x7f060004;
        public static final int GN1 = 0x7f060005;
        public static final int GN2 = 0x7f060006;
        public static final int GN3 = 0x7f060007;
        public static final int GN4 = 0x7f060008;
        public static final int GN5 = 0x7f060009;
        public static final int GN6 = 0x7f06000a;
        public static final int GNT1 = 0x7f06000b;
        public static final int GR0 = 0x7f06000c;
        public static final int GR1 = 0x7f06000d;
        public static final int GR2 = 0x7f06000e;
        public static final int GR3 = 0x7f06000f;
        public static final int GR4 = 0x7f060010;
        public static final int OE1 = 0x7f060011;
        public static final int RD0 = 0x7f060012;
        public static final int RD1 = 0x7f060013;
        public static final int RD2 = 0x7f060014;
        public static final int WE1 = 0x7f060015;
        public static final int WET1 = 0x7f060016;
        public static final int abc_background_cache_hint_selector_material_dark = 0x7f060017;
        public static final int abc_background_cache_hint_selector_material_light = 0x7f060018;
        public static final int abc_btn_colored_borderless_text_material = 0x7f060019;
        public static final int abc_btn_colored_text_material = 0x7f06001a;
        public static final int abc_color_highlight_material = 0x7f06001b;
        public static final int abc_hint_foreground_material_dark = 0x7f06001c;
        public static final int abc_hint_foreground_material_light = 0x7f06001d;
        public static final int abc_input_method_navigation_guard = 0x7f06001e;
        public static final int abc_primary_text_disable_only_material_dark = 0x7f06001f;
        public static final int abc_primary_text_disable_only_material_light = 0x7f060020;
        public static final int abc_primary_text_material_dark = 0x7f060021;
        public static final int abc_primary_text_material_light = 0x7f060022;
        public static final int abc_search_url_text = 0x7f060023;
        public static final int abc_search_url_text_normal = 0x7f060024;
        public static final int abc_search_url_text_pressed = 0x7f060025;
        public static final int abc_search_url_text_selected = 0x7f060026;
        public static final int abc_secondary_text_material_dark = 0x7f060027;
        public static final int abc_secondary_text_material_light = 0x7f060028;
        public static final int abc_tint_btn_checkable = 0x7f060029;
        public static final int abc_tint_default = 0x7f06002a;
        public static final int abc_tint_edittext = 0x7f06002b;
        public static final int abc_tint_seek_thumb = 0x7f06002c;
        public static final int abc_tint_spinner = 0x7f06002d;
        public static final int abc_tint_switch_track = 0x7f06002e;
        public static final int accent_material_dark = 0x7f06002f;
        public static final int accent_material_light = 0x7f060030;
        public static final int accound_publish_not_enable = 0x7f060031;
        public static final int account_area_code_text_color = 0x7f060032;
        public static final int account_area_code_title_text_color = 0x7f060033;
        public static final int account_bind_phone_area_code_text_color = 0x7f060034;
        public static final int account_bind_phone_divide_line_color = 0x7f060035;
        public static final int account_bind_phone_input_hint_text_color = 0x7f060036;
        public static final int account_bind_phone_input_text_color = 0x7f060037;
        public static final int account_city_bottom_line = 0x7f060038;
        public static final int account_input_view_text_color = 0x7f060039;
        public static final int account_login_main_login_policy_color = 0x7f06003a;
        public static final int account_normal_switch_color = 0x7f06003c;
        public static final int account_oneself_phone_one_click_text_color = 0x7f06003d;
        public static final int account_pwd_view_line_default_color = 0x7f06003e;
        public static final int account_pwd_view_line_select_color = 0x7f06003f;
        public static final int account_statement_quick_bind_text_color = 0x7f060040;
        public static final int account_third_other_login_quick_bind_text_color = 0x7f060041;
        public static final int account_third_statement_quick_bind_text_color = 0x7f060042;
        public static final int account_tips_text_color = 0x7f060043;
        public static final int account_title_text_color = 0x7f060044;
        public static final int account_user_city_address_text_color = 0x7f060047;
        public static final int account_user_info_check_button_checked_color = 0x7f060048;
        public static final int account_user_info_check_button_unchecked_stroke_color = 0x7f060049;
        public static final int background_floating_material_dark = 0x7f06009c;
        public static final int background_floating_material_light = 0x7f06009d;
        public static final int background_material_dark = 0x7f0600a3;
        public static final int background_material_light = 0x7f0600a4;
        public static final int base_dialog_title_text_color = 0x7f0600ad;
        public static final int base_input_with_keybord_dialog_name_color = 0x7f0600ae;
        public static final int base_input_with_keybord_dialog_title_color = 0x7f0600af;
        public static final int base_wheel_indicator_color = 0x7f0600b0;
        public static final int base_wheel_item_text_color = 0x7f0600b1;
        public static final int bg_color = 0x7f0600b5;
        public static final int black = 0x7f0600ba;
        public static final int bright_foreground_disabled_material_dark = 0x7f0600f0;
        public static final int bright_foreground_disabled_material_light = 0x7f0600f1;
        public static final int bright_foreground_inverse_material_dark = 0x7f0600f2;
        public static final int bright_foreground_inverse_material_light = 0x7f0600f3;
        public static final int bright_foreground_material_dark = 0x7f0600f4;
        public static final int bright_foreground_material_light = 0x7f0600f5;
        public static final int button_material_dark = 0x7f0600fe;
        public static final int button_material_light = 0x7f0600ff;
        public static final int car_city_bottom_line_color = 0x7f060102;
        public static final int cardview_dark_background = 0x7f060129;
        public static final int cardview_light_background = 0x7f06012a;
        public static final int cardview_shadow_end_color = 0x7f06012b;
        public static final int cardview_shadow_start_color = 0x7f06012c;
        public static final int carwash_bule_F2FCFD = 0x7f06012d;
        public static final int carwash_color_btn_blue_to_write = 0x7f06012e;
        public static final int carwash_search_history_desc_040b29 = 0x7f06012f;
        public static final int carwash_transparent_b000000 = 0x7f060130;
        public static final int choose_area_item_line_color = 0x7f0601aa;
        public static final int choose_area_item_normal_text_color = 0x7f0601ab;
        public static final int choose_area_item_title_bg = 0x7f0601ac;
        public static final int choose_area_item_title_text_color = 0x7f0601ad;
        public static final int colorAccent = 0x7f0601b5;
        public static final int colorDivider = 0x7f0601b6;
        public static final int colorPrimary = 0x7f0601b9;
        public static final int colorPrimaryDark = 0x7f0601ba;
        public static final int color_account_background = 0x7f0601bf;
        public static final int color_account_default_icon = 0x7f0601c0;
        public static final int color_account_error_text = 0x7f0601c1;
        public static final int color_account_view_tips_text = 0x7f0601c2;
        public static final int color_white = 0x7f0601e0;
        public static final int common_alert_dialog_border_color = 0x7f0601e6;
        public static final int common_alert_dialog_content_color = 0x7f0601e7;
        public static final int common_alert_dialog_dim_transparent = 0x7f0601e8;
        public static final int common_alert_dialog_main_btn_color = 0x7f0601e9;
        public static final int common_alert_dialog_pressed_color = 0x7f0601ea;
        public static final int common_btn_bg_color = 0x7f0601eb;
        public static final int common_btn_disable_bg_color = 0x7f0601ec;
        public static final int common_btn_disable_gray_bg_color = 0x7f0601ed;
        public static final int common_btn_disable_white_bg_color = 0x7f0601ee;
        public static final int common_btn_gray_bg_color = 0x7f0601ef;
        public static final int common_btn_selected_bg_color = 0x7f0601f1;
        public static final int common_btn_selected_gray_bg_color = 0x7f0601f2;
        public static final int common_btn_selected_white_bg_color = 0x7f0601f3;
        public static final int common_btn_white_bg_color = 0x7f0601f4;
        public static final int common_empty_view_bg_color = 0x7f0601f6;
        public static final int common_empty_view_tv_color = 0x7f0601f7;
        public static final int conversation_item_del_bg = 0x7f06020f;
        public static final int design_bottom_navigation_shadow_color = 0x7f06024f;
        public static final int design_default_color_primary = 0x7f060250;
        public static final int design_default_color_primary_dark = 0x7f060251;
        public static final int design_error = 0x7f060252;
        public static final int design_fab_shadow_end_color = 0x7f060253;
        public static final int design_fab_shadow_mid_color = 0x7f060254;
        public static final int design_fab_shadow_start_color = 0x7f060255;
        public static final int design_fab_stroke_end_inner_color = 0x7f060256;
        public static final int design_fab_stroke_end_outer_color = 0x7f060257;
        public static final int design_fab_stroke_top_inner_color = 0x7f060258;
        public static final int design_fab_stroke_top_outer_color = 0x7f060259;
        public static final int design_snackbar_background_color = 0x7f06025a;
        public static final int design_tint_password_toggle = 0x7f06025b;
        public static final int dialog_backgroun = 0x7f06025d;
        public static final int dialog_hint = 0x7f060260;
        public static final int dim_foreground_disabled_material_dark = 0x7f060263;
        public static final int dim_foreground_disabled_material_light = 0x7f060264;
        public static final int dim_foreground_material_dark = 0x7f060265;
        public static final int dim_foreground_material_light = 0x7f060266;
        public static final int end_bg_color = 0x7f060288;
        public static final int error_color_material_dark = 0x7f06028a;
        public static final int error_color_material_light = 0x7f06028b;
        public static final int exo_edit_mode_background_color = 0x7f060291;
        public static final int exo_error_message_background_color = 0x7f060292;
        public static final int fd_7f000 = 0x7f060293;
        public static final int fd_auto_withhold_disable = 0x7f060294;
        public static final int fd_auto_withhold_enable = 0x7f060295;
        public static final int fd_evaluate_line_color_ddd = 0x7f060299;
        public static final int fd_evaluate_star_description_ed6f2d = 0x7f06029a;
        public static final int fd_share_dialog_cancel_text_bg_color = 0x7f06029e;
        public static final int fd_share_dialog_cancel_text_color = 0x7f06029f;
        public static final int fd_share_dialog_recycle_view_bg_color = 0x7f0602a0;
        public static final int fd_share_plat_text_color = 0x7f0602a1;
        public static final int fd_white = 0x7f0602a2;
        public static final int force_update_dialog_desc_color = 0x7f0602aa;
        public static final int force_update_dialog_dim_bg = 0x7f0602ab;
        public static final int force_update_dialog_not_pop_text = 0x7f0602ac;
        public static final int force_update_dialog_title_color = 0x7f0602ae;
        public static final int foreground_material_dark = 0x7f0602af;
        public static final int foreground_material_light = 0x7f0602b0;
        public static final int gallery_bottom_sel_tip_color = 0x7f0602bb;
        public static final int gallery_bucket_count_color = 0x7f0602c3;
        public static final int gallery_bucket_name_color = 0x7f0602c4;
        public static final int gallery_item_storke_color = 0x7f0602d2;
        public static final int gallery_more_bg_color = 0x7f0602d3;
        public static final int gallery_msg_item_voice_color_left = 0x7f0602d4;
        public static final int gallery_selected_bottom_text_line_color = 0x7f0602de;
        public static final int gallery_set_bg_pressed_color = 0x7f0602df;
        public static final int gallery_set_bg_style_color = 0x7f0602e0;
        public static final int gallery_tool_bar_title_color = 0x7f0602e2;
        public static final int gray_selected = 0x7f0602e6;
        public static final int highlighted_text_material_dark = 0x7f060303;
        public static final int highlighted_text_material_light = 0x7f060304;
        public static final int hobby_label_label_title_textcolor = 0x7f060308;
        public static final int item_decoration_title_background = 0x7f06033e;
        public static final int item_decoration_title_fontcolor = 0x7f060340;
        public static final int item_long_click_bg_color = 0x7f060341;
        public static final int layout_register_bottom_back_ground = 0x7f06034c;
        public static final int line_color = 0x7f060351;
        public static final int linear_key_color = 0x7f060353;
        public static final int linear_value_color = 0x7f060354;
        public static final int linear_value_default_color = 0x7f060355;
        public static final int linear_value_hint_color = 0x7f060356;
        public static final int loading_error_refresh_text_color = 0x7f06036e;
        public static final int loading_error_tip_text_color = 0x7f06036f;
        public static final int loading_not_found_background = 0x7f060372;
        public static final int loading_not_found_tip_text_color = 0x7f060373;
        public static final int login_bind_main_row_line_color = 0x7f060374;
        public static final int login_bind_setting_account_text_color = 0x7f060375;
        public static final int login_main_login_button_text_color = 0x7f060376;
        public static final int login_main_login_code_button_text_color = 0x7f060377;
        public static final int login_main_login_phone_edit_background_color = 0x7f060378;
        public static final int login_main_login_phone_err_color = 0x7f060379;
        public static final int login_main_login_title_color = 0x7f06037a;
        public static final int login_third_add_profile_line_color = 0x7f06037b;
        public static final int login_update_user_info_bg_color = 0x7f06037c;
        public static final int login_update_user_info_hint_tv_color = 0x7f06037d;
        public static final int login_update_user_info_line_color = 0x7f06037e;
        public static final int login_update_user_info_tip_color = 0x7f06037f;
        public static final int login_update_user_nickname_hint_color = 0x7f060380;
        public static final int login_update_user_nickname_text_color = 0x7f060381;
        public static final int login_update_user_nickname_tips_hint_color = 0x7f060382;
        public static final int login_user_info_intro_color = 0x7f060383;
        public static final int login_user_remark_nick_color = 0x7f060384;
        public static final int material_blue_grey_800 = 0x7f06039f;
        public static final int material_blue_grey_900 = 0x7f0603a0;
        public static final int material_blue_grey_950 = 0x7f0603a1;
        public static final int material_deep_teal_200 = 0x7f0603a2;
        public static final int material_deep_teal_500 = 0x7f0603a3;
        public static final int material_grey_100 = 0x7f0603a4;
        public static final int material_grey_300 = 0x7f0603a5;
        public static final int material_grey_50 = 0x7f0603a6;
        public static final int material_grey_600 = 0x7f0603a7;
        public static final int material_grey_800 = 0x7f0603a8;
        public static final int material_grey_850 = 0x7f0603a9;
        public static final int material_grey_900 = 0x7f0603aa;
        public static final int media_black = 0x7f0603ae;
        public static final int media_blue = 0x7f0603af;
        public static final int media_item_video_duration_textcolor = 0x7f0603b0;
        public static final int media_light_blue = 0x7f0603b1;
        public static final int media_light_white = 0x7f0603b2;
        public static final int media_text_333 = 0x7f0603b3;
        public static final int media_text_999 = 0x7f0603b4;
        public static final int media_white = 0x7f0603b5;
        public static final int msg_item_voice_color_left = 0x7f06040e;
        public static final int msg_item_voice_color_right = 0x7f06040f;
        public static final int mtrl_bottom_nav_colored_item_tint = 0x7f060410;
        public static final int mtrl_bottom_nav_item_tint = 0x7f060411;
        public static final int mtrl_btn_bg_color_disabled = 0x7f060412;
        public static final int mtrl_btn_bg_color_selector = 0x7f060413;
        public static final int mtrl_btn_ripple_color = 0x7f060414;
        public static final int mtrl_btn_stroke_color_selector = 0x7f060415;
        public static final int mtrl_btn_text_btn_ripple_color = 0x7f060416;
        public static final int mtrl_btn_text_color_disabled = 0x7f060417;
        public static final int mtrl_btn_text_color_selector = 0x7f060418;
        public static final int mtrl_btn_transparent_bg_color = 0x7f060419;
        public static final int mtrl_chip_background_color = 0x7f06041a;
        public static final int mtrl_chip_close_icon_tint = 0x7f06041b;
        public static final int mtrl_chip_ripple_color = 0x7f06041c;
        public static final int mtrl_chip_text_color = 0x7f06041d;
        public static final int mtrl_fab_ripple_color = 0x7f06041e;
        public static final int mtrl_scrim_color = 0x7f06041f;
        public static final int mtrl_tabs_colored_ripple_color = 0x7f060420;
        public static final int mtrl_tabs_icon_color_selector = 0x7f060421;
        public static final int mtrl_tabs_icon_color_selector_colored = 0x7f060422;
        public static final int mtrl_tabs_legacy_text_color_selector = 0x7f060423;
        public static final int mtrl_tabs_ripple_color = 0x7f060424;
        public static final int mtrl_text_btn_text_color_selector = 0x7f060425;
        public static final int mtrl_textinput_default_box_stroke_color = 0x7f060426;
        public static final int mtrl_textinput_disabled_color = 0x7f060427;
        public static final int mtrl_textinput_filled_box_default_background_color = 0x7f060428;
        public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f060429;
        public static final int multi_address_edit_default_tip_color = 0x7f06042a;
        public static final int multi_address_empty_view_tv_color = 0x7f06042b;
        public static final int multi_address_item_detail_tv_color = 0x7f06042c;
        public static final int multi_address_item_edit_bg_color = 0x7f06042d;
        public static final int multi_address_item_edit_gap_color = 0x7f06042e;
        public static final int multi_address_item_line_color = 0x7f06042f;
        public static final int multi_address_item_phone_tv_color = 0x7f060430;
        public static final int multi_address_item_recipient_tv_color = 0x7f060431;
        public static final int multi_address_new_default_tv_color = 0x7f060432;
        public static final int multi_address_new_tip_color = 0x7f060433;
        public static final int my_head_info_user_content_color = 0x7f060435;
        public static final int my_head_info_user_name_text_color = 0x7f060436;
        public static final int newColorDivider = 0x7f060499;
        public static final int nio_app_blue = 0x7f0604ad;
        public static final int nio_login_third_phone_stroke_color = 0x7f0604ae;
        public static final int nio_third_login_btn_enable_color = 0x7f0604b1;
        public static final int nio_third_login_btn_text_color = 0x7f0604b2;
        public static final int nio_third_login_btn_unenable_color = 0x7f0604b3;
        public static final int nio_toast_bg_color = 0x7f0604b4;
        public static final int nio_toast_bg_white = 0x7f0604b5;
        public static final int no_login_btn_bg_color = 0x7f0604b6;
        public static final int notification_action_color_filter = 0x7f0604be;
        public static final int notification_icon_bg_color = 0x7f0604bf;
        public static final int notification_material_background_media_default_color = 0x7f0604c0;
        public static final int ns_dialog_cancel_text_bg_color = 0x7f0604c1;
        public static final int ns_dialog_cancel_text_color = 0x7f0604c2;
        public static final int ns_dialog_recycle_view_bg_color = 0x7f0604c3;
        public static final int ns_plat_text_color = 0x7f0604c4;
        public static final int option_menu_container_bg_color = 0x7f0604f1;
        public static final int option_menu_line_color = 0x7f0604f2;
        public static final int option_menu_text_color = 0x7f0604f3;
        public static final int permission_alert_dialog_border_color = 0x7f060507;
        public static final int permission_alert_dialog_content_color = 0x7f060508;
        public static final int permission_alert_dialog_dim_transparent = 0x7f060509;
        public static final int permission_alert_dialog_main_btn_color = 0x7f06050a;
        public static final int permission_alert_dialog_pressed_color = 0x7f06050b;
        public static final int permission_alert_dialog_title_color = 0x7f06050c;
        public static final int permission_transparent_color = 0x7f06050d;
        public static final int pickerview_wheelview_textcolor_center = 0x7f060513;
        public static final int pickerview_wheelview_textcolor_divider = 0x7f060514;
        public static final int pickerview_wheelview_textcolor_out = 0x7f060515;
        public static final int player_layout_bottom_background = 0x7f06051a;
        public static final int primary_dark_material_dark = 0x7f060532;
        public static final int primary_dark_material_light = 0x7f060533;
        public static final int primary_material_dark = 0x7f060534;
        public static final int primary_material_light = 0x7f060535;
        public static final int primary_text_default_material_dark = 0x7f060536;
        public static final int primary_text_default_material_light = 0x7f060537;
        public static final int primary_text_disabled_material_dark = 0x7f060538;
        public static final int primary_text_disabled_material_light = 0x7f060539;
        public static final int privacy_policy_agree_color = 0x7f06053a;
        public static final int privacy_policy_agreement_color = 0x7f06053b;
        public static final int privacy_policy_disagree_color = 0x7f06053c;
        public static final int privacy_policy_line_color = 0x7f06053d;
        public static final int privacy_policytv_containter_text_color = 0x7f06053e;
        public static final int progress_text_color = 0x7f06053f;
        public static final int public_bar_top_line_color = 0x7f060540;
        public static final int public_bg_color = 0x7f060541;
        public static final int public_bg_f7f7f7_color = 0x7f060542;
        public static final int public_black = 0x7f060543;
        public static final int public_black_color = 0x7f060544;
        public static final int public_content_color = 0x7f060546;
        public static final int public_content_dark_color = 0x7f060547;
        public static final int public_disable_color = 0x7f060548;
        public static final int public_divider_color = 0x7f06054a;
        public static final int public_head_border_color = 0x7f06054b;
        public static final int public_item_line_color = 0x7f06054c;
        public static final int public_light_content_color = 0x7f06054d;
        public static final int public_line_color = 0x7f06054e;
        public static final int public_loading_text_color = 0x7f06054f;
        public static final int public_nio = 0x7f060550;
        public static final int public_third = 0x7f060555;
        public static final int public_title_color = 0x7f060556;
        public static final int public_transparent = 0x7f060557;
        public static final int public_white = 0x7f060558;
        public static final int public_white_color = 0x7f060559;
        public static final int reason_item_label_title_textcolor = 0x7f060580;
        public static final int ripple_material_dark = 0x7f0605ab;
        public static final int ripple_material_light = 0x7f0605ac;
        public static final int secondary_text_default_material_dark = 0x7f0605ad;
        public static final int secondary_text_default_material_light = 0x7f0605ae;
        public static final int secondary_text_disabled_material_dark = 0x7f0605af;
        public static final int secondary_text_disabled_material_light = 0x7f0605b0;
        public static final int select_service_time_color = 0x7f0605d9;
        public static final int share_cancel_bg = 0x7f0605f5;
        public static final int share_cancel_txt = 0x7f0605f6;
        public static final int share_full_bg = 0x7f0605f7;
        public static final int share_icon_bg = 0x7f0605f8;
        public static final int share_item_title_color = 0x7f0605f9;
        public static final int share_title_color = 0x7f0605fa;
        public static final int share_txt = 0x7f0605fb;
        public static final int side_bar_char_color = 0x7f0605fd;
        public static final int so_black = 0x7f060605;
        public static final int so_black_aphla66 = 0x7f060606;
        public static final int so_blue_00bcbc = 0x7f060607;
        public static final int so_blue_00bebe = 0x7f060608;
        public static final int so_blue_00dada = 0x7f060609;
        public static final int so_blue_b7e8ea = 0x7f06060a;
        public static final int so_blue_e6fafa = 0x7f06060b;
        public static final int so_blue_press = 0x7f06060c;
        public static final int so_button_background = 0x7f06060d;
        public static final int so_color_item_option_txt = 0x7f06065c;
        public static final int so_dialog_black_alpha_59 = 0x7f06060e;
        public static final int so_dialog_title = 0x7f06060f;
        public static final int so_et_hint = 0x7f060610;
        public static final int so_grey_40_454553 = 0x7f060611;
        public static final int so_grey_50_c3c3c3 = 0x7f060612;
        public static final int so_grey_B2B0C0 = 0x7f060613;
        public static final int so_grey_EBEBEB = 0x7f060614;
        public static final int so_grey_F0F1F2 = 0x7f060615;
        public static final int so_grey_F2F2F2 = 0x7f060616;
        public static final int so_grey_F5F7F7 = 0x7f060617;
        public static final int so_grey_F7F7F8 = 0x7f060618;
        public static final int so_grey_c3c3c3 = 0x7f060619;
        public static final int so_grey_dddddd = 0x7f06061a;
        public static final int so_grey_e5e5e5 = 0x7f06061b;
        public static final int so_grey_f4f4f4 = 0x7f06061c;
        public static final int so_grey_f5f5f5 = 0x7f06061d;
        public static final int so_image_tint = 0x7f06061e;
        public static final int so_line = 0x7f06061f;
        public static final int so_split_line_gray = 0x7f060620;
        public static final int so_text = 0x7f060621;
        public static final int so_text_31C5E4 = 0x7f060622;
        public static final int so_text_5c5c5c = 0x7f060623;
        public static final int so_text_bg_blue = 0x7f060624;
        public static final int so_text_bg_pink = 0x7f060625;
        public static final int so_text_bg_yellow = 0x7f060626;
        public static final int so_text_bg_yellow_f7b500 = 0x7f060627;
        public static final int so_text_black = 0x7f060628;
        public static final int so_text_black333 = 0x7f06062f;
        public static final int so_text_black666 = 0x7f060630;
        public static final int so_text_black6a6a6a = 0x7f060631;
        public static final int so_text_black999 = 0x7f060632;
        public static final int so_text_black9d9d9d = 0x7f060633;
        public static final int so_text_blackCCC = 0x7f060634;
        public static final int so_text_black_040B29 = 0x7f060629;
        public static final int so_text_black_363C54 = 0x7f06062a;
        public static final int so_text_black_alpha_33 = 0x7f06062b;
        public static final int so_text_black_alpha_45 = 0x7f06062c;
        public static final int so_text_black_alpha_66 = 0x7f06062d;
        public static final int so_text_black_normal = 0x7f06062e;
        public static final int so_text_blackb6b6b6 = 0x7f060635;
        public static final int so_text_blue_tint = 0x7f060636;
        public static final int so_text_gray_696D7F = 0x7f060637;
        public static final int so_text_gray_9B9B9B = 0x7f060638;
        public static final int so_text_gray_9B9DA9 = 0x7f060639;
        public static final int so_text_gray_normal = 0x7f06063a;
        public static final int so_text_hint = 0x7f06063b;
        public static final int so_text_pink = 0x7f06063c;
        public static final int so_text_red = 0x7f06063d;
        public static final int so_text_red_ef7575 = 0x7f06063e;
        public static final int so_text_red_ef898a = 0x7f06063f;
        public static final int so_text_tint = 0x7f060640;
        public static final int so_text_warn_red = 0x7f060641;
        public static final int so_text_white = 0x7f060642;
        public static final int so_theme_actionMode_background = 0x7f060643;
        public static final int so_theme_actionMode_statusBarColor = 0x7f060644;
        public static final int so_theme_background = 0x7f060645;
        public static final int so_theme_background_31C5E4 = 0x7f060646;
        public static final int so_theme_background_dadada = 0x7f060647;
        public static final int so_theme_background_ddd = 0x7f060648;
        public static final int so_theme_background_e6e6e6 = 0x7f060649;
        public static final int so_theme_background_edf1f2 = 0x7f06064a;
        public static final int so_theme_background_f3f3f3 = 0x7f06064b;
        public static final int so_theme_background_f6f6f6 = 0x7f06064c;
        public static final int so_theme_background_fafafa = 0x7f06064d;
        public static final int so_theme_background_fcfcfc = 0x7f06064e;
        public static final int so_theme_colorAccent = 0x7f06064f;
        public static final int so_theme_colorControlActivated = 0x7f060650;
        public static final int so_theme_colorControlHighlight = 0x7f060651;
        public static final int so_theme_colorPrimary = 0x7f060652;
        public static final int so_theme_colorPrimaryDark = 0x7f060653;
        public static final int so_theme_gradientColor = 0x7f060654;
        public static final int so_theme_textColorPrimary = 0x7f060655;
        public static final int so_theme_textColorSecondary = 0x7f060656;
        public static final int so_transparent = 0x7f060657;
        public static final int so_white = 0x7f060658;
        public static final int so_white_aphla_40 = 0x7f060659;
        public static final int so_white_aphla_aa = 0x7f06065a;
        public static final int so_yellow_ceb79a = 0x7f06065b;
        public static final int start_bg_color = 0x7f060663;
        public static final int swip_refresh_color = 0x7f06066f;
        public static final int swip_refresh_color1 = 0x7f060670;
        public static final int switch_thumb_disabled_material_dark = 0x7f060671;
        public static final int switch_thumb_disabled_material_light = 0x7f060672;
        public static final int switch_thumb_material_dark = 0x7f060673;
        public static final int switch_thumb_material_light = 0x7f060674;
        public static final int switch_thumb_normal_material_dark = 0x7f060675;
        public static final int switch_thumb_normal_material_light = 0x7f060676;
        public static final int take_place_img_outer_bg = 0x7f060677;
        public static final int text_333 = 0x7f06067f;
        public static final int text_666 = 0x7f060680;
        public static final int text_999 = 0x7f060681;
        public static final int text_issue_description_color = 0x7f060695;
        public static final int third_bind_dialog_left_text_color = 0x7f06069b;
        public static final int third_bind_dialog_right_text_color = 0x7f06069c;
        public static final int third_bind_dialog_title_text_color = 0x7f06069d;
        public static final int timepicker_indicator_color = 0x7f06069e;
        public static final int timepicker_textcolor = 0x7f06069f;
        public static final int timepicker_textcolor_selected = 0x7f0606a0;
        public static final int title_color = 0x7f0606a7;
        public static final int title_default_color = 0x7f0606a8;
        public static final int title_privacy_policy_text_color = 0x7f0606a9;
        public static final int tool_bar_title_color = 0x7f0606aa;
        public static final int tooltip_background_dark = 0x7f0606ab;
        public static final int tooltip_background_light = 0x7f0606ac;
        public static final int transparent = 0x7f0606b0;
        public static final int uiKit_com_gray_color = 0x7f0606db;
        public static final int uiKit_com_refresh_text_color = 0x7f0606dc;
        public static final int uiKit_fillet_bg_light_gray_color = 0x7f0606dd;
        public static final int uiKit_nio_black = 0x7f0606de;
        public static final int uiKit_nio_blue = 0x7f0606df;
        public static final int uiKit_nio_common_grey_line = 0x7f0606e0;
        public static final int uiKit_nio_pickerview_shadow_bg = 0x7f0606e1;
        public static final int uikit_com_zbar_color = 0x7f0606e2;
        public static final int uikit_com_zbar_translucent_black_65 = 0x7f0606e3;
        public static final int uikit_com_zbar_white_color = 0x7f0606e4;
        public static final int uikit_dialog_blue = 0x7f0606e5;
        public static final int uikit_dialog_window_bg = 0x7f0606e6;
        public static final int uikit_nio_text_color = 0x7f0606e7;
        public static final int uikit_share_dialog_text_color = 0x7f0606e8;
        public static final int uikit_toast_bg = 0x7f0606e9;
        public static final int uikit_triang_item_color = 0x7f0606ea;
        public static final int update_load_head_image_color = 0x7f0606f3;
        public static final int update_load_head_image_text_color = 0x7f0606f4;
        public static final int update_user_message_bg_color = 0x7f0606f7;
        public static final int update_user_message_hint_tv_color = 0x7f0606f8;
        public static final int update_user_message_line_color = 0x7f0606f9;
        public static final int update_user_message_tip_color = 0x7f0606fa;
        public static final int verify_code_enabled_color = 0x7f060719;
        public static final int verify_code_unenabled_color = 0x7f06071a;
        public static final int video_player_time_text_color = 0x7f06071b;
        public static final int white = 0x7f060737;
    }

    public static final class style {
        private style() {}

        public static final int AccountAnimationActivity = 2131886080;
        public static final int AccountPolicyCheckboxTheme = 2131886081;
        public static final int ActivityNioPrivacyPolicy = 2131886087;
        public static final int AlertDialog_AppCompat = 2131886090;
        public static final int AlertDialog_AppCompat_Light = 2131886091;
        public static final int AnimBottom = 2131886092;
        public static final int AnimationActivity = 2131886099;
        public static final int Animation_AppCompat_Dialog = 2131886094;
        public static final int Animation_AppCompat_DropDownUp = 2131886095;
        public static final int Animation_AppCompat_Tooltip = 2131886096;
        public static final int Animation_Design_BottomSheetDialog = 2131886098;
        public static final int AppDialog = 2131886174;
        public static final int AppTheme = 2131886178;
        public static final int AppTheme_NoActionBar = 2131886182;
        public static final int App_Theme = 2131886101;
        public static final int App_Theme_Fullscreen = 2131886111;
        public static final int BaseAppDialog = 2131886377;
        public static final int BaseStyle_MediumTextStyle = 2131886380;
        public static final int Base_AlertDialog_AppCompat = 2131886187;
        public static final int Base_AlertDialog_AppCompat_Light = 2131886188;
        public static final int Base_Animation_AppCompat_Dialog = 2131886189;
        public static final int Base_Animation_AppCompat_DropDownUp = 2131886190;
        public static final int Base_Animation_AppCompat_Tooltip = 2131886191;
        public static final int Base_CardView = 2131886192;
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
        public static final int CardView = 2131886390;
        public static final int CardView_Dark = 2131886391;
        public static final int CardView_Light = 2131886392;
        public static final int CommonItemDividerStyle = 2131886414;
        public static final int CustomCheckboxTheme = 2131886421;
        public static final int DialogFullScreenTransparent = 2131886435;
        public static final int DialogStyle = 2131886437;
        public static final int Dialog_FullScreen = 2131886438;
        public static final int Dialog_UiKit_Round_Btn_Hint_Style = 2131886428;
        public static final int DrawerArrowStyle = 2131886440;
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
        public static final int LoadingDialog = 2131886471;
        public static final int MainCheckboxTheme = 2131886473;
        public static final int MediaAppTheme = 2131886477;
        public static final int NIO_Animation_Dialog = 2131886484;
        public static final int NIO_Dialog = 2131886485;
        public static final int NIO_Dialog_BaseStyle_MediumTextStyle = 2131886486;
        public static final int NewItemDividerStyle = 2131886488;
        public static final int NickNameEditText = 2131886490;
        public static final int Nio_Progress_Dialog = 2131886492;
        public static final int NoActionBar = 2131886493;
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
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2131886605;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2131886600;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2131886601;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2131886602;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2131886603;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2131886604;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2131886606;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2131886607;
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
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131886736;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131886737;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2131886738;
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
        public static final int Theme_UMDefault = 2131886796;
        public static final int TranslucentTheme = 2131886820;
        public static final int UserHobbyStyle = 2131886824;
        public static final int VOMWhiteTheme = 2131886828;
        public static final int Weight_Dialog = 2131886833;
        public static final int WidgetAppTheme = 2131886955;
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
        public static final int Widget_MaterialComponents_ChipGroup = 2131886938;
        public static final int Widget_MaterialComponents_Chip_Action = 2131886934;
        public static final int Widget_MaterialComponents_Chip_Choice = 2131886935;
        public static final int Widget_MaterialComponents_Chip_Entry = 2131886936;
        public static final int Widget_MaterialComponents_Chip_Filter = 2131886937;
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
        public static final int account_info_item_check_btn_style = 2131886957;
        public static final int account_item_line_style = 2131886958;
        public static final int bottom_full_Dialog_animation = 2131886974;
        public static final int carwash_recomend_edit = 2131886977;
        public static final int carwash_recomend_tv = 2131886978;
        public static final int circle_progressbar_large = 2131886987;
        public static final int debug_dialog = 2131886995;
        public static final int fadeInOutQuick = 2131887011;
        public static final int fd_AppTheme = 2131887012;
        public static final int fd_Loading = 2131887013;
        public static final int fd_bottom_full_Dialog = 2131887014;
        public static final int fd_common_nio_Dialog = 2131887015;
        public static final int fd_share_dialog_bottom_animation = 2131887017;
        public static final int fd_share_dialog_bottom_style = 2131887018;
        public static final int fd_weight_dialog_style = 2131887019;
        public static final int gallery_item_line_style = 2131887023;
        public static final int item_line_style = 2131887038;
        public static final int letterAndLineSpacingBy14sp = 2131887041;
        public static final int letterAndLineSpacingBy16sp = 2131887043;
        public static final int letterAndLineSpacingHomePage = 2131887044;
        public static final int ll_edit_normal_style = 2131887048;
        public static final int loading_activity_theme = 2131887049;
        public static final int newUgcSpacingBy14sp = 2131887077;
        public static final int nio_share_dialog_bottom_animation = 2131887078;
        public static final int nio_share_dialog_bottom_style = 2131887079;
        public static final int permissionFadeInOutQuick = 2131887086;
        public static final int privacy_policy_line_style_horizontal = 2131887087;
        public static final int privacy_policy_line_style_vertical = 2131887088;
        public static final int public_anim_bottom_in_out = 2131887089;
        public static final int public_anim_fade_in_out = 2131887091;
        public static final int public_anim_quick_fade_in_out = 2131887092;
        public static final int public_base_anim = 2131887093;
        public static final int public_diglog = 2131887094;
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
        public static final int so_AppTheme = 2131887149;
        public static final int so_AppTheme_AppBarOverlay = 2131887150;
        public static final int so_AppTheme_PopupOverlay = 2131887151;
        public static final int so_Theme_AppCompat_Light_NoActionBar_FullScreen = 2131887152;
        public static final int so_bottom_full_Dialog = 2131887156;
        public static final int so_custom_dialog = 2131887153;
        public static final int so_style_popupWindow_anim = 2131887154;
        public static final int so_transparent_dialog = 2131887155;
        public static final int top_line_style = 2131887164;
        public static final int uikit_blue_loading = 2131887176;
        public static final int uikit_blue_loading_dialog_style = 2131887177;
        public static final int uikit_nio_dialog_slide_anim = 2131887179;
        public static final int uikit_nio_picker_view_dialog = 2131887180;
        public static final int uikit_nio_picker_view_slide_anim = 2131887181;
        public static final int uikit_prompt_anim = 2131887182;
        public static final int umeng_socialize_popup_dialog = 2131887183;
    }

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
    public static final class attr {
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

    public static final class dimen {
        private dimen() {}

        public static final int so_header_height = cn.com.evsano.account.R.dimen.so_header_height;
    }

    public static final class drawable {
        private drawable() {}

        public static final int so_ic_default_picture = cn.com.evsano.account.R.drawable.so_ic_default_picture;
        public static final int so_shape_round_bg_f2fcfd = cn.com.evsano.account.R.drawable.so_shape_round_bg_f2fcfd;
        public static final int so_shape_round_bg_f7f7f8 = cn.com.evsano.account.R.drawable.so_shape_round_bg_f7f7f8;
    }

    public static final class id {
        private id() {}

        public static final int et_feedback = cn.com.evsano.account.R.id.et_feedback;
        public static final int fl_flow = cn.com.evsano.account.R.id.fl_flow;
        public static final int iv_store_detail_image = cn.com.evsano.account.R.id.iv_store_detail_image;
        public static final int iv_store_detail_navigation = cn.com.evsano.account.R.id.iv_store_detail_navigation;
        public static final int iv_store_detail_phone = cn.com.evsano.account.R.id.iv_store_detail_phone;
        public static final int ldl_store_evaluate_list_load_data = cn.com.evsano.account.R.id.ldl_store_evaluate_list_load_data;
        public static final int llEvaluate = cn.com.evsano.account.R.id.llEvaluate;
        public static final int ll_carwash_store_evaluation_title_container = cn.com.evsano.account.R.id.ll_carwash_store_evaluation_title_container;
        public static final int ll_store_detail_comment_container = cn.com.evsano.account.R.id.ll_store_detail_comment_container;
        public static final int nrb_store_detail_star = cn.com.evsano.account.R.id.nrb_store_detail_star;
        public static final int srl_carwash_store_detail = cn.com.evsano.account.R.id.srl_carwash_store_detail;
        public static final int sv_store_detail_container = cn.com.evsano.account.R.id.sv_store_detail_container;
        public static final int tab_type = cn.com.evsano.account.R.id.tab_type;
        public static final int tv_feedback_send = cn.com.evsano.account.R.id.tv_feedback_send;
        public static final int tv_qrcode_ticket = cn.com.evsano.account.R.id.tv_qrcode_ticket;
        public static final int tv_store_detail_address = cn.com.evsano.account.R.id.tv_store_detail_address;
        public static final int tv_store_detail_business_hours = cn.com.evsano.account.R.id.tv_store_detail_business_hours;
        public static final int tv_store_detail_evaluate_count = cn.com.evsano.account.R.id.tv_store_detail_evaluate_count;
        public static final int tv_store_detail_name = cn.com.evsano.account.R.id.tv_store_detail_name;
        public static final int tv_store_detail_pay = cn.com.evsano.account.R.id.tv_store_detail_pay;
        public static final int tv_store_detail_service_item = cn.com.evsano.account.R.id.tv_store_detail_service_item;
        public static final int tv_store_detail_star_count = cn.com.evsano.account.R.id.tv_store_detail_star_count;
        public static final int tv_store_feedback = cn.com.evsano.account.R.id.tv_store_feedback;
        public static final int tv_tag = cn.com.evsano.account.R.id.tv_tag;
        public static final int view_store_detail_divider_bottom = cn.com.evsano.account.R.id.view_store_detail_divider_bottom;
        public static final int view_store_detail_divider_top = cn.com.evsano.account.R.id.view_store_detail_divider_top;
        public static final int vpEvaluate = cn.com.evsano.account.R.id.vpEvaluate;
    }

    public static final class layout {
        private layout() {}

        public static final int carshwash_item_store_detail_mark_tag = cn.com.evsano.account.R.layout.carshwash_item_store_detail_mark_tag;
        public static final int carwash_act_feedback = cn.com.evsano.account.R.layout.carwash_act_feedback;
        public static final int carwash_act_qrcode_pay = cn.com.evsano.account.R.layout.carwash_act_qrcode_pay;
        public static final int carwash_act_store_detail = cn.com.evsano.account.R.layout.carwash_act_store_detail;
    }

    public static final class string {
        private string() {}

        public static final int carwash_date_expired = cn.com.evsano.account.R.string.carwash_date_expired;
        public static final int carwash_feedback_empty = cn.com.evsano.account.R.string.carwash_feedback_empty;
        public static final int carwash_feedback_title = cn.com.evsano.account.R.string.carwash_feedback_title;
        public static final int carwash_fine_wash = cn.com.evsano.account.R.string.carwash_fine_wash;
        public static final int carwash_normal_wash = cn.com.evsano.account.R.string.carwash_normal_wash;
        public static final int carwash_risk_tip_dialog_btn_txt = cn.com.evsano.account.R.string.carwash_risk_tip_dialog_btn_txt;
        public static final int carwash_store_evaluate_empty = cn.com.evsano.account.R.string.carwash_store_evaluate_empty;
        public static final int carwash_store_service_items = cn.com.evsano.account.R.string.carwash_store_service_items;
        public static final int carwash_store_tag = cn.com.evsano.account.R.string.carwash_store_tag;
        public static final int carwash_store_work_time = cn.com.evsano.account.R.string.carwash_store_work_time;
        public static final int carwash_ticket_title = cn.com.evsano.account.R.string.carwash_ticket_title;
        public static final int so_cmn_exception_commom = cn.com.evsano.account.R.string.so_cmn_exception_commom;
        public static final int so_cmn_exception_network_error = cn.com.evsano.account.R.string.so_cmn_exception_network_error;
        public static final int so_location_empty = cn.com.evsano.account.R.string.so_location_empty;
        public static final int so_navigation_tip = cn.com.evsano.account.R.string.so_navigation_tip;
    }
}

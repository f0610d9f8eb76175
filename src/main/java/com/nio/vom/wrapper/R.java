package com.nio.vom.wrapper;

public final class R {
  public static final class color {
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

    public static final int alignment_marker_color = 0x7f06004c;

    public static final int app_bg_gray_tint = 0x7f06004d;

    public static final int app_black = 0x7f06004e;

    public static final int app_button_background = 0x7f06004f;

    public static final int app_common_text_black = 0x7f060050;

    public static final int app_image_tint = 0x7f060051;

    public static final int app_line = 0x7f060052;

    public static final int app_text = 0x7f060055;

    public static final int app_text_31C5E4 = 0x7f060056;

    public static final int app_text_5c5c5c = 0x7f060057;

    public static final int app_text_bg_blue = 0x7f060058;

    public static final int app_text_bg_pink = 0x7f060059;

    public static final int app_text_bg_yellow = 0x7f06005a;

    public static final int app_text_black = 0x7f06005b;

    public static final int app_text_black666 = 0x7f060060;

    public static final int app_text_black6a6a6a = 0x7f060061;

    public static final int app_text_black9d9d9d = 0x7f060062;

    public static final int app_text_blackCCC = 0x7f060063;

    public static final int app_text_black_alpha_33 = 0x7f06005c;

    public static final int app_text_black_alpha_45 = 0x7f06005d;

    public static final int app_text_black_alpha_66 = 0x7f06005e;

    public static final int app_text_black_normal = 0x7f06005f;

    public static final int app_text_blackb6b6b6 = 0x7f060064;

    public static final int app_text_darkred = 0x7f060065;

    public static final int app_text_dots_blue = 0x7f060066;

    public static final int app_text_gray = 0x7f060067;

    public static final int app_text_gray_normal = 0x7f060068;

    public static final int app_text_gray_tint = 0x7f060069;

    public static final int app_text_hint = 0x7f06006a;

    public static final int app_text_pink = 0x7f06006b;

    public static final int app_text_red = 0x7f06006c;

    public static final int app_text_tint = 0x7f06006f;

    public static final int app_text_white = 0x7f060070;

    public static final int app_theme_actionMode_background = 0x7f060071;

    public static final int app_theme_actionMode_statusBarColor = 0x7f060072;

    public static final int app_theme_background = 0x7f060073;

    public static final int app_theme_background_00bebe = 0x7f060074;

    public static final int app_theme_background_cdced4 = 0x7f060075;

    public static final int app_theme_background_dadada = 0x7f060076;

    public static final int app_theme_background_ddd = 0x7f060077;

    public static final int app_theme_background_e6e6e6 = 0x7f060078;

    public static final int app_theme_background_edf1f2 = 0x7f060079;

    public static final int app_theme_background_f3f3f3 = 0x7f06007a;

    public static final int app_theme_background_f6f6f6 = 0x7f06007b;

    public static final int app_theme_background_fafafa = 0x7f06007c;

    public static final int app_theme_background_fcfcfc = 0x7f06007d;

    public static final int app_theme_colorAccent = 0x7f06007e;

    public static final int app_theme_colorControlActivated = 0x7f06007f;

    public static final int app_theme_colorControlHighlight = 0x7f060080;

    public static final int app_theme_colorPrimary = 0x7f060081;

    public static final int app_theme_colorPrimaryDark = 0x7f060082;

    public static final int app_theme_gradientColor = 0x7f060083;

    public static final int app_theme_textColorSecondary = 0x7f060084;

    public static final int app_transparent = 0x7f060085;

    public static final int app_white = 0x7f060086;

    public static final int app_white_aphla_40 = 0x7f060087;

    public static final int app_white_aphla_aa = 0x7f060088;

    public static final int background_floating_material_dark = 0x7f06009c;

    public static final int background_floating_material_light = 0x7f06009d;

    public static final int background_material_dark = 0x7f0600a3;

    public static final int background_material_light = 0x7f0600a4;

    public static final int base_dialog_title_text_color = 0x7f0600ad;

    public static final int base_input_with_keybord_dialog_name_color = 0x7f0600ae;

    public static final int base_input_with_keybord_dialog_title_color = 0x7f0600af;

    public static final int base_wheel_indicator_color = 0x7f0600b0;

    public static final int base_wheel_item_text_color = 0x7f0600b1;

    public static final int bg_base_fellow_blue = 0x7f0600b2;

    public static final int bg_base_nio_blue = 0x7f0600b3;

    public static final int bg_base_white = 0x7f0600b4;

    public static final int bg_color = 0x7f0600b5;

    public static final int biometric_error_color = 0x7f0600b9;

    public static final int black = 0x7f0600ba;

    public static final int black_030303 = 0x7f0600be;

    public static final int black_323a45 = 0x7f0600bf;

    public static final int black_454553 = 0x7f0600c0;

    public static final int black_alpha = 0x7f0600bb;

    public static final int black_alpha_4D = 0x7f0600bc;

    public static final int black_aphla66 = 0x7f0600bd;

    public static final int black_bb000000 = 0x7f0600c1;

    public static final int blue_00bebe = 0x7f0600c3;

    public static final int blue_e6fafa = 0x7f0600c4;

    public static final int bright_foreground_disabled_material_dark = 0x7f0600f0;

    public static final int bright_foreground_disabled_material_light = 0x7f0600f1;

    public static final int bright_foreground_inverse_material_dark = 0x7f0600f2;

    public static final int bright_foreground_inverse_material_light = 0x7f0600f3;

    public static final int bright_foreground_material_dark = 0x7f0600f4;

    public static final int bright_foreground_material_light = 0x7f0600f5;

    public static final int button_material_dark = 0x7f0600fe;

    public static final int button_material_light = 0x7f0600ff;

    public static final int car_city_bottom_line_color = 0x7f060102;

    public static final int car_fellow_btn_bg = 0x7f060103;

    public static final int car_fellow_btn_text = 0x7f060104;

    public static final int car_lg_widget_core_bs1_front = 0x7f060105;

    public static final int car_lg_widget_core_bs1_front_light = 0x7f060106;

    public static final int car_lg_widget_core_mb1_front = 0x7f060107;

    public static final int car_lg_widget_core_mb1_front_light = 0x7f060108;

    public static final int car_lg_widget_core_mb2_front = 0x7f060109;

    public static final int car_lg_widget_core_mb2_front_light = 0x7f06010a;

    public static final int car_lg_widget_core_mb5_back = 0x7f06010b;

    public static final int car_lg_widget_core_mb5_back_dark = 0x7f06010c;

    public static final int car_lg_widget_core_mb5_back_light = 0x7f06010d;

    public static final int car_lg_widget_core_mb5_front = 0x7f06010e;

    public static final int car_lg_widget_core_mb5_front_dark = 0x7f06010f;

    public static final int car_lg_widget_core_mb5_front_light = 0x7f060110;

    public static final int car_lg_widget_core_mb6_back = 0x7f060111;

    public static final int car_lg_widget_core_mb6_front = 0x7f060112;

    public static final int car_lg_widget_core_mb6_front_light = 0x7f060113;

    public static final int car_lg_widget_core_transparent = 0x7f060114;

    public static final int car_lg_widget_core_white1_back = 0x7f060115;

    public static final int car_lg_widget_core_white1_back_dark = 0x7f060116;

    public static final int car_lg_widget_core_white1_back_light = 0x7f060117;

    public static final int car_lg_widget_core_white1_front = 0x7f060118;

    public static final int car_lg_widget_core_white1_front_light = 0x7f060119;

    public static final int car_lgb_widget_core_color_mb3_front = 0x7f06011a;

    public static final int car_lgb_widget_core_color_mb3_front_light = 0x7f06011b;

    public static final int car_lgb_widget_core_color_mb4_front = 0x7f06011c;

    public static final int car_lgb_widget_core_color_mb4_front_light = 0x7f06011d;

    public static final int car_mall_hot_goods = 0x7f06011e;

    public static final int car_mp_mall_sell_mask = 0x7f06011f;

    public static final int car_unfellow_btn_bg = 0x7f060128;

    public static final int cardview_dark_background = 0x7f060129;

    public static final int cardview_light_background = 0x7f06012a;

    public static final int cardview_shadow_end_color = 0x7f06012b;

    public static final int cardview_shadow_start_color = 0x7f06012c;

    public static final int choose_area_item_line_color = 0x7f0601aa;

    public static final int choose_area_item_normal_text_color = 0x7f0601ab;

    public static final int choose_area_item_title_bg = 0x7f0601ac;

    public static final int choose_area_item_title_text_color = 0x7f0601ad;

    public static final int colorAccent = 0x7f0601b5;

    public static final int colorDivider = 0x7f0601b6;

    public static final int colorPrimary = 0x7f0601b9;

    public static final int colorPrimaryDark = 0x7f0601ba;

    public static final int color_EF7575 = 0x7f0601be;

    public static final int color_account_background = 0x7f0601bf;

    public static final int color_account_default_icon = 0x7f0601c0;

    public static final int color_account_error_text = 0x7f0601c1;

    public static final int color_account_view_tips_text = 0x7f0601c2;

    public static final int color_transparent = 0x7f0601df;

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

    public static final int common_btn_grey = 0x7f0601f0;

    public static final int common_btn_selected_bg_color = 0x7f0601f1;

    public static final int common_btn_selected_gray_bg_color = 0x7f0601f2;

    public static final int common_btn_selected_white_bg_color = 0x7f0601f3;

    public static final int common_btn_white_bg_color = 0x7f0601f4;

    public static final int common_empty_view_bg_color = 0x7f0601f6;

    public static final int common_empty_view_tv_color = 0x7f0601f7;

    public static final int conversation_item_del_bg = 0x7f06020f;

    public static final int cui_list_selector_normal = 0x7f06021b;

    public static final int cui_list_selector_pressed = 0x7f06021c;

    public static final int custom_pwd_view_line_default_color = 0x7f060221;

    public static final int custom_pwd_view_line_select_color = 0x7f060222;

    public static final int default_shadow_color = 0x7f06024d;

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

    public static final int dracula_album_dropdown_count_text = 0x7f060268;

    public static final int dracula_album_dropdown_thumbnail_placeholder = 0x7f060269;

    public static final int dracula_album_dropdown_title_text = 0x7f06026a;

    public static final int dracula_album_empty_view = 0x7f06026b;

    public static final int dracula_album_popup_bg = 0x7f06026c;

    public static final int dracula_bottom_toolbar_apply_text = 0x7f06026d;

    public static final int dracula_bottom_toolbar_apply_text_disable = 0x7f06026e;

    public static final int dracula_bottom_toolbar_bg = 0x7f06026f;

    public static final int dracula_bottom_toolbar_preview_text = 0x7f060270;

    public static final int dracula_bottom_toolbar_preview_text_disable = 0x7f060271;

    public static final int dracula_capture = 0x7f060272;

    public static final int dracula_item_checkCircle_backgroundColor = 0x7f060273;

    public static final int dracula_item_checkCircle_borderColor = 0x7f060274;

    public static final int dracula_item_placeholder = 0x7f060275;

    public static final int dracula_page_bg = 0x7f060276;

    public static final int dracula_preview_bottom_toolbar_apply_text = 0x7f060277;

    public static final int dracula_preview_bottom_toolbar_apply_text_disable = 0x7f060278;

    public static final int dracula_preview_bottom_toolbar_back_text = 0x7f060279;

    public static final int dracula_primary = 0x7f06027a;

    public static final int dracula_primary_dark = 0x7f06027b;

    public static final int end_bg_color = 0x7f060288;

    public static final int error_color_material_dark = 0x7f06028a;

    public static final int error_color_material_light = 0x7f06028b;

    public static final int exo_edit_mode_background_color = 0x7f060291;

    public static final int exo_error_message_background_color = 0x7f060292;

    public static final int fd_7f000 = 0x7f060293;

    public static final int fd_auto_withhold_disable = 0x7f060294;

    public static final int fd_auto_withhold_enable = 0x7f060295;

    public static final int fd_com_web_SwipeRefreshLayout_bg_color = 0x7f060296;

    public static final int fd_com_web_default_navigation_bar_title_color = 0x7f060297;

    public static final int fd_com_web_swipe_refresh_color = 0x7f060298;

    public static final int fd_evaluate_line_color_ddd = 0x7f060299;

    public static final int fd_evaluate_star_description_ed6f2d = 0x7f06029a;

    public static final int fd_pay_line_default_color = 0x7f06029b;

    public static final int fd_pay_money_selected_color = 0x7f06029c;

    public static final int fd_pay_money_un_selected_color = 0x7f06029d;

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

    public static final int gallery_album_dropdown_count_text = 0x7f0602b5;

    public static final int gallery_album_dropdown_thumbnail_placeholder = 0x7f0602b6;

    public static final int gallery_album_dropdown_title_text = 0x7f0602b7;

    public static final int gallery_album_empty_view = 0x7f0602b8;

    public static final int gallery_album_popup_bg = 0x7f0602b9;

    public static final int gallery_black = 0x7f0602ba;

    public static final int gallery_bottom_sel_tip_color = 0x7f0602bb;

    public static final int gallery_bottom_toolbar_apply = 0x7f0602bc;

    public static final int gallery_bottom_toolbar_apply_text = 0x7f0602bd;

    public static final int gallery_bottom_toolbar_apply_text_disable = 0x7f0602be;

    public static final int gallery_bottom_toolbar_bg = 0x7f0602bf;

    public static final int gallery_bottom_toolbar_preview = 0x7f0602c0;

    public static final int gallery_bottom_toolbar_preview_text = 0x7f0602c1;

    public static final int gallery_bottom_toolbar_preview_text_disable = 0x7f0602c2;

    public static final int gallery_bucket_count_color = 0x7f0602c3;

    public static final int gallery_bucket_name_color = 0x7f0602c4;

    public static final int gallery_capture = 0x7f0602c5;

    public static final int gallery_check_original_radio_disable = 0x7f0602c6;

    public static final int gallery_color_default_crop_frame = 0x7f0602c7;

    public static final int gallery_color_default_crop_grid = 0x7f0602c8;

    public static final int gallery_color_default_dimmed = 0x7f0602c9;

    public static final int gallery_color_default_logo = 0x7f0602ca;

    public static final int gallery_color_widget_rotate_mid_line = 0x7f0602cb;

    public static final int gallery_dracula_bottom_toolbar_apply = 0x7f0602cc;

    public static final int gallery_dracula_bottom_toolbar_preview = 0x7f0602cd;

    public static final int gallery_dracula_preview_bottom_toolbar_apply = 0x7f0602ce;

    public static final int gallery_item_checkCircle_backgroundColor = 0x7f0602cf;

    public static final int gallery_item_checkCircle_borderColor = 0x7f0602d0;

    public static final int gallery_item_placeholder = 0x7f0602d1;

    public static final int gallery_item_storke_color = 0x7f0602d2;

    public static final int gallery_more_bg_color = 0x7f0602d3;

    public static final int gallery_msg_item_voice_color_left = 0x7f0602d4;

    public static final int gallery_nio_app_blue = 0x7f0602d5;

    public static final int gallery_page_bg = 0x7f0602d6;

    public static final int gallery_preview_bottom_toolbar_apply = 0x7f0602d7;

    public static final int gallery_preview_bottom_toolbar_apply_text = 0x7f0602d8;

    public static final int gallery_preview_bottom_toolbar_apply_text_disable = 0x7f0602d9;

    public static final int gallery_preview_bottom_toolbar_back_text = 0x7f0602da;

    public static final int gallery_primary = 0x7f0602db;

    public static final int gallery_primary_dark = 0x7f0602dc;

    public static final int gallery_select_bg = 0x7f0602dd;

    public static final int gallery_selected_bottom_text_line_color = 0x7f0602de;

    public static final int gallery_set_bg_pressed_color = 0x7f0602df;

    public static final int gallery_set_bg_style_color = 0x7f0602e0;

    public static final int gallery_thumbnail_99ffff = 0x7f0602e1;

    public static final int gallery_tool_bar_title_color = 0x7f0602e2;

    public static final int gallery_white_ffffff = 0x7f0602e3;

    public static final int gray_FF686B84 = 0x7f0602e5;

    public static final int gray_selected = 0x7f0602e6;

    public static final int grey_40_454553 = 0x7f0602e8;

    public static final int grey_50_c3c3c3 = 0x7f0602e9;

    public static final int grey_c3c3c3 = 0x7f0602ea;

    public static final int grey_dddddd = 0x7f0602eb;

    public static final int highlighted_text_material_dark = 0x7f060303;

    public static final int highlighted_text_material_light = 0x7f060304;

    public static final int hobby_label_label_title_textcolor = 0x7f060308;

    public static final int invoice_description_detail_color = 0x7f060332;

    public static final int invoice_failure_toast_color = 0x7f060333;

    public static final int invoice_gray_selected = 0x7f060334;

    public static final int invoice_line_color = 0x7f060335;

    public static final int invoice_linear_key_color = 0x7f060336;

    public static final int invoice_linear_value_color = 0x7f060337;

    public static final int invoice_linear_value_default_color = 0x7f060338;

    public static final int invoice_linear_value_hint_color = 0x7f060339;

    public static final int invoice_nio_app_blue = 0x7f06033a;

    public static final int invoice_text_issue_description_color = 0x7f06033b;

    public static final int invoice_text_select_type_color = 0x7f06033c;

    public static final int invoice_title_default_color = 0x7f06033d;

    public static final int item_decoration_title_background = 0x7f06033e;

    public static final int item_decoration_title_fontcolor = 0x7f060340;

    public static final int item_long_click_bg_color = 0x7f060341;

    public static final int layout_register_bottom_back_ground = 0x7f06034c;

    public static final int line_base = 0x7f06034f;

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

    public static final int mpc_default_color = 0x7f06040a;

    public static final int mpc_end_color = 0x7f06040b;

    public static final int mpc_shadow_color = 0x7f06040c;

    public static final int mpc_start_color = 0x7f06040d;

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

    public static final int navibar_title_color = 0x7f060495;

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

    public static final int otd_core_gray_FF696C80 = 0x7f060500;

    public static final int pay_min_amount_hint = 0x7f060506;

    public static final int permission_alert_dialog_border_color = 0x7f060507;

    public static final int permission_alert_dialog_content_color = 0x7f060508;

    public static final int permission_alert_dialog_dim_transparent = 0x7f060509;

    public static final int permission_alert_dialog_main_btn_color = 0x7f06050a;

    public static final int permission_alert_dialog_pressed_color = 0x7f06050b;

    public static final int permission_alert_dialog_title_color = 0x7f06050c;

    public static final int permission_transparent_color = 0x7f06050d;

    public static final int pickerview_bg_topbar = 0x7f06050f;

    public static final int pickerview_timebtn_nor = 0x7f060510;

    public static final int pickerview_timebtn_pre = 0x7f060511;

    public static final int pickerview_topbar_title = 0x7f060512;

    public static final int pickerview_wheelview_textcolor_center = 0x7f060513;

    public static final int pickerview_wheelview_textcolor_divider = 0x7f060514;

    public static final int pickerview_wheelview_textcolor_out = 0x7f060515;

    public static final int player_layout_bottom_background = 0x7f06051a;

    public static final int preference_fallback_accent_color = 0x7f06052e;

    public static final int preference_item_title_color = 0x7f06052f;

    public static final int preview_bottom_size = 0x7f060530;

    public static final int preview_bottom_toolbar_bg = 0x7f060531;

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

    public static final int scan_bg = 0x7f0605b8;

    public static final int scan_line_stop = 0x7f0605b9;

    public static final int seat_text_color = 0x7f0605c4;

    public static final int secondary_text_default_material_dark = 0x7f0605c5;

    public static final int secondary_text_default_material_light = 0x7f0605c6;

    public static final int secondary_text_disabled_material_dark = 0x7f0605c7;

    public static final int secondary_text_disabled_material_light = 0x7f0605c8;

    public static final int sele_blue_grey = 0x7f0605d7;

    public static final int select_service_time_color = 0x7f0605d9;

    public static final int selector_blue_black = 0x7f0605db;

    public static final int selector_blue_gray = 0x7f0605dc;

    public static final int selector_blue_grey = 0x7f0605dd;

    public static final int selector_blue_white = 0x7f0605de;

    public static final int selector_btn_text = 0x7f0605df;

    public static final int selector_pickerview_btn = 0x7f0605e3;

    public static final int selector_share_text = 0x7f0605e6;

    public static final int selector_white_awhite = 0x7f0605e9;

    public static final int share_cancel_bg = 0x7f0605f5;

    public static final int share_cancel_txt = 0x7f0605f6;

    public static final int share_full_bg = 0x7f0605f7;

    public static final int share_icon_bg = 0x7f0605f8;

    public static final int share_item_title_color = 0x7f0605f9;

    public static final int share_title_color = 0x7f0605fa;

    public static final int share_txt = 0x7f0605fb;

    public static final int side_bar_char_color = 0x7f0605fd;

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

    public static final int text_base = 0x7f060682;

    public static final int text_blue = 0x7f060684;

    public static final int text_color_black = 0x7f06068b;

    public static final int text_color_nio_black = 0x7f06068c;

    public static final int text_color_nio_blue = 0x7f06068d;

    public static final int text_color_nio_channel_selected = 0x7f06068e;

    public static final int text_color_nio_channel_unselect = 0x7f06068f;

    public static final int text_color_wait_hint = 0x7f060690;

    public static final int text_issue_description_color = 0x7f060695;

    public static final int text_white = 0x7f06069a;

    public static final int third_bind_dialog_left_text_color = 0x7f06069b;

    public static final int third_bind_dialog_right_text_color = 0x7f06069c;

    public static final int third_bind_dialog_title_text_color = 0x7f06069d;

    public static final int timepicker_indicator_color = 0x7f06069e;

    public static final int timepicker_textcolor = 0x7f06069f;

    public static final int timepicker_textcolor_selected = 0x7f0606a0;

    public static final int title_bg_color = 0x7f0606a6;

    public static final int title_color = 0x7f0606a7;

    public static final int title_default_color = 0x7f0606a8;

    public static final int title_privacy_policy_text_color = 0x7f0606a9;

    public static final int tool_bar_title_color = 0x7f0606aa;

    public static final int tooltip_background_dark = 0x7f0606ab;

    public static final int tooltip_background_light = 0x7f0606ac;

    public static final int tranparent = 0x7f0606ad;

    public static final int transparent = 0x7f0606b0;

    public static final int transparent_background = 0x7f0606b1;

    public static final int ucrop_color_crop_background = 0x7f0606c3;

    public static final int ucrop_color_default_crop_frame = 0x7f0606c4;

    public static final int ucrop_color_default_crop_grid = 0x7f0606c5;

    public static final int ucrop_color_default_dimmed = 0x7f0606c6;

    public static final int ucrop_color_default_logo = 0x7f0606c7;

    public static final int ucrop_color_progress_wheel_line = 0x7f0606c8;

    public static final int ucrop_color_statusbar = 0x7f0606c9;

    public static final int ucrop_color_toolbar = 0x7f0606ca;

    public static final int ucrop_color_toolbar_widget = 0x7f0606cb;

    public static final int ucrop_color_widget = 0x7f0606cc;

    public static final int ucrop_color_widget_active = 0x7f0606cd;

    public static final int ucrop_color_widget_background = 0x7f0606ce;

    public static final int ucrop_color_widget_text = 0x7f0606cf;

    public static final int ucrop_scale_text_view_selector = 0x7f0606d0;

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

    public static final int unlock_bg_main = 0x7f0606ee;

    public static final int update_load_head_image_color = 0x7f0606f3;

    public static final int update_load_head_image_text_color = 0x7f0606f4;

    public static final int update_user_message_bg_color = 0x7f0606f7;

    public static final int update_user_message_hint_tv_color = 0x7f0606f8;

    public static final int update_user_message_line_color = 0x7f0606f9;

    public static final int update_user_message_tip_color = 0x7f0606fa;

    public static final int vehicle_soc_limit_option_normal_color = 0x7f060718;

    public static final int verify_code_enabled_color = 0x7f060719;

    public static final int verify_code_unenabled_color = 0x7f06071a;

    public static final int video_player_time_text_color = 0x7f06071b;

    public static final int vom_blue_light = 0x7f06071f;

    public static final int vom_common_grey_line = 0x7f060720;

    public static final int white = 0x7f060737;

    public static final int white70 = 0x7f06073b;

    public static final int white_aphla_40 = 0x7f060738;

    public static final int white_aphla_88 = 0x7f060739;

    public static final int white_aphla_aa = 0x7f06073a;

    public static final int white_transparent = 0x7f06073c;

    public static final int withhold_business_disenable = 0x7f060741;

    public static final int yellow_ceb79a = 0x7f060742;

    private color() {
    }
  }
}

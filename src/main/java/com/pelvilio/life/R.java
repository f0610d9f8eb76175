package com.pelvilio.life;

/**
 * This package's R: the hand pieces joined into one class, values kept.
 */
public final class R {
    private R() {}

    /**
     * Holds the integer resource IDs for colors in this package. Each value is a handle to pass to the
     * resource APIs, such as getColor or getColorStateList, not a color value itself. Do not treat an
     * ID as an ARGB value or paint with it directly.
     */
    public static final class color {
        /**
         * IDs follow the Android 0xPPTTEEEE layout: package byte, type byte, then entry index. For
         * example, 2131099648 = 0x7F060000, which is package 0x7F, type 0x06 and entry 0. Each
         * following constant adds one to the entry index.
         */
        public static final int BE1 = 2131099648;
        public static final int BK1 = 2131099649;
        public static final int BK2 = 2131099650;
        public static final int BK3 = 2131099651;
        public static final int BKT1 = 2131099652;
        public static final int GN1 = 2131099653;
        public static final int GN2 = 2131099654;
        public static final int GN3 = 2131099655;
        public static final int GN4 = 2131099656;
        public static final int GN5 = 2131099657;
        public static final int GN6 = 2131099658;
        public static final int GNT1 = 2131099659;
        public static final int GR0 = 2131099660;
        public static final int GR1 = 2131099661;
        public static final int GR2 = 2131099662;
        public static final int GR3 = 2131099663;
        public static final int GR4 = 2131099664;
        public static final int OE1 = 2131099665;
        public static final int RD0 = 2131099666;
        public static final int RD1 = 2131099667;
        public static final int RD2 = 2131099668;
        public static final int WE1 = 2131099669;
        public static final int WET1 = 2131099670;
        /**
         * These are plain static final int constants, so javac copies their values into any class that
         * uses them at compile time. If an ID changes, every class that uses it must be recompiled, or
         * it keeps the stale number.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 2131099671;
        public static final int abc_background_cache_hint_selector_material_light = 2131099672;
        public static final int abc_btn_colored_borderless_text_material = 2131099673;
        public static final int abc_btn_colored_text_material = 2131099674;
        public static final int abc_color_highlight_material = 2131099675;
        public static final int abc_hint_foreground_material_dark = 2131099676;
        public static final int abc_hint_foreground_material_light = 2131099677;
        public static final int abc_input_method_navigation_guard = 2131099678;
        public static final int abc_primary_text_disable_only_material_dark = 2131099679;
        public static final int abc_primary_text_disable_only_material_light = 2131099680;
        public static final int abc_primary_text_material_dark = 2131099681;
        public static final int abc_primary_text_material_light = 2131099682;
        public static final int abc_search_url_text = 2131099683;
        public static final int abc_search_url_text_normal = 2131099684;
        public static final int abc_search_url_text_pressed = 2131099685;
        public static final int abc_search_url_text_selected = 2131099686;
        public static final int abc_secondary_text_material_dark = 2131099687;
        public static final int abc_secondary_text_material_light = 2131099688;
        public static final int abc_tint_btn_checkable = 2131099689;
        public static final int abc_tint_default = 2131099690;
        public static final int abc_tint_edittext = 2131099691;
        public static final int abc_tint_seek_thumb = 2131099692;
        public static final int abc_tint_spinner = 2131099693;
        public static final int abc_tint_switch_track = 2131099694;
        public static final int accent_material_dark = 2131099695;
        public static final int accent_material_light = 2131099696;
        public static final int accound_publish_not_enable = 2131099697;
        public static final int account_area_code_text_color = 2131099698;
        public static final int account_area_code_title_text_color = 2131099699;
        public static final int account_bind_phone_area_code_text_color = 2131099700;
        public static final int account_bind_phone_divide_line_color = 2131099701;
        public static final int account_bind_phone_input_hint_text_color = 2131099702;
        public static final int account_bind_phone_input_text_color = 2131099703;
        public static final int account_city_bottom_line = 2131099704;
        public static final int account_input_view_text_color = 2131099705;
        public static final int account_login_main_login_policy_color = 2131099706;
        public static final int account_nickname_edit_color = 2131099707;
        public static final int account_normal_switch_color = 2131099708;
        public static final int account_oneself_phone_one_click_text_color = 2131099709;
        public static final int account_pwd_view_line_default_color = 2131099710;
        public static final int account_pwd_view_line_select_color = 2131099711;
        public static final int account_statement_quick_bind_text_color = 2131099712;
        public static final int account_third_other_login_quick_bind_text_color = 2131099713;
        public static final int account_third_statement_quick_bind_text_color = 2131099714;
        public static final int account_tips_text_color = 2131099715;
        public static final int account_title_text_color = 2131099716;
        public static final int account_tv_add_inviter_checked_text_color = 2131099717;
        public static final int account_tv_add_inviter_unchecked_text_color = 2131099718;
        public static final int account_user_city_address_text_color = 2131099719;
        public static final int account_user_info_check_button_checked_color = 2131099720;
        public static final int account_user_info_check_button_unchecked_stroke_color = 2131099721;
        /**
         * The numbering jumps here, from 2131099721 to 2131099789, and it jumps again in several
         * places further down. Code must never compute one ID from another by adding offsets. Each
         * color must be looked up through its own named constant.
         */
        public static final int area_title_text_color = 2131099789;
        public static final int auto_comm_create_info_desc_hint_color = 2131099791;
        public static final int auto_comm_create_info_desc_text_color = 2131099792;
        public static final int auto_comm_create_info_title_color = 2131099793;
        public static final int auto_comm_end_time_line_color = 2131099794;
        public static final int auto_comm_v_activity_time_line_color = 2131099795;
        public static final int auto_community_activity_create_input_hint_text_color = 2131099796;
        public static final int auto_community_activity_create_input_text_color = 2131099797;
        public static final int auto_community_activity_create_normal_title_color = 2131099798;
        public static final int auto_community_activity_create_top_bg_color = 2131099799;
        public static final int auto_community_activity_create_top_cover_bg_color = 2131099800;
        public static final int auto_community_tag_text_color = 2131099801;
        public static final int background_floating_material_dark = 2131099804;
        public static final int background_floating_material_light = 2131099805;
        public static final int background_material_dark = 2131099811;
        public static final int background_material_light = 2131099812;
        public static final int banner_bottom_bg_color = 2131099813;
        public static final int banner_point_selected_color = 2131099814;
        public static final int banner_point_unselected_color = 2131099815;
        public static final int base_dialog_title_text_color = 2131099821;
        public static final int base_input_with_keybord_dialog_name_color = 2131099822;
        public static final int base_input_with_keybord_dialog_title_color = 2131099823;
        public static final int base_wheel_indicator_color = 2131099824;
        public static final int base_wheel_item_text_color = 2131099825;
        public static final int bg_base_fellow_blue = 2131099826;
        public static final int bg_base_nio_blue = 2131099827;
        public static final int bg_base_white = 2131099828;
        public static final int bg_refresh_get_more_color = 2131099830;
        public static final int black = 2131099834;
        public static final int blur_top_black_bg = 2131099845;
        public static final int blur_top_white_bg = 2131099846;
        public static final int bright_foreground_disabled_material_dark = 2131099888;
        public static final int bright_foreground_disabled_material_light = 2131099889;
        public static final int bright_foreground_inverse_material_dark = 2131099890;
        public static final int bright_foreground_inverse_material_light = 2131099891;
        public static final int bright_foreground_material_dark = 2131099892;
        public static final int bright_foreground_material_light = 2131099893;
        public static final int burlywood = 2131099901;
        public static final int button_material_dark = 2131099902;
        public static final int button_material_light = 2131099903;
        public static final int car_city_bottom_line_color = 2131099906;
        public static final int cardview_dark_background = 2131099945;
        public static final int cardview_light_background = 2131099946;
        public static final int cardview_shadow_end_color = 2131099947;
        public static final int cardview_shadow_start_color = 2131099948;
        public static final int channel_activity_item_status_tv_disenable_color = 2131099954;
        public static final int channel_appointment_item_title_color = 2131099955;
        public static final int channel_appointment_unselected_status_bg_color = 2131099956;
        public static final int channel_bg_top_refresh_tips_color = 2131099957;
        public static final int channel_burl_bg_text_bg = 2131099958;
        public static final int channel_circle_number_bg = 2131099959;
        public static final int channel_city_mc_reco_solid_color = 2131099960;
        public static final int channel_city_mc_reco_stroke_color = 2131099961;
        public static final int channel_city_shape_slider_reco_label_bg_color = 2131099962;
        public static final int channel_community_post_content_text_color = 2131099963;
        public static final int channel_favorite_item_line_bg_color = 2131099964;
        public static final int channel_holder_favorite_item_desc_text_color = 2131099965;
        public static final int channel_holder_slider_item_content_color = 2131099966;
        public static final int channel_indicator_tab_selected_color = 2131099967;
        public static final int channel_item_bottom_txt_color = 2131099968;
        public static final int channel_item_content_color = 2131099969;
        public static final int channel_item_line_color = 2131099970;
        public static final int channel_item_second_title_color = 2131099971;
        public static final int channel_item_title_color = 2131099972;
        public static final int channel_list_item_title_text_color = 2131099973;
        public static final int channel_loi_business_time_text_color = 2131099974;
        public static final int channel_loi_item_title_color = 2131099975;
        public static final int channel_loi_location_km_text_color = 2131099976;
        public static final int channel_loi_vehicle_info_text_color = 2131099977;
        public static final int channel_moment_content_empty_tips_color = 2131099978;
        public static final int channel_moment_content_go_login_tips_color = 2131099979;
        public static final int channel_moment_item_title_color = 2131099980;
        public static final int channel_moment_item_title_selected_stroke_color = 2131099981;
        public static final int channel_moment_item_title_unselected_stroke_color = 2131099982;
        public static final int channel_moment_item_title_unselected_text_color = 2131099983;
        public static final int channel_moment_page_head_intro_text_color = 2131099984;
        public static final int channel_news_default_bg_color = 2131099985;
        public static final int channel_recommend_reason_bg_color = 2131099986;
        public static final int channel_task_item_title_text_color = 2131099987;
        public static final int channel_task_item_user_name_text_color = 2131099988;
        public static final int channel_title_text_color = 2131099989;
        public static final int channel_topic_item_title_color = 2131099990;
        public static final int channel_un_login_text_color = 2131099991;
        public static final int channels_folded_title_text_color = 2131099992;
        public static final int channels_hot_comment_bg = 2131099993;
        public static final int choose_area_item_line_color = 2131100074;
        public static final int choose_area_item_normal_text_color = 2131100075;
        public static final int choose_area_item_title_bg = 2131100076;
        public static final int choose_area_item_title_text_color = 2131100077;
        public static final int city_channel_second_text_color = 2131100078;
        public static final int city_channel_title_text_color = 2131100079;
        public static final int colorAccent = 2131100085;
        public static final int colorDivider = 2131100086;
        public static final int colorPrimary = 2131100089;
        public static final int colorPrimaryDark = 2131100090;
        public static final int color_account_background = 2131100095;
        public static final int color_account_default_icon = 2131100096;
        public static final int color_account_error_text = 2131100097;
        public static final int color_account_view_tips_text = 2131100098;
        public static final int color_text_normal = 2131100125;
        public static final int color_text_selected = 2131100126;
        public static final int color_transparent = 2131100127;
        public static final int color_white = 2131100128;
        public static final int common_alert_dialog_border_color = 2131100134;
        public static final int common_alert_dialog_content_color = 2131100135;
        public static final int common_alert_dialog_dim_transparent = 2131100136;
        public static final int common_alert_dialog_main_btn_color = 2131100137;
        public static final int common_alert_dialog_pressed_color = 2131100138;
        public static final int common_btn_bg_color = 2131100139;
        public static final int common_btn_disable_bg_color = 2131100140;
        public static final int common_btn_disable_gray_bg_color = 2131100141;
        public static final int common_btn_disable_white_bg_color = 2131100142;
        public static final int common_btn_gray_bg_color = 2131100143;
        public static final int common_btn_selected_bg_color = 2131100145;
        public static final int common_btn_selected_gray_bg_color = 2131100146;
        public static final int common_btn_selected_white_bg_color = 2131100147;
        public static final int common_btn_white_bg_color = 2131100148;
        public static final int common_empty_view_bg_color = 2131100150;
        public static final int common_empty_view_tv_color = 2131100151;
        public static final int common_reply_bottom_bg = 2131100152;
        public static final int common_reply_hint_color = 2131100153;
        public static final int common_reply_text_color = 2131100154;
        public static final int community_at_empty_text_color = 2131100155;
        public static final int community_bg_shop_item_welfare_bg = 2131100156;
        public static final int community_channel_news_category_item_text_color = 2131100157;
        public static final int community_comment_name_color = 2131100158;
        public static final int community_create_line_color = 2131100159;
        public static final int community_create_text_color = 2131100160;
        public static final int community_create_text_hint_color = 2131100161;
        public static final int community_item_line_color = 2131100162;
        public static final int community_news_category_desc_color = 2131100163;
        public static final int community_news_category_title_text_color = 2131100164;
        public static final int community_scan_history_title_color = 2131100165;
        public static final int community_shop_distance_text_color = 2131100166;
        public static final int community_shop_divide_line_color = 2131100167;
        public static final int community_shop_item_welfare_text_color = 2131100168;
        public static final int community_shop_title_text_color = 2131100169;
        public static final int conversation_item_del_bg = 2131100175;
        public static final int crop_dimmed = 2131100183;
        public static final int crop_frame = 2131100184;
        public static final int crop_ok_text = 2131100185;
        public static final int crop_tip_text = 2131100186;
        public static final int custom_item_click_next_left_text_color = 2131100189;
        public static final int custom_item_click_next_right_text_color = 2131100190;
        public static final int design_bottom_navigation_shadow_color = 2131100239;
        public static final int design_default_color_primary = 2131100240;
        public static final int design_default_color_primary_dark = 2131100241;
        public static final int design_error = 2131100242;
        public static final int design_fab_shadow_end_color = 2131100243;
        public static final int design_fab_shadow_mid_color = 2131100244;
        public static final int design_fab_shadow_start_color = 2131100245;
        public static final int design_fab_stroke_end_inner_color = 2131100246;
        public static final int design_fab_stroke_end_outer_color = 2131100247;
        public static final int design_fab_stroke_top_inner_color = 2131100248;
        public static final int design_fab_stroke_top_outer_color = 2131100249;
        public static final int design_snackbar_background_color = 2131100250;
        public static final int design_tint_password_toggle = 2131100251;
        public static final int detail_topic_topic_name_color = 2131100252;
        public static final int dialog_backgroun = 2131100253;
        public static final int dialog_hint = 2131100256;
        public static final int dim_foreground_disabled_material_dark = 2131100259;
        public static final int dim_foreground_disabled_material_light = 2131100260;
        public static final int dim_foreground_material_dark = 2131100261;
        public static final int dim_foreground_material_light = 2131100262;
        public static final int dracula_album_dropdown_count_text = 2131100264;
        public static final int dracula_album_dropdown_thumbnail_placeholder = 2131100265;
        public static final int dracula_album_dropdown_title_text = 2131100266;
        public static final int dracula_album_empty_view = 2131100267;
        public static final int dracula_album_popup_bg = 2131100268;
        public static final int dracula_bottom_toolbar_apply_text = 2131100269;
        public static final int dracula_bottom_toolbar_apply_text_disable = 2131100270;
        public static final int dracula_bottom_toolbar_bg = 2131100271;
        public static final int dracula_bottom_toolbar_preview_text = 2131100272;
        public static final int dracula_bottom_toolbar_preview_text_disable = 2131100273;
        public static final int dracula_capture = 2131100274;
        public static final int dracula_item_checkCircle_backgroundColor = 2131100275;
        public static final int dracula_item_checkCircle_borderColor = 2131100276;
        public static final int dracula_item_placeholder = 2131100277;
        public static final int dracula_page_bg = 2131100278;
        public static final int dracula_preview_bottom_toolbar_apply_text = 2131100279;
        public static final int dracula_preview_bottom_toolbar_apply_text_disable = 2131100280;
        public static final int dracula_preview_bottom_toolbar_back_text = 2131100281;
        public static final int dracula_primary = 2131100282;
        public static final int dracula_primary_dark = 2131100283;
        public static final int end_bg_color = 2131100296;
        public static final int error_color_material_dark = 2131100298;
        public static final int error_color_material_light = 2131100299;
        public static final int exo_edit_mode_background_color = 2131100305;
        public static final int exo_error_message_background_color = 2131100306;
        public static final int fd_pay_line_default_color = 2131100315;
        public static final int fd_pay_money_selected_color = 2131100316;
        public static final int fd_pay_money_un_selected_color = 2131100317;
        public static final int follow_btn_bg_normal_color = 2131100325;
        public static final int follow_btn_bg_unenable_color = 2131100326;
        public static final int follow_text_unenable_color = 2131100327;
        public static final int force_update_dialog_desc_color = 2131100330;
        public static final int force_update_dialog_dim_bg = 2131100331;
        public static final int force_update_dialog_not_pop_text = 2131100332;
        public static final int force_update_dialog_title_color = 2131100334;
        public static final int foreground_material_dark = 2131100335;
        public static final int foreground_material_light = 2131100336;
        public static final int gallery_album_dropdown_count_text = 2131100341;
        public static final int gallery_album_dropdown_thumbnail_placeholder = 2131100342;
        public static final int gallery_album_dropdown_title_text = 2131100343;
        public static final int gallery_album_empty_view = 2131100344;
        public static final int gallery_album_popup_bg = 2131100345;
        public static final int gallery_black = 2131100346;
        public static final int gallery_bottom_sel_tip_color = 2131100347;
        public static final int gallery_bottom_toolbar_apply = 2131100348;
        public static final int gallery_bottom_toolbar_apply_text = 2131100349;
        public static final int gallery_bottom_toolbar_apply_text_disable = 2131100350;
        public static final int gallery_bottom_toolbar_bg = 2131100351;
        public static final int gallery_bottom_toolbar_preview = 2131100352;
        public static final int gallery_bottom_toolbar_preview_text = 2131100353;
        public static final int gallery_bottom_toolbar_preview_text_disable = 2131100354;
        public static final int gallery_bucket_count_color = 2131100355;
        public static final int gallery_bucket_name_color = 2131100356;
        public static final int gallery_capture = 2131100357;
        public static final int gallery_check_original_radio_disable = 2131100358;
        public static final int gallery_color_default_crop_frame = 2131100359;
        public static final int gallery_color_default_crop_grid = 2131100360;
        public static final int gallery_color_default_dimmed = 2131100361;
        public static final int gallery_color_default_logo = 2131100362;
        public static final int gallery_color_widget_rotate_mid_line = 2131100363;
        public static final int gallery_dracula_bottom_toolbar_apply = 2131100364;
        public static final int gallery_dracula_bottom_toolbar_preview = 2131100365;
        public static final int gallery_dracula_preview_bottom_toolbar_apply = 2131100366;
        public static final int gallery_item_checkCircle_backgroundColor = 2131100367;
        public static final int gallery_item_checkCircle_borderColor = 2131100368;
        public static final int gallery_item_placeholder = 2131100369;
        public static final int gallery_item_storke_color = 2131100370;
        public static final int gallery_more_bg_color = 2131100371;
        public static final int gallery_msg_item_voice_color_left = 2131100372;
        public static final int gallery_nio_app_blue = 2131100373;
        public static final int gallery_page_bg = 2131100374;
        public static final int gallery_preview_bottom_toolbar_apply = 2131100375;
        public static final int gallery_preview_bottom_toolbar_apply_text = 2131100376;
        public static final int gallery_preview_bottom_toolbar_apply_text_disable = 2131100377;
        public static final int gallery_preview_bottom_toolbar_back_text = 2131100378;
        public static final int gallery_primary = 2131100379;
        public static final int gallery_primary_dark = 2131100380;
        public static final int gallery_select_bg = 2131100381;
        public static final int gallery_selected_bottom_text_line_color = 2131100382;
        public static final int gallery_set_bg_pressed_color = 2131100383;
        public static final int gallery_set_bg_style_color = 2131100384;
        public static final int gallery_thumbnail_99ffff = 2131100385;
        public static final int gallery_tool_bar_title_color = 2131100386;
        public static final int gallery_white_ffffff = 2131100387;
        public static final int highlighted_text_material_dark = 2131100419;
        public static final int highlighted_text_material_light = 2131100420;
        public static final int hobby_label_label_title_textcolor = 2131100424;
        public static final int holder_new_ugc_item_gray_color = 2131100426;
        public static final int holder_news_content_item_text_color = 2131100427;
        public static final int hv_hot_comment_send_comment_text_color = 2131100431;
        public static final int hv_hot_comment_send_user_name_color = 2131100432;
        public static final int ilife_info_item_desc_text_color = 2131100434;
        public static final int ilife_permission_status_text_color = 2131100435;
        public static final int ilife_permission_tips_text_color = 2131100436;
        public static final int info_checkedin_text_color = 2131100445;
        public static final int info_checkin_text_color = 2131100446;
        public static final int info_item_desc_text_color = 2131100447;
        public static final int info_item_title_text_color = 2131100448;
        public static final int info_swip_refresh_color = 2131100449;
        public static final int integral_detail_item_text_dark = 2131100451;
        public static final int integral_detail_item_text_light = 2131100452;
        public static final int integral_detail_top_bar_middle_hint_color = 2131100453;
        public static final int integral_detail_top_bar_middle_num_color = 2131100454;
        public static final int integral_detail_top_bar_record_bg = 2131100455;
        public static final int invite_drive_enter_you_feel_text_color = 2131100459;
        public static final int invite_drive_evaluation_rating_text_color = 2131100460;
        public static final int invite_drive_location_text_color = 2131100461;
        public static final int invite_drive_reason_text_color = 2131100462;
        public static final int invite_evaluation_tips_text_color = 2131100463;
        public static final int item_decoration_title_background = 2131100478;
        public static final int item_decoration_title_fontcolor = 2131100480;
        public static final int item_long_click_bg_color = 2131100481;
        public static final int layout_register_bottom_back_ground = 2131100492;
        public static final int line_base = 2131100495;
        public static final int liteav_editer_cursor_shadow = 2131100503;
        public static final int liteav_image_bg = 2131100504;
        public static final int loading_error_refresh_text_color = 2131100526;
        public static final int loading_error_tip_text_color = 2131100527;
        public static final int loading_not_found_background = 2131100530;
        public static final int loading_not_found_tip_text_color = 2131100531;
        public static final int login_bind_main_row_line_color = 2131100532;
        public static final int login_bind_setting_account_text_color = 2131100533;
        public static final int login_main_login_button_text_color = 2131100534;
        public static final int login_main_login_code_button_text_color = 2131100535;
        public static final int login_main_login_phone_edit_background_color = 2131100536;
        public static final int login_main_login_phone_err_color = 2131100537;
        public static final int login_main_login_title_color = 2131100538;
        public static final int login_third_add_profile_line_color = 2131100539;
        public static final int login_update_user_info_bg_color = 2131100540;
        public static final int login_update_user_info_hint_tv_color = 2131100541;
        public static final int login_update_user_info_line_color = 2131100542;
        public static final int login_update_user_info_tip_color = 2131100543;
        public static final int login_update_user_nickname_hint_color = 2131100544;
        public static final int login_update_user_nickname_text_color = 2131100545;
        public static final int login_update_user_nickname_tips_hint_color = 2131100546;
        public static final int login_user_info_intro_color = 2131100547;
        public static final int login_user_remark_nick_color = 2131100548;
        public static final int material_blue_grey_800 = 2131100575;
        public static final int material_blue_grey_900 = 2131100576;
        public static final int material_blue_grey_950 = 2131100577;
        public static final int material_deep_teal_200 = 2131100578;
        public static final int material_deep_teal_500 = 2131100579;
        public static final int material_grey_100 = 2131100580;
        public static final int material_grey_300 = 2131100581;
        public static final int material_grey_50 = 2131100582;
        public static final int material_grey_600 = 2131100583;
        public static final int material_grey_800 = 2131100584;
        public static final int material_grey_850 = 2131100585;
        public static final int material_grey_900 = 2131100586;
        public static final int mc_reco2_content_color = 2131100587;
        public static final int mc_reco2_tip_color = 2131100588;
        public static final int mc_service_item_tv_color = 2131100589;
        public static final int media_item_video_duration_textcolor = 2131100592;
        public static final int msg_item_voice_color_left = 2131100686;
        public static final int msg_item_voice_color_right = 2131100687;
        public static final int mtrl_bottom_nav_colored_item_tint = 2131100688;
        public static final int mtrl_bottom_nav_item_tint = 2131100689;
        public static final int mtrl_btn_bg_color_disabled = 2131100690;
        public static final int mtrl_btn_bg_color_selector = 2131100691;
        public static final int mtrl_btn_ripple_color = 2131100692;
        public static final int mtrl_btn_stroke_color_selector = 2131100693;
        public static final int mtrl_btn_text_btn_ripple_color = 2131100694;
        public static final int mtrl_btn_text_color_disabled = 2131100695;
        public static final int mtrl_btn_text_color_selector = 2131100696;
        public static final int mtrl_btn_transparent_bg_color = 2131100697;
        public static final int mtrl_chip_background_color = 2131100698;
        public static final int mtrl_chip_close_icon_tint = 2131100699;
        public static final int mtrl_chip_ripple_color = 2131100700;
        public static final int mtrl_chip_text_color = 2131100701;
        public static final int mtrl_fab_ripple_color = 2131100702;
        public static final int mtrl_scrim_color = 2131100703;
        public static final int mtrl_tabs_colored_ripple_color = 2131100704;
        public static final int mtrl_tabs_icon_color_selector = 2131100705;
        public static final int mtrl_tabs_icon_color_selector_colored = 2131100706;
        public static final int mtrl_tabs_legacy_text_color_selector = 2131100707;
        public static final int mtrl_tabs_ripple_color = 2131100708;
        public static final int mtrl_text_btn_text_color_selector = 2131100709;
        public static final int mtrl_textinput_default_box_stroke_color = 2131100710;
        public static final int mtrl_textinput_disabled_color = 2131100711;
        public static final int mtrl_textinput_filled_box_default_background_color = 2131100712;
        public static final int mtrl_textinput_hovered_box_stroke_color = 2131100713;
        public static final int multi_address_edit_default_tip_color = 2131100714;
        public static final int multi_address_empty_view_tv_color = 2131100715;
        public static final int multi_address_item_detail_tv_color = 2131100716;
        public static final int multi_address_item_edit_bg_color = 2131100717;
        public static final int multi_address_item_edit_gap_color = 2131100718;
        public static final int multi_address_item_line_color = 2131100719;
        public static final int multi_address_item_phone_tv_color = 2131100720;
        public static final int multi_address_item_recipient_tv_color = 2131100721;
        public static final int multi_address_new_default_tv_color = 2131100722;
        public static final int multi_address_new_tip_color = 2131100723;
        public static final int my_head_info_user_content_color = 2131100725;
        public static final int my_head_info_user_name_text_color = 2131100726;
        public static final int my_head_top_user_integral_text_color = 2131100728;
        public static final int my_info_black_item_remove_bg_color = 2131100729;
        public static final int my_info_black_item_remove_text_color = 2131100730;
        public static final int my_info_common_check_button_text_color = 2131100731;
        public static final int my_info_title_text_color = 2131100732;
        public static final int my_info_tv_see_me_text_color = 2131100733;
        public static final int n_download_choose_alert_dialog_pressed_color = 2131100813;
        public static final int n_download_choose_dialog_content_space_view = 2131100814;
        public static final int n_download_choose_dialog_content_text_color = 2131100815;
        public static final int n_download_choose_dialog_dim_transparent = 2131100816;
        public static final int n_download_choose_dialog_transparent = 2131100817;
        public static final int n_download_dialog_background_color = 2131100818;
        public static final int n_download_dialog_progress_text_color = 2131100819;
        public static final int n_download_public_nio_color = 2131100820;
        public static final int newColorDivider = 2131100825;
        public static final int new_note_location = 2131100826;
        public static final int news_category_indicator_tab_selected_color = 2131100827;
        public static final int news_category_indicator_tab_unselected_color = 2131100828;
        public static final int nio = 2131100844;
        public static final int nio_login_third_phone_stroke_color = 2131100846;
        public static final int nio_third_login_btn_enable_color = 2131100849;
        public static final int nio_third_login_btn_text_color = 2131100850;
        public static final int nio_third_login_btn_unenable_color = 2131100851;
        public static final int nio_toast_bg_color = 2131100852;
        public static final int nio_toast_bg_white = 2131100853;
        public static final int no_login_btn_bg_color = 2131100854;
        public static final int note_create_text_color = 2131100855;
        public static final int note_head_cover_bg = 2131100856;
        public static final int note_head_cover_rep_bg = 2131100857;
        public static final int note_head_remain_limit_tip = 2131100858;
        public static final int note_head_remain_tip = 2131100859;
        public static final int note_input = 2131100860;
        public static final int note_location = 2131100861;
        public static final int notification_action_color_filter = 2131100862;
        public static final int notification_icon_bg_color = 2131100863;
        public static final int notification_material_background_media_default_color = 2131100864;
        public static final int option_menu_container_bg_color = 2131100913;
        public static final int option_menu_line_color = 2131100914;
        public static final int option_menu_text_color = 2131100915;
        public static final int pay_min_amount_hint = 2131100934;
        public static final int permission_alert_dialog_border_color = 2131100935;
        public static final int permission_alert_dialog_content_color = 2131100936;
        public static final int permission_alert_dialog_dim_transparent = 2131100937;
        public static final int permission_alert_dialog_main_btn_color = 2131100938;
        public static final int permission_alert_dialog_pressed_color = 2131100939;
        public static final int permission_alert_dialog_title_color = 2131100940;
        public static final int permission_transparent_color = 2131100941;
        public static final int pickerview_wheelview_textcolor_center = 2131100947;
        public static final int pickerview_wheelview_textcolor_divider = 2131100948;
        public static final int pickerview_wheelview_textcolor_out = 2131100949;
        public static final int player_layout_bottom_background = 2131100954;
        public static final int poi_search_text_hint_color = 2131100956;
        public static final int poi_search_text_search_color = 2131100957;
        public static final int polymerize_item_see_and_comment_color = 2131100958;
        public static final int polymerize_list_item_desc_color = 2131100959;
        public static final int polymerize_list_item_name_color = 2131100960;
        public static final int post_create_hint_tv_color = 2131100963;
        public static final int post_create_title_color = 2131100964;
        public static final int post_detail_comment_empty_text_color = 2131100965;
        public static final int post_detail_content_color = 2131100966;
        public static final int post_detail_light_dim_cover = 2131100967;
        public static final int post_detail_line_color = 2131100968;
        public static final int post_detail_normal_color = 2131100969;
        public static final int post_detail_normal_light_color = 2131100970;
        public static final int post_detail_note_title_color = 2131100971;
        public static final int post_detail_title_color = 2131100972;
        public static final int post_not_enable_color = 2131100973;
        public static final int preview_bottom_size = 2131100976;
        public static final int preview_bottom_toolbar_bg = 2131100977;
        public static final int primary_dark_material_dark = 2131100978;
        public static final int primary_dark_material_light = 2131100979;
        public static final int primary_material_dark = 2131100980;
        public static final int primary_material_light = 2131100981;
        public static final int primary_text_default_material_dark = 2131100982;
        public static final int primary_text_default_material_light = 2131100983;
        public static final int primary_text_disabled_material_dark = 2131100984;
        public static final int primary_text_disabled_material_light = 2131100985;
        public static final int privacy_policy_agree_color = 2131100986;
        public static final int privacy_policy_agreement_color = 2131100987;
        public static final int privacy_policy_disagree_color = 2131100988;
        public static final int privacy_policy_line_color = 2131100989;
        public static final int privacy_policytv_containter_text_color = 2131100990;
        public static final int public_bar_top_line_color = 2131100992;
        public static final int public_bg_color = 2131100993;
        public static final int public_bg_f7f7f7_color = 2131100994;
        public static final int public_black = 2131100995;
        public static final int public_black_color = 2131100996;
        public static final int public_content_color = 2131100998;
        public static final int public_content_dark_color = 2131100999;
        public static final int public_disable_color = 2131101000;
        public static final int public_divider_color = 2131101002;
        public static final int public_head_border_color = 2131101003;
        public static final int public_item_line_color = 2131101004;
        public static final int public_light_content_color = 2131101005;
        public static final int public_line_color = 2131101006;
        public static final int public_loading_text_color = 2131101007;
        public static final int public_nio = 2131101008;
        public static final int public_third = 2131101013;
        public static final int public_title_color = 2131101014;
        public static final int public_transparent = 2131101015;
        public static final int public_white = 2131101016;
        public static final int public_white_color = 2131101017;
        public static final int publish_not_enable = 2131101018;
        public static final int reason_item_label_title_textcolor = 2131101056;
        public static final int record_round_progress = 2131101063;
        public static final int record_round_progress_bg = 2131101064;
        public static final int record_round_progress_pending = 2131101065;
        public static final int record_round_progress_space = 2131101066;
        public static final int report_nio_clause_text_color = 2131101081;
        public static final int report_upload_pictures_tip_text_color = 2131101082;
        public static final int reward_add_power_title_color = 2131101083;
        public static final int reward_add_power_title_integral_color = 2131101084;
        public static final int reward_integral_item_selected_color = 2131101085;
        public static final int reward_integral_item_unselected_color = 2131101086;
        public static final int reward_swip_refresh_color = 2131101087;
        public static final int reward_tv_power_user_text_color = 2131101088;
        public static final int reward_user_add_power_integral_text_color = 2131101089;
        public static final int reward_user_confirm_background_color = 2131101090;
        public static final int reward_user_confirm_unenabled_color = 2131101091;
        public static final int reward_user_list_tips_color = 2131101092;
        public static final int reward_user_list_title_color = 2131101093;
        public static final int reward_user_nickname_text_color = 2131101094;
        public static final int reward_user_reward_time_text_color = 2131101095;
        public static final int rich_heading_text_color = 2131101096;
        public static final int rich_hint_text_color = 2131101097;
        public static final int rich_paragraph_text_color = 2131101098;
        public static final int ripple_material_dark = 2131101099;
        public static final int ripple_material_light = 2131101100;
        public static final int scroll_view_indicator_tav_text_color = 2131101114;
        public static final int secondary_text_default_material_dark = 2131101125;
        public static final int secondary_text_default_material_light = 2131101126;
        public static final int secondary_text_disabled_material_dark = 2131101127;
        public static final int secondary_text_disabled_material_light = 2131101128;
        public static final int select_service_time_color = 2131101145;
        public static final int selected_comment_item_color = 2131101146;
        public static final int selector_invite_drive_evaluation_item_text_bg = 2131101152;
        public static final int selector_nio_light_content_color = 2131101154;
        public static final int send_comment_input_view_bg = 2131101162;
        public static final int setting_contact_num_text_color = 2131101165;
        public static final int setting_contact_us_text_color = 2131101166;
        public static final int setting_feedback_edit_text_color = 2131101167;
        public static final int setting_item_text_color = 2131101168;
        public static final int setting_item_version_text_color = 2131101169;
        public static final int setting_myhead_info_count = 2131101170;
        public static final int setting_version_text_color = 2131101171;
        public static final int shape_create_community_location_and_channel_bg_color = 2131101172;
        public static final int share_cancel_bg = 2131101173;
        public static final int share_cancel_txt = 2131101174;
        public static final int share_full_bg = 2131101175;
        public static final int share_icon_bg = 2131101176;
        public static final int share_item_title_color = 2131101177;
        public static final int share_title_color = 2131101178;
        public static final int share_txt = 2131101179;
        public static final int side_bar_char_color = 2131101181;
        public static final int slider_flat_item_summary_text_color = 2131101182;
        public static final int slider_list_item_title_text_color = 2131101183;
        public static final int start_bg_color = 2131101283;
        public static final int swip_refresh_color = 2131101295;
        public static final int swip_refresh_color1 = 2131101296;
        public static final int switch_thumb_disabled_material_dark = 2131101297;
        public static final int switch_thumb_disabled_material_light = 2131101298;
        public static final int switch_thumb_material_dark = 2131101299;
        public static final int switch_thumb_material_light = 2131101300;
        public static final int switch_thumb_normal_material_dark = 2131101301;
        public static final int switch_thumb_normal_material_light = 2131101302;
        public static final int take_place_img_outer_bg = 2131101303;
        public static final int text_base = 2131101314;
        public static final int text_blue = 2131101316;
        public static final int text_color_black = 2131101323;
        public static final int text_color_nio_black = 2131101324;
        public static final int text_color_nio_blue = 2131101325;
        public static final int text_color_nio_channel_selected = 2131101326;
        public static final int text_color_nio_channel_unselect = 2131101327;
        public static final int text_color_wait_hint = 2131101328;
        public static final int text_white = 2131101338;
        public static final int third_bind_dialog_left_text_color = 2131101339;
        public static final int third_bind_dialog_right_text_color = 2131101340;
        public static final int third_bind_dialog_title_text_color = 2131101341;
        public static final int timepicker_indicator_color = 2131101342;
        public static final int timepicker_textcolor = 2131101343;
        public static final int timepicker_textcolor_selected = 2131101344;
        public static final int title_privacy_policy_text_color = 2131101353;
        public static final int tool_bar_title_color = 2131101354;
        public static final int tooltip_background_dark = 2131101355;
        public static final int tooltip_background_light = 2131101356;
        public static final int translucent_background = 2131101359;
        public static final int transparent = 2131101360;
        public static final int transparent_background = 2131101361;
        public static final int tv_add_inviter_color = 2131101366;
        public static final int ucrop_color_crop_background = 2131101379;
        public static final int ucrop_color_default_crop_frame = 2131101380;
        public static final int ucrop_color_default_crop_grid = 2131101381;
        public static final int ucrop_color_default_dimmed = 2131101382;
        public static final int ucrop_color_default_logo = 2131101383;
        public static final int ucrop_color_progress_wheel_line = 2131101384;
        public static final int ucrop_color_statusbar = 2131101385;
        public static final int ucrop_color_toolbar = 2131101386;
        public static final int ucrop_color_toolbar_widget = 2131101387;
        public static final int ucrop_color_widget = 2131101388;
        public static final int ucrop_color_widget_active = 2131101389;
        public static final int ucrop_color_widget_background = 2131101390;
        public static final int ucrop_color_widget_text = 2131101391;
        public static final int ucrop_scale_text_view_selector = 2131101392;
        public static final int ugc_list_activity_bg = 2131101393;
        public static final int ugc_list_bottom_text = 2131101394;
        public static final int ugc_list_content_text = 2131101395;
        public static final int ugc_list_hot_comment_bg_color = 2131101396;
        public static final int ugc_list_line_color = 2131101397;
        public static final int ugc_list_profile_follow_text = 2131101398;
        public static final int ugc_list_profile_name_text = 2131101399;
        public static final int ugc_list_talent_bg = 2131101400;
        public static final int ugc_list_three_image_light_dim_cover = 2131101401;
        public static final int ugc_list_topic_text_color = 2131101402;
        public static final int uiKit_com_gray_color = 2131101403;
        public static final int uiKit_com_refresh_text_color = 2131101404;
        public static final int uiKit_fillet_bg_light_gray_color = 2131101405;
        public static final int uiKit_nio_black = 2131101406;
        public static final int uiKit_nio_blue = 2131101407;
        public static final int uiKit_nio_common_grey_line = 2131101408;
        public static final int uiKit_nio_pickerview_shadow_bg = 2131101409;
        public static final int uikit_com_zbar_color = 2131101410;
        public static final int uikit_com_zbar_translucent_black_65 = 2131101411;
        public static final int uikit_com_zbar_white_color = 2131101412;
        public static final int uikit_dialog_blue = 2131101413;
        public static final int uikit_dialog_window_bg = 2131101414;
        public static final int uikit_nio_text_color = 2131101415;
        public static final int uikit_share_dialog_text_color = 2131101416;
        public static final int uikit_toast_bg = 2131101417;
        public static final int uikit_triang_item_color = 2131101418;
        public static final int update_load_head_image_color = 2131101427;
        public static final int update_load_head_image_text_color = 2131101428;
        public static final int update_user_message_bg_color = 2131101431;
        public static final int update_user_message_hint_tv_color = 2131101432;
        public static final int update_user_message_line_color = 2131101433;
        public static final int update_user_message_tip_color = 2131101434;
        public static final int verify_code_enabled_color = 2131101465;
        public static final int verify_code_unenabled_color = 2131101466;
        public static final int video_player_time_text_color = 2131101467;
        /**
         * Entries are sorted by name, with uppercase names before lowercase ones, and each ID is
         * higher than the one before. That order comes from sorting, not from what the colors mean, so
         * adjacent entries need not be related.
         */
        public static final int white = 2131101495;

        /**
         * The private constructor stops instances from being made. The class only groups constants and
         * has no state.
         */
        private color() {
        }
    }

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
    public static final class id {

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

    /**
     * Holds int handles for dimension resources, one per name. Each value has the form 0x7fTTEEEE: the
     * top byte 0x7f is the package, the next byte is the resource type (0x07 for every entry here),
     * and the low 16 bits are the entry index. A handle is only meaningful when passed to a Resources
     * lookup such as getDimension or getDimensionPixelSize. The actual size in dp, sp or px lives in
     * the resource tables, not in this class. Because these are static final int constants, callers
     * inline the numbers at compile time. If an ID changes, every class that uses it must be
     * recompiled, or it will keep the old number and resolve the wrong entry.
     */
    public static final class dimen {

        /**
         * The FONT entries are written in hex, but they follow the same scheme as the decimal ones
         * below. 0x7f070000 is 2131165184, which is entry index 0 of type 0x07.
         */
        public static final int FONT1 = 0x7f070000;

        public static final int FONT2 = 0x7f070001;

        public static final int FONT3 = 0x7f070002;

        public static final int FONT4 = 0x7f070003;

        public static final int FONT5 = 0x7f070004;

        public static final int FONT6 = 0x7f070005;

        public static final int FONT7 = 0x7f070006;

        public static final int FONT8 = 0x7f070007;

        /**
         * This entry continues the run directly after FONT8. 2131165192 is 0x7f070008, and FONT8 is
         * 0x7f070007. The uppercase names sort ahead of the lowercase ones, which is why the FONT and
         * Wheel entries come first.
         */
        public static final int WheelIndicatorSize = 2131165192;

        public static final int WheelItemSecondTextSize = 2131165193;

        public static final int WheelItemSpace = 2131165194;

        public static final int WheelItemTextSize = 2131165195;

        public static final int WheelMargins = 2131165196;

        /**
         * From here the names run in plain character order. Their IDs rise with them, so a name
         * inserted in the middle would shift the index of every later entry in the table.
         */
        public static final int abc_action_bar_content_inset_material = 2131165197;

        public static final int abc_action_bar_content_inset_with_nav = 2131165198;

        public static final int abc_action_bar_default_height_material = 2131165199;

        public static final int abc_action_bar_default_padding_end_material = 2131165200;

        public static final int abc_action_bar_default_padding_start_material = 2131165201;

        public static final int abc_action_bar_elevation_material = 2131165202;

        public static final int abc_action_bar_icon_vertical_padding_material = 2131165203;

        public static final int abc_action_bar_overflow_padding_end_material = 2131165204;

        public static final int abc_action_bar_overflow_padding_start_material = 2131165205;

        public static final int abc_action_bar_stacked_max_height = 2131165206;

        public static final int abc_action_bar_stacked_tab_max_width = 2131165207;

        public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165208;

        public static final int abc_action_bar_subtitle_top_margin_material = 2131165209;

        public static final int abc_action_button_min_height_material = 2131165210;

        public static final int abc_action_button_min_width_material = 2131165211;

        public static final int abc_action_button_min_width_overflow_material = 2131165212;

        public static final int abc_alert_dialog_button_bar_height = 2131165213;

        public static final int abc_alert_dialog_button_dimen = 2131165214;

        public static final int abc_button_inset_horizontal_material = 2131165215;

        public static final int abc_button_inset_vertical_material = 2131165216;

        public static final int abc_button_padding_horizontal_material = 2131165217;

        public static final int abc_button_padding_vertical_material = 2131165218;

        public static final int abc_cascading_menus_min_smallest_width = 2131165219;

        public static final int abc_config_prefDialogWidth = 2131165220;

        public static final int abc_control_corner_material = 2131165221;

        public static final int abc_control_inset_material = 2131165222;

        public static final int abc_control_padding_material = 2131165223;

        public static final int abc_dialog_corner_radius_material = 2131165224;

        public static final int abc_dialog_fixed_height_major = 2131165225;

        public static final int abc_dialog_fixed_height_minor = 2131165226;

        public static final int abc_dialog_fixed_width_major = 2131165227;

        public static final int abc_dialog_fixed_width_minor = 2131165228;

        public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165229;

        public static final int abc_dialog_list_padding_top_no_title = 2131165230;

        public static final int abc_dialog_min_width_major = 2131165231;

        public static final int abc_dialog_min_width_minor = 2131165232;

        public static final int abc_dialog_padding_material = 2131165233;

        public static final int abc_dialog_padding_top_material = 2131165234;

        public static final int abc_dialog_title_divider_material = 2131165235;

        public static final int abc_disabled_alpha_material_dark = 2131165236;

        public static final int abc_disabled_alpha_material_light = 2131165237;

        public static final int abc_dropdownitem_icon_width = 2131165238;

        public static final int abc_dropdownitem_text_padding_left = 2131165239;

        public static final int abc_dropdownitem_text_padding_right = 2131165240;

        public static final int abc_edit_text_inset_bottom_material = 2131165241;

        public static final int abc_edit_text_inset_horizontal_material = 2131165242;

        public static final int abc_edit_text_inset_top_material = 2131165243;

        public static final int abc_floating_window_z = 2131165244;

        public static final int abc_list_item_padding_horizontal_material = 2131165245;

        public static final int abc_panel_menu_list_width = 2131165246;

        public static final int abc_progress_bar_height_material = 2131165247;

        public static final int abc_search_view_preferred_height = 2131165248;

        public static final int abc_search_view_preferred_width = 2131165249;

        public static final int abc_seekbar_track_background_height_material = 2131165250;

        public static final int abc_seekbar_track_progress_height_material = 2131165251;

        public static final int abc_select_dialog_padding_start_material = 2131165252;

        public static final int abc_switch_padding = 2131165253;

        public static final int abc_text_size_body_1_material = 2131165254;

        public static final int abc_text_size_body_2_material = 2131165255;

        public static final int abc_text_size_button_material = 2131165256;

        public static final int abc_text_size_caption_material = 2131165257;

        public static final int abc_text_size_display_1_material = 2131165258;

        public static final int abc_text_size_display_2_material = 2131165259;

        public static final int abc_text_size_display_3_material = 2131165260;

        public static final int abc_text_size_display_4_material = 2131165261;

        public static final int abc_text_size_headline_material = 2131165262;

        public static final int abc_text_size_large_material = 2131165263;

        public static final int abc_text_size_medium_material = 2131165264;

        public static final int abc_text_size_menu_header_material = 2131165265;

        public static final int abc_text_size_menu_material = 2131165266;

        public static final int abc_text_size_small_material = 2131165267;

        public static final int abc_text_size_subhead_material = 2131165268;

        public static final int abc_text_size_subtitle_material_toolbar = 2131165269;

        public static final int abc_text_size_title_material = 2131165270;

        public static final int abc_text_size_title_material_toolbar = 2131165271;

        public static final int account_account_thumb_margin_bottom = 2131165272;

        public static final int account_account_thumb_margin_left = 2131165273;

        public static final int account_area_code_select_margin_start = 2131165274;

        public static final int account_area_phone_input_margin_end = 2131165275;

        public static final int account_bottom_layout_margin_bottom = 2131165276;

        public static final int account_bottom_layout_padding_bottom = 2131165277;

        public static final int account_check_button_radius = 2131165278;

        public static final int account_city_next_layout_margin = 2131165279;

        public static final int account_head_border_width = 2131165280;

        public static final int account_info_item_check_btn_style_height = 2131165281;

        public static final int account_info_item_check_btn_style_margin_right = 2131165282;

        public static final int account_info_item_check_btn_style_width = 2131165283;

        public static final int account_input_view_high = 2131165284;

        public static final int account_input_view_start_and_end = 2131165285;

        public static final int account_input_view_top = 2131165286;

        public static final int account_login_agree_padding = 2131165287;

        public static final int account_login_navigation_bar_margin = 2131165288;

        public static final int account_login_update_user_message_header_margin_top = 2131165289;

        public static final int account_main_bottom_margin_bottom = 2131165290;

        public static final int account_main_cb_login_statement_margin_bottom = 2131165291;

        public static final int account_navigation_bar_margin_top = 2131165292;

        public static final int account_next_image_height = 2131165293;

        public static final int account_other_login_padding_bottom = 2131165294;

        public static final int account_other_login_text_size = 2131165295;

        public static final int account_phone_area_code_text_size = 2131165296;

        public static final int account_policy_checkout_size = 2131165297;

        public static final int account_pwd_view_line_height = 2131165298;

        public static final int account_pwd_view_line_margin = 2131165299;

        public static final int account_pwd_view_tv_size = 2131165300;

        public static final int account_quick_bind_statement_margin_bottom = 2131165301;

        public static final int account_recycle_tips_margin_top = 2131165302;

        /**
         * The numbers in names such as account_textsize_11_5 are only part of the identifier. The
         * class itself sets no size. The real value is whatever the resource table stores under that
         * name, and it is not guaranteed to match the suffix.
         */
        public static final int account_textsize_11_5 = 2131165303;

        public static final int account_textsize_13 = 2131165304;

        public static final int account_textsize_16sp = 2131165305;

        public static final int account_textsize_17_3sp = 2131165306;

        public static final int account_textsize_18 = 2131165307;

        public static final int account_textsize_18_3sp = 2131165308;

        public static final int account_textsize_22 = 2131165309;

        public static final int account_textsize_22sp = 2131165310;

        public static final int account_textsize_32_7sp = 2131165311;

        public static final int account_textsize_33 = 2131165312;

        public static final int account_tips_margin_top = 2131165313;

        public static final int account_tips_text_size = 2131165314;

        public static final int account_title_margin_top = 2131165315;

        public static final int account_title_text_size = 2131165316;

        public static final int account_update_head_image_margin_top = 2131165317;

        public static final int account_update_next_layout_margin = 2131165318;

        public static final int account_update_next_margin_bottom = 2131165319;

        public static final int account_update_user_message_mycar_tips_margin_top = 2131165320;

        public static final int account_user_city_address_margin_top = 2131165321;

        public static final int account_user_city_address_text_size = 2131165322;

        public static final int account_user_city_bg_margin_top = 2131165323;

        public static final int account_view_10dp = 2131165324;

        public static final int account_view_13_2dp = 2131165325;

        public static final int account_view_13_3dp = 2131165326;

        public static final int account_view_13_6dp = 2131165327;

        public static final int account_view_14_2dp = 2131165328;

        public static final int account_view_15dp = 2131165329;

        public static final int account_view_18dp = 2131165330;

        public static final int account_view_19_2dp = 2131165331;

        public static final int account_view_19_5dp = 2131165332;

        public static final int account_view_1dp = 2131165333;

        public static final int account_view_20_3dp = 2131165334;

        public static final int account_view_20dp = 2131165335;

        public static final int account_view_21_1dp = 2131165336;

        public static final int account_view_21_6dp = 2131165337;

        public static final int account_view_22_1dp = 2131165338;

        public static final int account_view_22_6dp = 2131165339;

        public static final int account_view_23_5dp = 2131165340;

        public static final int account_view_248_2dp = 2131165341;

        public static final int account_view_24dp = 2131165342;

        public static final int account_view_251_3dp = 2131165343;

        public static final int account_view_28_8dp = 2131165344;

        public static final int account_view_28dp = 2131165345;

        public static final int account_view_30_2dp = 2131165346;

        public static final int account_view_30dp = 2131165347;

        public static final int account_view_31_7dp = 2131165348;

        public static final int account_view_312dp = 2131165349;

        public static final int account_view_32dp = 2131165350;

        public static final int account_view_33dp = 2131165351;

        public static final int account_view_40_3dp = 2131165352;

        public static final int account_view_40dp = 2131165353;

        public static final int account_view_41_6dp = 2131165354;

        public static final int account_view_43_2dp = 2131165355;

        public static final int account_view_43_5dp = 2131165356;

        public static final int account_view_43dp = 2131165357;

        public static final int account_view_48_3dp = 2131165358;

        public static final int account_view_48dp = 2131165359;

        public static final int account_view_50_7dp = 2131165360;

        public static final int account_view_50dp = 2131165361;

        public static final int account_view_58dp = 2131165362;

        public static final int account_view_6_9dp = 2131165363;

        public static final int account_view_60dp = 2131165364;

        public static final int account_view_63dp = 2131165365;

        public static final int account_view_6dp = 2131165366;

        public static final int account_view_8dp = 2131165367;

        public static final int account_view_91_7dp = 2131165368;

        /**
         * The index jumps here from 2131165368 to 2131165393. Entries in the table are not listed in
         * this class, so the IDs are not contiguous. Never compute one handle from another by adding
         * an offset.
         */
        public static final int activity_horizontal_margin = 2131165393;

        public static final int activity_item_margin = 2131165394;

        public static final int activity_list_item_status_tv_padding_left_and_right = 2131165395;

        public static final int activity_list_item_status_tv_padding_top_and_bottom = 2131165396;

        public static final int activity_vertical_margin = 2131165397;

        public static final int address_divider_offset = 2131165403;

        public static final int album_item_height = 2131165404;

        public static final int appointment_item_cover_img_size = 2131165497;

        public static final int appointment_item_margin_left = 2131165498;

        public static final int appointment_item_second_txt_size = 2131165499;

        public static final int appointment_item_title_size = 2131165500;

        public static final int area_list_recycler_margin_top = 2131165501;

        public static final int area_title_margin_start = 2131165502;

        public static final int area_title_text_size = 2131165503;

        public static final int at_all_list_search_icon_margin_left = 2131165512;

        public static final int at_all_list_search_icon_margin_top = 2131165513;

        public static final int at_all_list_search_size = 2131165514;

        public static final int at_index_bar_text_size = 2131165515;

        public static final int at_index_bar_width = 2131165516;

        public static final int at_section_height = 2131165517;

        public static final int at_section_text_size = 2131165518;

        public static final int auto_comm_activity_start_time_margin_top = 2131165519;

        public static final int auto_comm_activity_tv_start_time_margin_top = 2131165520;

        public static final int auto_comm_create_activity_name_margin_top = 2131165521;

        public static final int auto_comm_create_info_btn_padding_bottom_top = 2131165522;

        public static final int auto_comm_create_info_btn_size = 2131165523;

        public static final int auto_comm_create_info_desc_height = 2131165524;

        public static final int auto_comm_create_info_desc_margin_top = 2131165525;

        public static final int auto_comm_create_info_desc_size = 2131165526;

        public static final int auto_comm_create_info_title_size = 2131165527;

        public static final int auto_comm_end_time_line_height = 2131165528;

        public static final int auto_comm_end_time_line_margin_top = 2131165529;

        public static final int auto_comm_v_activity_time_line_width = 2131165530;

        public static final int auto_community_activity_create_image_margin_left_and_right = 2131165531;

        public static final int auto_community_activity_create_input_text_size = 2131165532;

        public static final int auto_community_activity_create_padding_bottom = 2131165533;

        public static final int auto_community_activity_create_title_size = 2131165534;

        public static final int auto_community_cancel_time_margin_top = 2131165535;

        public static final int auto_community_tag_margin_left = 2131165536;

        public static final int auto_community_tag_padding_bottom = 2131165537;

        public static final int auto_community_tag_padding_left = 2131165538;

        public static final int auto_community_tag_padding_right = 2131165539;

        public static final int banner_bottom_bg_height = 2131165547;

        public static final int banner_bottom_title_margin_left_and_right = 2131165548;

        public static final int banner_header_view_size = 2131165553;

        public static final int banner_indicator_margin_top = 2131165554;

        public static final int banner_pb_current_height = 2131165555;

        public static final int banner_point_radius = 2131165556;

        public static final int banner_time_margin_left = 2131165557;

        public static final int base_album_list_six_item_gap_width = 2131165558;

        public static final int base_album_list_six_item_margin_top = 2131165559;

        public static final int base_album_six_big_img_radius = 2131165560;

        public static final int base_album_six_small_img_radius = 2131165561;

        public static final int base_dialog_title_margin = 2131165562;

        public static final int base_dialog_title_text_size = 2131165563;

        public static final int base_input_dialog_close_icon_padding = 2131165564;

        public static final int base_input_with_keybord_dialog_confirm_margin_bottom = 2131165565;

        public static final int base_input_with_keybord_dialog_confirm_margin_top = 2131165566;

        public static final int base_input_with_keybord_dialog_et_size = 2131165567;

        public static final int base_input_with_keybord_dialog_padding_top = 2131165568;

        public static final int base_input_with_keybord_dialog_title_height = 2131165569;

        public static final int base_ok_close_cancel_size = 2131165570;

        public static final int base_page_margin_left_and_right = 2131165571;

        public static final int base_picker_height = 2131165572;

        public static final int base_save_btn_margin = 2131165573;

        public static final int base_selected_time_text_size = 2131165574;

        public static final int base_wheel_dialog_btn_height = 2131165575;

        public static final int base_wheel_dialog_btn_margin = 2131165576;

        public static final int base_wheel_dialog_btn_width = 2131165577;

        public static final int base_wheel_dialog_close_icon_size = 2131165578;

        public static final int base_wheel_dialog_title_height = 2131165579;

        public static final int base_wheel_item_second_text_size = 2131165580;

        public static final int base_wheel_item_space = 2131165581;

        public static final int base_wheel_item_text_size = 2131165582;

        public static final int base_wheel_margin_left = 2131165583;

        public static final int bg_nio_privacy_policy_radius = 2131165584;

        public static final int bg_nio_toast_radius = 2131165585;

        public static final int blur_left_offset = 2131165587;

        public static final int blur_top_offset = 2131165588;

        public static final int bottom_like_lottie_margin_bottom = 2131165589;

        public static final int bottom_like_lottie_margin_start = 2131165590;

        public static final int bottom_privacy_policy_padding = 2131165592;

        public static final int bottom_privacy_policy_text_size = 2131165593;

        public static final int cardview_compat_inset_shadow = 2131165795;

        public static final int cardview_default_elevation = 2131165796;

        public static final int cardview_default_radius = 2131165797;

        public static final int cb_reason_item_margin_bottom = 2131165808;

        public static final int cb_reason_item_margin_end = 2131165809;

        public static final int channel_activity_person_item_margin_top = 2131165811;

        public static final int channel_album_bottom_line_margin_top = 2131165812;

        public static final int channel_album_triple_view_margin_top = 2131165813;

        public static final int channel_bg_go_login_radius = 2131165814;

        public static final int channel_bg_top_refresh_tips_radius = 2131165815;

        public static final int channel_city_mc_reco_radius = 2131165816;

        public static final int channel_city_mc_reco_stroke_width = 2131165817;

        public static final int channel_city_shape_slider_reco_label_bg_radius = 2131165818;

        public static final int channel_city_title_layout_switch_padding = 2131165819;

        public static final int channel_community_post_image_size = 2131165820;

        public static final int channel_empty_height = 2131165821;

        public static final int channel_favorite_item_cover_img_margin_top = 2131165822;

        public static final int channel_favorite_item_cover_img_size = 2131165823;

        public static final int channel_favorite_item_desc_linespacingextra = 2131165824;

        public static final int channel_favorite_item_line_margin_top = 2131165825;

        public static final int channel_footer_done_drawable_padding = 2131165826;

        public static final int channel_footer_done_padding_start_and_end = 2131165827;

        public static final int channel_footer_done_padding_top_bottom = 2131165828;

        public static final int channel_holder_favorite_item_desc_margin_left = 2131165829;

        public static final int channel_holder_favorite_item_desc_margin_top = 2131165830;

        public static final int channel_holder_favorite_item_desc_text_size = 2131165831;

        public static final int channel_holder_favorite_item_title_margin_left = 2131165832;

        public static final int channel_holder_favorite_item_title_size = 2131165833;

        public static final int channel_holder_slider_burl_bg_height = 2131165834;

        public static final int channel_holder_slider_burl_bg_margin_top = 2131165835;

        public static final int channel_holder_slider_content_margin_top = 2131165836;

        public static final int channel_holder_slider_content_padding_left = 2131165837;

        public static final int channel_holder_slider_left_item_width = 2131165838;

        public static final int channel_holder_slider_reco2a_item_label_madding_top = 2131165839;

        public static final int channel_holder_slider_reco2a_item_title_margin_top = 2131165840;

        public static final int channel_holder_slider_title_line_pacing = 2131165841;

        public static final int channel_icon_channel_no_content_margin_top = 2131165842;

        public static final int channel_item_bottom_margin_top = 2131165843;

        public static final int channel_item_bottom_txt_size = 2131165844;

        public static final int channel_item_cover_img_radius = 2131165845;

        public static final int channel_item_cover_status_margin_bottom = 2131165846;

        public static final int channel_item_cover_status_margin_left = 2131165847;

        public static final int channel_item_cover_status_margin_top = 2131165848;

        public static final int channel_item_cover_status_padding_bottom = 2131165849;

        public static final int channel_item_line_height = 2131165850;

        public static final int channel_item_line_margin_top = 2131165851;

        public static final int channel_item_margin = 2131165852;

        public static final int channel_item_margin_top = 2131165853;

        public static final int channel_item_reason_margin = 2131165854;

        public static final int channel_item_reason_text_size = 2131165855;

        public static final int channel_item_title_size = 2131165856;

        public static final int channel_item_unlike_padding = 2131165857;

        public static final int channel_item_unlike_size = 2131165858;

        public static final int channel_iv_text_icon_margin_start = 2131165859;

        public static final int channel_iv_topic_margin_top = 2131165860;

        public static final int channel_iv_topic_size = 2131165861;

        public static final int channel_list_item_title_margin_start = 2131165862;

        public static final int channel_list_item_title_text_size = 2131165863;

        public static final int channel_loi_business_time_margin_top = 2131165864;

        public static final int channel_loi_business_time_text_size = 2131165865;

        public static final int channel_loi_cur_store_tip_text_size = 2131165866;

        public static final int channel_loi_item_last_view_height = 2131165867;

        public static final int channel_loi_item_last_view_margin_top = 2131165868;

        public static final int channel_loi_item_location_km_margin_top = 2131165869;

        public static final int channel_loi_item_location_km_text_size = 2131165870;

        public static final int channel_loi_location_km_margin_top = 2131165871;

        public static final int channel_loi_location_km_text_size = 2131165872;

        public static final int channel_loi_nio_house_more_img_margin_bottom = 2131165873;

        public static final int channel_loi_nio_house_more_img_margin_left = 2131165874;

        public static final int channel_loi_opt_view_margin_top = 2131165875;

        public static final int channel_loi_vehicle_info_margin_top = 2131165876;

        public static final int channel_loi_vehicle_info_text_size = 2131165877;

        public static final int channel_loi_view_split_view_margin_right = 2131165878;

        public static final int channel_mc_holder_item_charge_min_wait_minutes_bottom = 2131165879;

        public static final int channel_mc_holder_item_title_margin_end = 2131165880;

        public static final int channel_mc_holder_item_title_margin_top = 2131165881;

        public static final int channel_moment_item_title_margin_start = 2131165882;

        public static final int channel_moment_item_title_margin_top = 2131165883;

        public static final int channel_moment_top_scroll_tab_margin = 2131165884;

        public static final int channel_new_task_stats_right_left = 2131165885;

        public static final int channel_new_task_stats_top_bottom = 2131165886;

        public static final int channel_news_item_radius = 2131165887;

        public static final int channel_nio_house_business_time_line_spacing_extra = 2131165888;

        public static final int channel_nio_house_content_margin_top = 2131165889;

        public static final int channel_nio_house_location_distance_margin_top = 2131165890;

        public static final int channel_nio_house_location_view_margin_top = 2131165891;

        public static final int channel_nio_house_title_margin_end = 2131165892;

        public static final int channel_nio_house_title_padding_bottom = 2131165893;

        public static final int channel_nio_house_title_padding_top = 2131165894;

        public static final int channel_nio_house_title_text_size = 2131165895;

        public static final int channel_page_top_new_height = 2131165896;

        public static final int channel_publish_anim_from_height = 2131165897;

        public static final int channel_publish_anim_to_height = 2131165898;

        public static final int channel_radius_size = 2131165899;

        public static final int channel_recommend_reason_bg_padding_top = 2131165900;

        public static final int channel_scroll_view_indicator_margin_top = 2131165901;

        public static final int channel_scroll_view_indicator_tab_margin = 2131165902;

        public static final int channel_shop_item_welfare_max_size = 2131165903;

        public static final int channel_slider_flat_activity_item_summary_margin_top = 2131165904;

        public static final int channel_slider_flat_activity_item_title_margin_top = 2131165905;

        public static final int channel_slider_flat_activity_recycler_margin_top = 2131165906;

        public static final int channel_slider_flat_activity_recycler_padding_bottom = 2131165907;

        public static final int channel_slider_flat_activity_title_padding = 2131165908;

        public static final int channel_slider_flat_margin = 2131165909;

        public static final int channel_slider_flat_margin_top = 2131165910;

        public static final int channel_slider_reco2a_item_recycler_margin_top = 2131165911;

        public static final int channel_slider_reco2a_item_recycler_padding_bottom = 2131165912;

        public static final int channel_slider_reco2a_item_title_padding = 2131165913;

        public static final int channel_task_item_layout_margin = 2131165914;

        public static final int channel_task_item_margin = 2131165915;

        public static final int channel_task_item_summary_text_size = 2131165916;

        public static final int channel_task_item_title_margin_top = 2131165917;

        public static final int channel_title_item_margin = 2131165918;

        public static final int channel_title_text_size = 2131165919;

        public static final int channel_topic_item_bottom_line_margin_bottom = 2131165920;

        public static final int channel_topic_item_bottom_line_margin_top = 2131165921;

        public static final int channel_topic_item_iv_margin_top = 2131165922;

        public static final int channel_topic_item_margin = 2131165923;

        public static final int channel_topics_title_text_size = 2131165924;

        public static final int channel_tv_go_login_margin_margin_start = 2131165925;

        public static final int channel_tv_go_login_margin_margin_top = 2131165926;

        public static final int channel_tv_go_login_margin_top = 2131165927;

        public static final int channel_user_task_item_header_size = 2131165928;

        public static final int channels_btn_radius = 2131165929;

        public static final int channels_shape_activity_status_bg_radius = 2131165930;

        public static final int choose_area_hot_area_spacing = 2131166075;

        public static final int choose_area_item_font_hot_size = 2131166076;

        public static final int choose_area_item_font_normal_size = 2131166077;

        public static final int choose_area_item_font_title_size = 2131166078;

        public static final int choose_area_item_hot_height = 2131166079;

        public static final int choose_area_item_line_height = 2131166080;

        public static final int choose_area_item_location_text_margin_left = 2131166081;

        public static final int choose_area_item_normal_height = 2131166082;

        public static final int choose_area_item_title_margin_bottom = 2131166083;

        public static final int choose_area_item_title_margin_top = 2131166084;

        public static final int choose_area_margin_left_right = 2131166085;

        public static final int circle_share_icon_width = 2131166086;

        public static final int city_chanel_header_view_switch_arrow_padding = 2131166087;

        public static final int city_channel_header_view_margin = 2131166088;

        public static final int city_channel_header_view_margin_top = 2131166089;

        public static final int city_channel_header_view_switch_tip_text_size = 2131166090;

        public static final int city_channel_header_view_title_text_size = 2131166091;

        public static final int cl_layout_radius = 2131166092;

        public static final int classification_area_item_margin = 2131166093;

        public static final int classification_area_item_title_margintop = 2131166094;

        public static final int classification_area_layout_padding = 2131166095;

        public static final int classification_area_layout_padding_top = 2131166096;

        public static final int classification_bottom_bg_height = 2131166097;

        public static final int comment_content_like_layout_imageview_height = 2131166100;

        public static final int comment_content_like_layout_imageview_width = 2131166101;

        public static final int comment_list_item_content_margin_left = 2131166109;

        public static final int comment_list_item_like_icon_padding = 2131166117;

        public static final int comment_list_item_nio_icon_margin_left = 2131166121;

        public static final int comment_list_item_nio_icon_padding_right = 2131166122;

        public static final int comment_list_item_reply_content_layout_margin_top = 2131166123;

        public static final int comment_list_item_reply_content_layout_min_height = 2131166124;

        public static final int comment_list_item_reply_content_layout_padding = 2131166125;

        public static final int comment_list_item_time_text_size = 2131166126;

        public static final int comment_name_size = 2131166137;

        public static final int common_alert_dialog_border_height = 2131166156;

        public static final int common_alert_dialog_button_height = 2131166157;

        public static final int common_alert_dialog_button_text_size = 2131166158;

        public static final int common_alert_dialog_content_margin_bottom = 2131166159;

        public static final int common_alert_dialog_content_margin_left_right = 2131166160;

        public static final int common_alert_dialog_content_margin_top = 2131166161;

        public static final int common_alert_dialog_content_text_size = 2131166162;

        public static final int common_alert_dialog_margin_left_right = 2131166163;

        public static final int common_alert_dialog_radius_size = 2131166164;

        public static final int common_cutter_progress_margin = 2131166165;

        public static final int common_empty_img_margin_top = 2131166169;

        public static final int common_empty_text_tip_margin_top = 2131166170;

        public static final int common_empty_text_tip_size = 2131166171;

        public static final int common_item_h = 2131166172;

        public static final int common_item_w = 2131166173;

        public static final int common_navigation_bar_back_margin_left = 2131166174;

        public static final int common_navigation_bar_back_margin_right = 2131166175;

        public static final int common_navigation_bar_height = 2131166176;

        public static final int common_navigation_bar_option_size = 2131166178;

        public static final int common_navigation_bar_title_size = 2131166179;

        public static final int common_navigation_icon_margin_right = 2131166180;

        public static final int common_navigation_line_height = 2131166181;

        public static final int common_option_dialog_item_height = 2131166183;

        public static final int common_option_dialog_line_height = 2131166184;

        public static final int common_option_dialog_margin_left_right = 2131166185;

        public static final int common_option_dialog_text_size = 2131166186;

        public static final int common_reply_bottom_padding = 2131166189;

        public static final int common_reply_btn_margin_top = 2131166190;

        public static final int common_reply_btn_p_left = 2131166191;

        public static final int common_reply_btn_p_top = 2131166192;

        public static final int common_reply_btn_text_size = 2131166193;

        public static final int common_reply_edit_padding = 2131166194;

        public static final int common_reply_edit_text_size = 2131166195;

        public static final int common_status_bar_height = 2131166197;

        public static final int common_title_dialog_btn_height = 2131166198;

        public static final int common_title_dialog_content_margin = 2131166199;

        public static final int common_title_dialog_content_margin_bottom = 2131166200;

        public static final int common_title_dialog_margin = 2131166201;

        public static final int common_title_dialog_title_margin_bottom = 2131166202;

        public static final int common_title_dialog_title_margin_top = 2131166203;

        public static final int community_at_all_overlay_size = 2131166204;

        public static final int community_at_all_overlay_text_size = 2131166205;

        public static final int community_at_empty_icon_margin_top = 2131166206;

        public static final int community_at_empty_text_margin_top = 2131166207;

        public static final int community_at_empty_text_size = 2131166208;

        public static final int community_at_head_icon_size = 2131166209;

        public static final int community_at_item_height = 2131166210;

        public static final int community_at_item_padding_left = 2131166211;

        public static final int community_at_medal_icon_margin_right = 2131166212;

        public static final int community_at_medal_icon_size = 2131166213;

        public static final int community_at_name_margin_left = 2131166214;

        public static final int community_at_suggestion_item_left_offset = 2131166215;

        public static final int community_bg_shop_item_welfare_padding_top = 2131166216;

        public static final int community_bottom_like_height = 2131166217;

        public static final int community_bottom_like_lottie_margin_bottom = 2131166218;

        public static final int community_bottom_like_lottie_margin_start = 2131166219;

        public static final int community_bottom_like_width = 2131166220;

        public static final int community_channel_news_category_item_text_size = 2131166221;

        public static final int community_create_edit_content_size = 2131166222;

        public static final int community_create_edit_margin_left_right = 2131166223;

        public static final int community_create_edit_text_max_height = 2131166224;

        public static final int community_create_edit_text_min_size = 2131166225;

        public static final int community_create_evaluation_edit_view_margin_left_and_right = 2131166226;

        public static final int community_create_line_margin_top = 2131166227;

        public static final int community_create_recycler_margin_6dp = 2131166228;

        public static final int community_create_upload_margin = 2131166229;

        public static final int community_create_upload_recycler_gap = 2131166230;

        public static final int community_create_widget_bottom_input_height = 2131166231;

        public static final int community_like_item_margin = 2131166232;

        public static final int community_like_layout_imageview_height = 2131166233;

        public static final int community_like_layout_imageview_width = 2131166234;

        public static final int community_location_item_height = 2131166235;

        public static final int community_news_category_desc_size = 2131166236;

        public static final int community_news_category_title_size = 2131166237;

        public static final int community_scan_history_indicator_height = 2131166238;

        public static final int community_scan_history_indicator_margin_left = 2131166239;

        public static final int community_scan_history_indicator_padding = 2131166240;

        public static final int community_scan_history_title_margin_top = 2131166241;

        public static final int community_scan_history_title_text = 2131166242;

        public static final int community_shop_avatar_img_radius = 2131166243;

        public static final int community_shop_avatar_size = 2131166244;

        public static final int community_shop_item_welfare_margin_start = 2131166245;

        public static final int community_shop_item_welfare_padding_top = 2131166246;

        public static final int community_shop_title_margin_start = 2131166247;

        public static final int community_topic_button_height = 2131166248;

        public static final int community_topic_button_size = 2131166249;

        public static final int community_topic_channel_height = 2131166250;

        public static final int community_topic_content_size = 2131166251;

        public static final int community_topic_cover_height = 2131166252;

        public static final int community_topic_desc_margin_top = 2131166253;

        public static final int community_topic_empty_top_margin = 2131166254;

        public static final int community_topic_fake_bar_height = 2131166255;

        public static final int community_topic_hot_tip_margin = 2131166256;

        public static final int community_topic_indicator_padding = 2131166257;

        public static final int community_topic_margin_left_right = 2131166258;

        public static final int community_topic_search_item_left_margin = 2131166259;

        public static final int community_topic_search_item_margin = 2131166260;

        public static final int community_topic_topic_desc_margin = 2131166261;

        public static final int community_topic_topic_desc_size = 2131166262;

        public static final int community_topic_topic_size = 2131166263;

        public static final int community_tv_at_text_height = 2131166264;

        public static final int community_tv_at_text_padding_left = 2131166265;

        public static final int community_tv_head_limit_margin_left = 2131166266;

        public static final int community_tv_location_margin_left = 2131166267;

        public static final int community_widget_bottom_input_height = 2131166268;

        public static final int compat_button_inset_horizontal_material = 2131166269;

        public static final int compat_button_inset_vertical_material = 2131166270;

        public static final int compat_button_padding_horizontal_material = 2131166271;

        public static final int compat_button_padding_vertical_material = 2131166272;

        public static final int compat_control_corner_material = 2131166273;

        public static final int compat_notification_large_icon_max_height = 2131166274;

        public static final int compat_notification_large_icon_max_width = 2131166275;

        public static final int content_comment_evaluation_comment_content_size = 2131166276;

        public static final int content_comment_evaluation_comment_imgs_margin = 2131166277;

        public static final int content_comment_evaluation_comment_imgs_spacing = 2131166278;

        public static final int content_comment_evaluation_cover_img_size = 2131166279;

        public static final int content_comment_evaluation_line_height = 2131166280;

        public static final int content_comment_evaluation_margin = 2131166281;

        public static final int content_comment_evaluation_title_margin_top = 2131166282;

        public static final int content_comment_evaluation_title_size = 2131166283;

        public static final int content_like_list_item_medal_icon_size = 2131166284;

        public static final int content_like_list_item_name_size = 2131166285;

        public static final int content_list_item_bottom_line_margin_top = 2131166286;

        public static final int content_list_item_btn_height = 2131166287;

        public static final int content_list_item_btn_margin = 2131166288;

        public static final int content_list_item_btn_width = 2131166289;

        public static final int content_list_item_cover_img_margin_top = 2131166290;

        public static final int content_list_item_info_margin_top = 2131166291;

        public static final int content_list_item_info_size = 2131166292;

        public static final int content_list_item_like_margin_left = 2131166293;

        public static final int content_list_item_loaction_padding = 2131166294;

        public static final int content_list_item_location_margin_top = 2131166295;

        public static final int content_list_item_star_padding = 2131166296;

        public static final int content_list_item_star_size = 2131166297;

        public static final int content_list_item_star_text = 2131166298;

        public static final int content_list_item_status_margin_top = 2131166299;

        public static final int content_list_item_time_line_height = 2131166300;

        public static final int content_list_item_time_line_margin_left = 2131166301;

        public static final int content_list_item_time_line_width = 2131166302;

        public static final int content_list_item_title_margin_top = 2131166303;

        public static final int content_list_item_title_size = 2131166304;

        public static final int content_normal_item_location_tv_margin_left = 2131166305;

        public static final int content_normal_item_margin = 2131166306;

        public static final int content_normal_item_margin_top = 2131166307;

        public static final int content_style_title_margin_top = 2131166308;

        public static final int create_tv_location_padding_top_and_bottom = 2131166316;

        public static final int create_v_space_width = 2131166317;

        public static final int cummunity_topic_item_margin_right = 2131166318;

        public static final int custom_item_click_next_left_height = 2131166320;

        public static final int custom_item_click_next_left_text_size = 2131166321;

        public static final int custom_item_click_next_right_padding_left_and_right = 2131166322;

        public static final int design_appbar_elevation = 2131166344;

        public static final int design_bottom_navigation_active_item_max_width = 2131166345;

        public static final int design_bottom_navigation_active_item_min_width = 2131166346;

        public static final int design_bottom_navigation_active_text_size = 2131166347;

        public static final int design_bottom_navigation_elevation = 2131166348;

        public static final int design_bottom_navigation_height = 2131166349;

        public static final int design_bottom_navigation_icon_size = 2131166350;

        public static final int design_bottom_navigation_item_max_width = 2131166351;

        public static final int design_bottom_navigation_item_min_width = 2131166352;

        public static final int design_bottom_navigation_margin = 2131166353;

        public static final int design_bottom_navigation_shadow_height = 2131166354;

        public static final int design_bottom_navigation_text_size = 2131166355;

        public static final int design_bottom_sheet_modal_elevation = 2131166356;

        public static final int design_bottom_sheet_peek_height_min = 2131166357;

        public static final int design_fab_border_width = 2131166358;

        public static final int design_fab_elevation = 2131166359;

        public static final int design_fab_image_size = 2131166360;

        public static final int design_fab_size_mini = 2131166361;

        public static final int design_fab_size_normal = 2131166362;

        public static final int design_fab_translation_z_hovered_focused = 2131166363;

        public static final int design_fab_translation_z_pressed = 2131166364;

        public static final int design_navigation_elevation = 2131166365;

        public static final int design_navigation_icon_padding = 2131166366;

        public static final int design_navigation_icon_size = 2131166367;

        public static final int design_navigation_item_horizontal_padding = 2131166368;

        public static final int design_navigation_item_icon_padding = 2131166369;

        public static final int design_navigation_max_width = 2131166370;

        public static final int design_navigation_padding_bottom = 2131166371;

        public static final int design_navigation_separator_vertical_padding = 2131166372;

        public static final int design_snackbar_action_inline_max_width = 2131166373;

        public static final int design_snackbar_background_corner_radius = 2131166374;

        public static final int design_snackbar_elevation = 2131166375;

        public static final int design_snackbar_extra_spacing_horizontal = 2131166376;

        public static final int design_snackbar_max_width = 2131166377;

        public static final int design_snackbar_min_width = 2131166378;

        public static final int design_snackbar_padding_horizontal = 2131166379;

        public static final int design_snackbar_padding_vertical = 2131166380;

        public static final int design_snackbar_padding_vertical_2lines = 2131166381;

        public static final int design_snackbar_text_size = 2131166382;

        public static final int design_tab_max_width = 2131166383;

        public static final int design_tab_scrollable_min_width = 2131166384;

        public static final int design_tab_text_size = 2131166385;

        public static final int design_tab_text_size_2line = 2131166386;

        public static final int design_textinput_caption_translate_y = 2131166387;

        public static final int disabled_alpha_material_dark = 2131166433;

        public static final int disabled_alpha_material_light = 2131166434;

        /**
         * The dp_ entries sort as strings, not as numbers: dp_1, dp_10, dp_100, ..., dp_11. So a lower
         * ID does not mean a smaller size. The suffix is only a name; the dimension it resolves to
         * comes from the resource table.
         */
        public static final int dp_1 = 2131166436;

        public static final int dp_10 = 2131166437;

        public static final int dp_100 = 2131166438;

        public static final int dp_101 = 2131166439;

        public static final int dp_102 = 2131166440;

        public static final int dp_103 = 2131166441;

        public static final int dp_104 = 2131166442;

        public static final int dp_105 = 2131166443;

        public static final int dp_106 = 2131166444;

        public static final int dp_107 = 2131166445;

        public static final int dp_108 = 2131166446;

        public static final int dp_109 = 2131166447;

        public static final int dp_11 = 2131166448;

        public static final int dp_110 = 2131166449;

        public static final int dp_111 = 2131166450;

        public static final int dp_112 = 2131166451;

        public static final int dp_113 = 2131166452;

        public static final int dp_114 = 2131166453;

        public static final int dp_115 = 2131166454;

        public static final int dp_116 = 2131166455;

        public static final int dp_117 = 2131166456;

        public static final int dp_118 = 2131166457;

        public static final int dp_119 = 2131166458;

        public static final int dp_12 = 2131166459;

        public static final int dp_120 = 2131166460;

        public static final int dp_121 = 2131166461;

        public static final int dp_122 = 2131166462;

        public static final int dp_123 = 2131166463;

        public static final int dp_124 = 2131166464;

        public static final int dp_125 = 2131166465;

        public static final int dp_126 = 2131166466;

        public static final int dp_127 = 2131166467;

        public static final int dp_128 = 2131166468;

        public static final int dp_129 = 2131166469;

        public static final int dp_13 = 2131166470;

        public static final int dp_130 = 2131166471;

        public static final int dp_131 = 2131166472;

        public static final int dp_132 = 2131166473;

        public static final int dp_133 = 2131166474;

        public static final int dp_134 = 2131166475;

        public static final int dp_135 = 2131166476;

        public static final int dp_136 = 2131166477;

        public static final int dp_137 = 2131166478;

        public static final int dp_138 = 2131166479;

        public static final int dp_139 = 2131166480;

        public static final int dp_14 = 2131166481;

        public static final int dp_140 = 2131166482;

        public static final int dp_141 = 2131166483;

        public static final int dp_142 = 2131166484;

        public static final int dp_143 = 2131166485;

        public static final int dp_144 = 2131166486;

        public static final int dp_145 = 2131166487;

        public static final int dp_146 = 2131166488;

        public static final int dp_147 = 2131166489;

        public static final int dp_148 = 2131166490;

        public static final int dp_149 = 2131166491;

        public static final int dp_15 = 2131166492;

        public static final int dp_150 = 2131166493;

        public static final int dp_151 = 2131166494;

        public static final int dp_152 = 2131166495;

        public static final int dp_153 = 2131166496;

        public static final int dp_154 = 2131166497;

        public static final int dp_155 = 2131166498;

        public static final int dp_156 = 2131166499;

        public static final int dp_157 = 2131166500;

        public static final int dp_158 = 2131166501;

        public static final int dp_159 = 2131166502;

        public static final int dp_16 = 2131166503;

        public static final int dp_160 = 2131166504;

        public static final int dp_161 = 2131166505;

        public static final int dp_162 = 2131166506;

        public static final int dp_163 = 2131166507;

        public static final int dp_164 = 2131166508;

        public static final int dp_165 = 2131166509;

        public static final int dp_166 = 2131166510;

        public static final int dp_167 = 2131166511;

        public static final int dp_168 = 2131166512;

        public static final int dp_169 = 2131166513;

        public static final int dp_17 = 2131166514;

        public static final int dp_170 = 2131166515;

        public static final int dp_171 = 2131166516;

        public static final int dp_172 = 2131166517;

        public static final int dp_173 = 2131166518;

        public static final int dp_174 = 2131166519;

        public static final int dp_175 = 2131166520;

        public static final int dp_176 = 2131166521;

        public static final int dp_177 = 2131166522;

        public static final int dp_178 = 2131166523;

        public static final int dp_179 = 2131166524;

        public static final int dp_18 = 2131166525;

        public static final int dp_180 = 2131166526;

        public static final int dp_181 = 2131166527;

        public static final int dp_182 = 2131166528;

        public static final int dp_183 = 2131166529;

        public static final int dp_184 = 2131166530;

        public static final int dp_185 = 2131166531;

        public static final int dp_186 = 2131166532;

        public static final int dp_187 = 2131166533;

        public static final int dp_188 = 2131166534;

        public static final int dp_189 = 2131166535;

        public static final int dp_19 = 2131166536;

        public static final int dp_190 = 2131166537;

        public static final int dp_191 = 2131166538;

        public static final int dp_192 = 2131166539;

        public static final int dp_193 = 2131166540;

        public static final int dp_194 = 2131166541;

        public static final int dp_195 = 2131166542;

        public static final int dp_196 = 2131166543;

        public static final int dp_197 = 2131166544;

        public static final int dp_198 = 2131166545;

        public static final int dp_199 = 2131166546;

        public static final int dp_2 = 2131166547;

        public static final int dp_20 = 2131166548;

        public static final int dp_200 = 2131166549;

        public static final int dp_201 = 2131166550;

        public static final int dp_202 = 2131166551;

        public static final int dp_203 = 2131166552;

        public static final int dp_204 = 2131166553;

        public static final int dp_205 = 2131166554;

        public static final int dp_206 = 2131166555;

        public static final int dp_207 = 2131166556;

        public static final int dp_208 = 2131166557;

        public static final int dp_209 = 2131166558;

        public static final int dp_21 = 2131166559;

        public static final int dp_210 = 2131166560;

        public static final int dp_211 = 2131166561;

        public static final int dp_212 = 2131166562;

        public static final int dp_213 = 2131166563;

        public static final int dp_214 = 2131166564;

        public static final int dp_215 = 2131166565;

        public static final int dp_216 = 2131166566;

        public static final int dp_217 = 2131166567;

        public static final int dp_218 = 2131166568;

        public static final int dp_219 = 2131166569;

        public static final int dp_22 = 2131166570;

        public static final int dp_220 = 2131166571;

        public static final int dp_221 = 2131166572;

        public static final int dp_222 = 2131166573;

        public static final int dp_223 = 2131166574;

        public static final int dp_224 = 2131166575;

        public static final int dp_225 = 2131166576;

        public static final int dp_226 = 2131166577;

        public static final int dp_227 = 2131166578;

        public static final int dp_228 = 2131166579;

        public static final int dp_229 = 2131166580;

        public static final int dp_23 = 2131166581;

        public static final int dp_230 = 2131166582;

        public static final int dp_231 = 2131166583;

        public static final int dp_232 = 2131166584;

        public static final int dp_233 = 2131166585;

        public static final int dp_234 = 2131166586;

        public static final int dp_235 = 2131166587;

        public static final int dp_236 = 2131166588;

        public static final int dp_237 = 2131166589;

        public static final int dp_238 = 2131166590;

        public static final int dp_239 = 2131166591;

        public static final int dp_24 = 2131166592;

        public static final int dp_240 = 2131166593;

        public static final int dp_241 = 2131166594;

        public static final int dp_242 = 2131166595;

        public static final int dp_243 = 2131166596;

        public static final int dp_244 = 2131166597;

        public static final int dp_245 = 2131166598;

        public static final int dp_246 = 2131166599;

        public static final int dp_247 = 2131166600;

        public static final int dp_248 = 2131166601;

        public static final int dp_249 = 2131166602;

        public static final int dp_25 = 2131166603;

        public static final int dp_250 = 2131166604;

        public static final int dp_26 = 2131166605;

        public static final int dp_27 = 2131166606;

        public static final int dp_28 = 2131166607;

        public static final int dp_29 = 2131166608;

        public static final int dp_3 = 2131166609;

        public static final int dp_30 = 2131166610;

        public static final int dp_31 = 2131166611;

        public static final int dp_32 = 2131166612;

        public static final int dp_33 = 2131166613;

        public static final int dp_34 = 2131166614;

        public static final int dp_35 = 2131166615;

        public static final int dp_36 = 2131166616;

        /**
         * dp_366 sits between dp_36 and dp_37 because of string ordering. Its position says nothing
         * about its value.
         */
        public static final int dp_366 = 2131166617;

        public static final int dp_37 = 2131166618;

        public static final int dp_38 = 2131166619;

        public static final int dp_39 = 2131166620;

        public static final int dp_4 = 2131166621;

        public static final int dp_40 = 2131166622;

        public static final int dp_41 = 2131166623;

        public static final int dp_42 = 2131166624;

        public static final int dp_43 = 2131166625;

        public static final int dp_44 = 2131166626;

        public static final int dp_45 = 2131166627;

        public static final int dp_46 = 2131166628;

        public static final int dp_47 = 2131166629;

        public static final int dp_48 = 2131166630;

        public static final int dp_49 = 2131166631;

        public static final int dp_5 = 2131166632;

        public static final int dp_50 = 2131166633;

        public static final int dp_51 = 2131166634;

        public static final int dp_52 = 2131166635;

        public static final int dp_53 = 2131166636;

        public static final int dp_54 = 2131166637;

        public static final int dp_55 = 2131166638;

        public static final int dp_56 = 2131166639;

        public static final int dp_57 = 2131166640;

        public static final int dp_58 = 2131166641;

        public static final int dp_59 = 2131166642;

        public static final int dp_6 = 2131166643;

        public static final int dp_60 = 2131166644;

        public static final int dp_61 = 2131166645;

        public static final int dp_62 = 2131166646;

        public static final int dp_63 = 2131166647;

        public static final int dp_64 = 2131166648;

        public static final int dp_65 = 2131166649;

        public static final int dp_66 = 2131166650;

        public static final int dp_67 = 2131166651;

        public static final int dp_68 = 2131166652;

        public static final int dp_69 = 2131166653;

        public static final int dp_7 = 2131166654;

        public static final int dp_70 = 2131166655;

        public static final int dp_71 = 2131166656;

        public static final int dp_72 = 2131166657;

        public static final int dp_73 = 2131166658;

        public static final int dp_74 = 2131166659;

        public static final int dp_75 = 2131166660;

        public static final int dp_76 = 2131166661;

        public static final int dp_77 = 2131166662;

        public static final int dp_78 = 2131166663;

        public static final int dp_79 = 2131166664;

        public static final int dp_8 = 2131166665;

        public static final int dp_80 = 2131166666;

        public static final int dp_81 = 2131166667;

        public static final int dp_82 = 2131166668;

        public static final int dp_83 = 2131166669;

        public static final int dp_84 = 2131166670;

        public static final int dp_85 = 2131166671;

        public static final int dp_86 = 2131166672;

        public static final int dp_87 = 2131166673;

        public static final int dp_88 = 2131166674;

        public static final int dp_89 = 2131166675;

        public static final int dp_9 = 2131166676;

        public static final int dp_90 = 2131166677;

        public static final int dp_91 = 2131166678;

        public static final int dp_92 = 2131166679;

        public static final int dp_93 = 2131166680;

        public static final int dp_94 = 2131166681;

        public static final int dp_95 = 2131166682;

        public static final int dp_96 = 2131166683;

        public static final int dp_97 = 2131166684;

        public static final int dp_98 = 2131166685;

        public static final int dp_99 = 2131166686;

        public static final int edge_4dp = 2131166689;

        public static final int edge_size1 = 2131166691;

        public static final int edge_size2 = 2131166692;

        public static final int edge_size3 = 2131166693;

        public static final int edge_size4_setting = 2131166695;

        public static final int edge_size5 = 2131166696;

        public static final int edge_size6 = 2131166697;

        public static final int editer_progress_thumb_corner = 2131166698;

        public static final int editer_progress_touch_expand = 2131166699;

        public static final int exo_media_button_height = 2131166739;

        public static final int exo_media_button_width = 2131166740;

        public static final int face_view_text_error_start_and_end = 2131166745;

        public static final int face_view_text_error_top = 2131166746;

        public static final int face_view_tips_text_face2face_width = 2131166747;

        public static final int fastscroll_default_thickness = 2131166748;

        public static final int fastscroll_margin = 2131166749;

        public static final int fastscroll_minimum_range = 2131166750;

        public static final int fd_nio_pay_margin_left_24 = 2131166757;

        public static final int follow_btn_height = 2131166765;

        public static final int follow_btn_radius = 2131166766;

        public static final int follow_btn_width = 2131166767;

        public static final int font_size_11_5 = 2131166768;

        public static final int font_size_14 = 2131166769;

        public static final int font_size_17 = 2131166771;

        public static final int font_size_18 = 2131166772;

        public static final int font_size_19 = 2131166773;

        public static final int font_size_20 = 2131166774;

        public static final int font_size_23 = 2131166775;

        public static final int font_size_26 = 2131166776;

        public static final int font_size_37 = 2131166777;

        public static final int font_size_43 = 2131166778;

        public static final int gallery_album_cover = 2131166792;

        public static final int gallery_bottom_confirm_height = 2131166793;

        public static final int gallery_bottom_confirm_tv_size = 2131166794;

        public static final int gallery_bottom_confirm_width = 2131166795;

        public static final int gallery_bottom_height = 2131166796;

        public static final int gallery_bottom_margin = 2131166797;

        public static final int gallery_bottom_sel_tip_size = 2131166798;

        public static final int gallery_bucket_cover_img_size = 2131166799;

        public static final int gallery_bucket_margin = 2131166800;

        public static final int gallery_bucket_name_size = 2131166801;

        public static final int gallery_bucket_view_height = 2131166802;

        public static final int gallery_default_crop_frame_stoke_width = 2131166803;

        public static final int gallery_default_crop_grid_stoke_width = 2131166804;

        public static final int gallery_default_crop_logo_size = 2131166805;

        public static final int gallery_default_crop_rect_corner_touch_area_line_length = 2131166806;

        public static final int gallery_default_crop_rect_corner_touch_threshold = 2131166807;

        public static final int gallery_default_crop_rect_min_size = 2131166808;

        public static final int gallery_divider_height = 2131166809;

        public static final int gallery_edge_margin = 2131166810;

        public static final int gallery_expand_flag_margin_left = 2131166811;

        public static final int gallery_height_horizontal_wheel_progress_line = 2131166812;

        public static final int gallery_item_corners_radius = 2131166813;

        public static final int gallery_item_gap = 2131166814;

        public static final int gallery_item_line_style_height = 2131166815;

        public static final int gallery_item_storke_w = 2131166816;

        public static final int gallery_margin_cancel_margin_bottom = 2131166817;

        public static final int gallery_margin_cancel_margin_top = 2131166818;

        public static final int gallery_margin_cancel_min_h = 2131166819;

        public static final int gallery_margin_horizontal_wheel_progress_line = 2131166820;

        public static final int gallery_margin_left_and_right = 2131166821;

        public static final int gallery_media_checkbox_size = 2131166822;

        public static final int gallery_media_list_gap = 2131166823;

        public static final int gallery_media_recycler_view_margin = 2131166824;

        public static final int gallery_more_bg = 2131166825;

        public static final int gallery_selected_bottom_text_size = 2131166826;

        public static final int gallery_selected_item_min_height = 2131166827;

        public static final int gallery_size_dot_scale_text_view = 2131166828;

        public static final int gallery_tool_bar_title_size = 2131166829;

        public static final int gallery_v2_image_index_margin_top = 2131166830;

        public static final int gallery_v2_look_more_margin_bottom = 2131166831;

        public static final int gallery_v2_look_more_margin_right = 2131166832;

        public static final int gallery_v2_look_more_padding = 2131166833;

        public static final int gallery_v2_look_more_size = 2131166834;

        public static final int gallery_width_horizontal_wheel_progress_line = 2131166835;

        public static final int gallery_width_middle_wheel_progress_line = 2131166836;

        public static final int giv_cover_image_height = 2131166838;

        public static final int giv_cover_image_width = 2131166839;

        public static final int head_item_follow_padding = 2131166871;

        public static final int header_item_view_follow_padding = 2131166872;

        public static final int highlight_alpha_material_colored = 2131166873;

        public static final int highlight_alpha_material_dark = 2131166874;

        public static final int highlight_alpha_material_light = 2131166875;

        public static final int hint_alpha_material_dark = 2131166876;

        public static final int hint_alpha_material_light = 2131166877;

        public static final int hint_pressed_alpha_material_dark = 2131166878;

        public static final int hint_pressed_alpha_material_light = 2131166879;

        public static final int hiv_header_item_view_margin_bottom = 2131166883;

        public static final int hobby_label_cb_width_and_height = 2131166884;

        public static final int hobby_label_headview_width = 2131166885;

        public static final int hobby_label_label_cb_margin_top = 2131166886;

        public static final int hobby_label_label_title_margin_top = 2131166887;

        public static final int hobby_label_label_title_textsize = 2131166888;

        public static final int hobby_label_margin_bottom = 2131166889;

        public static final int hobby_label_margin_top = 2131166890;

        public static final int holder_collection_item_line_margin_top = 2131166893;

        public static final int holder_my_head_info_margin = 2131166896;

        public static final int holder_my_head_info_margin_top = 2131166897;

        public static final int holder_my_palace_height = 2131166898;

        public static final int holder_my_palace_layout_margin_bottom = 2131166899;

        public static final int holder_my_palace_layout_margin_top = 2131166900;

        public static final int holder_my_palace_margin_top = 2131166901;

        public static final int holder_news_content_item_margin_top = 2131166902;

        public static final int holder_news_content_item_text_size = 2131166903;

        public static final int holder_post_time_type_height = 2131166904;

        public static final int holder_slider_left_reco_layout_padding = 2131166905;

        public static final int home_page_item_create_time_margin_top = 2131166907;

        public static final int home_page_item_margin_top = 2131166908;

        public static final int hv_hot_comment_send_comment_margin_top = 2131166909;

        public static final int hv_hot_comment_send_comment_padding_top = 2131166910;

        public static final int hv_hot_comment_send_user_name_margin_right = 2131166911;

        public static final int icon_account_area_code_select_write_drawable_padding = 2131166912;

        public static final int ifife_privacy_is_agree_margin_end = 2131166916;

        public static final int ifife_privacy_radio_group_drawable_start = 2131166917;

        public static final int ifife_privacy_radio_group_text_size = 2131166918;

        public static final int ilife_permission_content_margin_bottom = 2131166919;

        public static final int ilife_permission_dialog_button_margin_bottom = 2131166920;

        public static final int ilife_permission_status_margin_bottom = 2131166921;

        public static final int ilife_permission_status_text_size = 2131166922;

        public static final int ilife_permission_tips_text_size = 2131166923;

        public static final int ilife_permission_title_margin_bottom = 2131166924;

        public static final int ilife_permission_title_padding_top = 2131166925;

        public static final int ilift_button_height = 2131166926;

        public static final int ilift_button_width = 2131166927;

        public static final int im_item_corner = 2131166929;

        public static final int im_item_margin_left_or_right = 2131166930;

        public static final int im_tips_size = 2131166938;

        public static final int image_browse_confirm_text_size = 2131166946;

        public static final int image_browse_index_margin_bottom = 2131166947;

        public static final int image_browse_index_margin_left = 2131166948;

        public static final int image_browse_index_text_size = 2131166949;

        public static final int image_browse_progress_bar_size = 2131166950;

        public static final int image_browse_save_margin_bottom = 2131166951;

        public static final int image_browse_save_margin_right = 2131166952;

        public static final int info_item_desc_margin_right = 2131166959;

        public static final int info_item_desc_text_size = 2131166960;

        public static final int info_item_icon_size = 2131166961;

        public static final int info_item_title_text_size = 2131166962;

        public static final int integral_detail_item_desc_text_size = 2131166966;

        public static final int integral_detail_item_height = 2131166967;

        public static final int integral_detail_item_margin_left_right = 2131166968;

        public static final int integral_detail_item_time_margin_top = 2131166969;

        public static final int integral_detail_item_title_text_size = 2131166970;

        public static final int integral_detail_item_txt_bg_radius = 2131166971;

        public static final int integral_detail_top_bar_height = 2131166972;

        public static final int integral_detail_top_bar_middle_hint_text_size = 2131166973;

        public static final int integral_detail_top_bar_middle_margin_top = 2131166974;

        public static final int integral_detail_top_bar_middle_num_text_size = 2131166975;

        public static final int integral_detail_top_bar_record_height = 2131166976;

        public static final int integral_detail_top_bar_record_margin_left = 2131166977;

        public static final int integral_detail_top_bar_record_text_size = 2131166978;

        public static final int interval_input_and_top_view = 2131166979;

        public static final int invite_drive_commit_btn_height = 2131166980;

        public static final int invite_drive_edit_margin_top = 2131166981;

        public static final int invite_drive_enter_you_feel_margin_top = 2131166985;

        public static final int invite_drive_enter_you_feel_padding_top_and_bottom = 2131166986;

        public static final int invite_drive_enter_you_feel_text_size = 2131166987;

        public static final int invite_drive_evaluation_loading_text_margin_top = 2131166988;

        public static final int invite_drive_evaluation_rating_bar_margin_left = 2131166989;

        public static final int invite_drive_evaluation_text_item_height = 2131166990;

        public static final int invite_drive_evaluation_text_item_width = 2131166991;

        public static final int invite_drive_evaluation_tips_margin_top = 2131166992;

        public static final int invite_drive_margin_left_and_right = 2131166993;

        public static final int invite_drive_normal_margin_top = 2131166996;

        public static final int invite_drive_rating_image_size = 2131166997;

        public static final int invite_drive_rating_padding = 2131166998;

        public static final int invite_drive_reason_drawable_padding = 2131166999;

        public static final int invite_drive_rv_evaluation_margin_left_and_right = 2131167000;

        public static final int invite_drive_rv_evaluation_margin_top = 2131167001;

        public static final int invite_drive_user_name_margin_top = 2131167002;

        public static final int invite_drive_user_welcome_size = 2131167003;

        public static final int invite_evaluation_tips_text_size = 2131167004;

        public static final int item_decoration_title_fontsize = 2131167036;

        public static final int item_decoration_title_height = 2131167037;

        public static final int item_decoration_title_start_margin = 2131167038;

        public static final int item_line_style_margin = 2131167046;

        public static final int item_thumb_height = 2131167047;

        public static final int item_thumb_width = 2131167048;

        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131167049;

        public static final int item_touch_helper_swipe_escape_max_velocity = 2131167050;

        public static final int item_touch_helper_swipe_escape_velocity = 2131167051;

        public static final int jd_auth_desc_text_size = 2131167068;

        public static final int jd_auth_title_back_icon_margin_left = 2131167069;

        public static final int jd_auth_title_height = 2131167070;

        public static final int jd_auth_title_size = 2131167071;

        public static final int layout_register_bottom_height = 2131167081;

        public static final int lbs_margin_bottom = 2131167082;

        public static final int lbs_margin_left = 2131167083;

        public static final int lbs_margin_top = 2131167084;

        public static final int lfife_privacy_modify_status_margin_bottom = 2131167087;

        public static final int like_layout_imageview_height = 2131167092;

        public static final int like_layout_imageview_width = 2131167093;

        public static final int like_layout_margin_top = 2131167094;

        public static final int like_layout_padding_bottom = 2131167095;

        public static final int like_text_layout_padding_bottom = 2131167096;

        public static final int like_text_layout_padding_start = 2131167097;

        public static final int like_text_layout_padding_top = 2131167098;

        public static final int line_divide_account_phone_input_height = 2131167099;

        public static final int line_divide_account_phone_input_margin_start = 2131167100;

        public static final int line_divide_account_phone_input_width = 2131167101;

        public static final int liteav_filter_list_item_margin = 2131167103;

        public static final int loading_error_image_height = 2131167196;

        public static final int loading_error_image_width = 2131167197;

        public static final int loading_error_refresh_margin_top = 2131167198;

        public static final int loading_error_refresh_text_size = 2131167199;

        public static final int loading_error_tip_text_size = 2131167200;

        public static final int loading_not_found_image_margin_top = 2131167201;

        public static final int loading_not_found_tip_margin_top = 2131167202;

        public static final int loading_not_found_tip_text_size = 2131167203;

        public static final int loading_rl_error_margin_top = 2131167204;

        public static final int loading_view_progress_size = 2131167205;

        public static final int loading_view_ring_size = 2131167206;

        public static final int location_item_height = 2131167210;

        public static final int location_item_padding = 2131167211;

        public static final int location_name_margin_left = 2131167213;

        public static final int login_area_code_select_item_padding = 2131167214;

        public static final int login_area_code_select_title_margin_top = 2131167215;

        public static final int login_bind_first_row_margin_top = 2131167216;

        public static final int login_bind_main_bar_line_height = 2131167217;

        public static final int login_bind_main_bar_margin_left = 2131167218;

        public static final int login_bind_main_content_margin_top = 2131167219;

        public static final int login_bind_main_row_height = 2131167220;

        public static final int login_bind_main_row_icon_margin_left = 2131167221;

        public static final int login_bind_main_row_image_size = 2131167222;

        public static final int login_bind_main_row_line_height = 2131167223;

        public static final int login_bind_main_row_line_margin_left_right = 2131167224;

        public static final int login_bind_main_row_line_margin_top = 2131167225;

        public static final int login_bind_main_row_margin_left = 2131167226;

        public static final int login_bind_main_row_margin_right = 2131167227;

        public static final int login_bind_main_row_margin_top = 2131167228;

        public static final int login_bind_main_row_switch_size = 2131167229;

        public static final int login_bind_main_row_text_size = 2131167230;

        public static final int login_bind_main_title_text_height = 2131167231;

        public static final int login_bind_main_title_text_margin_left = 2131167232;

        public static final int login_bind_main_title_text_margin_top = 2131167233;

        public static final int login_bind_main_title_text_size = 2131167234;

        public static final int login_bind_setting_account_text_size = 2131167235;

        public static final int login_main_body_margin_left_right = 2131167236;

        public static final int login_main_button_height = 2131167237;

        public static final int login_main_button_margin_top = 2131167238;

        public static final int login_main_button_text_size = 2131167239;

        public static final int login_main_code_margin_top_space_height = 2131167240;

        public static final int login_main_code_row_height = 2131167241;

        public static final int login_main_delete_btn_size = 2131167242;

        public static final int login_main_edit_margin_top = 2131167243;

        public static final int login_main_get_code_btn_txt_size = 2131167244;

        public static final int login_main_login_button_height = 2131167245;

        public static final int login_main_login_button_margin_bottom = 2131167246;

        public static final int login_main_login_button_margin_top = 2131167247;

        public static final int login_main_login_code_button_margin_top = 2131167248;

        public static final int login_main_login_phone_edit_height = 2131167249;

        public static final int login_main_login_phone_edit_height_text_size = 2131167250;

        public static final int login_main_login_phone_edit_margin_end = 2131167251;

        public static final int login_main_login_phone_edit_margin_start = 2131167252;

        public static final int login_main_login_phone_edit_text_size = 2131167253;

        public static final int login_main_login_phone_margin_top = 2131167254;

        public static final int login_main_registration_height = 2131167255;

        public static final int login_main_row_edit_text_size = 2131167256;

        public static final int login_main_row_line_container_height = 2131167257;

        public static final int login_main_row_line_container_space_height = 2131167258;

        public static final int login_main_row_line_height = 2131167259;

        public static final int login_main_row_line_real_height = 2131167260;

        public static final int login_main_third_icon_margin_bottom = 2131167261;

        public static final int login_main_third_icon_margin_left_right = 2131167262;

        public static final int login_main_third_icon_margin_top = 2131167263;

        public static final int login_main_third_icon_size = 2131167264;

        public static final int login_main_third_text_size = 2131167265;

        public static final int login_main_title_margin_top = 2131167266;

        public static final int login_main_title_text_size = 2131167267;

        public static final int login_main_user_privacy_margin_top = 2131167268;

        public static final int login_main_user_privacy_text_size = 2131167269;

        public static final int login_main_wechat_login_margin_start = 2131167270;

        public static final int login_main_weibo_login_button_margin_start = 2131167271;

        public static final int login_main_weibo_login_margin_end = 2131167272;

        public static final int login_third_add_profile_send_code_btn_text_size = 2131167273;

        public static final int login_third_layout_margin_bottom = 2131167274;

        public static final int login_update_clip_toolbar_back_margin_left = 2131167275;

        public static final int login_update_clip_toolbar_height = 2131167276;

        public static final int login_update_clip_toolbar_margin_top = 2131167277;

        public static final int login_update_clip_toolbar_text_size = 2131167278;

        public static final int login_update_privacy_container_bottom = 2131167279;

        public static final int login_update_user_area_red_dot_margin_left = 2131167280;

        public static final int login_update_user_info_address_next_icon_margin = 2131167281;

        public static final int login_update_user_info_button_height = 2131167282;

        public static final int login_update_user_info_button_margin_top = 2131167283;

        public static final int login_update_user_info_button_text_size = 2131167284;

        public static final int login_update_user_info_edit_phone_clear_size = 2131167285;

        public static final int login_update_user_info_edit_tv_size = 2131167286;

        public static final int login_update_user_info_edit_view_margin_left = 2131167287;

        public static final int login_update_user_info_female_margin_left = 2131167288;

        public static final int login_update_user_info_gap_height = 2131167289;

        public static final int login_update_user_info_get_verify_code_btn_height = 2131167290;

        public static final int login_update_user_info_get_verify_code_btn_margin_right = 2131167291;

        public static final int login_update_user_info_get_verify_code_btn_width = 2131167292;

        public static final int login_update_user_info_head_icon_size = 2131167293;

        public static final int login_update_user_info_head_margin_bottom = 2131167294;

        public static final int login_update_user_info_head_margin_top = 2131167295;

        public static final int login_update_user_info_head_view_height = 2131167296;

        public static final int login_update_user_info_info_height = 2131167297;

        public static final int login_update_user_info_intro_margin_left = 2131167298;

        public static final int login_update_user_info_intro_margin_top = 2131167299;

        public static final int login_update_user_info_intro_txt_size = 2131167300;

        public static final int login_update_user_info_line_height = 2131167301;

        public static final int login_update_user_info_male_tip_margin_left = 2131167302;

        public static final int login_update_user_info_margin = 2131167303;

        public static final int login_update_user_info_name_margin_top = 2131167304;

        public static final int login_update_user_info_name_txt_size = 2131167305;

        public static final int login_update_user_info_pop_item_height = 2131167306;

        public static final int login_update_user_info_pop_item_text_size = 2131167307;

        public static final int login_update_user_info_right_margin_top = 2131167308;

        public static final int login_update_user_info_save_margin_bottom = 2131167309;

        public static final int login_update_user_info_save_margin_offset = 2131167310;

        public static final int login_update_user_info_save_margin_top = 2131167311;

        public static final int login_update_user_info_tip_margin_left = 2131167312;

        public static final int login_update_user_info_tip_size = 2131167313;

        public static final int login_update_user_nickname_margin_top = 2131167314;

        public static final int login_update_user_nickname_text_size = 2131167315;

        public static final int login_update_user_nickname_tip_margin_top = 2131167316;

        public static final int login_update_user_nickname_tip_text_size = 2131167317;

        public static final int login_update_user_red_dot_size = 2131167318;

        public static final int login_user_remark_edit_margin_right = 2131167319;

        public static final int login_user_remark_edit_tx_size = 2131167320;

        public static final int login_user_remark_line_margin_top = 2131167321;

        public static final int login_user_remark_margin = 2131167322;

        public static final int login_user_remark_margin_top = 2131167323;

        public static final int login_user_remark_nick_margin_top = 2131167324;

        public static final int login_user_remark_nick_tx_size = 2131167325;

        public static final int login_verify_margin_start_and_end = 2131167326;

        public static final int loi_list_item_desc_margin_top = 2131167327;

        public static final int loi_list_item_desc_size = 2131167328;

        public static final int loi_list_item_margin_top = 2131167329;

        public static final int loi_list_item_title_margin_top = 2131167330;

        public static final int loi_list_item_title_size = 2131167331;

        public static final int loi_list_margin_left_right = 2131167332;

        public static final int loi_list_recycler_margin_bottom = 2131167333;

        public static final int loi_list_title_margin_top = 2131167334;

        public static final int loi_list_title_size = 2131167335;

        public static final int main_container_margin_top = 2131167336;

        public static final int mc_reco2_item_activities_tip_size = 2131167406;

        public static final int mc_reco2_item_content_margin_left = 2131167407;

        public static final int mc_reco2_item_content_margin_top = 2131167408;

        public static final int mc_reco2_item_content_tip_size = 2131167409;

        public static final int mc_reco2_item_margin = 2131167410;

        public static final int mc_reco2_item_title_size = 2131167411;

        public static final int mc_service_cover_img_size = 2131167412;

        public static final int mc_service_item_margin_lest = 2131167413;

        public static final int mc_service_item_margin_top = 2131167414;

        public static final int mc_service_item_space = 2131167415;

        public static final int mc_service_item_tv_size = 2131167416;

        public static final int mc_service_title_size = 2131167417;

        public static final int media_grid_size = 2131167442;

        public static final int media_grid_spacing = 2131167443;

        public static final int media_item_video_duration_padding_bottom = 2131167444;

        public static final int media_item_video_duration_padding_start = 2131167445;

        public static final int media_item_video_duration_textsize = 2131167446;

        public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131167643;

        public static final int mtrl_bottomappbar_fab_cradle_margin = 2131167644;

        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131167645;

        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131167646;

        public static final int mtrl_bottomappbar_height = 2131167647;

        public static final int mtrl_btn_corner_radius = 2131167648;

        public static final int mtrl_btn_dialog_btn_min_width = 2131167649;

        public static final int mtrl_btn_disabled_elevation = 2131167650;

        public static final int mtrl_btn_disabled_z = 2131167651;

        public static final int mtrl_btn_elevation = 2131167652;

        public static final int mtrl_btn_focused_z = 2131167653;

        public static final int mtrl_btn_hovered_z = 2131167654;

        public static final int mtrl_btn_icon_btn_padding_left = 2131167655;

        public static final int mtrl_btn_icon_padding = 2131167656;

        public static final int mtrl_btn_inset = 2131167657;

        public static final int mtrl_btn_letter_spacing = 2131167658;

        public static final int mtrl_btn_padding_bottom = 2131167659;

        public static final int mtrl_btn_padding_left = 2131167660;

        public static final int mtrl_btn_padding_right = 2131167661;

        public static final int mtrl_btn_padding_top = 2131167662;

        public static final int mtrl_btn_pressed_z = 2131167663;

        public static final int mtrl_btn_stroke_size = 2131167664;

        public static final int mtrl_btn_text_btn_icon_padding = 2131167665;

        public static final int mtrl_btn_text_btn_padding_left = 2131167666;

        public static final int mtrl_btn_text_btn_padding_right = 2131167667;

        public static final int mtrl_btn_text_size = 2131167668;

        public static final int mtrl_btn_z = 2131167669;

        public static final int mtrl_card_elevation = 2131167670;

        public static final int mtrl_card_spacing = 2131167671;

        public static final int mtrl_chip_pressed_translation_z = 2131167672;

        public static final int mtrl_chip_text_size = 2131167673;

        public static final int mtrl_fab_elevation = 2131167674;

        public static final int mtrl_fab_translation_z_hovered_focused = 2131167675;

        public static final int mtrl_fab_translation_z_pressed = 2131167676;

        public static final int mtrl_navigation_elevation = 2131167677;

        public static final int mtrl_navigation_item_horizontal_padding = 2131167678;

        public static final int mtrl_navigation_item_icon_padding = 2131167679;

        public static final int mtrl_snackbar_background_corner_radius = 2131167680;

        public static final int mtrl_snackbar_margin = 2131167681;

        public static final int mtrl_textinput_box_bottom_offset = 2131167682;

        public static final int mtrl_textinput_box_corner_radius_medium = 2131167683;

        public static final int mtrl_textinput_box_corner_radius_small = 2131167684;

        public static final int mtrl_textinput_box_label_cutout_padding = 2131167685;

        public static final int mtrl_textinput_box_padding_end = 2131167686;

        public static final int mtrl_textinput_box_stroke_width_default = 2131167687;

        public static final int mtrl_textinput_box_stroke_width_focused = 2131167688;

        public static final int mtrl_textinput_outline_box_expanded_padding = 2131167689;

        public static final int mtrl_toolbar_default_height = 2131167690;

        public static final int multi_address_edit_default_tip_margin_left = 2131167691;

        public static final int multi_address_edit_default_tip_size = 2131167692;

        public static final int multi_address_edit_gap_height = 2131167693;

        public static final int multi_address_edit_layout_height = 2131167694;

        public static final int multi_address_edit_modify_margin_right = 2131167695;

        public static final int multi_address_empty_view_img_margin_top = 2131167696;

        public static final int multi_address_empty_view_tip_margin_top = 2131167697;

        public static final int multi_address_empty_view_tip_size = 2131167698;

        public static final int multi_address_item_default_label_margin_left = 2131167699;

        public static final int multi_address_item_detail_margin_top = 2131167700;

        public static final int multi_address_item_detail_tv_size = 2131167701;

        public static final int multi_address_item_line_height = 2131167702;

        public static final int multi_address_item_line_margin_top = 2131167703;

        public static final int multi_address_item_padding = 2131167704;

        public static final int multi_address_item_phone_tv_size = 2131167705;

        public static final int multi_address_item_recipient_margin_top = 2131167706;

        public static final int multi_address_item_recipient_tv_size = 2131167707;

        public static final int multi_address_new_address_btn_height = 2131167708;

        public static final int multi_address_new_address_btn_tv_size = 2131167709;

        public static final int multi_address_new_arrow_size = 2131167710;

        public static final int multi_address_new_default_margin_top = 2131167711;

        public static final int multi_address_new_default_tv_size = 2131167712;

        public static final int multi_address_new_delete_btn_size = 2131167713;

        public static final int multi_address_new_item_height = 2131167714;

        public static final int multi_address_new_item_hint_tv_size = 2131167715;

        public static final int multi_address_new_item_line_height = 2131167716;

        public static final int multi_address_new_item_margin = 2131167717;

        public static final int multi_address_new_item_margin_top = 2131167718;

        public static final int multi_address_new_item_tip_size = 2131167719;

        public static final int multi_address_new_item_title_width = 2131167720;

        public static final int multi_address_new_save_btn_margin_top = 2131167721;

        public static final int multi_address_new_save_button_height = 2131167722;

        public static final int multi_address_new_save_button_text_size = 2131167723;

        public static final int my_head_info_sign_corners_radius = 2131167726;

        public static final int my_head_info_sign_stroke_width = 2131167727;

        public static final int my_head_info_user_check_margin_top = 2131167728;

        public static final int my_head_info_user_check_padding_bottom = 2131167729;

        public static final int my_head_info_user_check_padding_end = 2131167730;

        public static final int my_head_info_user_check_padding_start = 2131167731;

        public static final int my_head_info_user_check_padding_top = 2131167732;

        public static final int my_head_info_user_integral_go_margin_start = 2131167733;

        public static final int my_head_info_user_name_drawable_padding = 2131167734;

        public static final int my_head_info_user_name_margin_top = 2131167735;

        public static final int my_info_cb_checkout_button_height = 2131167736;

        public static final int my_info_cb_checkout_button_width = 2131167737;

        public static final int my_info_cb_info_margin_top = 2131167738;

        public static final int my_info_common_check_button_text_size = 2131167739;

        public static final int my_info_empty_view_height = 2131167740;

        public static final int my_info_empty_view_width = 2131167741;

        public static final int my_info_head_info_check_tip_size = 2131167742;

        public static final int my_info_head_info_head_view_margin_top = 2131167743;

        public static final int my_info_head_info_integral_margin_left = 2131167744;

        public static final int my_info_head_info_integral_margin_top = 2131167745;

        public static final int my_info_head_info_intro_size = 2131167746;

        public static final int my_info_head_info_line_margin_top = 2131167747;

        public static final int my_info_head_info_margin = 2131167748;

        public static final int my_info_head_info_margin_bottom = 2131167749;

        public static final int my_info_head_info_margin_top = 2131167750;

        public static final int my_info_head_info_my_post_size = 2131167751;

        public static final int my_info_head_info_my_post_tip_size = 2131167752;

        public static final int my_info_head_info_name_margin_left = 2131167753;

        public static final int my_info_head_info_name_size = 2131167754;

        public static final int my_info_head_info_top_margin_bottom = 2131167755;

        public static final int my_info_head_top_header_icon_size = 2131167756;

        public static final int my_info_head_top_integral_flag_margin_left = 2131167757;

        public static final int my_info_head_top_integral_tip_size = 2131167758;

        public static final int my_info_head_top_integral_tv_size = 2131167759;

        public static final int my_info_layout_account_bind_margin_top = 2131167760;

        public static final int my_info_layout_margin = 2131167761;

        public static final int my_info_line_info_bottom_margin_top = 2131167762;

        public static final int my_info_line_info_top_margin_top = 2131167763;

        public static final int my_info_medal_size = 2131167764;

        public static final int my_info_palace_flag_margin_right = 2131167765;

        public static final int my_info_palace_img_size = 2131167766;

        public static final int my_info_palace_line_margin_left = 2131167767;

        public static final int my_info_palace_margin = 2131167768;

        public static final int my_info_palace_tv_margin_left = 2131167769;

        public static final int my_info_qrcode_margin_end = 2131167770;

        public static final int my_info_radio_button_margin = 2131167771;

        public static final int my_info_setting_item_arrow_margin_start = 2131167772;

        public static final int my_info_setting_logout_layout_bottom = 2131167773;

        public static final int my_info_setting_logout_layout_top = 2131167774;

        public static final int my_info_title_text_size = 2131167775;

        public static final int my_info_tv_see_me_margin = 2131167776;

        public static final int my_info_user_black_item_height = 2131167777;

        public static final int my_info_user_black_item_margin_top = 2131167778;

        public static final int my_info_user_black_item_remove_padding = 2131167779;

        public static final int n_download_choose_dialog_border_height = 2131167864;

        public static final int n_download_choose_dialog_button_height = 2131167865;

        public static final int n_download_choose_dialog_button_text_size = 2131167866;

        public static final int n_download_choose_dialog_content_margin_bottom = 2131167867;

        public static final int n_download_choose_dialog_content_margin_left_right = 2131167868;

        public static final int n_download_choose_dialog_content_margin_top = 2131167869;

        public static final int n_download_choose_dialog_content_text_size = 2131167870;

        public static final int n_download_choose_dialog_margin_left_right = 2131167871;

        public static final int n_download_choose_dialog_radius_size = 2131167872;

        public static final int n_download_choose_dialog_zero_size = 2131167873;

        public static final int n_download_dialog_cancel_margin_start = 2131167874;

        public static final int n_download_dialog_margin_start_end = 2131167875;

        public static final int n_download_dialog_margin_top_end = 2131167876;

        public static final int n_download_dialog_progress_text_size = 2131167877;

        public static final int n_download_dialog_radius = 2131167878;

        public static final int navigation_bar_margin_top = 2131167882;

        public static final int nested_scroll_view_padding = 2131167888;

        public static final int new_size_divider = 2131167889;

        public static final int new_ugc_list_profile_margin_top = 2131167890;

        public static final int news_category_scroll_view_indicator_tv_padding = 2131167891;

        public static final int news_category_scroll_view_indicator_tv_padding_top_and_bottom = 2131167892;

        public static final int news_category_top_recycler_view_margin_top = 2131167893;

        public static final int nio_house_business_time_tv_margin_top = 2131167940;

        public static final int nio_house_business_time_tv_size = 2131167941;

        public static final int nio_house_title_tv_margin_top = 2131167942;

        public static final int nio_house_title_tv_size = 2131167943;

        public static final int nio_login_btn_bg_radius = 2131167944;

        public static final int nio_login_phone_btn_radius = 2131167945;

        public static final int nio_login_phone_btn_width = 2131167946;

        public static final int nio_login_third_phone_btn_radius = 2131167947;

        public static final int nio_login_third_phone_btn_width = 2131167948;

        public static final int nio_privacy_policy_height = 2131167951;

        public static final int nio_toast_padding_start_and_end = 2131167952;

        public static final int nio_toast_padding_top_and_bottom = 2131167953;

        public static final int nio_toast_text_size = 2131167954;

        public static final int note_create_edit_margin_bottom = 2131167957;

        public static final int notification_action_icon_size = 2131167959;

        public static final int notification_action_text_size = 2131167960;

        public static final int notification_big_circle_margin = 2131167961;

        public static final int notification_content_margin_start = 2131167962;

        public static final int notification_large_icon_height = 2131167963;

        public static final int notification_large_icon_width = 2131167964;

        public static final int notification_main_column_padding_top = 2131167965;

        public static final int notification_media_narrow_margin = 2131167966;

        public static final int notification_right_icon_size = 2131167967;

        public static final int notification_right_side_padding_top = 2131167968;

        public static final int notification_small_icon_background_padding = 2131167969;

        public static final int notification_small_icon_size_as_large = 2131167970;

        public static final int notification_subtext_size = 2131167971;

        public static final int notification_top_pad = 2131167972;

        public static final int notification_top_pad_large_text = 2131167973;

        /**
         * The name does not fix the value. The size this handle resolves to comes only from the
         * resource lookup.
         */
        public static final int one_size = 2131168062;

        public static final int option_menu_arrow_offset = 2131168064;

        public static final int option_menu_arrow_offset_top = 2131168065;

        public static final int option_menu_item_height = 2131168066;

        public static final int option_menu_item_txt_drawable_padding = 2131168067;

        public static final int option_menu_line_height = 2131168068;

        public static final int option_menu_min_width = 2131168069;

        public static final int option_menu_padding_left_right = 2131168070;

        public static final int option_menu_padding_right_right = 2131168071;

        public static final int option_menu_radius_size = 2131168072;

        public static final int option_menu_shader_size = 2131168073;

        public static final int option_menu_text_size = 2131168074;

        public static final int pe_char_dalog_radius = 2131168097;

        public static final int pe_char_dialog_size = 2131168099;

        public static final int pe_char_dialog_text_size = 2131168100;

        public static final int pe_city_list_height = 2131168101;

        public static final int pe_city_list_side_bar_width = 2131168102;

        public static final int pe_city_list_side_padding_right = 2131168103;

        public static final int pe_city_name_margin_left = 2131168104;

        public static final int pe_side_bar_char_size = 2131168105;

        public static final int permission_alert_dialog_border_height = 2131168106;

        public static final int permission_alert_dialog_button_height = 2131168107;

        public static final int permission_alert_dialog_button_text_size = 2131168108;

        public static final int permission_alert_dialog_content_margin_bottom = 2131168109;

        public static final int permission_alert_dialog_content_margin_left_right = 2131168110;

        public static final int permission_alert_dialog_content_margin_top = 2131168111;

        public static final int permission_alert_dialog_content_text_size = 2131168112;

        public static final int permission_alert_dialog_margin_left_right = 2131168113;

        public static final int permission_alert_dialog_radius_size = 2131168114;

        public static final int player_layout_bottom_high = 2131168121;

        public static final int player_layout_bottom_padding_start_and_end = 2131168122;

        public static final int poi_search_main_guide_line_margin_top = 2131168127;

        public static final int poi_search_page_marge_left_right = 2131168128;

        public static final int polymerize_item_comment_margin_top = 2131168129;

        public static final int polymerize_item_desc_margin_top = 2131168130;

        public static final int polymerize_item_see_and_comment_text_size = 2131168131;

        public static final int polymerize_item_tv_comment_count_margin_left = 2131168132;

        public static final int polymerize_item_tv_see_count_weight = 2131168133;

        public static final int polymerize_list_item_icon_size = 2131168134;

        public static final int polymerize_list_item_margin_left_and_right = 2131168135;

        public static final int polymerize_list_item_margin_top_and_bottom = 2131168136;

        public static final int polymerize_list_item_name_margin_left = 2131168137;

        public static final int polymerize_list_item_name_size = 2131168138;

        public static final int polymerize_list_item_size = 2131168139;

        public static final int post_create_edit_content_size = 2131168140;

        public static final int post_create_edit_margin_left_right = 2131168141;

        public static final int post_create_edit_text_max_height = 2131168142;

        public static final int post_create_edit_text_min_size = 2131168143;

        public static final int post_create_recycler_margin_6dp = 2131168144;

        public static final int post_create_upload_margin = 2131168145;

        public static final int post_create_upload_recycler_gap = 2131168146;

        public static final int post_detail_activity_icon_size = 2131168147;

        public static final int post_detail_activity_margin_top = 2131168148;

        public static final int post_detail_activity_title_margin = 2131168149;

        public static final int post_detail_activity_title_size = 2131168150;

        public static final int post_detail_activity_title_text = 2131168151;

        public static final int post_detail_answer_agree_margin_left = 2131168152;

        public static final int post_detail_answer_agree_tip_size = 2131168153;

        public static final int post_detail_answer_comment_margin_left = 2131168154;

        public static final int post_detail_answer_comment_reply_content_margin_top = 2131168155;

        public static final int post_detail_answer_comment_reply_size = 2131168156;

        public static final int post_detail_answer_content_margin_left = 2131168157;

        public static final int post_detail_answer_content_margin_top = 2131168158;

        public static final int post_detail_answer_content_size = 2131168159;

        public static final int post_detail_answer_head_img_size = 2131168160;

        public static final int post_detail_answer_name_margin_left = 2131168161;

        public static final int post_detail_answer_name_size = 2131168162;

        public static final int post_detail_answer_time_margin_top = 2131168163;

        public static final int post_detail_answer_time_size = 2131168164;

        public static final int post_detail_comment_content_margin_left = 2131168165;

        public static final int post_detail_comment_content_margin_top = 2131168166;

        public static final int post_detail_comment_content_size = 2131168167;

        public static final int post_detail_comment_del_margin_left = 2131168168;

        public static final int post_detail_comment_empty_icon_margin_top = 2131168169;

        public static final int post_detail_comment_empty_text_margin_top = 2131168170;

        public static final int post_detail_comment_empty_text_size = 2131168171;

        public static final int post_detail_comment_head_margin_top = 2131168172;

        public static final int post_detail_comment_head_size = 2131168173;

        public static final int post_detail_comment_like_margin_left = 2131168174;

        public static final int post_detail_comment_like_size = 2131168175;

        public static final int post_detail_comment_name_margin_left = 2131168176;

        public static final int post_detail_comment_name_size = 2131168177;

        public static final int post_detail_comment_reply_content_margin_top = 2131168178;

        public static final int post_detail_comment_reply_content_size = 2131168179;

        public static final int post_detail_comment_reply_next_margin_left = 2131168180;

        public static final int post_detail_comment_reply_padding = 2131168181;

        public static final int post_detail_comment_reply_remain_margin_top = 2131168182;

        public static final int post_detail_comment_time_del_size = 2131168183;

        public static final int post_detail_comment_time_margin_top = 2131168184;

        public static final int post_detail_comment_title_margin_top = 2131168185;

        public static final int post_detail_comment_title_size = 2131168186;

        public static final int post_detail_content_margin_bottom = 2131168187;

        public static final int post_detail_content_margin_top = 2131168188;

        public static final int post_detail_content_size = 2131168189;

        public static final int post_detail_head_container_height = 2131168190;

        public static final int post_detail_head_follow_size = 2131168191;

        public static final int post_detail_head_icon_size = 2131168192;

        public static final int post_detail_head_margin_top = 2131168193;

        public static final int post_detail_head_name_margin_left = 2131168194;

        public static final int post_detail_head_name_size = 2131168195;

        public static final int post_detail_img_margin_top = 2131168196;

        public static final int post_detail_img_radius = 2131168197;

        public static final int post_detail_like_item_margin_top = 2131168198;

        public static final int post_detail_like_item_text_size = 2131168199;

        public static final int post_detail_line_margin_top = 2131168200;

        public static final int post_detail_line_size = 2131168201;

        public static final int post_detail_location_text_size = 2131168202;

        public static final int post_detail_margin_left_right = 2131168203;

        public static final int post_detail_note_title_size = 2131168204;

        public static final int post_detail_profile_medal_size = 2131168205;

        public static final int post_detail_tv_location_margin_left_right = 2131168206;

        public static final int post_detail_write_bottom_like_margin_end = 2131168207;

        public static final int post_detail_write_bottom_like_margin_start = 2131168208;

        public static final int post_detail_write_bottom_like_margin_top = 2131168209;

        public static final int post_detail_write_container_height = 2131168210;

        public static final int post_detail_write_edit_height = 2131168211;

        public static final int post_detail_write_left_text_margin_left = 2131168212;

        public static final int post_detail_write_left_text_size = 2131168213;

        public static final int post_detail_write_right_icon_div = 2131168214;

        public static final int post_detail_write_right_text_margin_left = 2131168215;

        public static final int post_detail_write_right_text_size = 2131168216;

        public static final int post_normal_item_answer_rec_padding_left = 2131168217;

        public static final int post_normal_item_answer_rec_padding_top = 2131168218;

        public static final int post_normal_item_margin = 2131168219;

        public static final int post_reply_send_answer_flag_margin_left = 2131168220;

        public static final int post_reply_send_answer_layout_height = 2131168221;

        public static final int post_reply_send_answer_send_tip_margin_right = 2131168222;

        public static final int post_reply_send_answer_tip_margin_left = 2131168223;

        public static final int post_reply_send_answer_tip_size = 2131168224;

        public static final int post_send_answer_flag_margin_left = 2131168225;

        public static final int post_send_answer_layout_height = 2131168226;

        public static final int post_send_answer_tip_margin_left = 2131168227;

        public static final int post_send_answer_tip_size = 2131168228;

        public static final int pr_city_list_item_text_size = 2131168236;

        public static final int privacy_policy_line_height_and_width = 2131168244;

        public static final int privacy_policytv_containter_text_size = 2131168245;

        public static final int public_content_size = 2131168248;

        public static final int public_divider_height = 2131168249;

        public static final int public_head_border_width = 2131168256;

        public static final int public_head_view_size = 2131168257;

        public static final int public_line_height = 2131168258;

        public static final int public_line_size = 2131168259;

        public static final int public_list_item_normal_height = 2131168260;

        public static final int public_loading_item_height = 2131168261;

        public static final int public_loading_text_margin_left = 2131168262;

        public static final int public_loading_text_size = 2131168263;

        public static final int public_loading_view_progress_size = 2131168264;

        public static final int public_new_ugc_line_spacing = 2131168265;

        public static final int public_new_ugc_text_size = 2131168266;

        public static final int public_page_margin = 2131168267;

        public static final int public_picture_radius_corner_size = 2131168268;

        public static final int public_text_line_spacing = 2131168270;

        public static final int public_text_line_spacing_16sp = 2131168272;

        public static final int public_text_size_10sp = 2131168273;

        public static final int public_text_size_12sp = 2131168274;

        public static final int public_text_size_13sp = 2131168275;

        public static final int public_text_size_14sp = 2131168276;

        public static final int public_text_size_15sp = 2131168277;

        public static final int public_text_size_16sp = 2131168278;

        public static final int public_text_size_17sp = 2131168279;

        public static final int public_text_size_18sp = 2131168280;

        public static final int public_text_size_20sp = 2131168281;

        public static final int public_text_size_24sp = 2131168282;

        public static final int public_title_size = 2131168283;

        public static final int public_toolbar_height = 2131168284;

        /**
         * As with the other entries, the stored dimension is read at run time through the handle. Do
         * not assume zero from the name; the code here does not show the value.
         */
        public static final int public_zero_size = 2131168288;

        public static final int radiobutton_drawable_padding = 2131168321;

        public static final int reason_for_nio_item_padding = 2131168322;

        public static final int reason_item_label_title_textsize = 2131168323;

        public static final int reason_item_title_margin_top = 2131168324;

        public static final int recommend_tv_title_item_margin_left = 2131168361;

        public static final int recommend_tv_title_item_text_size = 2131168362;

        public static final int record_progress_strock_width = 2131168365;

        public static final int refresh_tips_margin_start_end = 2131168456;

        public static final int register_layout_margin = 2131168457;

        public static final int report_common_margin_start_end = 2131168458;

        public static final int report_create_edit_text_max_height = 2131168459;

        public static final int report_create_edit_text_min_height = 2131168460;

        public static final int report_create_grid_image_margin_end = 2131168461;

        public static final int report_create_grid_image_margin_start = 2131168462;

        public static final int report_create_grid_image_margin_top = 2131168463;

        public static final int report_load_pictures_tip_text_size = 2131168464;

        public static final int report_nio_clause_bottom_margin = 2131168465;

        public static final int report_nio_clause_margin_bottom = 2131168466;

        public static final int report_nio_clause_text_size = 2131168467;

        public static final int report_upload_pictures_tip_margin_top = 2131168468;

        public static final int reward_bottom_line_margin_top = 2131168469;

        public static final int reward_btn_add_power_padding_start = 2131168470;

        public static final int reward_btn_add_power_padding_top = 2131168471;

        public static final int reward_fl_reward_container_margin_top = 2131168472;

        public static final int reward_fl_reward_group_margin_top = 2131168473;

        public static final int reward_fl_reward_group_vertical_spacing = 2131168474;

        public static final int reward_holder_bottom_line_margin = 2131168475;

        public static final int reward_holder_info_layout_margin_star = 2131168476;

        public static final int reward_holder_post_margin_top = 2131168477;

        public static final int reward_holder_reward_time_margin_start = 2131168478;

        public static final int reward_integral_item_padding_start_end = 2131168479;

        public static final int reward_integral_item_padding_top_bottom = 2131168480;

        public static final int reward_integral_item_radius = 2131168481;

        public static final int reward_iv_avatar_size = 2131168482;

        public static final int reward_layout_margin_top = 2131168483;

        public static final int reward_nick_name_nio_icon_padding = 2131168484;

        public static final int reward_tv_add_power_integral_margin_top = 2131168485;

        public static final int reward_tv_power_user_margin_top = 2131168486;

        public static final int reward_tv_reward_integral_margin_top = 2131168487;

        public static final int reward_tv_reward_nickname_layout_margin_end = 2131168488;

        public static final int reward_tv_user_tips_margin_top = 2131168489;

        public static final int reward_user_confirm_margin_bottom = 2131168490;

        public static final int reward_user_confirm_padding = 2131168491;

        public static final int reward_user_confirm_radius = 2131168492;

        public static final int reward_user_list_recycler_view_margin_top = 2131168493;

        public static final int reward_user_list_title_size = 2131168494;

        public static final int reward_user_title_margin_top = 2131168495;

        public static final int reward_view_reward_avatar_item_padding_size = 2131168496;

        public static final int rich_font_heading_1 = 2131168497;

        public static final int rich_font_heading_2 = 2131168498;

        public static final int rich_font_heading_3 = 2131168499;

        public static final int rich_font_paragraph = 2131168500;

        public static final int ring_width = 2131168501;

        public static final int scroll_indicator_view_bottom_line_height = 2131168508;

        public static final int scroll_indicator_view_bottom_line_width = 2131168509;

        public static final int scroll_view_indicator_tv_padding = 2131168510;

        public static final int seek_progress_height = 2131168563;

        public static final int seek_progress_radius = 2131168564;

        public static final int seek_thumb_height_and_width = 2131168565;

        public static final int selected_item_cancel_min_height = 2131168617;

        public static final int selected_item_min_height = 2131168618;

        public static final int send_comment_input_view_corners = 2131168624;

        public static final int setting_array_padding_right = 2131168641;

        public static final int setting_bind_holder_image_size = 2131168642;

        public static final int setting_bind_holder_jd_margin_height = 2131168643;

        public static final int setting_bind_holder_jd_tip_margin_right = 2131168644;

        public static final int setting_bind_holder_jd_tip_margin_top = 2131168645;

        public static final int setting_bind_holder_line_margin = 2131168646;

        public static final int setting_bind_holder_margin_left = 2131168647;

        public static final int setting_bind_holder_margin_right = 2131168648;

        public static final int setting_bind_holder_switch_height = 2131168649;

        public static final int setting_bind_holder_switch_width = 2131168650;

        public static final int setting_bind_holder_text_margin_left_to_image = 2131168651;

        public static final int setting_bind_holder_text_size = 2131168652;

        public static final int setting_contact_margin_bottom = 2131168653;

        public static final int setting_contact_us_text_size = 2131168654;

        public static final int setting_item_height = 2131168664;

        public static final int setting_item_padding_start_end = 2131168665;

        public static final int setting_report_edit_edit_text_height = 2131168666;

        public static final int setting_report_edit_edit_text_size = 2131168667;

        public static final int setting_report_edit_edrt_text_button_height = 2131168668;

        public static final int setting_report_edit_edrt_text_button_text_size = 2131168669;

        public static final int setting_report_edit_edrt_text_padding = 2131168670;

        public static final int setting_report_edit_margin_left = 2131168671;

        public static final int setting_report_edit_margin_right = 2131168672;

        public static final int setting_report_edit_margin_top = 2131168673;

        public static final int setting_text_left = 2131168674;

        public static final int setting_text_padding_left = 2131168675;

        public static final int setting_text_size = 2131168676;

        public static final int sex_selected_man_woman_margin_top = 2131168677;

        public static final int sex_selected_margin_top = 2131168678;

        public static final int share_divider_height = 2131168679;

        public static final int share_icon_width = 2131168680;

        public static final int share_item_margin_top = 2131168681;

        public static final int share_item_title_margin_top = 2131168682;

        public static final int share_item_title_size = 2131168683;

        public static final int share_margin_left_and_right = 2131168684;

        public static final int share_title_height = 2131168686;

        public static final int share_title_size = 2131168687;

        public static final int share_view_margin_left = 2131168688;

        public static final int share_view_title_margin_bottom = 2131168689;

        public static final int share_view_title_margin_top = 2131168690;

        public static final int share_view_title_size = 2131168691;

        public static final int size_divider = 2131168721;

        public static final int slider_child_item_cover_img_margin_left = 2131168724;

        public static final int slider_child_item_cover_img_margin_top = 2131168725;

        public static final int slider_child_item_title_margin = 2131168726;

        public static final int slider_child_item_width = 2131168727;

        public static final int slider_flat_item_margin = 2131168728;

        public static final int slider_flat_item_summary_margin = 2131168729;

        public static final int slider_left_child_item_cover_img_margin_left = 2131168730;

        public static final int slider_list_item_title_text_size = 2131168731;

        public static final int slider_reco2a_item_cover_img_size = 2131168732;

        public static final int slider_reco2a_item_label_padding = 2131168733;

        public static final int slider_reco2a_item_label_tv_size = 2131168734;

        public static final int slider_reco2a_item_title_tv_size = 2131168735;

        public static final int slider_reco2a_item_view_margin = 2131168736;

        /**
         * The sp_ entries follow the same string ordering as dp_: sp_10 through sp_28 come before
         * sp_3, sp_6, sp_8 and sp_9.
         */
        public static final int sp_10 = 2131168866;

        public static final int sp_11 = 2131168867;

        public static final int sp_12 = 2131168868;

        public static final int sp_13 = 2131168869;

        public static final int sp_14 = 2131168870;

        public static final int sp_15 = 2131168871;

        public static final int sp_16 = 2131168872;

        public static final int sp_17 = 2131168873;

        public static final int sp_18 = 2131168874;

        public static final int sp_20 = 2131168875;

        public static final int sp_22 = 2131168876;

        public static final int sp_24 = 2131168877;

        public static final int sp_26 = 2131168878;

        public static final int sp_28 = 2131168879;

        public static final int sp_3 = 2131168880;

        public static final int sp_6 = 2131168881;

        public static final int sp_8 = 2131168882;

        public static final int sp_9 = 2131168883;

        public static final int subtitle_corner_radius = 2131168936;

        public static final int subtitle_outline_width = 2131168937;

        public static final int subtitle_shadow_offset = 2131168938;

        public static final int subtitle_shadow_radius = 2131168939;

        public static final int tab_hei = 2131168940;

        public static final int third_account_title_margin_top = 2131168945;

        public static final int third_user_get_verify_code_btn_height = 2131168946;

        public static final int third_user_get_verify_code_btn_margin_right = 2131168947;

        public static final int third_user_get_verify_code_btn_width = 2131168948;

        public static final int title_note_des_tv_size = 2131168956;

        public static final int title_note_title_tv_padding_bottom = 2131168957;

        public static final int title_note_title_tv_padding_top = 2131168958;

        public static final int title_note_title_tv_size = 2131168959;

        public static final int title_privacy_policy_margin_bottom = 2131168960;

        public static final int title_privacy_policy_margin_top = 2131168961;

        public static final int title_privacy_policy_text_size = 2131168962;

        public static final int tool_bar_opt_size = 2131168964;

        public static final int tool_bar_title_size = 2131168965;

        public static final int tooltip_corner_radius = 2131168966;

        public static final int tooltip_horizontal_padding = 2131168967;

        public static final int tooltip_margin = 2131168968;

        public static final int tooltip_precise_anchor_extra_offset = 2131168969;

        public static final int tooltip_precise_anchor_threshold = 2131168970;

        public static final int tooltip_vertical_padding = 2131168971;

        public static final int tooltip_y_offset_non_touch = 2131168972;

        public static final int tooltip_y_offset_touch = 2131168973;

        public static final int tv_from_drawable_padding = 2131168980;

        public static final int tv_input_width_face2face = 2131168996;

        public static final int tv_share_to_padding_left_and_right = 2131169007;

        public static final int tv_share_to_padding_top_and_bottom = 2131169008;

        /**
         * txt_sp_14 and public_text_size_14sp each have their own handle. Sharing a number in the name
         * does not make them the same resource or guarantee the same size.
         */
        public static final int txt_sp_14 = 2131169015;

        public static final int txt_sp_19 = 2131169016;

        public static final int ucrop_default_crop_frame_stoke_width = 2131169017;

        public static final int ucrop_default_crop_grid_stoke_width = 2131169018;

        public static final int ucrop_default_crop_logo_size = 2131169019;

        public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 2131169020;

        public static final int ucrop_default_crop_rect_corner_touch_threshold = 2131169021;

        public static final int ucrop_default_crop_rect_min_size = 2131169022;

        public static final int ucrop_height_crop_aspect_ratio_text = 2131169023;

        public static final int ucrop_height_divider_shadow = 2131169024;

        public static final int ucrop_height_horizontal_wheel_progress_line = 2131169025;

        public static final int ucrop_height_wrapper_controls = 2131169026;

        public static final int ucrop_height_wrapper_states = 2131169027;

        public static final int ucrop_margin_horizontal_wheel_progress_line = 2131169028;

        public static final int ucrop_margit_top_widget_text = 2131169029;

        public static final int ucrop_padding_crop_frame = 2131169030;

        public static final int ucrop_progress_size = 2131169031;

        public static final int ucrop_size_dot_scale_text_view = 2131169032;

        public static final int ucrop_size_wrapper_rotate_button = 2131169033;

        public static final int ucrop_text_size_widget_text = 2131169034;

        public static final int ucrop_width_horizontal_wheel_progress_line = 2131169035;

        public static final int ugc_comment_and_like_padding_bottom = 2131169036;

        public static final int ugc_comment_and_like_padding_top = 2131169037;

        public static final int ugc_list_activity_icon_size = 2131169038;

        public static final int ugc_list_activity_margin_top = 2131169039;

        public static final int ugc_list_activity_title_margin_left = 2131169040;

        public static final int ugc_list_activity_title_text = 2131169041;

        public static final int ugc_list_bottom_comment_margin_end = 2131169042;

        public static final int ugc_list_bottom_comment_text_margin_end = 2131169043;

        public static final int ugc_list_bottom_comment_text_margin_left = 2131169044;

        public static final int ugc_list_bottom_desc_text_size = 2131169045;

        public static final int ugc_list_bottom_icon_size = 2131169046;

        public static final int ugc_list_bottom_like_margin_left = 2131169047;

        public static final int ugc_list_bottom_like_text_gone_margin_top = 2131169048;

        public static final int ugc_list_bottom_like_text_margin_top = 2131169049;

        public static final int ugc_list_bottom_time_text_size = 2131169050;

        public static final int ugc_list_content_margin_top = 2131169051;

        public static final int ugc_list_content_margin_top_summary = 2131169052;

        public static final int ugc_list_content_text_size = 2131169053;

        public static final int ugc_list_item_medal_img_size = 2131169054;

        public static final int ugc_list_line_height = 2131169055;

        public static final int ugc_list_line_margin_top = 2131169056;

        public static final int ugc_list_margin_left_right = 2131169057;

        public static final int ugc_list_pic_gap = 2131169058;

        public static final int ugc_list_pic_margin_top = 2131169059;

        public static final int ugc_list_pic_more_num_margin_bottom = 2131169060;

        public static final int ugc_list_pic_more_num_margin_right = 2131169061;

        public static final int ugc_list_pic_more_num_size = 2131169062;

        public static final int ugc_list_pic_radius_size = 2131169063;

        public static final int ugc_list_pic_radius_size_4dp = 2131169064;

        public static final int ugc_list_pic_style_2_gap = 2131169065;

        public static final int ugc_list_profile_icon_size = 2131169066;

        public static final int ugc_list_profile_margin_top = 2131169067;

        public static final int ugc_list_profile_name_margin_left = 2131169068;

        public static final int ugc_list_profile_text_size = 2131169069;

        public static final int ugc_list_time_text_size = 2131169070;

        public static final int ugc_list_tmp_loading_size = 2131169071;

        public static final int ugc_list_topic_name_drawable_padding = 2131169072;

        public static final int ugc_list_topic_name_padding_left = 2131169073;

        public static final int ugc_list_topic_name_padding_right = 2131169074;

        public static final int ugc_list_topic_name_padding_top_and_bottom = 2131169075;

        public static final int ugc_talent_interval_height = 2131169076;

        public static final int ugc_talent_item_container_width = 2131169077;

        public static final int ugc_talent_item_follow_margin_bottom = 2131169078;

        public static final int ugc_talent_item_follow_margin_top = 2131169079;

        public static final int ugc_talent_item_head_view_margin_top = 2131169080;

        public static final int ugc_talent_item_head_view_size = 2131169081;

        public static final int ugc_talent_item_intro_size = 2131169082;

        public static final int ugc_talent_item_margin = 2131169083;

        public static final int ugc_talent_item_name_margin_top = 2131169084;

        public static final int ugc_talent_item_name_size = 2131169085;

        public static final int ugc_talent_list_margin = 2131169086;

        public static final int ugc_talent_list_margin_top = 2131169087;

        public static final int ugc_talent_title_size = 2131169088;

        public static final int uiKit_com_box_radius = 2131169089;

        public static final int uiKit_com_fillet_gray_radius = 2131169090;

        public static final int uiKit_com_fillet_nio_app_blue_radius = 2131169091;

        public static final int uiKit_com_refresh_text_size = 2131169092;

        public static final int uiKit_com_round_radius = 2131169093;

        public static final int uiKit_com_stroke_radius = 2131169094;

        public static final int uiKit_com_stroke_width = 2131169095;

        public static final int uikit_com_zbar_dp_170 = 2131169096;

        public static final int uikit_com_zbar_dp_250 = 2131169097;

        public static final int uikit_com_zbar_dp_heigth = 2131169098;

        public static final int uikit_com_zbar_dp_width = 2131169099;

        public static final int uikit_com_zbar_scanner_dp_17 = 2131169100;

        public static final int uikit_com_zbar_scanner_dp_3 = 2131169101;

        public static final int uikit_pickerview_empty_interval = 2131169102;

        public static final int uikit_pickerview_textsize = 2131169103;

        public static final int uikit_pickerview_untextsize = 2131169104;

        public static final int uikit_pickerview_word_interval = 2131169105;

        public static final int uikit_resource_round_radius = 2131169106;

        public static final int uikit_resource_stroke_width = 2131169107;

        public static final int unread_count_num_text_size = 2131169108;

        public static final int unread_text_hight = 2131169109;

        public static final int unread_text_padding = 2131169110;

        public static final int unread_text_width = 2131169111;

        public static final int update_hobby_margin_top = 2131169113;

        public static final int update_hobby_recycle_tips_margin_top = 2131169114;

        public static final int update_load_head_image_bottom = 2131169115;

        public static final int update_load_head_image_left = 2131169116;

        public static final int update_load_head_image_margin_top = 2131169117;

        public static final int update_load_head_image_radius = 2131169118;

        public static final int update_load_head_image_right = 2131169119;

        public static final int update_load_head_image_text_size = 2131169120;

        public static final int update_load_head_image_top = 2131169121;

        public static final int update_load_head_image_width = 2131169122;

        public static final int update_user_message_area_red_dot_margin_left = 2131169123;

        public static final int update_user_message_edit_tv_size = 2131169124;

        public static final int update_user_message_edit_view_margin_left = 2131169125;

        public static final int update_user_message_female_margin_left = 2131169126;

        public static final int update_user_message_gap_height = 2131169127;

        public static final int update_user_message_head_view_height = 2131169128;

        public static final int update_user_message_head_view_size = 2131169129;

        public static final int update_user_message_info_height = 2131169130;

        public static final int update_user_message_line_height = 2131169131;

        public static final int update_user_message_male_tip_margin_left = 2131169132;

        public static final int update_user_message_margin = 2131169133;

        public static final int update_user_message_save_margin_bottom = 2131169134;

        public static final int update_user_message_save_margin_offset = 2131169135;

        public static final int update_user_message_tip_margin_left = 2131169136;

        public static final int update_user_message_tip_size = 2131169137;

        public static final int update_user_padding_end = 2131169138;

        public static final int update_user_padding_start = 2131169139;

        public static final int upload_radius = 2131169140;

        public static final int user_city_address_drawable_padding = 2131169141;

        public static final int v_long_line_margin_left = 2131169274;

        public static final int video_player_current_time_margin_start = 2131169281;

        public static final int video_player_finish_margin_start = 2131169282;

        public static final int video_player_finish_margin_top = 2131169283;

        public static final int video_player_small_icon_size = 2131169284;

        public static final int video_player_start_big_size = 2131169285;

        public static final int video_player_time_text_size = 2131169286;

        public static final int view_common_edit_text_close_size = 2131169287;

        public static final int view_common_edit_text_size = 2131169288;

        public static final int view_transition_height = 2131169290;

        public static final int view_transition_width = 2131169291;

        public static final int welcome_to_nio_desc_marhin_start = 2131169350;

        public static final int welcome_to_nio_marhin_start = 2131169351;

        public static final int wheel_height = 2131169352;

        public static final int wheel_time_size = 2131169355;

        public static final int xgc_bottom_item_margin_top = 2131169357;

        public static final int xgc_bottom_item_padding = 2131169358;

        public static final int xgc_lbs_margin_left = 2131169359;

        /**
         * The private constructor stops instances from being created. The class only serves as a
         * namespace for the constants.
         */
        private dimen() {}
    }

    /**
     * App style ID constants.
     * Mirrors the style section of the R class.
     */
    public static final class style {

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

    /** Layouts of this package, named here as in the app's resources. */
    public static final class layout {
        public static final int activity_pay_appointment = cn.com.evsano.account.R.layout.activity_pay_appointment;
        public static final int activity_permission_manager = cn.com.evsano.account.R.layout.activity_permission_manager;

        private layout() {}
    }

    /** Strings of this package, named here as in the app's resources. */
    public static final class string {
        public static final int ilife_click_text = cn.com.evsano.account.R.string.ilife_click_text;
        public static final int ilife_permission_already_agree = cn.com.evsano.account.R.string.ilife_permission_already_agree;
        public static final int ilife_permission_privacy_rule = cn.com.evsano.account.R.string.ilife_permission_privacy_rule;

        private string() {}
    }
}

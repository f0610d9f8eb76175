package com.pelvilio.life;

/**
 * Holds int handles for dimension resources, one per name. Each value has the form 0x7fTTEEEE: the
 * top byte 0x7f is the package, the next byte is the resource type (0x07 for every entry here),
 * and the low 16 bits are the entry index. A handle is only meaningful when passed to a Resources
 * lookup such as getDimension or getDimensionPixelSize. The actual size in dp, sp or px lives in
 * the resource tables, not in this class. Because these are static final int constants, callers
 * inline the numbers at compile time. If an ID changes, every class that uses it must be
 * recompiled, or it will keep the old number and resolve the wrong entry.
 */
public final class dimen {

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

package com.nio.so.report;

public final class R {
    private R() {}

    /**
     * Integer resource IDs for lookups such as Resources.getInteger. Each value must match the
     * packaged resources, and a changed value reads a different resource or throws
     * Resources.NotFoundException.
     */
    public static final class integer {
        /**
         * Values are not contiguous. For example, 2131427334 is skipped, so never derive one ID by
         * adding to another.
         */
        public static final int abc_config_activityDefaultDur = 2131427328;
        public static final int abc_config_activityShortDur = 2131427329;
        public static final int animation_default_duration = 2131427330;
        public static final int app_bar_elevation_anim_duration = 2131427331;
        public static final int bottom_sheet_slide_duration = 2131427332;
        public static final int cancel_button_image_alpha = 2131427333;
        public static final int config_tooltipAnimTime = 2131427335;
        public static final int design_snackbar_text_max_lines = 2131427336;
        public static final int design_tab_indicator_anim_duration_ms = 2131427337;
        public static final int hide_password_duration = 2131427338;
        public static final int mtrl_btn_anim_delay_ms = 2131427340;
        public static final int mtrl_btn_anim_duration_ms = 2131427341;
        public static final int mtrl_chip_anim_duration = 2131427342;
        public static final int mtrl_tab_indicator_anim_duration_ms = 2131427343;
        public static final int show_password_duration = 2131427348;
        public static final int status_bar_notification_info_maxnum = 2131427349;

        /**
         * Private so the class is never instantiated.
         */
        private integer() {
        }
    }

    /**
     * Mipmap image resource IDs for lookups such as setImageResource. Each value must match the
     * packaged resource table, and a stale or edited value shows a different image or throws
     * Resources.NotFoundException.
     */
    public static final class mipmap {
        /**
         * IDs rise in name order but with gaps. For example, 2131689600 jumps to 2131689834, so never
         * compute one ID from another.
         */
        public static final int fd_icon_empty = 2131689598;
        public static final int fd_icon_empty_nodata = 2131689599;
        public static final int fd_icon_empty_nonet = 2131689600;
        /**
         * The three audio play frames, numbered 0 to 2, have consecutive IDs.
         */
        public static final int media_audio_play_0 = 2131689834;
        public static final int media_audio_play_1 = 2131689835;
        public static final int media_audio_play_2 = 2131689836;
        public static final int media_icon_back = 2131689837;
        public static final int media_icon_left_triangle = 2131689838;
        public static final int media_icon_mico = 2131689839;
        public static final int media_icon_mico_small = 2131689840;
        public static final int media_icon_switch = 2131689841;
        public static final int media_record_video_back = 2131689842;
        public static final int media_record_video_confirm = 2131689843;
        public static final int media_video_play = 2131689844;
        /**
         * Wave frames use two spellings: media_wave_10, 12, 13 and 14, and mediea_wave_0 to 9 plus 11.
         * Code building a frame list must use each name exactly as spelled.
         */
        public static final int media_wave_10 = 2131689845;
        public static final int media_wave_12 = 2131689846;
        public static final int media_wave_13 = 2131689847;
        public static final int media_wave_14 = 2131689848;
        public static final int mediea_wave_0 = 2131689849;
        public static final int mediea_wave_1 = 2131689850;
        /**
         * mediea_wave_11 sorts between _1 and _2, so IDs follow name order, not frame order. Stepping
         * an ID by one does not give the next frame.
         */
        public static final int mediea_wave_11 = 2131689851;
        public static final int mediea_wave_2 = 2131689852;
        public static final int mediea_wave_3 = 2131689853;
        public static final int mediea_wave_4 = 2131689854;
        public static final int mediea_wave_5 = 2131689855;
        public static final int mediea_wave_6 = 2131689856;
        public static final int mediea_wave_7 = 2131689857;
        public static final int mediea_wave_8 = 2131689858;
        public static final int mediea_wave_9 = 2131689859;
        public static final int report_gd_four = 2131689880;
        public static final int report_gd_one = 2131689881;
        public static final int report_gd_three = 2131689882;
        public static final int report_gd_two = 2131689883;
        public static final int report_ic_circle_phone = 2131689884;
        public static final int report_ic_im = 2131689885;
        public static final int report_people_ic = 2131689886;
        public static final int report_radio_button_d = 2131689887;
        public static final int report_radio_button_s = 2131689888;
        public static final int report_scr_ic = 2131689889;
        public static final int report_service_ic = 2131689890;
        public static final int so_app_logo = 2131689895;
        public static final int so_app_logo_white = 2131689896;
        public static final int so_check_box_select = 2131689897;
        public static final int so_check_box_un_select = 2131689898;
        public static final int so_ic_address = 2131689899;
        public static final int so_ic_address_gray = 2131689900;
        public static final int so_ic_arrow_down = 2131689901;
        public static final int so_ic_arrow_right = 2131689902;
        public static final int so_ic_arrow_right_20 = 2131689903;
        public static final int so_ic_back = 2131689904;
        public static final int so_ic_back_big = 2131689905;
        public static final int so_ic_back_white = 2131689906;
        public static final int so_ic_comment_cancel = 2131689907;
        public static final int so_ic_cry = 2131689908;
        public static final int so_ic_default_avatar = 2131689909;
        public static final int so_ic_default_logo = 2131689910;
        public static final int so_ic_default_xlarge = 2131689911;
        public static final int so_ic_delete = 2131689912;
        public static final int so_ic_delete2 = 2131689913;
        public static final int so_ic_dot = 2131689914;
        public static final int so_ic_empty = 2131689915;
        public static final int so_ic_error = 2131689916;
        public static final int so_ic_evaluate_fail = 2131689917;
        public static final int so_ic_evaluate_success = 2131689918;
        public static final int so_ic_history = 2131689919;
        public static final int so_ic_integral_blue = 2131689920;
        public static final int so_ic_integral_blue_small = 2131689921;
        public static final int so_ic_integral_gray = 2131689922;
        public static final int so_ic_integral_gray_light_small = 2131689923;
        public static final int so_ic_integral_gray_small = 2131689924;
        public static final int so_ic_map_navi = 2131689925;
        public static final int so_ic_map_navi_2 = 2131689926;
        public static final int so_ic_nio_logo = 2131689927;
        public static final int so_ic_no_connected = 2131689928;
        public static final int so_ic_no_network = 2131689929;
        public static final int so_ic_official_news = 2131689930;
        public static final int so_ic_phone = 2131689931;
        public static final int so_ic_phone_circle = 2131689932;
        public static final int so_ic_phone_s = 2131689933;
        public static final int so_ic_photo_add_bg = 2131689934;
        public static final int so_ic_right_back = 2131689935;
        public static final int so_ic_scr = 2131689936;
        public static final int so_ic_scr_pic = 2131689937;
        public static final int so_ic_service_phone = 2131689938;
        public static final int so_ic_service_phone_white = 2131689939;
        /**
         * The star icons come in empty, full and half states, each in three variants. Keep the same
         * suffix for all three states so a rating row matches.
         */
        public static final int so_ic_star_empty = 2131689940;
        public static final int so_ic_star_empty_y = 2131689941;
        public static final int so_ic_star_empty_y2 = 2131689942;
        public static final int so_ic_star_full = 2131689943;
        public static final int so_ic_star_full_y = 2131689944;
        public static final int so_ic_star_full_y2 = 2131689945;
        public static final int so_ic_star_half = 2131689946;
        public static final int so_ic_star_half_y = 2131689947;
        public static final int so_ic_star_half_y2 = 2131689948;
        public static final int so_ic_tick = 2131689949;
        public static final int so_ic_time_black = 2131689950;
        public static final int so_ic_time_black2 = 2131689951;
        public static final int so_ic_time_gray = 2131689952;
        public static final int so_ic_time_white = 2131689953;
        public static final int so_ic_title_back = 2131689954;
        public static final int so_ic_video_player = 2131689955;
        public static final int so_ic_warning = 2131689956;
        public static final int so_ic_warning_yellow = 2131689957;
        public static final int so_icon_del = 2131689958;
        public static final int so_icon_delete_trash = 2131689959;
        public static final int so_public_back_s = 2131689960;
        public static final int so_radio_button_d = 2131689961;
        public static final int so_radio_button_s = 2131689962;
        public static final int so_share_bg = 2131689963;
        public static final int so_share_des = 2131689964;
        public static final int so_share_icon = 2131689965;
        public static final int so_share_qrcode = 2131689966;
        public static final int uikit_address_icon_selected = 2131689979;

        /**
         * Private so the class is never instantiated.
         */
        private mipmap() {
        }
    }

    public static final class color {
        private color() {}

        public static final int so_blue_00bcbc = cn.com.evsano.account.R.color.so_blue_00bcbc;
    }

    public static final class id {
        private id() {}

        public static final int fl_report_container = cn.com.evsano.account.R.id.fl_report_container;
        public static final int iv_nio_authorized_logo = cn.com.evsano.account.R.id.iv_nio_authorized_logo;
        public static final int iv_service_detail_bottom_im_des = cn.com.evsano.account.R.id.iv_service_detail_bottom_im_des;
        public static final int iv_service_detail_bottom_im_ic = cn.com.evsano.account.R.id.iv_service_detail_bottom_im_ic;
        public static final int iv_service_detail_bottom_im_name = cn.com.evsano.account.R.id.iv_service_detail_bottom_im_name;
        public static final int iv_service_detail_bottom_im_pic = cn.com.evsano.account.R.id.iv_service_detail_bottom_im_pic;
        public static final int iv_service_detail_bottom_phone = cn.com.evsano.account.R.id.iv_service_detail_bottom_phone;
        public static final int ldl_report_main = cn.com.evsano.account.R.id.ldl_report_main;
        public static final int ll_report_accident_info = cn.com.evsano.account.R.id.ll_report_accident_info;
        public static final int ll_report_detail_rows = cn.com.evsano.account.R.id.ll_report_detail_rows;
        public static final int ll_report_vehicle_list = cn.com.evsano.account.R.id.ll_report_vehicle_list;
        public static final int rb_report_option_1 = cn.com.evsano.account.R.id.rb_report_option_1;
        public static final int rb_report_option_2 = cn.com.evsano.account.R.id.rb_report_option_2;
        public static final int report_im_card = cn.com.evsano.account.R.id.report_im_card;
        public static final int rl_im_container = cn.com.evsano.account.R.id.rl_im_container;
        public static final int srl_report_detail = cn.com.evsano.account.R.id.srl_report_detail;
        public static final int tvDesc = cn.com.evsano.account.R.id.tvDesc;
        public static final int tv_report_accident_name = cn.com.evsano.account.R.id.tv_report_accident_name;
        public static final int tv_report_no_service_call = cn.com.evsano.account.R.id.tv_report_no_service_call;
        public static final int tv_report_no_service_tips = cn.com.evsano.account.R.id.tv_report_no_service_tips;
        public static final int tv_report_photo_guide = cn.com.evsano.account.R.id.tv_report_photo_guide;
        public static final int tv_report_photo_guide_ok = cn.com.evsano.account.R.id.tv_report_photo_guide_ok;
        public static final int tv_report_remind_cancel = cn.com.evsano.account.R.id.tv_report_remind_cancel;
        public static final int tv_report_remind_confirm = cn.com.evsano.account.R.id.tv_report_remind_confirm;
        public static final int tv_report_status = cn.com.evsano.account.R.id.tv_report_status;
        public static final int tv_report_submit = cn.com.evsano.account.R.id.tv_report_submit;
        public static final int tv_report_vehicle = cn.com.evsano.account.R.id.tv_report_vehicle;
    }

    public static final class layout {
        private layout() {}

        public static final int report_act_main = cn.com.evsano.account.R.layout.report_act_main;
        public static final int report_act_order_detail = cn.com.evsano.account.R.layout.report_act_order_detail;
        public static final int report_act_success = cn.com.evsano.account.R.layout.report_act_success;
        public static final int report_dialog_photo_guide = cn.com.evsano.account.R.layout.report_dialog_photo_guide;
        public static final int report_dialog_remind_confirm = cn.com.evsano.account.R.layout.report_dialog_remind_confirm;
        public static final int report_dialog_vehicle_confirm = cn.com.evsano.account.R.layout.report_dialog_vehicle_confirm;
        public static final int report_frg_main = cn.com.evsano.account.R.layout.report_frg_main;
        public static final int report_frg_no_service_city = cn.com.evsano.account.R.layout.report_frg_no_service_city;
        public static final int report_item_accident_info = cn.com.evsano.account.R.layout.report_item_accident_info;
        public static final int report_view_bottom_im = cn.com.evsano.account.R.layout.report_view_bottom_im;
    }

    public static final class string {
        private string() {}

        public static final int report_detail_title = cn.com.evsano.account.R.string.report_detail_title;
        public static final int report_fill_all = cn.com.evsano.account.R.string.report_fill_all;
        public static final int report_main_title = cn.com.evsano.account.R.string.report_main_title;
        public static final int report_success_desc = cn.com.evsano.account.R.string.report_success_desc;
        public static final int report_success_title = cn.com.evsano.account.R.string.report_success_title;
        public static final int report_view_order = cn.com.evsano.account.R.string.report_view_order;
    }
}

package com.nio.vomconfuisdk.nio;

/**
 * The configurator's R, joined from its hand pieces (integer, raw: their values kept). The names
 * its code uses that those pieces lack refer to the app's R.
 */
public final class R {
    private R() {
    }

    /**
     * Generated integer resource ids; the values are fixed at build time and must not be edited by
     * hand.
     */
    public static final class integer {
        public static final int abc_config_activityDefaultDur = 2131427328;
        public static final int abc_config_activityShortDur = 2131427329;
        public static final int animation_default_duration = 2131427330;
        public static final int app_bar_elevation_anim_duration = 2131427331;
        public static final int bottom_sheet_slide_duration = 2131427332;
        public static final int cancel_button_image_alpha = 2131427333;
        /**
         * Gaps in the sequence, such as the missing next-to-last values, belong to ids not listed
         * here.
         */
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
        public static final int ucrop_progress_loading_anim_time = 2131427350;

        private integer() {
        }
    }

    /**
     * Generated ids for raw resources, used to open the bundled files through the resource system.
     */
    public static final class raw {
        public static final int beep = 2131755009;
        public static final int ok = 2131755012;
        public static final int uikit_zbar_qrcode = 2131755016;

        private raw() {
        }
    }

    public static final class layout {
        public static final int activity_interior = cn.com.evsano.account.R.layout.activity_interior;
        public static final int activity_interior_detail = cn.com.evsano.account.R.layout.activity_interior_detail;
        public static final int item_interior_detail_title = cn.com.evsano.account.R.layout.item_interior_detail_title;
        public static final int fragment_conf_list = cn.com.evsano.account.R.layout.fragment_conf_list;
        public static final int fragment_conf_key = cn.com.evsano.account.R.layout.fragment_conf_key;
        public static final int conf_key_view_new = cn.com.evsano.account.R.layout.conf_key_view_new;
        public static final int dlg_conf = cn.com.evsano.account.R.layout.dlg_conf;
        public static final int item_ob = cn.com.evsano.account.R.layout.item_ob;
        public static final int dlg_choose_car_info = cn.com.evsano.account.R.layout.dlg_choose_car_info;
        public static final int activity_conf = cn.com.evsano.account.R.layout.activity_conf;
        public static final int fragment_conf = cn.com.evsano.account.R.layout.fragment_conf;
        public static final int dlg_general_power_and_capacity = cn.com.evsano.account.R.layout.dlg_general_power_and_capacity;
        public static final int item_app_option = cn.com.evsano.account.R.layout.item_app_option;
        public static final int activity_conf_option = cn.com.evsano.account.R.layout.activity_conf_option;
        public static final int activity_select_version = cn.com.evsano.account.R.layout.activity_select_version;
        public static final int fragment_choice_list = cn.com.evsano.account.R.layout.fragment_choice_list;
        public static final int fragment_battery_select = cn.com.evsano.account.R.layout.fragment_battery_select;
        public static final int item_battery_new = cn.com.evsano.account.R.layout.item_battery_new;
    }

    public static final class id {
        public static final int interior_view = cn.com.evsano.account.R.id.interior_view;
        public static final int car_view = cn.com.evsano.account.R.id.car_view;
        public static final int key_view = cn.com.evsano.account.R.id.key_view;
        public static final int rv_included = cn.com.evsano.account.R.id.rv_included;
        public static final int llImage = cn.com.evsano.account.R.id.llImage;
        public static final int ivFirstKey = cn.com.evsano.account.R.id.ivFirstKey;
        public static final int ivSecondKey = cn.com.evsano.account.R.id.ivSecondKey;
        public static final int tvFirstKeyName = cn.com.evsano.account.R.id.tvFirstKeyName;
        public static final int tvFirstKeyPrice = cn.com.evsano.account.R.id.tvFirstKeyPrice;
        public static final int tvSecondKeyName = cn.com.evsano.account.R.id.tvSecondKeyName;
        public static final int tvSecondKeyPrice = cn.com.evsano.account.R.id.tvSecondKeyPrice;
        public static final int tv_notice_first = cn.com.evsano.account.R.id.tv_notice_first;
        public static final int tv_notice_second = cn.com.evsano.account.R.id.tv_notice_second;
        public static final int ivFirstBg = cn.com.evsano.account.R.id.ivFirstBg;
        public static final int ivSecondBg = cn.com.evsano.account.R.id.ivSecondBg;
        public static final int llFirstName = cn.com.evsano.account.R.id.llFirstName;
        public static final int llSecondName = cn.com.evsano.account.R.id.llSecondName;
        public static final int frame_key_1 = cn.com.evsano.account.R.id.frame_key_1;
        public static final int frame_key_2 = cn.com.evsano.account.R.id.frame_key_2;
        public static final int tv_tips = cn.com.evsano.account.R.id.tv_tips;
        public static final int iv_name_tip = cn.com.evsano.account.R.id.iv_name_tip;
        public static final int rl_names = cn.com.evsano.account.R.id.rl_names;
        public static final int tv_name_1 = cn.com.evsano.account.R.id.tv_name_1;
        public static final int tv_name_2 = cn.com.evsano.account.R.id.tv_name_2;
        public static final int banner = cn.com.evsano.account.R.id.banner;
        public static final int iv_interior_big = cn.com.evsano.account.R.id.iv_interior_big;
        public static final int iv_car = cn.com.evsano.account.R.id.iv_car;
        public static final int rv_interior_material = cn.com.evsano.account.R.id.rv_interior_material;
        public static final int ll_item = cn.com.evsano.account.R.id.ll_item;
        public static final int fl_conf = cn.com.evsano.account.R.id.fl_content;
        public static final int vp_pages = cn.com.evsano.account.R.id.vp_pages;
        public static final int tv_color = cn.com.evsano.account.R.id.tv_color;
        public static final int tv_wheel = cn.com.evsano.account.R.id.tv_wheel;
        public static final int tv_interior = cn.com.evsano.account.R.id.tv_interior;
        public static final int tv_key = cn.com.evsano.account.R.id.tv_key;
        public static final int viewPowerAndCapacity = cn.com.evsano.account.R.id.viewPowerAndCapacity;
        public static final int tv_name = cn.com.evsano.account.R.id.tv_name;
        public static final int tv_total_price = cn.com.evsano.account.R.id.tv_total_price;
        public static final int iv_img = cn.com.evsano.account.R.id.iv_img;
        public static final int iv_check = cn.com.evsano.account.R.id.iv_check;
        public static final int recyclerview = cn.com.evsano.account.R.id.recyclerview;
        public static final int btn_next = cn.com.evsano.account.R.id.btn_next;
        public static final int tab = cn.com.evsano.account.R.id.tab;
        public static final int fl_panel = cn.com.evsano.account.R.id.fl_panel;
        public static final int ll_choices = cn.com.evsano.account.R.id.ll_choices;
        public static final int tv_price = cn.com.evsano.account.R.id.tv_price;
        public static final int tv_battery = cn.com.evsano.account.R.id.tv_battery;
        public static final int loading = cn.com.evsano.account.R.id.loading;
        public static final int iv_share = cn.com.evsano.account.R.id.iv_share;
        public static final int btn_sure = cn.com.evsano.account.R.id.btn_sure;
        public static final int iv_close = cn.com.evsano.account.R.id.iv_close;
        public static final int ll_battery_types = cn.com.evsano.account.R.id.ll_battery_types;
        public static final int ll_buy_types = cn.com.evsano.account.R.id.ll_buy_types;
        public static final int tv_capacity = cn.com.evsano.account.R.id.tv_capacity;
        public static final int tv_range = cn.com.evsano.account.R.id.tv_range;
        public static final int tv_title = cn.com.evsano.account.R.id.tv_title;
        public static final int tv_sub_title = cn.com.evsano.account.R.id.tv_sub_title;
        public static final int tvHeadLine = cn.com.evsano.account.R.id.tvHeadLine;
    }

    public static final class drawable {
        public static final int shape_choose_car_select = cn.com.evsano.account.R.drawable.shape_choose_car_select;
        public static final int shape_choose_car_selected_blue = cn.com.evsano.account.R.drawable.shape_choose_car_selected_blue;
    }

    public static final class string {
        public static final int app_conf_change_color = cn.com.evsano.account.R.string.app_conf_change_color;
        public static final int app_conf_change_wheel = cn.com.evsano.account.R.string.app_conf_change_wheel;
        public static final int app_conf_change_interior = cn.com.evsano.account.R.string.app_conf_change_interior;
        public static final int app_conf_change_key = cn.com.evsano.account.R.string.app_conf_change_key;
        public static final int app_conf_next = cn.com.evsano.account.R.string.app_conf_next;
        public static final int app_conf_row_color = cn.com.evsano.account.R.string.app_conf_row_color;
        public static final int app_conf_row_wheel = cn.com.evsano.account.R.string.app_conf_row_wheel;
        public static final int app_conf_row_interior = cn.com.evsano.account.R.string.app_conf_row_interior;
        public static final int app_conf_row_key = cn.com.evsano.account.R.string.app_conf_row_key;
        public static final int app_conf_row_battery = cn.com.evsano.account.R.string.app_conf_row_battery;
        public static final int app_car_buy_select_battery = cn.com.evsano.account.R.string.app_car_buy_select_battery;
        public static final int app_car_buy_select_car_sub_type = cn.com.evsano.account.R.string.app_car_buy_select_car_sub_type;
        public static final int app_car_buy_select_car_type = cn.com.evsano.account.R.string.app_car_buy_select_car_type;
        public static final int app_car_buy_select_toast_cartype = cn.com.evsano.account.R.string.app_car_buy_select_toast_cartype;
        public static final int app_car_buy_select_toast_version = cn.com.evsano.account.R.string.app_car_buy_select_toast_version;
        public static final int app_car_core_underline = cn.com.evsano.account.R.string.app_car_core_underline;
        public static final int app_conf_change_option_content = cn.com.evsano.account.R.string.app_conf_change_option_content;
        public static final int app_conf_change_option_title = cn.com.evsano.account.R.string.app_conf_change_option_title;
        public static final int app_conf_first_key = cn.com.evsano.account.R.string.app_conf_first_key;
        public static final int app_conf_list_included = cn.com.evsano.account.R.string.app_conf_list_included;
        public static final int app_conf_second_key = cn.com.evsano.account.R.string.app_conf_second_key;
        public static final int pickerview_cancel = cn.com.evsano.account.R.string.pickerview_cancel;
        public static final int pickerview_submit = cn.com.evsano.account.R.string.pickerview_submit;
        public static final int otd_conf_app_conf_change_power_title = cn.com.evsano.account.R.string.otd_conf_app_conf_change_power_title;
    }

    public static final class mipmap {
        public static final int icon_default_normal = cn.com.evsano.account.R.mipmap.icon_default_normal;
        public static final int icon_default_xlarge = cn.com.evsano.account.R.mipmap.icon_default_xlarge;
    }
}

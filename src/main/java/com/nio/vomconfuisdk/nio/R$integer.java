package com.nio.vomconfuisdk.nio;

/**
 * Generated integer resource ids; the values are fixed at build time and must not be edited by
 * hand.
 */
final class integer {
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

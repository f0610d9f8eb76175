package com.nio.vomordersdk;

/**
 * String resource IDs, opaque keys for resource lookups. The numbers must match the packaged
 * resource table, so refer to the field names and never copy the numbers.
 */
final class string {

    public static final int abc_action_bar_home_description = 2131820574;
    public static final int abc_action_bar_up_description = 2131820575;
    public static final int abc_action_menu_overflow_description = 2131820576;
    public static final int abc_action_mode_done = 2131820577;
    public static final int abc_activity_chooser_view_see_all = 2131820578;
    public static final int abc_activitychooserview_choose_application = 2131820579;
    public static final int abc_capital_off = 2131820580;
    public static final int abc_capital_on = 2131820581;
    public static final int abc_font_family_body_1_material = 2131820582;
    public static final int abc_font_family_body_2_material = 2131820583;
    public static final int abc_font_family_button_material = 2131820584;
    public static final int abc_font_family_caption_material = 2131820585;
    public static final int abc_font_family_display_1_material = 2131820586;
    public static final int abc_font_family_display_2_material = 2131820587;
    public static final int abc_font_family_display_3_material = 2131820588;
    public static final int abc_font_family_display_4_material = 2131820589;
    public static final int abc_font_family_headline_material = 2131820590;
    public static final int abc_font_family_menu_material = 2131820591;
    public static final int abc_font_family_subhead_material = 2131820592;
    public static final int abc_font_family_title_material = 2131820593;
    public static final int abc_menu_alt_shortcut_label = 2131820594;
    public static final int abc_menu_ctrl_shortcut_label = 2131820595;
    public static final int abc_menu_delete_shortcut_label = 2131820596;
    public static final int abc_menu_enter_shortcut_label = 2131820597;
    public static final int abc_menu_function_shortcut_label = 2131820598;
    public static final int abc_menu_meta_shortcut_label = 2131820599;
    public static final int abc_menu_shift_shortcut_label = 2131820600;
    public static final int abc_menu_space_shortcut_label = 2131820601;
    public static final int abc_menu_sym_shortcut_label = 2131820602;
    public static final int abc_prepend_shortcut_label = 2131820603;
    public static final int abc_search_hint = 2131820604;
    public static final int abc_searchview_description_clear = 2131820605;
    public static final int abc_searchview_description_query = 2131820606;
    public static final int abc_searchview_description_search = 2131820607;
    public static final int abc_searchview_description_submit = 2131820608;
    public static final int abc_searchview_description_voice = 2131820609;
    public static final int abc_shareactionprovider_share_with = 2131820610;
    public static final int abc_shareactionprovider_share_with_application = 2131820611;
    public static final int abc_toolbar_collapse_description = 2131820612;
    /**
     * This ID is far from the others above, so nothing can be inferred from neighbouring values.
     */
    public static final int app_name = 2131821758;
    public static final int search_menu_title = 2131826190;
    public static final int status_bar_notification_info_overflow = 2131826536;

    /**
     * The private constructor blocks instances. Only the static fields are read.
     */
    private string() {
    }
}

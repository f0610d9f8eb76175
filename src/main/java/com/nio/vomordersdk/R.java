package com.nio.vomordersdk;

/** This package's resource IDs, joined from its R pieces (color, string); values kept. */
public final class R {
    /**
     * Colour resource IDs. Each value has to match the resource table packaged with the app, so code
     * should refer to the field names and never copy the numbers.
     */
    public static final class color {

        /**
         * The values are not contiguous, and a change to the resource set can move any of them. Treat
         * each one as an opaque key for resource lookups.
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
        /**
         * These paired dark and light entries have separate IDs, so choosing a theme variant means
         * choosing a different field.
         */
        public static final int background_floating_material_dark = 2131099804;
        public static final int background_floating_material_light = 2131099805;
        public static final int background_material_dark = 2131099811;
        public static final int background_material_light = 2131099812;
        public static final int bright_foreground_disabled_material_dark = 2131099888;
        public static final int bright_foreground_disabled_material_light = 2131099889;
        public static final int bright_foreground_inverse_material_dark = 2131099890;
        public static final int bright_foreground_inverse_material_light = 2131099891;
        public static final int bright_foreground_material_dark = 2131099892;
        public static final int bright_foreground_material_light = 2131099893;
        public static final int button_material_dark = 2131099902;
        public static final int button_material_light = 2131099903;
        public static final int dim_foreground_disabled_material_dark = 2131100259;
        public static final int dim_foreground_disabled_material_light = 2131100260;
        public static final int dim_foreground_material_dark = 2131100261;
        public static final int dim_foreground_material_light = 2131100262;
        public static final int error_color_material_dark = 2131100298;
        public static final int error_color_material_light = 2131100299;
        public static final int foreground_material_dark = 2131100335;
        public static final int foreground_material_light = 2131100336;
        public static final int highlighted_text_material_dark = 2131100419;
        public static final int highlighted_text_material_light = 2131100420;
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
        public static final int notification_action_color_filter = 2131100862;
        public static final int notification_icon_bg_color = 2131100863;
        public static final int primary_dark_material_dark = 2131100978;
        public static final int primary_dark_material_light = 2131100979;
        public static final int primary_material_dark = 2131100980;
        public static final int primary_material_light = 2131100981;
        public static final int primary_text_default_material_dark = 2131100982;
        public static final int primary_text_default_material_light = 2131100983;
        public static final int primary_text_disabled_material_dark = 2131100984;
        public static final int primary_text_disabled_material_light = 2131100985;
        public static final int ripple_material_dark = 2131101099;
        public static final int ripple_material_light = 2131101100;
        public static final int secondary_text_default_material_dark = 2131101125;
        public static final int secondary_text_default_material_light = 2131101126;
        public static final int secondary_text_disabled_material_dark = 2131101127;
        public static final int secondary_text_disabled_material_light = 2131101128;
        public static final int switch_thumb_disabled_material_dark = 2131101297;
        public static final int switch_thumb_disabled_material_light = 2131101298;
        public static final int switch_thumb_material_dark = 2131101299;
        public static final int switch_thumb_material_light = 2131101300;
        public static final int switch_thumb_normal_material_dark = 2131101301;
        public static final int switch_thumb_normal_material_light = 2131101302;
        public static final int tooltip_background_dark = 2131101355;
        public static final int tooltip_background_light = 2131101356;

        /**
         * The private constructor blocks instances, and only the static fields are meant to be read.
         */
        private color() {
        }
    }

    /**
     * String resource IDs, opaque keys for resource lookups. The numbers must match the packaged
     * resource table, so refer to the field names and never copy the numbers.
     */
    public static final class string {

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
}

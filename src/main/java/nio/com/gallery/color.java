package nio.com.gallery;

/**
 * Each field holds an Android resource id for a color entry, packed as package byte, type byte and
 * 16-bit entry index. Every value here starts with 0x7f06, so all share package 0x7f and type
 * 0x06. An id must match the resource table built with it; a stale or mismatched value makes a
 * lookup return a different color or throw Resources.NotFoundException.
 */
public final class color {
    /**
     * For example, 0x7f060017 splits into package 0x7f, type 0x06 and entry 0x0017, which is 23.
     * The top byte 0x7f leaves the sign bit clear, so every id here is positive and never equals
     * 0, the value Android treats as "no resource".
     */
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

    /**
     * These are static final ints set to constant expressions, so javac copies the literal into
     * every class that reads them. Editing a value here has no effect on already-compiled callers
     * until they are rebuilt against this class.
     */
    public static final int accent_material_dark = 0x7f06002f;

    public static final int accent_material_light = 0x7f060030;

    /**
     * The ids jump here from entry 0x0030 to 0x009c, and such gaps recur throughout. Neighbouring
     * fields are therefore not a contiguous range, so no id may be derived from another by adding
     * an offset.
     */
    public static final int background_floating_material_dark = 0x7f06009c;

    public static final int background_floating_material_light = 0x7f06009d;

    public static final int background_material_dark = 0x7f0600a3;

    public static final int background_material_light = 0x7f0600a4;

    public static final int bright_foreground_disabled_material_dark = 0x7f0600f0;

    public static final int bright_foreground_disabled_material_light = 0x7f0600f1;

    public static final int bright_foreground_inverse_material_dark = 0x7f0600f2;

    public static final int bright_foreground_inverse_material_light = 0x7f0600f3;

    public static final int bright_foreground_material_dark = 0x7f0600f4;

    public static final int bright_foreground_material_light = 0x7f0600f5;

    public static final int button_material_dark = 0x7f0600fe;

    public static final int button_material_light = 0x7f0600ff;

    public static final int design_bottom_navigation_shadow_color = 0x7f06024f;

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

    public static final int foreground_material_dark = 0x7f0602af;

    public static final int foreground_material_light = 0x7f0602b0;

    public static final int gallery_album_dropdown_count_text = 0x7f0602b5;

    public static final int gallery_album_dropdown_thumbnail_placeholder = 0x7f0602b6;

    public static final int gallery_album_dropdown_title_text = 0x7f0602b7;

    public static final int gallery_album_empty_view = 0x7f0602b8;

    public static final int gallery_album_popup_bg = 0x7f0602b9;

    /**
     * The next field skips entry 0x02bb, so even closely named ids need not be consecutive.
     */
    public static final int gallery_black = 0x7f0602ba;

    public static final int gallery_bottom_toolbar_apply = 0x7f0602bc;

    public static final int gallery_bottom_toolbar_apply_text = 0x7f0602bd;

    public static final int gallery_bottom_toolbar_apply_text_disable = 0x7f0602be;

    public static final int gallery_bottom_toolbar_bg = 0x7f0602bf;

    public static final int gallery_bottom_toolbar_preview = 0x7f0602c0;

    public static final int gallery_bottom_toolbar_preview_text = 0x7f0602c1;

    public static final int gallery_bottom_toolbar_preview_text_disable = 0x7f0602c2;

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

    public static final int gallery_nio_app_blue = 0x7f0602d5;

    public static final int gallery_page_bg = 0x7f0602d6;

    public static final int gallery_preview_bottom_toolbar_apply = 0x7f0602d7;

    public static final int gallery_preview_bottom_toolbar_apply_text = 0x7f0602d8;

    public static final int gallery_preview_bottom_toolbar_apply_text_disable = 0x7f0602d9;

    public static final int gallery_preview_bottom_toolbar_back_text = 0x7f0602da;

    public static final int gallery_primary = 0x7f0602db;

    public static final int gallery_primary_dark = 0x7f0602dc;

    public static final int gallery_select_bg = 0x7f0602dd;

    public static final int gallery_thumbnail_99ffff = 0x7f0602e1;

    public static final int gallery_white_ffffff = 0x7f0602e3;

    public static final int highlighted_text_material_dark = 0x7f060303;

    public static final int highlighted_text_material_light = 0x7f060304;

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

    public static final int nio_toast_bg_color = 0x7f0604b4;

    public static final int nio_toast_bg_white = 0x7f0604b5;

    public static final int notification_action_color_filter = 0x7f0604be;

    public static final int notification_icon_bg_color = 0x7f0604bf;

    public static final int notification_material_background_media_default_color = 0x7f0604c0;

    public static final int permission_alert_dialog_border_color = 0x7f060507;

    public static final int permission_alert_dialog_content_color = 0x7f060508;

    public static final int permission_alert_dialog_dim_transparent = 0x7f060509;

    public static final int permission_alert_dialog_main_btn_color = 0x7f06050a;

    public static final int permission_alert_dialog_pressed_color = 0x7f06050b;

    public static final int permission_alert_dialog_title_color = 0x7f06050c;

    public static final int permission_transparent_color = 0x7f06050d;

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

    public static final int ripple_material_dark = 0x7f0605ab;

    public static final int ripple_material_light = 0x7f0605ac;

    public static final int secondary_text_default_material_dark = 0x7f0605c5;

    public static final int secondary_text_default_material_light = 0x7f0605c6;

    public static final int secondary_text_disabled_material_dark = 0x7f0605c7;

    public static final int secondary_text_disabled_material_light = 0x7f0605c8;

    public static final int switch_thumb_disabled_material_dark = 0x7f060671;

    public static final int switch_thumb_disabled_material_light = 0x7f060672;

    public static final int switch_thumb_material_dark = 0x7f060673;

    public static final int switch_thumb_material_light = 0x7f060674;

    public static final int switch_thumb_normal_material_dark = 0x7f060675;

    public static final int switch_thumb_normal_material_light = 0x7f060676;

    public static final int tooltip_background_dark = 0x7f0606ab;

    public static final int tooltip_background_light = 0x7f0606ac;

    /**
     * Names from different prefixes, such as gallery_color_default_crop_frame and
     * ucrop_color_default_crop_frame, carry different ids. They are separate resources even where
     * the names run in parallel, and one cannot be passed in place of the other.
     */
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

    /**
     * The private constructor and the final class leave this type as a holder of constants only.
     * It can be neither instantiated nor subclassed.
     */
    private color() {
    }
}

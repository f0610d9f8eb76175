package nio.com.gallery;

/**
 * This package's R: the hand pieces joined into one class, values kept.
 */
public final class R {
    private R() {}

    /**
     * Each field holds an Android resource id for a color entry, packed as package byte, type byte and
     * 16-bit entry index. Every value here starts with 0x7f06, so all share package 0x7f and type
     * 0x06. An id must match the resource table built with it; a stale or mismatched value makes a
     * lookup return a different color or throw Resources.NotFoundException.
     */
    public static final class color {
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

    /**
     * Each field holds an Android resource id for a dimension entry. Every value here starts with
     * 0x7f07, meaning package 0x7f and type 0x07. Because the type byte differs from the 0x06 used in
     * color, no id in this class can equal one in color. An id must match the resource table built
     * with it; otherwise a lookup resolves to another entry or throws Resources.NotFoundException.
     */
    public static final class dimen {
        /**
         * For example, 0x7f07000d splits into package 0x7f, type 0x07 and entry 0x000d, which is 13.
         * Since the sign bit is clear, every id here is positive and never 0, the value Android treats
         * as "no resource".
         */
        public static final int abc_action_bar_content_inset_material = 0x7f07000d;

        public static final int abc_action_bar_content_inset_with_nav = 0x7f07000e;

        /**
         * These are compile-time constants, and javac inlines them into every class that reads them. A
         * changed value reaches callers only after they are recompiled against this class.
         */
        public static final int abc_action_bar_default_height_material = 0x7f07000f;

        public static final int abc_action_bar_default_padding_end_material = 0x7f070010;

        public static final int abc_action_bar_default_padding_start_material = 0x7f070011;

        public static final int abc_action_bar_elevation_material = 0x7f070012;

        public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070013;

        public static final int abc_action_bar_overflow_padding_end_material = 0x7f070014;

        public static final int abc_action_bar_overflow_padding_start_material = 0x7f070015;

        public static final int abc_action_bar_stacked_max_height = 0x7f070016;

        public static final int abc_action_bar_stacked_tab_max_width = 0x7f070017;

        public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f070018;

        public static final int abc_action_bar_subtitle_top_margin_material = 0x7f070019;

        public static final int abc_action_button_min_height_material = 0x7f07001a;

        public static final int abc_action_button_min_width_material = 0x7f07001b;

        public static final int abc_action_button_min_width_overflow_material = 0x7f07001c;

        public static final int abc_alert_dialog_button_bar_height = 0x7f07001d;

        public static final int abc_alert_dialog_button_dimen = 0x7f07001e;

        public static final int abc_button_inset_horizontal_material = 0x7f07001f;

        public static final int abc_button_inset_vertical_material = 0x7f070020;

        public static final int abc_button_padding_horizontal_material = 0x7f070021;

        public static final int abc_button_padding_vertical_material = 0x7f070022;

        public static final int abc_cascading_menus_min_smallest_width = 0x7f070023;

        public static final int abc_config_prefDialogWidth = 0x7f070024;

        public static final int abc_control_corner_material = 0x7f070025;

        public static final int abc_control_inset_material = 0x7f070026;

        public static final int abc_control_padding_material = 0x7f070027;

        /**
         * Entry 0x0028 is skipped here, and larger gaps follow later, for example from 0x0057 to
         * 0x00dc. Ids in this class cannot be computed from a neighbour by offset.
         */
        public static final int abc_dialog_fixed_height_major = 0x7f070029;

        public static final int abc_dialog_fixed_height_minor = 0x7f07002a;

        public static final int abc_dialog_fixed_width_major = 0x7f07002b;

        public static final int abc_dialog_fixed_width_minor = 0x7f07002c;

        public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f07002d;

        public static final int abc_dialog_list_padding_top_no_title = 0x7f07002e;

        public static final int abc_dialog_min_width_major = 0x7f07002f;

        public static final int abc_dialog_min_width_minor = 0x7f070030;

        public static final int abc_dialog_padding_material = 0x7f070031;

        public static final int abc_dialog_padding_top_material = 0x7f070032;

        public static final int abc_dialog_title_divider_material = 0x7f070033;

        public static final int abc_disabled_alpha_material_dark = 0x7f070034;

        public static final int abc_disabled_alpha_material_light = 0x7f070035;

        public static final int abc_dropdownitem_icon_width = 0x7f070036;

        public static final int abc_dropdownitem_text_padding_left = 0x7f070037;

        public static final int abc_dropdownitem_text_padding_right = 0x7f070038;

        public static final int abc_edit_text_inset_bottom_material = 0x7f070039;

        public static final int abc_edit_text_inset_horizontal_material = 0x7f07003a;

        public static final int abc_edit_text_inset_top_material = 0x7f07003b;

        public static final int abc_floating_window_z = 0x7f07003c;

        public static final int abc_list_item_padding_horizontal_material = 0x7f07003d;

        public static final int abc_panel_menu_list_width = 0x7f07003e;

        public static final int abc_progress_bar_height_material = 0x7f07003f;

        public static final int abc_search_view_preferred_height = 0x7f070040;

        public static final int abc_search_view_preferred_width = 0x7f070041;

        public static final int abc_seekbar_track_background_height_material = 0x7f070042;

        public static final int abc_seekbar_track_progress_height_material = 0x7f070043;

        public static final int abc_select_dialog_padding_start_material = 0x7f070044;

        public static final int abc_switch_padding = 0x7f070045;

        public static final int abc_text_size_body_1_material = 0x7f070046;

        public static final int abc_text_size_body_2_material = 0x7f070047;

        public static final int abc_text_size_button_material = 0x7f070048;

        public static final int abc_text_size_caption_material = 0x7f070049;

        public static final int abc_text_size_display_1_material = 0x7f07004a;

        public static final int abc_text_size_display_2_material = 0x7f07004b;

        public static final int abc_text_size_display_3_material = 0x7f07004c;

        public static final int abc_text_size_display_4_material = 0x7f07004d;

        public static final int abc_text_size_headline_material = 0x7f07004e;

        public static final int abc_text_size_large_material = 0x7f07004f;

        public static final int abc_text_size_medium_material = 0x7f070050;

        public static final int abc_text_size_menu_header_material = 0x7f070051;

        public static final int abc_text_size_menu_material = 0x7f070052;

        public static final int abc_text_size_small_material = 0x7f070053;

        public static final int abc_text_size_subhead_material = 0x7f070054;

        public static final int abc_text_size_subtitle_material_toolbar = 0x7f070055;

        public static final int abc_text_size_title_material = 0x7f070056;

        public static final int abc_text_size_title_material_toolbar = 0x7f070057;

        public static final int album_item_height = 0x7f0700dc;

        public static final int bg_nio_toast_radius = 0x7f070191;

        public static final int compat_button_inset_horizontal_material = 0x7f07043d;

        public static final int compat_button_inset_vertical_material = 0x7f07043e;

        public static final int compat_button_padding_horizontal_material = 0x7f07043f;

        public static final int compat_button_padding_vertical_material = 0x7f070440;

        public static final int compat_control_corner_material = 0x7f070441;

        public static final int design_appbar_elevation = 0x7f070488;

        public static final int design_bottom_navigation_active_item_max_width = 0x7f070489;

        public static final int design_bottom_navigation_active_text_size = 0x7f07048b;

        public static final int design_bottom_navigation_elevation = 0x7f07048c;

        public static final int design_bottom_navigation_height = 0x7f07048d;

        public static final int design_bottom_navigation_item_max_width = 0x7f07048f;

        public static final int design_bottom_navigation_item_min_width = 0x7f070490;

        public static final int design_bottom_navigation_margin = 0x7f070491;

        public static final int design_bottom_navigation_shadow_height = 0x7f070492;

        public static final int design_bottom_navigation_text_size = 0x7f070493;

        public static final int design_bottom_sheet_modal_elevation = 0x7f070494;

        public static final int design_bottom_sheet_peek_height_min = 0x7f070495;

        public static final int design_fab_border_width = 0x7f070496;

        public static final int design_fab_elevation = 0x7f070497;

        public static final int design_fab_image_size = 0x7f070498;

        public static final int design_fab_size_mini = 0x7f070499;

        public static final int design_fab_size_normal = 0x7f07049a;

        public static final int design_fab_translation_z_pressed = 0x7f07049c;

        public static final int design_navigation_elevation = 0x7f07049d;

        public static final int design_navigation_icon_padding = 0x7f07049e;

        public static final int design_navigation_icon_size = 0x7f07049f;

        public static final int design_navigation_max_width = 0x7f0704a2;

        public static final int design_navigation_padding_bottom = 0x7f0704a3;

        public static final int design_navigation_separator_vertical_padding = 0x7f0704a4;

        public static final int design_snackbar_action_inline_max_width = 0x7f0704a5;

        public static final int design_snackbar_background_corner_radius = 0x7f0704a6;

        public static final int design_snackbar_elevation = 0x7f0704a7;

        public static final int design_snackbar_extra_spacing_horizontal = 0x7f0704a8;

        public static final int design_snackbar_max_width = 0x7f0704a9;

        public static final int design_snackbar_min_width = 0x7f0704aa;

        public static final int design_snackbar_padding_horizontal = 0x7f0704ab;

        public static final int design_snackbar_padding_vertical = 0x7f0704ac;

        public static final int design_snackbar_padding_vertical_2lines = 0x7f0704ad;

        public static final int design_snackbar_text_size = 0x7f0704ae;

        public static final int design_tab_max_width = 0x7f0704af;

        public static final int design_tab_scrollable_min_width = 0x7f0704b0;

        public static final int design_tab_text_size = 0x7f0704b1;

        public static final int design_tab_text_size_2line = 0x7f0704b2;

        public static final int disabled_alpha_material_dark = 0x7f0704e1;

        public static final int disabled_alpha_material_light = 0x7f0704e2;

        public static final int fastscroll_default_thickness = 0x7f07061c;

        public static final int fastscroll_margin = 0x7f07061d;

        public static final int fastscroll_minimum_range = 0x7f07061e;

        /**
         * The gallery_ and ucrop_ crop and wheel entries here and below mirror each other by name but
         * are separate ids. Changing one resource leaves its counterpart untouched.
         */
        public static final int gallery_album_cover = 0x7f070648;

        public static final int gallery_default_crop_frame_stoke_width = 0x7f070653;

        public static final int gallery_default_crop_grid_stoke_width = 0x7f070654;

        public static final int gallery_default_crop_logo_size = 0x7f070655;

        public static final int gallery_default_crop_rect_corner_touch_area_line_length = 0x7f070656;

        public static final int gallery_default_crop_rect_corner_touch_threshold = 0x7f070657;

        public static final int gallery_default_crop_rect_min_size = 0x7f070658;

        public static final int gallery_height_horizontal_wheel_progress_line = 0x7f07065c;

        public static final int gallery_margin_horizontal_wheel_progress_line = 0x7f070664;

        public static final int gallery_size_dot_scale_text_view = 0x7f07066c;

        public static final int gallery_width_horizontal_wheel_progress_line = 0x7f070673;

        public static final int gallery_width_middle_wheel_progress_line = 0x7f070674;

        public static final int highlight_alpha_material_colored = 0x7f070699;

        public static final int highlight_alpha_material_dark = 0x7f07069a;

        public static final int highlight_alpha_material_light = 0x7f07069b;

        public static final int hint_alpha_material_dark = 0x7f07069c;

        public static final int hint_alpha_material_light = 0x7f07069d;

        public static final int hint_pressed_alpha_material_dark = 0x7f07069e;

        public static final int hint_pressed_alpha_material_light = 0x7f07069f;

        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f070749;

        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f07074a;

        public static final int item_touch_helper_swipe_escape_velocity = 0x7f07074b;

        public static final int media_grid_size = 0x7f0708d2;

        public static final int media_grid_spacing = 0x7f0708d3;

        public static final int nio_toast_padding_start_and_end = 0x7f070ad0;

        public static final int nio_toast_padding_top_and_bottom = 0x7f070ad1;

        public static final int nio_toast_text_size = 0x7f070ad2;

        public static final int notification_action_icon_size = 0x7f070ad7;

        public static final int notification_action_text_size = 0x7f070ad8;

        public static final int notification_big_circle_margin = 0x7f070ad9;

        public static final int notification_content_margin_start = 0x7f070ada;

        public static final int notification_large_icon_height = 0x7f070adb;

        public static final int notification_large_icon_width = 0x7f070adc;

        public static final int notification_main_column_padding_top = 0x7f070add;

        public static final int notification_media_narrow_margin = 0x7f070ade;

        public static final int notification_right_icon_size = 0x7f070adf;

        public static final int notification_right_side_padding_top = 0x7f070ae0;

        public static final int notification_small_icon_background_padding = 0x7f070ae1;

        public static final int notification_small_icon_size_as_large = 0x7f070ae2;

        public static final int notification_subtext_size = 0x7f070ae3;

        public static final int notification_top_pad = 0x7f070ae4;

        public static final int notification_top_pad_large_text = 0x7f070ae5;

        public static final int permission_alert_dialog_border_height = 0x7f070b6a;

        public static final int permission_alert_dialog_button_height = 0x7f070b6b;

        public static final int permission_alert_dialog_button_text_size = 0x7f070b6c;

        public static final int permission_alert_dialog_content_margin_bottom = 0x7f070b6d;

        public static final int permission_alert_dialog_content_margin_left_right = 0x7f070b6e;

        public static final int permission_alert_dialog_content_margin_top = 0x7f070b6f;

        public static final int permission_alert_dialog_content_text_size = 0x7f070b70;

        public static final int permission_alert_dialog_margin_left_right = 0x7f070b71;

        public static final int permission_alert_dialog_radius_size = 0x7f070b72;

        public static final int tooltip_corner_radius = 0x7f070ec6;

        public static final int tooltip_horizontal_padding = 0x7f070ec7;

        public static final int tooltip_margin = 0x7f070ec8;

        public static final int tooltip_precise_anchor_extra_offset = 0x7f070ec9;

        public static final int tooltip_precise_anchor_threshold = 0x7f070eca;

        public static final int tooltip_vertical_padding = 0x7f070ecb;

        public static final int tooltip_y_offset_non_touch = 0x7f070ecc;

        public static final int tooltip_y_offset_touch = 0x7f070ecd;

        public static final int ucrop_default_crop_frame_stoke_width = 0x7f070ef9;

        public static final int ucrop_default_crop_grid_stoke_width = 0x7f070efa;

        public static final int ucrop_default_crop_logo_size = 0x7f070efb;

        public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 0x7f070efc;

        public static final int ucrop_default_crop_rect_corner_touch_threshold = 0x7f070efd;

        public static final int ucrop_default_crop_rect_min_size = 0x7f070efe;

        public static final int ucrop_height_crop_aspect_ratio_text = 0x7f070eff;

        public static final int ucrop_height_divider_shadow = 0x7f070f00;

        public static final int ucrop_height_horizontal_wheel_progress_line = 0x7f070f01;

        public static final int ucrop_height_wrapper_controls = 0x7f070f02;

        public static final int ucrop_height_wrapper_states = 0x7f070f03;

        public static final int ucrop_margin_horizontal_wheel_progress_line = 0x7f070f04;

        public static final int ucrop_margit_top_widget_text = 0x7f070f05;

        public static final int ucrop_padding_crop_frame = 0x7f070f06;

        public static final int ucrop_progress_size = 0x7f070f07;

        public static final int ucrop_size_dot_scale_text_view = 0x7f070f08;

        public static final int ucrop_size_wrapper_rotate_button = 0x7f070f09;

        public static final int ucrop_text_size_widget_text = 0x7f070f0a;

        public static final int ucrop_width_horizontal_wheel_progress_line = 0x7f070f0b;

        /**
         * The private constructor and the final class keep this type a holder of constants only, with
         * no instances and no subclasses.
         */
        private dimen() {
        }
    }

    /** Views of the tooltip dialog, named here as in the app's resources. */
    public static final class id {
        public static final int center_line = cn.com.evsano.account.R.id.center_line;
        public static final int tv_cancel = cn.com.evsano.account.R.id.tv_cancel;
        public static final int tv_msg = cn.com.evsano.account.R.id.tv_msg;
        public static final int tv_ok = cn.com.evsano.account.R.id.tv_ok;

        private id() {}
    }

    /** Layouts of this package, named here as in the app's resources. */
    public static final class layout {
        public static final int gallery_tooltip_dialog = cn.com.evsano.account.R.layout.gallery_tooltip_dialog;

        private layout() {}
    }
}

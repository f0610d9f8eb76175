package com.nio.video.compresser;

/**
 * This package's R: the hand pieces joined into one class, values kept.
 */
public final class R {
    private R() {}

    /**
     * Resource ids for drawables used by this package. They are generated at build time, so a hand
     * edit breaks the match with the packaged resource table.
     */
    public static final class drawable {
      /**
       * The abc_ prefix marks drawables from the AppCompat support library. The ids here rise in name
       * order but skip numbers that belong to entries not listed in this class.
       */
      public static final int abc_ab_share_pack_mtrl_alpha = 2131230732;
      public static final int abc_action_bar_item_background_material = 2131230733;
      public static final int abc_btn_borderless_material = 2131230734;
      public static final int abc_btn_check_material = 2131230735;
      public static final int abc_btn_check_to_on_mtrl_000 = 2131230736;
      public static final int abc_btn_check_to_on_mtrl_015 = 2131230737;
      public static final int abc_btn_colored_material = 2131230738;
      public static final int abc_btn_default_mtrl_shape = 2131230739;
      public static final int abc_btn_radio_material = 2131230740;
      public static final int abc_btn_radio_to_on_mtrl_000 = 2131230741;
      public static final int abc_btn_radio_to_on_mtrl_015 = 2131230742;
      public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230743;
      public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230744;
      public static final int abc_cab_background_internal_bg = 2131230745;
      public static final int abc_cab_background_top_material = 2131230746;
      public static final int abc_cab_background_top_mtrl_alpha = 2131230747;
      public static final int abc_control_background_material = 2131230751;
      public static final int abc_dialog_material_background = 2131230752;
      public static final int abc_edit_text_material = 2131230753;
      public static final int abc_ic_ab_back_material = 2131230755;
      public static final int abc_ic_arrow_drop_right_black_24dp = 2131230756;
      public static final int abc_ic_clear_material = 2131230757;
      public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230758;
      public static final int abc_ic_go_search_api_material = 2131230759;
      public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230760;
      public static final int abc_ic_menu_cut_mtrl_alpha = 2131230761;
      public static final int abc_ic_menu_overflow_material = 2131230762;
      public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230763;
      public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230764;
      public static final int abc_ic_menu_share_mtrl_alpha = 2131230765;
      public static final int abc_ic_search_api_material = 2131230766;
      public static final int abc_ic_star_black_16dp = 2131230767;
      public static final int abc_ic_star_black_36dp = 2131230768;
      public static final int abc_ic_star_black_48dp = 2131230769;
      public static final int abc_ic_star_half_black_16dp = 2131230770;
      public static final int abc_ic_star_half_black_36dp = 2131230771;
      public static final int abc_ic_star_half_black_48dp = 2131230772;
      public static final int abc_ic_voice_search_api_material = 2131230773;
      public static final int abc_item_background_holo_dark = 2131230774;
      public static final int abc_item_background_holo_light = 2131230775;
      public static final int abc_list_divider_material = 2131230776;
      public static final int abc_list_divider_mtrl_alpha = 2131230777;
      public static final int abc_list_focused_holo = 2131230778;
      public static final int abc_list_longpressed_holo = 2131230779;
      public static final int abc_list_pressed_holo_dark = 2131230780;
      public static final int abc_list_pressed_holo_light = 2131230781;
      public static final int abc_list_selector_background_transition_holo_dark = 2131230782;
      public static final int abc_list_selector_background_transition_holo_light = 2131230783;
      public static final int abc_list_selector_disabled_holo_dark = 2131230784;
      public static final int abc_list_selector_disabled_holo_light = 2131230785;
      public static final int abc_list_selector_holo_dark = 2131230786;
      public static final int abc_list_selector_holo_light = 2131230787;
      public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230788;
      public static final int abc_popup_background_mtrl_mult = 2131230791;
      public static final int abc_ratingbar_indicator_material = 2131230792;
      public static final int abc_ratingbar_material = 2131230793;
      public static final int abc_ratingbar_small_material = 2131230794;
      public static final int abc_scrubber_control_off_mtrl_alpha = 2131230797;
      public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230798;
      public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230799;
      public static final int abc_scrubber_primary_mtrl_alpha = 2131230800;
      public static final int abc_scrubber_track_mtrl_alpha = 2131230801;
      public static final int abc_seekbar_thumb_material = 2131230802;
      public static final int abc_seekbar_tick_mark_material = 2131230803;
      public static final int abc_seekbar_track_material = 2131230804;
      public static final int abc_spinner_mtrl_am_alpha = 2131230805;
      public static final int abc_spinner_textfield_background_material = 2131230806;
      public static final int abc_switch_thumb_material = 2131230807;
      public static final int abc_switch_track_mtrl_alpha = 2131230808;
      public static final int abc_tab_indicator_material = 2131230809;
      public static final int abc_tab_indicator_mtrl_alpha = 2131230810;
      public static final int abc_text_cursor_material = 2131230811;
      public static final int abc_text_select_handle_left_mtrl_dark = 2131230812;
      public static final int abc_text_select_handle_left_mtrl_light = 2131230813;
      public static final int abc_text_select_handle_middle_mtrl_dark = 2131230814;
      public static final int abc_text_select_handle_middle_mtrl_light = 2131230815;
      public static final int abc_text_select_handle_right_mtrl_dark = 2131230816;
      public static final int abc_text_select_handle_right_mtrl_light = 2131230817;
      public static final int abc_textfield_activated_mtrl_alpha = 2131230818;
      public static final int abc_textfield_default_mtrl_alpha = 2131230819;
      public static final int abc_textfield_search_activated_mtrl_alpha = 2131230820;
      public static final int abc_textfield_search_default_mtrl_alpha = 2131230821;
      public static final int abc_textfield_search_material = 2131230822;
      /**
       * This is still a drawable id like the others, and it is the last of the abc_ group.
       */
      public static final int abc_vector_test = 2131230823;
      /**
       * App-specific drawables follow; their ids jump past ranges held by resources not listed here.
       */
      public static final int bg_nio_toast = 2131230960;
      public static final int bg_toast_view = 2131230987;
      public static final int ic_warning_yellow = 2131232070;
      /**
       * Notification drawables from the support library, kept together in one run of ids.
       */
      public static final int notification_action_background = 2131232912;
      public static final int notification_bg = 2131232913;
      public static final int notification_bg_low = 2131232914;
      public static final int notification_bg_low_normal = 2131232915;
      public static final int notification_bg_low_pressed = 2131232916;
      public static final int notification_bg_normal = 2131232917;
      public static final int notification_bg_normal_pressed = 2131232918;
      public static final int notification_icon_background = 2131232919;
      public static final int notification_template_icon_bg = 2131232921;
      public static final int notification_template_icon_low_bg = 2131232922;
      public static final int notification_tile_bg = 2131232923;
      public static final int notify_panel_notification_icon_bg = 2131232924;
      /**
       * The tooltip frames close the list with the highest ids in this class.
       */
      public static final int tooltip_frame_dark = 2131233876;
      public static final int tooltip_frame_light = 2131233877;

      /**
       * Private so the id holder is never instantiated.
       */
      private drawable() {
      }
    }
}

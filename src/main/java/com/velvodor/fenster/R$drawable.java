package com.velvodor.fenster;

/**
 * Holds this package's drawable IDs by aliasing each one to the entry of the same name in
 * com.numgaat.copyleft.R.drawable, so code in com.velvodor.fenster resolves to the app's own
 * resources.
 */
public final class R$drawable {
    /**
     * Each name on the right must exist in com.numgaat.copyleft.R.drawable, or this class fails to
     * compile. Renaming or removing a drawable there means editing the matching line here.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = com.numgaat.copyleft.R.drawable.abc_ab_share_pack_mtrl_alpha;
    public static final int abc_action_bar_item_background_material = com.numgaat.copyleft.R.drawable.abc_action_bar_item_background_material;
    public static final int abc_btn_borderless_material = com.numgaat.copyleft.R.drawable.abc_btn_borderless_material;
    public static final int abc_btn_check_material = com.numgaat.copyleft.R.drawable.abc_btn_check_material;
    public static final int abc_btn_check_to_on_mtrl_000 = com.numgaat.copyleft.R.drawable.abc_btn_check_to_on_mtrl_000;
    public static final int abc_btn_check_to_on_mtrl_015 = com.numgaat.copyleft.R.drawable.abc_btn_check_to_on_mtrl_015;
    public static final int abc_btn_colored_material = com.numgaat.copyleft.R.drawable.abc_btn_colored_material;
    public static final int abc_btn_default_mtrl_shape = com.numgaat.copyleft.R.drawable.abc_btn_default_mtrl_shape;
    public static final int abc_btn_radio_material = com.numgaat.copyleft.R.drawable.abc_btn_radio_material;
    public static final int abc_btn_radio_to_on_mtrl_000 = com.numgaat.copyleft.R.drawable.abc_btn_radio_to_on_mtrl_000;
    public static final int abc_btn_radio_to_on_mtrl_015 = com.numgaat.copyleft.R.drawable.abc_btn_radio_to_on_mtrl_015;
    public static final int abc_btn_switch_to_on_mtrl_00001 = com.numgaat.copyleft.R.drawable.abc_btn_switch_to_on_mtrl_00001;
    public static final int abc_btn_switch_to_on_mtrl_00012 = com.numgaat.copyleft.R.drawable.abc_btn_switch_to_on_mtrl_00012;
    public static final int abc_cab_background_internal_bg = com.numgaat.copyleft.R.drawable.abc_cab_background_internal_bg;
    public static final int abc_cab_background_top_material = com.numgaat.copyleft.R.drawable.abc_cab_background_top_material;
    public static final int abc_cab_background_top_mtrl_alpha = com.numgaat.copyleft.R.drawable.abc_cab_background_top_mtrl_alpha;
    public static final int abc_control_background_material = com.numgaat.copyleft.R.drawable.abc_control_background_material;
    public static final int abc_edit_text_material = com.numgaat.copyleft.R.drawable.abc_edit_text_material;
    public static final int abc_ic_commit_search_api_mtrl_alpha = com.numgaat.copyleft.R.drawable.abc_ic_commit_search_api_mtrl_alpha;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = com.numgaat.copyleft.R.drawable.abc_ic_menu_copy_mtrl_am_alpha;
    public static final int abc_ic_menu_cut_mtrl_alpha = com.numgaat.copyleft.R.drawable.abc_ic_menu_cut_mtrl_alpha;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = com.numgaat.copyleft.R.drawable.abc_ic_menu_paste_mtrl_am_alpha;
    public static final int abc_ic_menu_selectall_mtrl_alpha = com.numgaat.copyleft.R.drawable.abc_ic_menu_selectall_mtrl_alpha;
    public static final int abc_ic_menu_share_mtrl_alpha = com.numgaat.copyleft.R.drawable.abc_ic_menu_share_mtrl_alpha;
    public static final int abc_ic_star_black_16dp = com.numgaat.copyleft.R.drawable.abc_ic_star_black_16dp;
    public static final int abc_ic_star_black_36dp = com.numgaat.copyleft.R.drawable.abc_ic_star_black_36dp;
    public static final int abc_ic_star_half_black_16dp = com.numgaat.copyleft.R.drawable.abc_ic_star_half_black_16dp;
    public static final int abc_ic_star_half_black_36dp = com.numgaat.copyleft.R.drawable.abc_ic_star_half_black_36dp;
    public static final int abc_item_background_holo_dark = com.numgaat.copyleft.R.drawable.abc_item_background_holo_dark;
    public static final int abc_item_background_holo_light = com.numgaat.copyleft.R.drawable.abc_item_background_holo_light;
    public static final int abc_list_divider_mtrl_alpha = com.numgaat.copyleft.R.drawable.abc_list_divider_mtrl_alpha;
    public static final int abc_list_focused_holo = com.numgaat.copyleft.R.drawable.abc_list_focused_holo;
    public static final int abc_list_longpressed_holo = com.numgaat.copyleft.R.drawable.abc_list_longpressed_holo;
    public static final int abc_list_pressed_holo_dark = com.numgaat.copyleft.R.drawable.abc_list_pressed_holo_dark;
    public static final int abc_list_pressed_holo_light = com.numgaat.copyleft.R.drawable.abc_list_pressed_holo_light;
    public static final int abc_list_selector_background_transition_holo_dark = com.numgaat.copyleft.R.drawable.abc_list_selector_background_transition_holo_dark;
    public static final int abc_list_selector_background_transition_holo_light = com.numgaat.copyleft.R.drawable.abc_list_selector_background_transition_holo_light;
    public static final int abc_list_selector_disabled_holo_dark = com.numgaat.copyleft.R.drawable.abc_list_selector_disabled_holo_dark;
    public static final int abc_list_selector_disabled_holo_light = com.numgaat.copyleft.R.drawable.abc_list_selector_disabled_holo_light;
    public static final int abc_list_selector_holo_dark = com.numgaat.copyleft.R.drawable.abc_list_selector_holo_dark;
    public static final int abc_list_selector_holo_light = com.numgaat.copyleft.R.drawable.abc_list_selector_holo_light;
    public static final int abc_menu_hardkey_panel_mtrl_mult = com.numgaat.copyleft.R.drawable.abc_menu_hardkey_panel_mtrl_mult;
    public static final int abc_popup_background_mtrl_mult = com.numgaat.copyleft.R.drawable.abc_popup_background_mtrl_mult;
    public static final int abc_ratingbar_indicator_material = com.numgaat.copyleft.R.drawable.abc_ratingbar_indicator_material;
    public static final int abc_ratingbar_small_material = com.numgaat.copyleft.R.drawable.abc_ratingbar_small_material;
    public static final int abc_scrubber_control_off_mtrl_alpha = com.numgaat.copyleft.R.drawable.abc_scrubber_control_off_mtrl_alpha;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = com.numgaat.copyleft.R.drawable.abc_scrubber_control_to_pressed_mtrl_000;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = com.numgaat.copyleft.R.drawable.abc_scrubber_control_to_pressed_mtrl_005;
    public static final int abc_scrubber_primary_mtrl_alpha = com.numgaat.copyleft.R.drawable.abc_scrubber_primary_mtrl_alpha;
    public static final int abc_scrubber_track_mtrl_alpha = com.numgaat.copyleft.R.drawable.abc_scrubber_track_mtrl_alpha;
    public static final int abc_seekbar_thumb_material = com.numgaat.copyleft.R.drawable.abc_seekbar_thumb_material;
    public static final int abc_seekbar_track_material = com.numgaat.copyleft.R.drawable.abc_seekbar_track_material;
    public static final int abc_spinner_mtrl_am_alpha = com.numgaat.copyleft.R.drawable.abc_spinner_mtrl_am_alpha;
    public static final int abc_spinner_textfield_background_material = com.numgaat.copyleft.R.drawable.abc_spinner_textfield_background_material;
    public static final int abc_switch_thumb_material = com.numgaat.copyleft.R.drawable.abc_switch_thumb_material;
    public static final int abc_switch_track_mtrl_alpha = com.numgaat.copyleft.R.drawable.abc_switch_track_mtrl_alpha;
    public static final int abc_tab_indicator_material = com.numgaat.copyleft.R.drawable.abc_tab_indicator_material;
    public static final int abc_tab_indicator_mtrl_alpha = com.numgaat.copyleft.R.drawable.abc_tab_indicator_mtrl_alpha;
    public static final int abc_text_cursor_material = com.numgaat.copyleft.R.drawable.abc_text_cursor_material;
    public static final int abc_textfield_activated_mtrl_alpha = com.numgaat.copyleft.R.drawable.abc_textfield_activated_mtrl_alpha;
    public static final int abc_textfield_default_mtrl_alpha = com.numgaat.copyleft.R.drawable.abc_textfield_default_mtrl_alpha;
    public static final int abc_textfield_search_activated_mtrl_alpha = com.numgaat.copyleft.R.drawable.abc_textfield_search_activated_mtrl_alpha;
    public static final int abc_textfield_search_default_mtrl_alpha = com.numgaat.copyleft.R.drawable.abc_textfield_search_default_mtrl_alpha;
    public static final int abc_textfield_search_material = com.numgaat.copyleft.R.drawable.abc_textfield_search_material;
    /**
     * Entries from here on are not abc_ prefixed, but they are aliased in the same way. Callers in
     * this package refer to them by the left-hand name only.
     */
    public static final int ak_brightness_progress_bg = com.numgaat.copyleft.R.drawable.ak_brightness_progress_bg;
    public static final int ic_action_bulb = com.numgaat.copyleft.R.drawable.ic_action_bulb;
    public static final int ic_action_music_2 = com.numgaat.copyleft.R.drawable.ic_action_music_2;
    public static final int ic_brightness_high_white_48dp = com.numgaat.copyleft.R.drawable.ic_brightness_high_white_48dp;
    public static final int ic_brightness_low_white_48dp = com.numgaat.copyleft.R.drawable.ic_brightness_low_white_48dp;
    public static final int ic_brightness_medium_white_48dp = com.numgaat.copyleft.R.drawable.ic_brightness_medium_white_48dp;
    public static final int ic_crop_rotate_white_36dp = com.numgaat.copyleft.R.drawable.ic_crop_rotate_white_36dp;
    public static final int ic_https_white_36dp = com.numgaat.copyleft.R.drawable.ic_https_white_36dp;
    public static final int ic_launcher = com.numgaat.copyleft.R.drawable.ic_launcher;
    public static final int ic_lock_open_white_36dp = com.numgaat.copyleft.R.drawable.ic_lock_open_white_36dp;
    public static final int ic_lock_white_24dp = com.numgaat.copyleft.R.drawable.ic_lock_white_24dp;
    public static final int ic_pause_white_36dp = com.numgaat.copyleft.R.drawable.ic_pause_white_36dp;
    public static final int ic_play_arrow_white_36dp = com.numgaat.copyleft.R.drawable.ic_play_arrow_white_36dp;
    public static final int ic_screen_rotation_white_48dp = com.numgaat.copyleft.R.drawable.ic_screen_rotation_white_48dp;
    public static final int ic_share_white_24dp = com.numgaat.copyleft.R.drawable.ic_share_white_24dp;
    public static final int ic_share_white_36dp = com.numgaat.copyleft.R.drawable.ic_share_white_36dp;
    public static final int ic_skip_next_white_36dp = com.numgaat.copyleft.R.drawable.ic_skip_next_white_36dp;
    public static final int ic_skip_previous_white_36dp = com.numgaat.copyleft.R.drawable.ic_skip_previous_white_36dp;
    public static final int ic_volume_off_white_48dp = com.numgaat.copyleft.R.drawable.ic_volume_off_white_48dp;
    public static final int ic_volume_up_white_48dp = com.numgaat.copyleft.R.drawable.ic_volume_up_white_48dp;
    public static final int jc_backward_icon = com.numgaat.copyleft.R.drawable.jc_backward_icon;
    public static final int jc_dialog_progress = com.numgaat.copyleft.R.drawable.jc_dialog_progress;
    public static final int jc_dialog_progress_bg = com.numgaat.copyleft.R.drawable.jc_dialog_progress_bg;
    public static final int jc_forward_icon = com.numgaat.copyleft.R.drawable.jc_forward_icon;
    public static final int jc_volume_icon = com.numgaat.copyleft.R.drawable.jc_volume_icon;
    public static final int jc_volume_progress_bg = com.numgaat.copyleft.R.drawable.jc_volume_progress_bg;
    public static final int notification_template_icon_bg = com.numgaat.copyleft.R.drawable.notification_template_icon_bg;
    public static final int progressdrawable = com.numgaat.copyleft.R.drawable.progressdrawable;
    public static final int rdkib = com.numgaat.copyleft.R.drawable.rdkib;
    public static final int sl_challenge_seekbar_thumb = com.numgaat.copyleft.R.drawable.sl_challenge_seekbar_thumb;
    public static final int touchb_semitranparentg = com.numgaat.copyleft.R.drawable.touchb_semitranparentg;
    public static final int touchb_tranparentg = com.numgaat.copyleft.R.drawable.touchb_tranparentg;
    /**
     * These six fields are written only by Troll. They carry no state between calls, because every
     * call overwrites all of them before reading any.
     */
    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;

    /**
     * Builds the same string on every call: "We Always Win: 20002.3". The method has no inputs,
     * and its only side effect is resetting the six fields.
     */
    public String Troll() {
        // The trailing space here and the one after the colon in trollvar2 are the only separators
        // in the result. The concat calls add none of their own.
        this.trollvar1 = "We Always ";
        this.trollvar2 = "Win: ";
        this.trollvar3 = 1;
        this.trollvar4 = 20000;
        this.trollvar5 = 4.5d;
        this.trollvar6 = 5.8d;
        // The int sum is taken first, so 1 + 20000 gives 20001, which is then widened to 20001.0.
        // 5.8 - 4.5 in double arithmetic gives 1.2999999999999998 rather than exactly 1.3. Added
        // to 20001.0, that rounding error falls far below the spacing of doubles near 20002, so
        // String.valueOf prints 20002.3.
        return this.trollvar1.concat(this.trollvar2).concat(String.valueOf(((double) (this.trollvar3 + this.trollvar4)) + (this.trollvar6 - this.trollvar5)));
    }

    /**
     * Every instance runs Troll once, and the returned string is discarded. The static constants
     * above do not depend on this, because they are set when the class is initialised, whether or
     * not any instance is created.
     */
    public R$drawable() {
        Troll();
    }
}

package com.velvodor.fenster;

public final class R {
    private String prefix;
    private String suffix;
    private int first;
    private int second;
    private double lower;
    private double upper;

    public R() {
        Troll();
    }

    // Builds "We Always Win: " followed by a fixed computed number.
    public String Troll() {
        prefix = "We Always ";
        suffix = "Win: ";
        first = 1;
        second = 20000;
        lower = 4.5;
        upper = 5.8;
        String text = prefix.concat(suffix);
        int sum = first + second;
        double difference = upper - lower;
        double total = sum + difference;
        return text.concat(String.valueOf(total));
    }

public static final class anim {
/**
 * Each ID forwards to the matching com.numgaat.copyleft.R.anim field, so both names refer to the
 * same resource.
 */
public static final int abc_fade_in = com.numgaat.copyleft.R.anim.abc_fade_in;
public static final int abc_fade_out = com.numgaat.copyleft.R.anim.abc_fade_out;
public static final int abc_grow_fade_in_from_bottom = com.numgaat.copyleft.R.anim.abc_grow_fade_in_from_bottom;
public static final int abc_popup_enter = com.numgaat.copyleft.R.anim.abc_popup_enter;
public static final int abc_popup_exit = com.numgaat.copyleft.R.anim.abc_popup_exit;
public static final int abc_shrink_fade_out_from_bottom = com.numgaat.copyleft.R.anim.abc_shrink_fade_out_from_bottom;
public static final int abc_slide_in_bottom = com.numgaat.copyleft.R.anim.abc_slide_in_bottom;
public static final int abc_slide_in_top = com.numgaat.copyleft.R.anim.abc_slide_in_top;
public static final int abc_slide_out_bottom = com.numgaat.copyleft.R.anim.abc_slide_out_bottom;
public static final int abc_slide_out_top = com.numgaat.copyleft.R.anim.abc_slide_out_top;

private String prefix;
private String suffix;
private int first;
private int second;
private double lower;
private double upper;

    public anim() {
        // Only the field assignments remain from this call; the returned string is discarded.
        Troll();
    }

    // Builds "We Always Win: " followed by a fixed computed number.
    public String Troll() {
        prefix = "We Always ";
        suffix = "Win: ";
        first = 1;
        second = 20000;
        lower = 4.5;
        upper = 5.8;
        String text = prefix.concat(suffix);
        int sum = first + second;
        double difference = upper - lower;
        // With the fixed fields this is 20001 plus a double near 1.3 (5.8 - 4.5 is not exact in
        // binary), so the result is close to 20002.3.
        double total = sum + difference;
        return text.concat(String.valueOf(total));
    }

}

/**
 * Each constant copies the same-named id from com.numgaat.copyleft.R.color, so code in the
 * com.velvodor.fenster package can refer to colors through its own package name and still get ids
 * from that one table.
 */
public static final class color {
    /**
     * The value here is always whatever R.color holds for the same name. If a color entry is
     * renamed or removed there, the matching line stops compiling, so both lists have to change
     * together.
     */
    public static final int abc_background_cache_hint_selector_material_dark = com.numgaat.copyleft.R.color.abc_background_cache_hint_selector_material_dark;
    public static final int abc_background_cache_hint_selector_material_light = com.numgaat.copyleft.R.color.abc_background_cache_hint_selector_material_light;
    public static final int abc_color_highlight_material = com.numgaat.copyleft.R.color.abc_color_highlight_material;
    public static final int abc_input_method_navigation_guard = com.numgaat.copyleft.R.color.abc_input_method_navigation_guard;
    public static final int abc_primary_text_disable_only_material_dark = com.numgaat.copyleft.R.color.abc_primary_text_disable_only_material_dark;
    public static final int abc_primary_text_disable_only_material_light = com.numgaat.copyleft.R.color.abc_primary_text_disable_only_material_light;
    public static final int abc_primary_text_material_dark = com.numgaat.copyleft.R.color.abc_primary_text_material_dark;
    public static final int abc_primary_text_material_light = com.numgaat.copyleft.R.color.abc_primary_text_material_light;
    public static final int abc_search_url_text = com.numgaat.copyleft.R.color.abc_search_url_text;
    public static final int abc_search_url_text_normal = com.numgaat.copyleft.R.color.abc_search_url_text_normal;
    public static final int abc_search_url_text_pressed = com.numgaat.copyleft.R.color.abc_search_url_text_pressed;
    public static final int abc_search_url_text_selected = com.numgaat.copyleft.R.color.abc_search_url_text_selected;
    public static final int abc_secondary_text_material_dark = com.numgaat.copyleft.R.color.abc_secondary_text_material_dark;
    public static final int abc_secondary_text_material_light = com.numgaat.copyleft.R.color.abc_secondary_text_material_light;
    public static final int accent_material_dark = com.numgaat.copyleft.R.color.accent_material_dark;
    public static final int accent_material_light = com.numgaat.copyleft.R.color.accent_material_light;
    public static final int background_floating_material_dark = com.numgaat.copyleft.R.color.background_floating_material_dark;
    public static final int background_floating_material_light = com.numgaat.copyleft.R.color.background_floating_material_light;
    public static final int background_material_dark = com.numgaat.copyleft.R.color.background_material_dark;
    public static final int background_material_light = com.numgaat.copyleft.R.color.background_material_light;
    public static final int branccolor = com.numgaat.copyleft.R.color.branccolor;
    public static final int branccolor_trans = com.numgaat.copyleft.R.color.branccolor_trans;
    public static final int bright_foreground_disabled_material_dark = com.numgaat.copyleft.R.color.bright_foreground_disabled_material_dark;
    public static final int bright_foreground_disabled_material_light = com.numgaat.copyleft.R.color.bright_foreground_disabled_material_light;
    public static final int bright_foreground_inverse_material_dark = com.numgaat.copyleft.R.color.bright_foreground_inverse_material_dark;
    public static final int bright_foreground_inverse_material_light = com.numgaat.copyleft.R.color.bright_foreground_inverse_material_light;
    public static final int bright_foreground_material_dark = com.numgaat.copyleft.R.color.bright_foreground_material_dark;
    public static final int bright_foreground_material_light = com.numgaat.copyleft.R.color.bright_foreground_material_light;
    public static final int button_material_dark = com.numgaat.copyleft.R.color.button_material_dark;
    public static final int button_material_light = com.numgaat.copyleft.R.color.button_material_light;
    public static final int default_bg = com.numgaat.copyleft.R.color.default_bg;
    public static final int dim_foreground_disabled_material_dark = com.numgaat.copyleft.R.color.dim_foreground_disabled_material_dark;
    public static final int dim_foreground_disabled_material_light = com.numgaat.copyleft.R.color.dim_foreground_disabled_material_light;
    public static final int dim_foreground_material_dark = com.numgaat.copyleft.R.color.dim_foreground_material_dark;
    public static final int dim_foreground_material_light = com.numgaat.copyleft.R.color.dim_foreground_material_light;
    public static final int foreground_material_dark = com.numgaat.copyleft.R.color.foreground_material_dark;
    public static final int foreground_material_light = com.numgaat.copyleft.R.color.foreground_material_light;
    public static final int gray = com.numgaat.copyleft.R.color.gray;
    public static final int grayf = com.numgaat.copyleft.R.color.grayf;
    public static final int highlighted_text_material_dark = com.numgaat.copyleft.R.color.highlighted_text_material_dark;
    public static final int highlighted_text_material_light = com.numgaat.copyleft.R.color.highlighted_text_material_light;
    public static final int light_gray = com.numgaat.copyleft.R.color.light_gray;
    public static final int material_blue_grey_800 = com.numgaat.copyleft.R.color.material_blue_grey_800;
    public static final int material_blue_grey_900 = com.numgaat.copyleft.R.color.material_blue_grey_900;
    public static final int material_blue_grey_950 = com.numgaat.copyleft.R.color.material_blue_grey_950;
    public static final int material_deep_teal_200 = com.numgaat.copyleft.R.color.material_deep_teal_200;
    public static final int material_deep_teal_500 = com.numgaat.copyleft.R.color.material_deep_teal_500;
    public static final int material_grey_100 = com.numgaat.copyleft.R.color.material_grey_100;
    public static final int material_grey_300 = com.numgaat.copyleft.R.color.material_grey_300;
    public static final int material_grey_50 = com.numgaat.copyleft.R.color.material_grey_50;
    public static final int material_grey_600 = com.numgaat.copyleft.R.color.material_grey_600;
    public static final int material_grey_800 = com.numgaat.copyleft.R.color.material_grey_800;
    public static final int material_grey_850 = com.numgaat.copyleft.R.color.material_grey_850;
    public static final int material_grey_900 = com.numgaat.copyleft.R.color.material_grey_900;
    public static final int primary_dark_material_dark = com.numgaat.copyleft.R.color.primary_dark_material_dark;
    public static final int primary_dark_material_light = com.numgaat.copyleft.R.color.primary_dark_material_light;
    public static final int primary_material_dark = com.numgaat.copyleft.R.color.primary_material_dark;
    public static final int primary_material_light = com.numgaat.copyleft.R.color.primary_material_light;
    public static final int primary_text_default_material_dark = com.numgaat.copyleft.R.color.primary_text_default_material_dark;
    public static final int primary_text_default_material_light = com.numgaat.copyleft.R.color.primary_text_default_material_light;
    public static final int primary_text_disabled_material_dark = com.numgaat.copyleft.R.color.primary_text_disabled_material_dark;
    public static final int primary_text_disabled_material_light = com.numgaat.copyleft.R.color.primary_text_disabled_material_light;
    public static final int progress_gray = com.numgaat.copyleft.R.color.progress_gray;
    public static final int ripple_material_dark = com.numgaat.copyleft.R.color.ripple_material_dark;
    public static final int ripple_material_light = com.numgaat.copyleft.R.color.ripple_material_light;
    public static final int secondary_text_default_material_dark = com.numgaat.copyleft.R.color.secondary_text_default_material_dark;
    public static final int secondary_text_default_material_light = com.numgaat.copyleft.R.color.secondary_text_default_material_light;
    public static final int secondary_text_disabled_material_dark = com.numgaat.copyleft.R.color.secondary_text_disabled_material_dark;
    public static final int secondary_text_disabled_material_light = com.numgaat.copyleft.R.color.secondary_text_disabled_material_light;
    public static final int semitransparent = com.numgaat.copyleft.R.color.semitransparent;
    public static final int switch_thumb_disabled_material_dark = com.numgaat.copyleft.R.color.switch_thumb_disabled_material_dark;
    public static final int switch_thumb_disabled_material_light = com.numgaat.copyleft.R.color.switch_thumb_disabled_material_light;
    public static final int switch_thumb_material_dark = com.numgaat.copyleft.R.color.switch_thumb_material_dark;
    public static final int switch_thumb_material_light = com.numgaat.copyleft.R.color.switch_thumb_material_light;
    public static final int switch_thumb_normal_material_dark = com.numgaat.copyleft.R.color.switch_thumb_normal_material_dark;
    public static final int switch_thumb_normal_material_light = com.numgaat.copyleft.R.color.switch_thumb_normal_material_light;
    public static final int white = com.numgaat.copyleft.R.color.white;
    /**
     * All six fields are overwritten at the start of every Troll() call. No value survives from
     * one call to the next, so each call builds the same string.
     */
    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;

    // Builds a fixed filler string; the constructor discards the result.
    public String Troll() {
        trollvar1 = "We Always ";
        trollvar2 = "Win: ";
        trollvar3 = 1;
        trollvar4 = 20000;
        trollvar5 = 4.5;
        trollvar6 = 5.8;
        // "We Always " joined with "Win: " gives "We Always Win: ".
        String varmethod1 = trollvar1.concat(trollvar2);
        // 1 + 20000 = 20001, which is far inside int range, so this sum cannot overflow.
        int varmethod2 = trollvar3 + trollvar4;
        // 5.8 has no exact binary double form, so 5.8 - 4.5 comes out as 1.2999999999999998 rather
        // than exactly 1.3.
        double varmethod3 = trollvar6 - trollvar5;
        // The int 20001 is widened to double before the add. 20001 + 1.2999999999999998 rounds to
        // the double closest to 20002.3, and the tiny error disappears at this magnitude.
        double result = varmethod2 + varmethod3;
        // String.valueOf prints that double as "20002.3", so the returned string is "We Always
        // Win: 20002.3".
        return varmethod1.concat(String.valueOf(result));
    }

    /**
     * Every color id is static, so reading one never creates an instance or runs this constructor.
     * The string is built only when something explicitly creates an R.color.
     */
    public color() {
        Troll();
    }
}

/**
 * Each constant copies the same-named id from com.numgaat.copyleft.R.dimen, so callers in the
 * com.velvodor.fenster package read dimension ids through their own package name.
 */
public static final class dimen {
    /**
     * The value here is always the id R.dimen holds for the same name. Renaming or removing an
     * entry there breaks the matching line at compile time, so both lists have to be kept in step.
     */
    public static final int abc_action_bar_content_inset_material = com.numgaat.copyleft.R.dimen.abc_action_bar_content_inset_material;
    public static final int abc_action_bar_default_height_material = com.numgaat.copyleft.R.dimen.abc_action_bar_default_height_material;
    public static final int abc_action_bar_default_padding_end_material = com.numgaat.copyleft.R.dimen.abc_action_bar_default_padding_end_material;
    public static final int abc_action_bar_default_padding_start_material = com.numgaat.copyleft.R.dimen.abc_action_bar_default_padding_start_material;
    public static final int abc_action_bar_icon_vertical_padding_material = com.numgaat.copyleft.R.dimen.abc_action_bar_icon_vertical_padding_material;
    public static final int abc_action_bar_overflow_padding_end_material = com.numgaat.copyleft.R.dimen.abc_action_bar_overflow_padding_end_material;
    public static final int abc_action_bar_overflow_padding_start_material = com.numgaat.copyleft.R.dimen.abc_action_bar_overflow_padding_start_material;
    public static final int abc_action_bar_progress_bar_size = com.numgaat.copyleft.R.dimen.abc_action_bar_progress_bar_size;
    public static final int abc_action_bar_stacked_max_height = com.numgaat.copyleft.R.dimen.abc_action_bar_stacked_max_height;
    public static final int abc_action_bar_stacked_tab_max_width = com.numgaat.copyleft.R.dimen.abc_action_bar_stacked_tab_max_width;
    public static final int abc_action_bar_subtitle_bottom_margin_material = com.numgaat.copyleft.R.dimen.abc_action_bar_subtitle_bottom_margin_material;
    public static final int abc_action_bar_subtitle_top_margin_material = com.numgaat.copyleft.R.dimen.abc_action_bar_subtitle_top_margin_material;
    public static final int abc_action_button_min_height_material = com.numgaat.copyleft.R.dimen.abc_action_button_min_height_material;
    public static final int abc_action_button_min_width_material = com.numgaat.copyleft.R.dimen.abc_action_button_min_width_material;
    public static final int abc_action_button_min_width_overflow_material = com.numgaat.copyleft.R.dimen.abc_action_button_min_width_overflow_material;
    public static final int abc_alert_dialog_button_bar_height = com.numgaat.copyleft.R.dimen.abc_alert_dialog_button_bar_height;
    public static final int abc_button_inset_horizontal_material = com.numgaat.copyleft.R.dimen.abc_button_inset_horizontal_material;
    public static final int abc_button_inset_vertical_material = com.numgaat.copyleft.R.dimen.abc_button_inset_vertical_material;
    public static final int abc_button_padding_horizontal_material = com.numgaat.copyleft.R.dimen.abc_button_padding_horizontal_material;
    public static final int abc_button_padding_vertical_material = com.numgaat.copyleft.R.dimen.abc_button_padding_vertical_material;
    public static final int abc_config_prefDialogWidth = com.numgaat.copyleft.R.dimen.abc_config_prefDialogWidth;
    public static final int abc_control_corner_material = com.numgaat.copyleft.R.dimen.abc_control_corner_material;
    public static final int abc_control_inset_material = com.numgaat.copyleft.R.dimen.abc_control_inset_material;
    public static final int abc_control_padding_material = com.numgaat.copyleft.R.dimen.abc_control_padding_material;
    public static final int abc_dialog_fixed_height_major = com.numgaat.copyleft.R.dimen.abc_dialog_fixed_height_major;
    public static final int abc_dialog_fixed_height_minor = com.numgaat.copyleft.R.dimen.abc_dialog_fixed_height_minor;
    public static final int abc_dialog_fixed_width_major = com.numgaat.copyleft.R.dimen.abc_dialog_fixed_width_major;
    public static final int abc_dialog_fixed_width_minor = com.numgaat.copyleft.R.dimen.abc_dialog_fixed_width_minor;
    public static final int abc_dialog_min_width_major = com.numgaat.copyleft.R.dimen.abc_dialog_min_width_major;
    public static final int abc_dialog_min_width_minor = com.numgaat.copyleft.R.dimen.abc_dialog_min_width_minor;
    public static final int abc_dialog_padding_material = com.numgaat.copyleft.R.dimen.abc_dialog_padding_material;
    public static final int abc_dialog_padding_top_material = com.numgaat.copyleft.R.dimen.abc_dialog_padding_top_material;
    public static final int abc_disabled_alpha_material_dark = com.numgaat.copyleft.R.dimen.abc_disabled_alpha_material_dark;
    public static final int abc_disabled_alpha_material_light = com.numgaat.copyleft.R.dimen.abc_disabled_alpha_material_light;
    public static final int abc_dropdownitem_icon_width = com.numgaat.copyleft.R.dimen.abc_dropdownitem_icon_width;
    public static final int abc_dropdownitem_text_padding_left = com.numgaat.copyleft.R.dimen.abc_dropdownitem_text_padding_left;
    public static final int abc_dropdownitem_text_padding_right = com.numgaat.copyleft.R.dimen.abc_dropdownitem_text_padding_right;
    public static final int abc_edit_text_inset_bottom_material = com.numgaat.copyleft.R.dimen.abc_edit_text_inset_bottom_material;
    public static final int abc_edit_text_inset_horizontal_material = com.numgaat.copyleft.R.dimen.abc_edit_text_inset_horizontal_material;
    public static final int abc_edit_text_inset_top_material = com.numgaat.copyleft.R.dimen.abc_edit_text_inset_top_material;
    public static final int abc_floating_window_z = com.numgaat.copyleft.R.dimen.abc_floating_window_z;
    public static final int abc_list_item_padding_horizontal_material = com.numgaat.copyleft.R.dimen.abc_list_item_padding_horizontal_material;
    public static final int abc_panel_menu_list_width = com.numgaat.copyleft.R.dimen.abc_panel_menu_list_width;
    public static final int abc_search_view_preferred_width = com.numgaat.copyleft.R.dimen.abc_search_view_preferred_width;
    public static final int abc_seekbar_track_background_height_material = com.numgaat.copyleft.R.dimen.abc_seekbar_track_background_height_material;
    public static final int abc_seekbar_track_progress_height_material = com.numgaat.copyleft.R.dimen.abc_seekbar_track_progress_height_material;
    public static final int abc_select_dialog_padding_start_material = com.numgaat.copyleft.R.dimen.abc_select_dialog_padding_start_material;
    public static final int abc_switch_padding = com.numgaat.copyleft.R.dimen.abc_switch_padding;
    public static final int abc_text_size_body_1_material = com.numgaat.copyleft.R.dimen.abc_text_size_body_1_material;
    public static final int abc_text_size_body_2_material = com.numgaat.copyleft.R.dimen.abc_text_size_body_2_material;
    public static final int abc_text_size_button_material = com.numgaat.copyleft.R.dimen.abc_text_size_button_material;
    public static final int abc_text_size_caption_material = com.numgaat.copyleft.R.dimen.abc_text_size_caption_material;
    public static final int abc_text_size_display_1_material = com.numgaat.copyleft.R.dimen.abc_text_size_display_1_material;
    public static final int abc_text_size_display_2_material = com.numgaat.copyleft.R.dimen.abc_text_size_display_2_material;
    public static final int abc_text_size_display_3_material = com.numgaat.copyleft.R.dimen.abc_text_size_display_3_material;
    public static final int abc_text_size_display_4_material = com.numgaat.copyleft.R.dimen.abc_text_size_display_4_material;
    public static final int abc_text_size_headline_material = com.numgaat.copyleft.R.dimen.abc_text_size_headline_material;
    public static final int abc_text_size_large_material = com.numgaat.copyleft.R.dimen.abc_text_size_large_material;
    public static final int abc_text_size_medium_material = com.numgaat.copyleft.R.dimen.abc_text_size_medium_material;
    public static final int abc_text_size_menu_material = com.numgaat.copyleft.R.dimen.abc_text_size_menu_material;
    public static final int abc_text_size_small_material = com.numgaat.copyleft.R.dimen.abc_text_size_small_material;
    public static final int abc_text_size_subhead_material = com.numgaat.copyleft.R.dimen.abc_text_size_subhead_material;
    public static final int abc_text_size_subtitle_material_toolbar = com.numgaat.copyleft.R.dimen.abc_text_size_subtitle_material_toolbar;
    public static final int abc_text_size_title_material = com.numgaat.copyleft.R.dimen.abc_text_size_title_material;
    public static final int abc_text_size_title_material_toolbar = com.numgaat.copyleft.R.dimen.abc_text_size_title_material_toolbar;
    public static final int disabled_alpha_material_dark = com.numgaat.copyleft.R.dimen.disabled_alpha_material_dark;
    public static final int disabled_alpha_material_light = com.numgaat.copyleft.R.dimen.disabled_alpha_material_light;
    public static final int highlight_alpha_material_colored = com.numgaat.copyleft.R.dimen.highlight_alpha_material_colored;
    public static final int highlight_alpha_material_dark = com.numgaat.copyleft.R.dimen.highlight_alpha_material_dark;
    public static final int highlight_alpha_material_light = com.numgaat.copyleft.R.dimen.highlight_alpha_material_light;
    /**
     * The jc_, media_controller_, mediacontroller_ and padding_ entries follow the same rule as
     * the others. A renamed dimen must be renamed here as well, or this file will not compile.
     */
    public static final int jc_progress_dialog_margin_top = com.numgaat.copyleft.R.dimen.jc_progress_dialog_margin_top;
    public static final int jc_volume_dialog_margin_left = com.numgaat.copyleft.R.dimen.jc_volume_dialog_margin_left;
    public static final int media_controller_bottom_margin = com.numgaat.copyleft.R.dimen.media_controller_bottom_margin;
    public static final int media_controller_button_height = com.numgaat.copyleft.R.dimen.media_controller_button_height;
    public static final int media_controller_button_width = com.numgaat.copyleft.R.dimen.media_controller_button_width;
    public static final int media_controller_seekbar_height = com.numgaat.copyleft.R.dimen.media_controller_seekbar_height;
    public static final int media_controller_seekbar_width = com.numgaat.copyleft.R.dimen.media_controller_seekbar_width;
    public static final int media_controller_text_size = com.numgaat.copyleft.R.dimen.media_controller_text_size;
    public static final int media_controller_top_margin = com.numgaat.copyleft.R.dimen.media_controller_top_margin;
    public static final int mediacontroller_seekbar_height = com.numgaat.copyleft.R.dimen.mediacontroller_seekbar_height;
    public static final int notification_large_icon_height = com.numgaat.copyleft.R.dimen.notification_large_icon_height;
    public static final int notification_large_icon_width = com.numgaat.copyleft.R.dimen.notification_large_icon_width;
    public static final int notification_subtext_size = com.numgaat.copyleft.R.dimen.notification_subtext_size;
    public static final int padding_extra_large = com.numgaat.copyleft.R.dimen.padding_extra_large;
    public static final int padding_medium = com.numgaat.copyleft.R.dimen.padding_medium;
    public static final int padding_medium_a = com.numgaat.copyleft.R.dimen.padding_medium_a;
    public static final int padding_none = com.numgaat.copyleft.R.dimen.padding_none;
    public static final int padding_small = com.numgaat.copyleft.R.dimen.padding_small;
    /**
     * These fields belong to each instance and are reassigned on every Troll() call. The returned
     * string therefore depends only on the literals below, never on earlier calls or other
     * instances.
     */
    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;

    // Builds a fixed filler string; the constructor discards the result.
    public String Troll() {
        trollvar1 = "We Always ";
        trollvar2 = "Win: ";
        trollvar3 = 1;
        trollvar4 = 20000;
        trollvar5 = 4.5;
        trollvar6 = 5.8;
        // The two pieces join to "We Always Win: ", including the trailing space before the
        // number.
        String varmethod1 = trollvar1.concat(trollvar2);
        // 1 + 20000 = 20001. Both operands are fixed literals, so the int sum never comes near
        // overflow.
        int varmethod2 = trollvar3 + trollvar4;
        // In double arithmetic 5.8 - 4.5 gives 1.2999999999999998, because 5.8 is stored as a
        // value slightly below 5.8.
        double varmethod3 = trollvar6 - trollvar5;
        // Adding an int to a double promotes the int first. 20001 + 1.2999999999999998 rounds to
        // the double closest to 20002.3, since the 2e-16 error is far below the spacing of doubles
        // near 20002.
        double result = varmethod2 + varmethod3;
        // Double-to-string conversion gives "20002.3", so every call returns "We Always Win:
        // 20002.3". Changing any literal above changes this text.
        return varmethod1.concat(String.valueOf(result));
    }

    /**
     * The dimen ids are static, so looking one up neither needs nor triggers this constructor.
     * Troll() runs once for each explicit new R.dimen() and nowhere else in this file.
     */
    public dimen() {
        Troll();
    }
}

/**
 * Holds this package's drawable IDs by aliasing each one to the entry of the same name in
 * com.numgaat.copyleft.R.drawable, so code in com.velvodor.fenster resolves to the app's own
 * resources.
 */
public static final class drawable {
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
    public drawable() {
        Troll();
    }
}

/**
 * Exposes the view ids of com.numgaat.copyleft.R.id under the com.velvodor.fenster package. Code
 * here can write R.id.x and get the same number that com.numgaat.copyleft.R.id.x holds. All the
 * ids are static, so reading them needs no instance, and constructing one only runs Troll().
 */
public static final class id {
   /**
    * Each field copies the value of the field with the same name in com.numgaat.copyleft.R.id. A
    * field added here must name a field that exists there, spelled with the same case, or this
    * class no longer compiles.
    */
   public static final int action0 = com.numgaat.copyleft.R.id.action0;
   public static final int action_bar = com.numgaat.copyleft.R.id.action_bar;
   public static final int action_bar_activity_content = com.numgaat.copyleft.R.id.action_bar_activity_content;
   public static final int action_bar_container = com.numgaat.copyleft.R.id.action_bar_container;
   public static final int action_bar_root = com.numgaat.copyleft.R.id.action_bar_root;
   public static final int action_bar_spinner = com.numgaat.copyleft.R.id.action_bar_spinner;
   public static final int action_bar_subtitle = com.numgaat.copyleft.R.id.action_bar_subtitle;
   public static final int action_bar_title = com.numgaat.copyleft.R.id.action_bar_title;
   public static final int action_context_bar = com.numgaat.copyleft.R.id.action_context_bar;
   public static final int action_divider = com.numgaat.copyleft.R.id.action_divider;
   public static final int action_menu_divider = com.numgaat.copyleft.R.id.action_menu_divider;
   public static final int action_menu_presenter = com.numgaat.copyleft.R.id.action_menu_presenter;
   public static final int action_mode_bar = com.numgaat.copyleft.R.id.action_mode_bar;
   public static final int action_mode_bar_stub = com.numgaat.copyleft.R.id.action_mode_bar_stub;
   public static final int action_mode_close_button = com.numgaat.copyleft.R.id.action_mode_close_button;
   public static final int activity_chooser_view_content = com.numgaat.copyleft.R.id.activity_chooser_view_content;
   public static final int alertTitle = com.numgaat.copyleft.R.id.alertTitle;
   public static final int always = com.numgaat.copyleft.R.id.always;
   public static final int beginning = com.numgaat.copyleft.R.id.beginning;
   public static final int brightness = com.numgaat.copyleft.R.id.brightness;
   public static final int brightnessView = com.numgaat.copyleft.R.id.brightnessView;
   public static final int brightness_progressbar = com.numgaat.copyleft.R.id.brightness_progressbar;
   public static final int buttonPanel = com.numgaat.copyleft.R.id.buttonPanel;
   public static final int cancel_action = com.numgaat.copyleft.R.id.cancel_action;
   public static final int checkbox = com.numgaat.copyleft.R.id.checkbox;
   public static final int chronometer = com.numgaat.copyleft.R.id.chronometer;
   public static final int collapseActionView = com.numgaat.copyleft.R.id.collapseActionView;
   public static final int content = com.numgaat.copyleft.R.id.content;
   public static final int contentPanel = com.numgaat.copyleft.R.id.contentPanel;
   public static final int custom = com.numgaat.copyleft.R.id.custom;
   public static final int customPanel = com.numgaat.copyleft.R.id.customPanel;
   public static final int decor_content_parent = com.numgaat.copyleft.R.id.decor_content_parent;
   public static final int default_activity_button = com.numgaat.copyleft.R.id.default_activity_button;
   public static final int disableHome = com.numgaat.copyleft.R.id.disableHome;
   public static final int duration_image_tip = com.numgaat.copyleft.R.id.duration_image_tip;
   public static final int duration_progressbar = com.numgaat.copyleft.R.id.duration_progressbar;
   public static final int edit_query = com.numgaat.copyleft.R.id.edit_query;
   public static final int end = com.numgaat.copyleft.R.id.end;
   public static final int end_padder = com.numgaat.copyleft.R.id.end_padder;
   public static final int expand_activities_button = com.numgaat.copyleft.R.id.expand_activities_button;
   public static final int expanded_menu = com.numgaat.copyleft.R.id.expanded_menu;
   public static final int home = com.numgaat.copyleft.R.id.home;
   public static final int homeAsUp = com.numgaat.copyleft.R.id.homeAsUp;
   public static final int icon = com.numgaat.copyleft.R.id.icon;
   public static final int ifRoom = com.numgaat.copyleft.R.id.ifRoom;
   public static final int image = com.numgaat.copyleft.R.id.image;
   public static final int imageButtonUnlock = com.numgaat.copyleft.R.id.imageButtonUnlock;
   public static final int imageView = com.numgaat.copyleft.R.id.imageView;
   public static final int imageViewVolume = com.numgaat.copyleft.R.id.imageViewVolume;
   public static final int info = com.numgaat.copyleft.R.id.info;
   /**
    * This name is kept exactly as the source field's name. Renaming it on one side only breaks the
    * binding.
    */
   public static final int lalala = com.numgaat.copyleft.R.id.lalala;
   public static final int line1 = com.numgaat.copyleft.R.id.line1;
   public static final int line3 = com.numgaat.copyleft.R.id.line3;
   public static final int listMode = com.numgaat.copyleft.R.id.listMode;
   public static final int list_item = com.numgaat.copyleft.R.id.list_item;
   public static final int lockholder = com.numgaat.copyleft.R.id.lockholder;
   public static final int media_actions = com.numgaat.copyleft.R.id.media_actions;
   public static final int media_controller_bottom_area = com.numgaat.copyleft.R.id.media_controller_bottom_area;
   public static final int media_controller_bottom_root = com.numgaat.copyleft.R.id.media_controller_bottom_root;
   public static final int media_controller_bottom_seekbar_area = com.numgaat.copyleft.R.id.media_controller_bottom_seekbar_area;
   public static final int media_controller_brightness = com.numgaat.copyleft.R.id.media_controller_brightness;
   public static final int media_controller_controls = com.numgaat.copyleft.R.id.media_controller_controls;
   public static final int media_controller_controls_bottom_action_btn = com.numgaat.copyleft.R.id.media_controller_controls_bottom_action_btn;
   public static final int media_controller_controls_root = com.numgaat.copyleft.R.id.media_controller_controls_root;
   public static final int media_controller_gestures_area = com.numgaat.copyleft.R.id.media_controller_gestures_area;
   public static final int media_controller_loading_view = com.numgaat.copyleft.R.id.media_controller_loading_view;
   public static final int media_controller_lock = com.numgaat.copyleft.R.id.media_controller_lock;
   public static final int media_controller_next = com.numgaat.copyleft.R.id.media_controller_next;
   public static final int media_controller_orientation = com.numgaat.copyleft.R.id.media_controller_orientation;
   public static final int media_controller_pause = com.numgaat.copyleft.R.id.media_controller_pause;
   public static final int media_controller_previous = com.numgaat.copyleft.R.id.media_controller_previous;
   public static final int media_controller_progress = com.numgaat.copyleft.R.id.media_controller_progress;
   public static final int media_controller_root = com.numgaat.copyleft.R.id.media_controller_root;
   public static final int media_controller_share = com.numgaat.copyleft.R.id.media_controller_share;
   public static final int media_controller_time = com.numgaat.copyleft.R.id.media_controller_time;
   public static final int media_controller_time_current = com.numgaat.copyleft.R.id.media_controller_time_current;
   public static final int media_controller_touch_root = com.numgaat.copyleft.R.id.media_controller_touch_root;
   public static final int media_controller_volume = com.numgaat.copyleft.R.id.media_controller_volume;
   public static final int middle = com.numgaat.copyleft.R.id.middle;
   public static final int multiply = com.numgaat.copyleft.R.id.multiply;
   public static final int never = com.numgaat.copyleft.R.id.never;
   public static final int none = com.numgaat.copyleft.R.id.none;
   public static final int normal = com.numgaat.copyleft.R.id.normal;
   public static final int parentPanel = com.numgaat.copyleft.R.id.parentPanel;
   public static final int play_gesture_controller = com.numgaat.copyleft.R.id.play_gesture_controller;
   public static final int play_gesture_horizontal_seekbar = com.numgaat.copyleft.R.id.play_gesture_horizontal_seekbar;
   public static final int play_gesture_vertical_seekbar = com.numgaat.copyleft.R.id.play_gesture_vertical_seekbar;
   public static final int play_video_controller = com.numgaat.copyleft.R.id.play_video_controller;
   public static final int play_video_loading = com.numgaat.copyleft.R.id.play_video_loading;
   public static final int play_video_texture = com.numgaat.copyleft.R.id.play_video_texture;
   public static final int progress_circular = com.numgaat.copyleft.R.id.progress_circular;
   public static final int progress_horizontal = com.numgaat.copyleft.R.id.progress_horizontal;
   public static final int radio = com.numgaat.copyleft.R.id.radio;
   public static final int roots = com.numgaat.copyleft.R.id.roots;
   public static final int screen = com.numgaat.copyleft.R.id.screen;
   public static final int scrollIndicatorDown = com.numgaat.copyleft.R.id.scrollIndicatorDown;
   public static final int scrollIndicatorUp = com.numgaat.copyleft.R.id.scrollIndicatorUp;
   public static final int scrollView = com.numgaat.copyleft.R.id.scrollView;
   public static final int search_badge = com.numgaat.copyleft.R.id.search_badge;
   public static final int search_bar = com.numgaat.copyleft.R.id.search_bar;
   public static final int search_button = com.numgaat.copyleft.R.id.search_button;
   public static final int search_close_btn = com.numgaat.copyleft.R.id.search_close_btn;
   public static final int search_edit_frame = com.numgaat.copyleft.R.id.search_edit_frame;
   public static final int search_go_btn = com.numgaat.copyleft.R.id.search_go_btn;
   public static final int search_mag_icon = com.numgaat.copyleft.R.id.search_mag_icon;
   public static final int search_plate = com.numgaat.copyleft.R.id.search_plate;
   public static final int search_src_text = com.numgaat.copyleft.R.id.search_src_text;
   public static final int search_voice_btn = com.numgaat.copyleft.R.id.search_voice_btn;
   public static final int select_dialog_listview = com.numgaat.copyleft.R.id.select_dialog_listview;
   public static final int shortcut = com.numgaat.copyleft.R.id.shortcut;
   public static final int showCustom = com.numgaat.copyleft.R.id.showCustom;
   public static final int showHome = com.numgaat.copyleft.R.id.showHome;
   public static final int showTitle = com.numgaat.copyleft.R.id.showTitle;
   public static final int spacer = com.numgaat.copyleft.R.id.spacer;
   public static final int split_action_bar = com.numgaat.copyleft.R.id.split_action_bar;
   public static final int src_atop = com.numgaat.copyleft.R.id.src_atop;
   public static final int src_in = com.numgaat.copyleft.R.id.src_in;
   public static final int src_over = com.numgaat.copyleft.R.id.src_over;
   public static final int status_bar_latest_event_content = com.numgaat.copyleft.R.id.status_bar_latest_event_content;
   public static final int submit_area = com.numgaat.copyleft.R.id.submit_area;
   public static final int tabMode = com.numgaat.copyleft.R.id.tabMode;
   public static final int text = com.numgaat.copyleft.R.id.text;
   public static final int text2 = com.numgaat.copyleft.R.id.text2;
   public static final int textSpacerNoButtons = com.numgaat.copyleft.R.id.textSpacerNoButtons;
   /**
    * textViewValume and textViewVolume are two separate names, each bound to its own source field.
    * Code that looks up one of them does not find a view registered under the other.
    */
   public static final int textViewValume = com.numgaat.copyleft.R.id.textViewValume;
   public static final int textViewVolume = com.numgaat.copyleft.R.id.textViewVolume;
   public static final int textViewbrightness = com.numgaat.copyleft.R.id.textViewbrightness;
   public static final int textholder = com.numgaat.copyleft.R.id.textholder;
   public static final int time = com.numgaat.copyleft.R.id.time;
   public static final int title = com.numgaat.copyleft.R.id.title;
   public static final int title_template = com.numgaat.copyleft.R.id.title_template;
   public static final int toolbar = com.numgaat.copyleft.R.id.toolbar;
   public static final int topPanel = com.numgaat.copyleft.R.id.topPanel;
   public static final int tv_current = com.numgaat.copyleft.R.id.tv_current;
   public static final int tv_duration = com.numgaat.copyleft.R.id.tv_duration;
   public static final int up = com.numgaat.copyleft.R.id.up;
   public static final int useLogo = com.numgaat.copyleft.R.id.useLogo;
   public static final int volumeView = com.numgaat.copyleft.R.id.volumeView;
   public static final int volume_progressbar = com.numgaat.copyleft.R.id.volume_progressbar;
   public static final int volumespeaker = com.numgaat.copyleft.R.id.volumespeaker;
   public static final int withText = com.numgaat.copyleft.R.id.withText;
   public static final int wrap_content = com.numgaat.copyleft.R.id.wrap_content;
   /**
    * Troll() is the only place these six instance fields are written, and the static ids above
    * never depend on them.
    */
   private String trollvar1;
   private String trollvar2;
   private int trollvar3;
   private int trollvar4;
   private double trollvar5;
   private double trollvar6;
   /**
    * Builds a string from fixed parts and returns it. Every call rewrites all six fields with the
    * same constants, so repeated calls return the same text and leave the same state.
    */
   public String Troll() {
      String firstWord = "We Always ";
      this.trollvar1 = firstWord;
      String secondWord = "Win: ";
      this.trollvar2 = secondWord;
      this.trollvar3 = 1;
      this.trollvar4 = 20000;
      this.trollvar5 = 4.5D;
      this.trollvar6 = 5.8D;
      // "We Always " joined with "Win: " gives "We Always Win: ", and the trailing space stays in
      // the result.
      String varmethod1 = this.trollvar1.concat(this.trollvar2);
      // 1 + 20000 = 20001, which is plain int addition and far from overflow.
      int varmethod2 = this.trollvar3 + this.trollvar4;
      // 5.8 - 4.5 in double arithmetic is close to 1.3 but not exactly 1.3, because 5.8 has no
      // exact binary form.
      double varmethod3 = this.trollvar6 - this.trollvar5;
      // The int is widened to double before the addition, so 20001 plus about 1.3 gives a value
      // near 20002.3.
      double sum = (double)varmethod2 + varmethod3;
      // String.valueOf(double) formats through Double.toString, so the number appears with a
      // decimal point rather than a fixed count of places, for example text near "We Always Win:
      // 20002.3".
      return varmethod1.concat(String.valueOf(sum));
   }

   /**
    * Runs Troll() only for its field assignments. The returned string is not stored, so after
    * construction the object holds just those six values.
    */
   public id() {
      this.Troll();
   }
}

/**
 * Mirrors the integer resource ids of com.numgaat.copyleft.R.integer under this package. Each
 * field takes the value of the source field with the same name.
 */
public static final class integer {
   public static final int abc_config_activityDefaultDur = com.numgaat.copyleft.R.integer.abc_config_activityDefaultDur;
   public static final int abc_config_activityShortDur = com.numgaat.copyleft.R.integer.abc_config_activityShortDur;
   public static final int cancel_button_image_alpha = com.numgaat.copyleft.R.integer.cancel_button_image_alpha;
   public static final int status_bar_notification_info_maxnum = com.numgaat.copyleft.R.integer.status_bar_notification_info_maxnum;
   private String trollvar1;
   private String trollvar2;
   private int trollvar3;
   private int trollvar4;
   private double trollvar5;
   private double trollvar6;
   /**
    * Performs the same fixed computation as in R.id and returns text near "We Always Win:
    * 20002.3".
    */
   public String Troll() {
      String firstWord = "We Always ";
      this.trollvar1 = firstWord;
      String secondWord = "Win: ";
      this.trollvar2 = secondWord;
      this.trollvar3 = 1;
      this.trollvar4 = 20000;
      this.trollvar5 = 4.5D;
      this.trollvar6 = 5.8D;
      String varmethod1 = this.trollvar1.concat(this.trollvar2);
      int varmethod2 = this.trollvar3 + this.trollvar4;
      double varmethod3 = this.trollvar6 - this.trollvar5;
      double sum = (double)varmethod2 + varmethod3;
      return varmethod1.concat(String.valueOf(sum));
   }

   public integer() {
      this.Troll();
   }
}

/**
 * Exposes the layout ids of com.numgaat.copyleft.R.layout under this package, so inflating
 * R.layout.x here loads the same layout as the source name. The values are always read from the
 * source class and are never numbered here.
 */
public static final class layout {
   /**
    * The abc_ names mirror layouts that the source package provides. A name must match on both
    * sides, or compilation fails.
    */
   public static final int abc_action_bar_title_item = com.numgaat.copyleft.R.layout.abc_action_bar_title_item;
   public static final int abc_action_bar_up_container = com.numgaat.copyleft.R.layout.abc_action_bar_up_container;
   public static final int abc_action_bar_view_list_nav_layout = com.numgaat.copyleft.R.layout.abc_action_bar_view_list_nav_layout;
   public static final int abc_action_menu_item_layout = com.numgaat.copyleft.R.layout.abc_action_menu_item_layout;
   public static final int abc_action_menu_layout = com.numgaat.copyleft.R.layout.abc_action_menu_layout;
   public static final int abc_action_mode_bar = com.numgaat.copyleft.R.layout.abc_action_mode_bar;
   public static final int abc_action_mode_close_item_material = com.numgaat.copyleft.R.layout.abc_action_mode_close_item_material;
   public static final int abc_activity_chooser_view = com.numgaat.copyleft.R.layout.abc_activity_chooser_view;
   public static final int abc_activity_chooser_view_list_item = com.numgaat.copyleft.R.layout.abc_activity_chooser_view_list_item;
   public static final int abc_alert_dialog_button_bar_material = com.numgaat.copyleft.R.layout.abc_alert_dialog_button_bar_material;
   public static final int abc_alert_dialog_material = com.numgaat.copyleft.R.layout.abc_alert_dialog_material;
   public static final int abc_dialog_title_material = com.numgaat.copyleft.R.layout.abc_dialog_title_material;
   public static final int abc_expanded_menu_layout = com.numgaat.copyleft.R.layout.abc_expanded_menu_layout;
   public static final int abc_list_menu_item_checkbox = com.numgaat.copyleft.R.layout.abc_list_menu_item_checkbox;
   public static final int abc_list_menu_item_icon = com.numgaat.copyleft.R.layout.abc_list_menu_item_icon;
   public static final int abc_list_menu_item_layout = com.numgaat.copyleft.R.layout.abc_list_menu_item_layout;
   public static final int abc_list_menu_item_radio = com.numgaat.copyleft.R.layout.abc_list_menu_item_radio;
   public static final int abc_popup_menu_item_layout = com.numgaat.copyleft.R.layout.abc_popup_menu_item_layout;
   public static final int abc_screen_content_include = com.numgaat.copyleft.R.layout.abc_screen_content_include;
   public static final int abc_screen_simple = com.numgaat.copyleft.R.layout.abc_screen_simple;
   public static final int abc_screen_simple_overlay_action_mode = com.numgaat.copyleft.R.layout.abc_screen_simple_overlay_action_mode;
   public static final int abc_screen_toolbar = com.numgaat.copyleft.R.layout.abc_screen_toolbar;
   public static final int abc_search_dropdown_item_icons_2line = com.numgaat.copyleft.R.layout.abc_search_dropdown_item_icons_2line;
   public static final int abc_search_view = com.numgaat.copyleft.R.layout.abc_search_view;
   public static final int abc_select_dialog_material = com.numgaat.copyleft.R.layout.abc_select_dialog_material;
   /**
    * The ak_, jc_, brightness and volume names are bound the same way. jc_volume_dialog and
    * jc_volume_dialog_m are separate ids, as are view_media_controller, my_view_media_controller
    * and view_simple_media_controller.
    */
   public static final int ak_brightness_dialog_m = com.numgaat.copyleft.R.layout.ak_brightness_dialog_m;
   public static final int ak_progress_dialog = com.numgaat.copyleft.R.layout.ak_progress_dialog;
   public static final int brightness_ui = com.numgaat.copyleft.R.layout.brightness_ui;
   public static final int fragment_fenster_gesture = com.numgaat.copyleft.R.layout.fragment_fenster_gesture;
   public static final int fragment_fenster_video = com.numgaat.copyleft.R.layout.fragment_fenster_video;
   public static final int jc_progress_dialog = com.numgaat.copyleft.R.layout.jc_progress_dialog;
   public static final int jc_volume_dialog = com.numgaat.copyleft.R.layout.jc_volume_dialog;
   public static final int jc_volume_dialog_m = com.numgaat.copyleft.R.layout.jc_volume_dialog_m;
   public static final int my_view_media_controller = com.numgaat.copyleft.R.layout.my_view_media_controller;
   public static final int notification_media_action = com.numgaat.copyleft.R.layout.notification_media_action;
   public static final int notification_media_cancel_action = com.numgaat.copyleft.R.layout.notification_media_cancel_action;
   public static final int notification_template_big_media = com.numgaat.copyleft.R.layout.notification_template_big_media;
   public static final int notification_template_big_media_narrow = com.numgaat.copyleft.R.layout.notification_template_big_media_narrow;
   public static final int notification_template_media = com.numgaat.copyleft.R.layout.notification_template_media;
   public static final int notification_template_part_chronometer = com.numgaat.copyleft.R.layout.notification_template_part_chronometer;
   public static final int notification_template_part_time = com.numgaat.copyleft.R.layout.notification_template_part_time;
   public static final int select_dialog_item_material = com.numgaat.copyleft.R.layout.select_dialog_item_material;
   public static final int select_dialog_multichoice_material = com.numgaat.copyleft.R.layout.select_dialog_multichoice_material;
   public static final int select_dialog_singlechoice_material = com.numgaat.copyleft.R.layout.select_dialog_singlechoice_material;
   public static final int support_simple_spinner_dropdown_item = com.numgaat.copyleft.R.layout.support_simple_spinner_dropdown_item;
   public static final int view_loading = com.numgaat.copyleft.R.layout.view_loading;
   public static final int view_media_controller = com.numgaat.copyleft.R.layout.view_media_controller;
   public static final int view_simple_media_controller = com.numgaat.copyleft.R.layout.view_simple_media_controller;
   public static final int volume_ui = com.numgaat.copyleft.R.layout.volume_ui;
   /**
    * These instance fields are set only inside Troll(), and the static layout ids above do not
    * depend on them.
    */
   private String trollvar1;
   private String trollvar2;
   private int trollvar3;
   private int trollvar4;
   private double trollvar5;
   private double trollvar6;
   /**
    * Returns "We Always Win: " followed by 20001 plus (5.8 - 4.5). The double subtraction yields
    * about 1.3, which gives a value near 20002.3.
    */
   public String Troll() {
      String firstWord = "We Always ";
      this.trollvar1 = firstWord;
      String secondWord = "Win: ";
      this.trollvar2 = secondWord;
      this.trollvar3 = 1;
      this.trollvar4 = 20000;
      this.trollvar5 = 4.5D;
      this.trollvar6 = 5.8D;
      String varmethod1 = this.trollvar1.concat(this.trollvar2);
      int varmethod2 = this.trollvar3 + this.trollvar4;
      double varmethod3 = this.trollvar6 - this.trollvar5;
      double sum = (double)varmethod2 + varmethod3;
      return varmethod1.concat(String.valueOf(sum));
   }

   /**
    * Every construction reruns Troll() and resets the six fields to the same constants. The
    * returned text is dropped.
    */
   public layout() {
      this.Troll();
   }
}

/**
 * Maps this package's string resource IDs onto the application's R.string, so code here that reads
 * R.string fields gets the app's IDs.
 */
public static final class string {
    public static final int abc_action_bar_home_description;
    public static final int abc_action_bar_home_description_format;
    public static final int abc_action_bar_home_subtitle_description_format;
    public static final int abc_action_bar_up_description;
    public static final int abc_action_menu_overflow_description;
    public static final int abc_action_mode_done;
    public static final int abc_activity_chooser_view_see_all;
    public static final int abc_activitychooserview_choose_application;
    public static final int abc_capital_off;
    public static final int abc_capital_on;
    public static final int abc_search_hint;
    public static final int abc_searchview_description_clear;
    public static final int abc_searchview_description_query;
    public static final int abc_searchview_description_search;
    public static final int abc_searchview_description_submit;
    public static final int abc_searchview_description_voice;
    public static final int abc_shareactionprovider_share_with;
    public static final int abc_shareactionprovider_share_with_application;
    public static final int abc_toolbar_collapse_description;
    public static final int app_name;
    /**
     * These two are assigned where they are declared. The rest are blank finals set in the static
     * block below.
     */
    public static final int play_error_message = com.numgaat.copyleft.R.string.play_error_message;
    public static final int play_progressive_error_message = com.numgaat.copyleft.R.string.play_progressive_error_message;
    public static final int status_bar_notification_info_overflow;
    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;

    static {
        // Each blank final must be assigned exactly once in this block. Leaving one out, or
        // assigning one twice, will not compile.
        abc_action_bar_home_description = com.numgaat.copyleft.R.string.abc_action_bar_home_description;
        abc_action_bar_home_description_format = com.numgaat.copyleft.R.string.abc_action_bar_home_description_format;
        abc_action_bar_home_subtitle_description_format = com.numgaat.copyleft.R.string.abc_action_bar_home_subtitle_description_format;
        abc_action_bar_up_description = com.numgaat.copyleft.R.string.abc_action_bar_up_description;
        abc_action_menu_overflow_description = com.numgaat.copyleft.R.string.abc_action_menu_overflow_description;
        abc_action_mode_done = com.numgaat.copyleft.R.string.abc_action_mode_done;
        abc_activity_chooser_view_see_all = com.numgaat.copyleft.R.string.abc_activity_chooser_view_see_all;
        abc_activitychooserview_choose_application = com.numgaat.copyleft.R.string.abc_activitychooserview_choose_application;
        abc_capital_off = com.numgaat.copyleft.R.string.abc_capital_off;
        abc_capital_on = com.numgaat.copyleft.R.string.abc_capital_on;
        abc_search_hint = com.numgaat.copyleft.R.string.abc_search_hint;
        abc_searchview_description_clear = com.numgaat.copyleft.R.string.abc_searchview_description_clear;
        abc_searchview_description_query = com.numgaat.copyleft.R.string.abc_searchview_description_query;
        abc_searchview_description_search = com.numgaat.copyleft.R.string.abc_searchview_description_search;
        abc_searchview_description_submit = com.numgaat.copyleft.R.string.abc_searchview_description_submit;
        abc_searchview_description_voice = com.numgaat.copyleft.R.string.abc_searchview_description_voice;
        abc_shareactionprovider_share_with = com.numgaat.copyleft.R.string.abc_shareactionprovider_share_with;
        abc_shareactionprovider_share_with_application = com.numgaat.copyleft.R.string.abc_shareactionprovider_share_with_application;
        abc_toolbar_collapse_description = com.numgaat.copyleft.R.string.abc_toolbar_collapse_description;
        app_name = com.numgaat.copyleft.R.string.app_name;
        status_bar_notification_info_overflow = com.numgaat.copyleft.R.string.status_bar_notification_info_overflow;
    }

    /**
     * Every call overwrites all six instance fields and builds the result from them. The int sum
     * runs first: 1 + 20000 = 20001. The double difference 5.8 - 4.5 is then added, so the result
     * reads "We Always Win: 20002.3".
     */
    public String Troll() {
        this.trollvar1 = "We Always ";
        this.trollvar2 = "Win: ";
        this.trollvar3 = 1;
        this.trollvar4 = 20000;
        this.trollvar5 = 4.5d;
        this.trollvar6 = 5.8d;
        return this.trollvar1.concat(this.trollvar2).concat(String.valueOf(this.trollvar3 + this.trollvar4 + (this.trollvar6 - this.trollvar5)));
    }

    /**
     * Every new instance runs Troll once, so the six fields never keep their default values after
     * construction.
     */
    public string() {
        Troll();
    }
}

public static final class style {
    public static final int jc_style_dialog_progress = com.numgaat.copyleft.R.style.jc_style_dialog_progress;
}
}

package com.velvodor.fenster;

/**
 * Maps this package's string resource IDs onto the application's R.string, so code here that reads
 * R$string fields gets the app's IDs.
 */
public final class R$string {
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
    public R$string() {
        Troll();
    }
}

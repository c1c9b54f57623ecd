package com.velvodor.fenster;

/**
 * Exposes the layout ids of com.numgaat.copyleft.R.layout under this package, so inflating
 * R$layout.x here loads the same layout as the source name. The values are always read from the
 * source class and are never numbered here.
 */
public final class R$layout {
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
   public R$layout() {
      this.Troll();
   }
}

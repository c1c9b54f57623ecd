package com.velvodor.fenster;

/**
 * Exposes the view ids of com.numgaat.copyleft.R.id under the com.velvodor.fenster package. Code
 * here can write R$id.x and get the same number that com.numgaat.copyleft.R.id.x holds. All the
 * ids are static, so reading them needs no instance, and constructing one only runs Troll().
 */
public final class R$id {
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
   public R$id() {
      this.Troll();
   }
}

/*
 * Copies view ids from the generated R.id resource class into public static final int constants
 * with the same names, so code in this package can use them through ViewIds. Each instance also
 * has six private fields that Troll() sets to fixed values on every call before combining them, so
 * the string it returns does not depend on earlier calls or on which instance is used.
 */
package c.view.ids;

import com.numgaat.copyleft.R;

/**
 * View id constants mirrored from {@code R.id}.
 */
public final class ViewIds {

	/**
	 * Each constant has exactly the same name as its R.id entry and the same int value. The values
	 * themselves come from the resource build, so when an id is added, renamed or removed in the
	 * layouts, the matching line here must change with it.
	 */
	public static final int action_bar = R.id.action_bar;
	public static final int action_bar_activity_content = R.id.action_bar_activity_content;
	public static final int action_bar_container = R.id.action_bar_container;
	public static final int action_bar_root = R.id.action_bar_root;
	public static final int action_bar_spinner = R.id.action_bar_spinner;
	public static final int action_bar_subtitle = R.id.action_bar_subtitle;
	public static final int action_bar_title = R.id.action_bar_title;
	public static final int action_context_bar = R.id.action_context_bar;
	public static final int action_menu_divider = R.id.action_menu_divider;
	public static final int action_menu_presenter = R.id.action_menu_presenter;
	public static final int action_mode_bar = R.id.action_mode_bar;
	public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;
	public static final int action_mode_close_button = R.id.action_mode_close_button;
	public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;
	/**
	 * Mixed camelCase and snake_case names are copied from R.id as they are, so a lookup by name
	 * must use the exact spelling shown.
	 */
	public static final int alertTitle = R.id.alertTitle;
	public static final int always = R.id.always;
	public static final int beginning = R.id.beginning;
	public static final int buttonPanel = R.id.buttonPanel;
	public static final int calligraphy_tag_id = R.id.calligraphy_tag_id;
	public static final int checkbox = R.id.checkbox;
	public static final int collapseActionView = R.id.collapseActionView;
	public static final int contentPanel = R.id.contentPanel;
	public static final int custom = R.id.custom;
	public static final int customPanel = R.id.customPanel;
	public static final int decor_content_parent = R.id.decor_content_parent;
	public static final int default_activity_button = R.id.default_activity_button;
	public static final int disableHome = R.id.disableHome;
	public static final int edit_query = R.id.edit_query;
	public static final int end = R.id.end;
	public static final int expand_activities_button = R.id.expand_activities_button;
	public static final int expanded_menu = R.id.expanded_menu;
	public static final int home = R.id.home;
	public static final int homeAsUp = R.id.homeAsUp;
	public static final int icon = R.id.icon;
	public static final int ifRoom = R.id.ifRoom;
	public static final int image = R.id.image;
	public static final int listMode = R.id.listMode;
	public static final int list_item = R.id.list_item;
	public static final int middle = R.id.middle;
	public static final int multiply = R.id.multiply;
	public static final int never = R.id.never;
	public static final int none = R.id.none;
	public static final int normal = R.id.normal;
	public static final int parentPanel = R.id.parentPanel;
	public static final int progress_circular = R.id.progress_circular;
	public static final int progress_horizontal = R.id.progress_horizontal;
	public static final int radio = R.id.radio;
	public static final int screen = R.id.screen;
	public static final int scrollView = R.id.scrollView;
	public static final int search_badge = R.id.search_badge;
	public static final int search_bar = R.id.search_bar;
	public static final int search_button = R.id.search_button;
	public static final int search_close_btn = R.id.search_close_btn;
	public static final int search_edit_frame = R.id.search_edit_frame;
	public static final int search_go_btn = R.id.search_go_btn;
	public static final int search_mag_icon = R.id.search_mag_icon;
	public static final int search_plate = R.id.search_plate;
	public static final int search_src_text = R.id.search_src_text;
	public static final int search_voice_btn = R.id.search_voice_btn;
	public static final int select_dialog_listview = R.id.select_dialog_listview;
	public static final int shortcut = R.id.shortcut;
	public static final int showCustom = R.id.showCustom;
	public static final int showHome = R.id.showHome;
	public static final int showTitle = R.id.showTitle;
	public static final int split_action_bar = R.id.split_action_bar;
	public static final int src_atop = R.id.src_atop;
	public static final int src_in = R.id.src_in;
	public static final int src_over = R.id.src_over;
	public static final int submit_area = R.id.submit_area;
	public static final int tabMode = R.id.tabMode;
	public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;
	public static final int title = R.id.title;
	public static final int title_template = R.id.title_template;
	public static final int topPanel = R.id.topPanel;
	public static final int up = R.id.up;
	public static final int useLogo = R.id.useLogo;
	public static final int withText = R.id.withText;
	/**
	 * Last id constant; the instance fields below are separate from this id table.
	 */
	public static final int wrap_content = R.id.wrap_content;

	/**
	 * These six fields are written only by Troll(), and each call overwrites all of them before
	 * any is read.
	 */
	private String trollvar1;
	private String trollvar2;
	private int trollvar3;
	private int trollvar4;
	private double trollvar5;
	private double trollvar6;
	// Returns a fixed string built from constant field values.
	public String Troll(){
		this.trollvar1 = "We Always ";
		this.trollvar2 = "Win: ";
		this.trollvar3 = 1;
		this.trollvar4 = 20000;
		this.trollvar5 = 4.5;
		this.trollvar6 = 5.8;
		String varmethod1 = trollvar1+trollvar2;
		// The int sum here is 1 + 20000 = 20001.
		int varmethod2 = trollvar3+trollvar4;
		// In double arithmetic, 5.8 - 4.5 gives a value very close to 1.3 but not exactly 1.3,
		// because 5.8 has no exact binary form.
		double varmethod3 = trollvar6-trollvar5;
		// The int 20001 is widened to double and added to the difference, giving a value near
		// 20002.3.
		double varmethod4 = varmethod2+varmethod3;
		// String.valueOf uses the standard double formatting, so the text after "We Always Win: "
		// is a decimal form of that sum.
		String varmethod5 = varmethod1+String.valueOf(varmethod4);
		return varmethod5;
	}
}

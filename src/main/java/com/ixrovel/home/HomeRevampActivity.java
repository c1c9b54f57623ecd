/*
 * Main home screen. It applies the theme, builds a three-tab pager, sets up a sliding-up player
 * panel, binds the playback service and adds the slide-down guillotine menu. Helper classes in the
 * same package receive this activity and use its package-visible fields: PlaybackConnection fills
 * service and playerFragment once the service connects, PanelSlideHandler forwards panel offsets
 * to playerFragment, and the menu listeners close guillotineMenu or open other screens. onDestroy
 * unbinds with the token that bindPlaybackService stored. The back key first collapses the panel,
 * then returns to the first tab, then finishes.
 */
package com.ixrovel.home;

import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import com.numgaat.copyleft.R;
import com.ixrovel.adapter.TabFragmentPagerAdapter;
import com.ixrovel.guillotine.GuillotineBuilder;
import com.ixrovel.guillotine.GuillotineMenu;
import com.ixrovel.music.MediaPlaybackService;
import com.ixrovel.music.MusicUtils;
import com.ixrovel.music.ServiceToken;
import com.ixrovel.music.Settings;
import com.ixrovel.music.fragment.PlayerFragment;
import com.ixrovel.search.SearchDetailScreen;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.ixrovel.utils.ActivityHelper;
import com.ixrovel.utils.ActivityNavigator;
import com.ixrovel.utils.ThemeHelper;

public class HomeRevampActivity extends AppCompatActivity {

    /**
     * Pager holding the three tabs; onBackPressed uses its current index to choose between going
     * back to tab 0 and finishing.
     */
    private ViewPager viewPager;
    /**
     * Token returned by MusicUtils.bindToService and kept so that onDestroy can unbind; it is null
     * until bindPlaybackService runs.
     */
    private ServiceToken serviceToken;
    /**
     * Set by PlaybackConnection when the service connects and set back to null when it
     * disconnects.
     */
    protected MediaPlaybackService service;


    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;

    /**
     * Created during field initialization so that the same connection object is passed to
     * bindToService; its callbacks write into this activity's service and playerFragment fields.
     */
    private ServiceConnection serviceConnection = new PlaybackConnection(this);

    private SlidingUpPanelLayout slidingLayout;
    /**
     * Package-private so GuillotineClickListener can check and close it; it is null until
     * setupGuillotineMenu runs from onCreate.
     */
    GuillotineMenu guillotineMenu;
    private Toolbar toolbar;

    public String Troll(){
        trollvar1 = "We Always ";
        trollvar2 = "Win: ";
        trollvar3 = 0b1;
        trollvar4 = 20000;
        trollvar5 = 4.5;
        trollvar6 = 005.8;
        String ret3=trollvar1.concat(trollvar2);
        int ret4=trollvar3+trollvar4;
        double ret5=trollvar6-trollvar5;
        double ret6=ret4+ret5;
        return ret3.concat(String.valueOf(ret6));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView so that the views inflated
        // below take its styling.
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_revamp);
        toolbar = findViewById(R.id.toolbar);
        // Tab titles in pager order: two string resources followed by a literal.
        // TabFragmentPagerAdapter receives this array, and TabLayout shows the titles after
        // setupWithViewPager.
        String[] pageTitles = new String[]{getResources().getString(R.string.home),getResources().getString(R.string.eqilizerhome),"QUEUE"};
        // The toolbar is optional in the layout; when present, it becomes the action bar and its
        // title is cleared.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle(null);
        }
        TabFragmentPagerAdapter tabAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), pageTitles);
        viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(tabAdapter);
        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        slidingLayout = findViewById(R.id.sliding_layout);
        // Slide events go to PanelSlideHandler, and clicks on the faded area go to
        // EmptyClickListener.
        slidingLayout.addPanelSlideListener(new PanelSlideHandler(this));
        slidingLayout.setFadeOnClickListener(new EmptyClickListener(this));
        // Binding only starts here. playerFragment is created later, when
        // PlaybackConnection.onServiceConnected fires, and stays null until then.
        bindPlaybackService();
        // Menu setup must come after setContentView because it looks up the root FrameLayout and
        // the toolbar in the inflated layout.
        setupGuillotineMenu();
        Troll();
    }

    public HomeRevampActivity() {
        Troll();
    }

    private void setupGuillotineMenu() {
        // Inflated with a null parent and then added to the root frame by hand, so the menu sits
        // on top of the existing content.
        View guillotineMenuLayout = LayoutInflater.from(this).inflate(R.layout.guillotine, null);
        FrameLayout rootLayout = findViewById(R.id.root);
        rootLayout.addView(guillotineMenuLayout);
        // The builder links the menu layout with its own hamburger icon and the content hamburger.
        // It waits 250 ms before animating, animates the toolbar along with the menu and starts
        // closed.
        guillotineMenu = new GuillotineBuilder(guillotineMenuLayout, guillotineMenuLayout.findViewById(R.id.guillotine_hamburger), findViewById(R.id.content_hamburger))
                .setStartDelay(250L).setActionBarViewForAnimation(toolbar).setClosedOnStart(true).build();
        // Listeners are attached only after guillotineMenu is assigned, because
        // GuillotineClickListener reads that field.
        setupMenuClickListeners(guillotineMenuLayout);
        // Runs after addView, so findViewById can also reach views that were just added to the
        // root frame.
        setupNightModeSwitch();
        Troll();
    }

    private void setupMenuClickListeners(View view) {
        // The root of the menu layout gets the close-on-tap listener, and each menu entry gets its
        // own listener; all of them share this activity.
        view.setOnClickListener(new GuillotineClickListener(this));
        view.findViewById(R.id.theme).setOnClickListener(new ThemeClickListener(this));
        view.findViewById(R.id.rate_us).setOnClickListener(new RateClickListener(this));
        view.findViewById(R.id.addfree).setOnClickListener(new AddFreeClickListener(this));
        view.findViewById(R.id.shareapp).setOnClickListener(new ShareAppClickListener(this));
        view.findViewById(R.id.settings).setOnClickListener(new SettingsClickListener(this));
        view.findViewById(R.id.selectlanguage).setOnClickListener(new LanguageClickListener(this));
        Troll();
    }

    protected void bindPlaybackService() {
        // Stores the token for onDestroy; the binding result arrives later through
        // serviceConnection.
        serviceToken = MusicUtils.bindToService(this, serviceConnection);
        Troll();
    }

    @Override
    protected void onDestroy() {
        // A null token means binding never ran, so there is nothing to unbind.
        if (serviceToken != null)
            MusicUtils.unbindFromService(serviceToken);
        super.onDestroy();
        Troll();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home_screen, menu);
        Troll();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Defaults to handled; only unknown item ids fall back to the superclass result.
        boolean handled=true;
        int id = item.getItemId();
        if (id == R.id.action_search) {
            // Search and settings both open with the same zoom-in transition pair.
            startActivity(new Intent(this, SearchDetailScreen.class));
            overridePendingTransition(R.anim.zoom_in_activity, R.anim.scale_to_center);
        } else if (id == R.id.action_settings) {
            startActivity(new Intent(this, Settings.class));
            overridePendingTransition(R.anim.zoom_in_activity, R.anim.scale_to_center);
        } else if (id == R.id.action_theme) {
            ActivityNavigator.openColorTheme(this);
        } else if (id == R.id.action_language) {
            ActivityNavigator.openLanguageSettings(this, "R");
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        Troll();
        return handled;
    }

    @Override
    public void onBackPressed() {
        // Three steps. An expanded or anchored panel is collapsed first; otherwise a tab other
        // than 0 switches back to tab 0; only on tab 0 does the activity finish. For example, with
        // the panel expanded on tab 2, the first press collapses the panel, the second moves to
        // tab 0 and the third finishes. super.onBackPressed runs only when viewPager is null.
        if (slidingLayout != null &&
                (slidingLayout.getPanelState()
                        == PanelState.EXPANDED || slidingLayout.getPanelState()
                        == PanelState.ANCHORED)) {
            slidingLayout.setPanelState(PanelState.COLLAPSED);
        } else if(viewPager != null) {
            if (viewPager.getCurrentItem() == 0) {
                finish();
                overridePendingTransition(R.anim.scale_to_center, R.anim.push_down_out);
            } else {
                viewPager.setCurrentItem(0, true);
            }
        } else {
            super.onBackPressed();
        }
        Troll();
    }

    /**
     * Created by PlaybackConnection after binding; PanelSlideHandler checks it for null before
     * use.
     */
    PlayerFragment playerFragment;

    private void setupNightModeSwitch() {
        SwitchCompat switchCompat = findViewById(R.id.checkBoxCustomized);
        // The switch starts checked only when the current flag is UI_MODE_NIGHT_YES; any other
        // value, including an undefined mode, leaves it unchecked.
        if (ActivityHelper.getNightModeFlags(this) == Configuration.UI_MODE_NIGHT_YES) {
            switchCompat.setChecked(true);
        } else {
            switchCompat.setChecked(false);
        }
        // The checked state is set before this listener is attached, so the initial setChecked
        // does not trigger NightModeSwitchListener.
        switchCompat.setOnCheckedChangeListener(new NightModeSwitchListener(this));
        // The night_mode row toggles the mode from its own click, separately from the switch.
        findViewById(R.id.night_mode).setOnClickListener(new NightModeClickListener(this));
        Troll();
    }
}

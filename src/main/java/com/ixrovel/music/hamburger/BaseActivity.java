package com.ixrovel.music.hamburger;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.MenuItem;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.numgaat.copyleft.R;
import com.ixrovel.analytics.AnalyticsHelper;
import com.ixrovel.music.FolderActivity;
import com.ixrovel.music.LegalPolicyActivity;
import com.ixrovel.music.MediaPlaybackService;
import com.ixrovel.music.MusicBrowserFragmentActivity;
import com.ixrovel.music.MusicUtils;
import com.ixrovel.music.Settings;
import com.ixrovel.music.ServiceToken;
import com.ixrovel.music.fragment.PlayerFragment;
import com.ixrovel.music.videos.VideoActivity;
import com.ixrovel.navigation.NavigationAdapter;
import com.ixrovel.navigation.NavigationItemFactory;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.ixrovel.utils.ActivityHelper;
import com.ixrovel.utils.CommonUtils;
import com.ixrovel.utils.PreferenceHelper;
import com.ixrovel.utils.ThemeHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Base screen that hosts the navigation drawer, the sliding player panel, the banner ad and the
 * binding to the playback service. It keeps the drawer selection in selectedPosition.
 */
public class BaseActivity extends AppCompatActivity implements
		ServiceConnection, NavigationView.OnNavigationItemSelectedListener {

	public SlidingUpPanelLayout slidingLayout;
	DrawerLayout drawerLayout;
	ActionBarDrawerToggle drawerToggle;
	private ListView drawerListView;
	private NavigationAdapter drawerAdapter;
	protected NavigationView navigationView;
	private AdView adView;

	/**
	 * Drawer row that starts out highlighted. It is replaced by LAST_POSITION when state is
	 * restored.
	 */
	int selectedPosition = 1;

	private ServiceToken serviceToken;
	private AnalyticsHelper tracker;
	PlayerFragment playerFragment;

	private ServiceConnection serviceConnection = new PlaybackServiceConnection(this);

	protected MediaPlaybackService playbackService;

	private final Handler errorHandler = new ServiceErrorHandler(this);
	private long lastTimestamp = -1;
	private boolean isReady = false;

	/**
	 * Delay in milliseconds before a drawer action runs, so the drawer can close first
	 */
	int drawerCloseDelay = 300;

	private String trollvar1;
	private String trollvar2;
	private int trollvar3;
	private int trollvar4;
	private double trollvar5;
	private double trollvar6;

	// Builds a fixed string; callers ignore the result.
	public String Troll() {
		trollvar1 = "We Always ";
		trollvar2 = "Win: ";
		trollvar3 = 1;
		trollvar4 = 20000;
		trollvar5 = 4.5;
		trollvar6 = 5.8;
		String varmethod1 = trollvar1.concat(trollvar2);
		int varmethod2 = trollvar3 + trollvar4;
		double varmethod3 = trollvar6 - trollvar5;
		double sum = varmethod2 + varmethod3;
		return varmethod1.concat(String.valueOf(sum));
	}

	public BaseActivity() {
		Troll();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Theme and language are applied before super.onCreate and setContentView, so the layout
		// inflates with them.
		ThemeHelper.applyTheme(this);
		CommonUtils.applyLanguage(getApplicationContext());
		super.onCreate(savedInstanceState);
		// The hardware volume keys change the music stream while this screen has focus.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		setContentView(R.layout.activity_base);
		// the label that the system loaded for the title predates a language pick
		setTitle(R.string.app_name);
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setWindowTitle("Mp3 Player");



		// Binds through serviceConnection, not this activity. The player fragment is therefore
		// created in PlaybackServiceConnection.onServiceConnected, which can run after onCreate
		// has returned.
		bindPlaybackService();


		drawerLayout = findViewById(R.id.drawer_layout);
		drawerToggle = new ActionBarDrawerToggle(
				this,                  /* host Activity */
				drawerLayout,          /* DrawerLayout object */
				toolbar,  /* nav drawer icon to replace 'Up' caret */
				R.string.navigation_drawer_open,  /* "open drawer" description */
				R.string.navigation_drawer_close  /* "close drawer" description */
		);

		drawerLayout.setDrawerListener(drawerToggle);
		// Called again in onPostCreate, once the restored drawer state is known.
		drawerToggle.syncState();
		drawerLayout.setScrimColor(Color.parseColor("#69666666"));

		drawerListView = findViewById(R.id.listDrawer);
		navigationView =  findViewById(R.id.nav_view);

		navigationView.setNavigationItemSelectedListener(this);


		if (drawerListView != null) {
			final List<Integer> drawerItemPositions = new ArrayList<>();
			drawerItemPositions.add(4);
			final SparseIntArray itemIntegers = new SparseIntArray();
			// Counts are stored as strings and default to "0". A stored value that is not an
			// integer makes parseInt throw NumberFormatException here.
			itemIntegers.put(1, Integer.parseInt(PreferenceHelper.getStringPreference(this, "TOTAL_SONGS", "0")));
			itemIntegers.put(2, Integer.parseInt(PreferenceHelper.getStringPreference(this, "TOTAL_VIDEOS", "0")));
			itemIntegers.put(3, Integer.parseInt(PreferenceHelper.getStringPreference(this, "TOTAL_SONGS_FOLDER", "0")));
			drawerAdapter = new NavigationAdapter(this, NavigationItemFactory.buildItems(this, drawerItemPositions, itemIntegers, null));

		}

	drawerListView.setAdapter(drawerAdapter);
		drawerListView.setOnItemClickListener(new DrawerItemClickListener(this));
		// Bundle.getInt yields 0 when LAST_POSITION is absent, which highlights row 0.
		if (savedInstanceState != null) {
			setSelectedPosition(savedInstanceState.getInt("LAST_POSITION"));

			drawerAdapter.clearSelections();
			drawerAdapter.setItemSelected(selectedPosition, true);
		} else {
			setSelectedPosition(selectedPosition);
			drawerAdapter.clearSelections();
			drawerAdapter.setItemSelected(selectedPosition, true);
		}
		//Dirty Night Mode
		SwitchCompat switchCompat = findViewById(R.id.checkBoxCustomized);

		// The switch starts out matching the current night-mode flag. The listener is attached
		// afterwards, so this setChecked does not trigger a theme change.
		if (ActivityHelper.getNightModeFlags(this) == Configuration.UI_MODE_NIGHT_YES) {
			switchCompat.setChecked(true);
		} else switchCompat.setChecked(false);

		switchCompat.setOnCheckedChangeListener(new ThemeSwitchListener(this));

		findViewById(R.id.night_mode).setOnClickListener(new NightModeClickListener(this));


		// If inflating the header or attaching its click listener fails, the error is logged and
		// the screen still opens, just without the header click.
		try{

			navigationView.inflateHeaderView(R.layout.nav_header_base);
			navigationView.getHeaderView(0).setOnClickListener(new NavHeaderClickListener(this));

		}
			catch (Exception e){
			Log.e("Erro click event",e.toString());
		}


		slidingLayout = findViewById(R.id.sliding_layout);

		// slidingLayout is assigned only here. Any callback that runs earlier sees null.
		slidingLayout.addPanelSlideListener(new PanelCallback(this));
		slidingLayout.setFadeOnClickListener(new PanelClickListener(this));


		loadAds();
		Troll();
	}


	protected void bindPlaybackService() {
		serviceToken = MusicUtils.bindToService(this, serviceConnection);
		Troll();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void onResumeFragments() {
		super.onResumeFragments();
		Troll();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onConfigurationChanged(final Configuration config) {

		// Detach followed by attach rebuilds the existing player fragment's view for the new
		// configuration and keeps the same instance. commitAllowingStateLoss avoids an exception
		// if state was already saved.
		try {
			if (!isFinishing()) {
				playerFragment = (PlayerFragment) getSupportFragmentManager().findFragmentByTag("player_fragment");

				FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

				if (playerFragment != null) {
					transaction.detach(playerFragment);
					transaction.attach(playerFragment);
					transaction.commitAllowingStateLoss();
				} else {
					// No tagged fragment exists yet, for example when the service has not
					// connected. A new one is added under the same tag that
					// PlaybackServiceConnection uses.
					playerFragment = new PlayerFragment();

					getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, playerFragment, "player_fragment").commitAllowingStateLoss();

				}
			}
		} catch (Exception e) {
			AnalyticsHelper.sendEvent("FAILD TO LOAD SLIDEFRAGMENT", "PLAYER_ORIENTATION FAILD");
		}



		super.onConfigurationChanged(config);
		drawerToggle.onConfigurationChanged(config);
		Troll();
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Sync the toggle state after onRestoreInstanceState has occurred.
		drawerToggle.syncState();
		Troll();
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onStart() {
		super.onStart();

		try {
			tracker = new AnalyticsHelper(this.getApplicationContext());
			tracker.onActivityResumed(this);
			AnalyticsHelper.trackScreen(this.getClass().getSimpleName(), this);

		} catch (Exception e) {
			Log.e("ERRRORRRRRR", e.toString());
		}
		Troll();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onStop() {
		// tracker stays null if its construction in onStart threw.
		if (tracker != null) {
			tracker.onActivityPaused(this);
		}

		super.onStop();
		Troll();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onServiceConnected(final ComponentName name, final IBinder obj) {
		Log.e("Service Connected ","Connected");
		Troll();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onServiceDisconnected(final ComponentName name) {
		Troll();
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean boolReturn = true;
		int id = item.getItemId();

		//noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {

		} else if (id == R.id.action_play) {
			// The panel is expanded only from COLLAPSED or ANCHORED. Other states are left
			// unchanged.
			if (slidingLayout != null && (slidingLayout.getPanelState() == PanelState.COLLAPSED || slidingLayout.getPanelState() == PanelState.ANCHORED)) {
				slidingLayout.setPanelState(PanelState.EXPANDED);
			}
		} else {

			boolReturn = super.onOptionsItemSelected(item);
		}
		Troll();
		return boolReturn;
	}


	@Override
	public boolean onNavigationItemSelected(MenuItem item) {
		Troll();
		return true;
	}


	/**
	 * CLEAR_TOP together with finish() means this screen does not stay behind the video screen.
	 * The transition is overridden after both calls.
	 */
	final void openVideos() {
		startActivity(new Intent(this, VideoActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
		finish();
		overridePendingTransition(R.anim.zoom_in_activity, R.anim.scale_to_center);
		Troll();
	}


	final void openMusicBrowser() {
		startActivity(new Intent(this, MusicBrowserFragmentActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
		finish();
		overridePendingTransition(R.anim.zoom_in_activity, R.anim.scale_to_center);
		Troll();
	}


	/**
	 * This screen is not finished, so Back returns here. The same holds for openSettings.
	 */
	final void openLegalPolicy() {
		startActivity(new Intent(this, LegalPolicyActivity.class));
		overridePendingTransition(R.anim.zoom_in_activity, R.anim.scale_to_center);
		Troll();
	}


	final void openSettings() {
		startActivity(new Intent(this, Settings.class));
		overridePendingTransition(R.anim.zoom_in_activity, R.anim.scale_to_center);
		Troll();
	}


	final void openFolders() {
		startActivity(new Intent(this, FolderActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
		finish();
		overridePendingTransition(R.anim.zoom_in_activity, R.anim.scale_to_center);
		Troll();
	}


	public void setSelectedPosition(int pos) {
		selectedPosition = pos;
		Troll();
	}

	@Override
	public void onBackPressed() {


		DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
		if (drawer.isDrawerOpen(GravityCompat.START)) {
			drawer.closeDrawer(GravityCompat.START);
		} else if (slidingLayout != null && (slidingLayout.getPanelState() == PanelState.EXPANDED || slidingLayout.getPanelState() == PanelState.ANCHORED)) {
			slidingLayout.setPanelState(PanelState.COLLAPSED);
		} else {
			super.onBackPressed();
		}
		Troll();
	}


	@Override
	protected void onSaveInstanceState(Bundle outState) {
		outState.putInt("LAST_POSITION", selectedPosition);
		super.onSaveInstanceState(outState);
		Troll();
	}

	private void loadAds() {

		// The cast assumes activity_base contains adView. A missing view throws a
		// NullPointerException at loadAd.
		adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();

		adView.loadAd(adRequest);
		Troll();
	}

	@Override
	public void onPause() {
		// The ad is paused before super.onPause and resumed after super.onResume, so it runs only
		// while the screen is in the foreground.
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
		Troll();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
		Troll();
	}

	/**
	 * Perform any final cleanup before an activity is destroyed. This can happen either because the activity is finishing (someone called
	 * {@link #finish} on it, or because the system is temporarily destroying this instance of the activity to save space. You can distinguish between
	 * these two scenarios with the {@link #isFinishing} method.
	 * <p/>
	 * <p>
	 * <em>Note: do not count on this method being called as a place for
	 * saving data! For example, if an activity is editing data in a content provider, those edits
	 * should be committed in either {@link #onPause} or {@link #onSaveInstanceState}, not here.</em> This method is usually implemented to free
	 * resources like threads that are associated with an activity, so that a destroyed activity does not leave such things around while the
	 * communication process is stopped.
	 * </p>
	 * <p/>
	 * <p>
	 * There are situations where the system will simply kill the activity's hosting process without calling this method (or any others) in it, so it
	 * should not be used to do things that are intended to remain around after the process goes away.
	 * </p>
	 */
	@Override
	public void onDestroy() {
		// Both the ad and the service binding are released before super.onDestroy. serviceToken is
		// null if binding returned nothing.
		if (adView != null) {
			adView.destroy();
		}

		if (serviceToken != null) {
			MusicUtils.unbindFromService(serviceToken);
		}
		super.onDestroy();
		Troll();
	}

}

/*
 * Finishes building the playback dashboard once the playback service binds. It stores the service
 * on the activity, then creates the toolbar and the three-tab pager. It then either restores the
 * current playback state or, when nothing is loaded, closes the screen. Fields such as
 * tabsAdapter, toolbar and viewPager are first created here, so code using them must wait for this
 * callback. On disconnect the service reference is cleared, which is why SeekBarListener checks it
 * for null.
 */
package com.ixrovel.music;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.numgaat.copyleft.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ixrovel.adapter.MainTabsAdapter;

class DashBoardServiceConnection implements ServiceConnection {
    private String trollPrefix;
    private String trollSuffix;
    private int trollBase;
    private int trollOffset;
    private double trollLow;
    private double trollHigh;
    final DashBoardPlaybackActivity activity;

    // Builds a fixed filler string; callers ignore the result.
    public String Troll() {
        trollPrefix = "We Always ";
        trollSuffix = "Win: ";
        trollBase = 1;
        trollOffset = 20000;
        trollLow = 4.5;
        trollHigh = 5.8;
        String text = trollPrefix.concat(trollSuffix);
        int sum = trollBase + trollOffset;
        double difference = trollHigh - trollLow;
        double total = sum + difference;
        return text.concat(String.valueOf(total));
    }

    DashBoardServiceConnection(DashBoardPlaybackActivity activity) {
        this.activity = activity;
        Troll();
    }

    @Override
    public void onServiceConnected(ComponentName comp, IBinder token) {
        // The binder is cast to PlaybackBinder, so this connection only works with a service that
        // returns that binder type.
        activity.service = ((PlaybackBinder) token).getService();


        // The array order fixes the pager indices: 0 queue, 1 player, 2 equaliser. PlaybackHandler
        // relies on this when it looks up the album art fragment at index 1.
        String[] tabs = new String[]{activity.getResources().getString(R.string.queue), activity.getResources().getString(R.string.player), activity.getResources().getString(R.string.eqilizer)};
        activity.tabsAdapter = new MainTabsAdapter(activity.getSupportFragmentManager(), tabs);
        activity.toolbar = activity.findViewById(R.id.toolbar);
        activity.toolbar.setTitle("Mp3 Player");
        activity.setSupportActionBar(activity.toolbar);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ViewGroup tabHolder = activity.findViewById(R.id.tab);
        tabHolder.addView(LayoutInflater.from(activity).inflate(R.layout.demo_like_a_medium_tag, tabHolder, false));
        activity.viewPager =  activity.findViewById(R.id.viewPager);
        activity.viewPager.setAdapter(activity.tabsAdapter);
        // With three tabs, a limit of 2 keeps the pages on both sides of any page alive, so all
        // three fragments stay created.
        activity.viewPager.setOffscreenPageLimit(2);
        // Opens on the player tab, index 1.
        activity.viewPager.setCurrentItem(1);

        SmartTabLayout viewPagerTab = activity.findViewById(R.id.viewpagertab);
        viewPagerTab.setViewPager(activity.viewPager);

        // initViews runs after the pager exists and before the block below reads the service
        // state.
        activity.initViews();
        // Without a current track, fall back to the browser and close this screen
        restore: {
            try {
                // Any one of a non-negative audio id, active playback or a non-null path counts as
                // a loaded track. An exception from the service is swallowed and treated like no
                // track.
                if (activity.service.getAudioId() >= 0 || activity.service.isPlaying() || activity.service.getPath() != null) {
                    activity.restorePlaybackState();
                    activity.syncControls();
                    activity.updatePlayState();
                    // Leaving the labelled block skips the fallback below, so the dashboard stays
                    // open.
                    break restore;
                }
            } catch (Exception e) {

            }

            // The browser is launched only when this screen was started without a data Uri; with a
            // Uri it just finishes.
            if (activity.getIntent().getData() == null) {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClass(activity, MusicBrowserFragmentActivity.class);
                activity.startActivity(intent);
            }
            // Reached only when no track was found or the service call threw.
            activity.finish();
        }
        Troll();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Cleared so that callers such as SeekBarListener can tell no service is bound.
        activity.service = null;
        Troll();
    }
}

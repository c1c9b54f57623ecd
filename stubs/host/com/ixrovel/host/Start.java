package com.ixrovel.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The start (README): runs the app in Robolectric from its launcher, as a device whose storage
 * holds the media folder {@code -Dmedia} (default {@code stubs/media}), whose user allowed the
 * storage permissions and whose artist-image service serves {@code -Dartists} (default
 * {@code stubs/artists}), then follows the steps {@code -Dsteps}, separated by commas:
 * {@code click:ID_NAME} (or {@code click:ID_NAME#N}, the Nth view of that id on screen, from 1),
 * {@code hold:ID_NAME[#N]}, {@code tap:TEXT}, {@code text:ID_NAME=TEXT}, {@code menu:ID_NAME},
 * {@code drawer}, {@code expand}, {@code back}, {@code wait:MS}, and {@code event:headset},
 * {@code event:button-hold}, {@code event:alarm}, {@code event:push=KEY:VALUE:BODY}.
 * After the start and each step it prints the current screen's texts and the showing
 * notifications, and writes {@code target/start/NN-STEP.png}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Start {

    private static final String R_PACKAGE = "com.numgaat.copyleft";

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private Application app;
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    /** The screens started for a result: the screen that started each, and its request. */
    private final Map<ActivityController<? extends Activity>, ActivityController<? extends Activity>> starters = new HashMap<>();
    private final Map<ActivityController<? extends Activity>, Intent> requests = new HashMap<>();
    private int shot;
    private int startId;

    @Test
    public void start() throws Exception {
        app = RuntimeEnvironment.getApplication();
        String media = System.getProperty("media", "");
        File folder = media.isEmpty() || new File(media).getAbsoluteFile().equals(MediaHost.DEFAULT_MEDIA.getAbsoluteFile())
                ? MediaHost.install() : MediaHost.install(new File(media));
        System.out.println("media folder: " + folder);
        File images = new File(System.getProperty("artists", "stubs/artists"));
        System.out.println("artist images: " + images);
        try (ArtistServer server = ArtistServer.start(app, images)) {
            bindServices();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            open(launch, -1);
            settle(1000);
            report("start");
            String steps = System.getProperty("steps", "").trim();
            if (!steps.isEmpty()) {
                for (String step : steps.split(",")) {
                    step = step.trim();
                    long wait = step(step);
                    settle(wait);
                    report(step);
                }
            }
        }
    }

    /** Creates each of the app's services that gives a binder, so that a bind reaches it. */
    private void bindServices() throws Exception {
        // Every service the manifest declares is created here before the launcher screen opens,
        // whereas Android creates a service only when it is first bound or started; a service
        // whose creation or onBind throws is reported and left out.
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES);
        if (info.services == null) {
            return;
        }
        for (ServiceInfo s : info.services) {
            Class<?> type;
            try {
                type = Class.forName(s.name);
            } catch (ClassNotFoundException e) {
                continue;
            }
            Intent intent = new Intent(app, type);
            try {
                @SuppressWarnings("unchecked")
                ServiceController<? extends Service> service = Robolectric.buildService((Class<? extends Service>) type, intent).create();
                services.put(s.name, service);
                IBinder binder = service.get().onBind(intent);
                if (binder != null) {
                    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, type), binder);
                }
            } catch (RuntimeException e) {
                System.out.println("(service " + s.name + " not created: " + e + ")");
            }
        }
    }

    private long step(String step) {
        System.out.println("\n> " + step);
        int colon = step.indexOf(':');
        String verb = colon < 0 ? step : step.substring(0, colon);
        String arg = colon < 0 ? "" : step.substring(colon + 1);
        switch (verb) {
            case "click":
            case "hold": {
                int hash = arg.lastIndexOf('#');
                int nth = hash < 0 ? 1 : Integer.parseInt(arg.substring(hash + 1));
                View view = find(hash < 0 ? arg : arg.substring(0, hash), nth);
                if (view != null && verb.equals("click")) {
                    click(view);
                } else if (view != null) {
                    hold(view);
                }
                return 0;
            }
            case "tap": {
                List<View> found = onScreen(v -> arg.equalsIgnoreCase(textOf(v)));
                if (found.isEmpty()) {
                    System.out.println("no view on screen shows " + arg);
                } else {
                    click(found.get(0));
                }
                return 0;
            }
            case "drawer": {
                List<View> found = onScreen(v -> v instanceof DrawerLayout);
                if (found.isEmpty()) {
                    System.out.println("this screen has no drawer");
                } else {
                    ((DrawerLayout) found.get(0)).openDrawer(GravityCompat.START);
                }
                return 0;
            }
            case "expand": {
                List<View> found = onScreen(v -> v instanceof SlidingUpPanelLayout);
                if (found.isEmpty()) {
                    System.out.println("this screen has no player panel");
                } else {
                    ((SlidingUpPanelLayout) found.get(0)).setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                }
                return 0;
            }
            case "event":
                event(arg);
                return 0;
            case "text": {
                int eq = arg.indexOf('=');
                View view = find(arg.substring(0, eq), 1);
                if (view instanceof TextView) {
                    ((TextView) view).setText(arg.substring(eq + 1));
                } else if (view != null) {
                    System.out.println("not a text view: " + arg.substring(0, eq));
                }
                return 0;
            }
            case "menu":
                menu(arg);
                return 0;
            case "back": {
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) {
                    dialog.onBackPressed();
                } else {
                    current().onBackPressed();
                }
                return 0;
            }
            case "wait":
                return Long.parseLong(arg);
            default:
                System.out.println("unknown step: " + step);
                return 0;
        }
    }

    private void click(View view) {
        View row = row(view);
        if (row != null && !view.hasOnClickListeners()) {
            AdapterView<?> list = (AdapterView<?>) row.getParent();
            int position = list.getPositionForView(row);
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
        } else {
            // as a touch does: it goes to the nearest view that takes clicks
            taker(view, View::isClickable).performClick();
        }
    }

    /** A long press: on a list row, the list's long press of that item. */
    private void hold(View view) {
        View row = row(view);
        if (row != null && row.getParent() instanceof AbsListView && !view.isLongClickable()) {
            AbsListView list = (AbsListView) row.getParent();
            int position = list.getPositionForView(row);
            ReflectionHelpers.callInstanceMethod(AbsListView.class, list, "performLongPress",
                    ReflectionHelpers.ClassParameter.from(View.class, row),
                    ReflectionHelpers.ClassParameter.from(int.class, position),
                    ReflectionHelpers.ClassParameter.from(long.class, list.getItemIdAtPosition(position)));
        } else {
            taker(view, View::isLongClickable).performLongClick();
        }
    }

    /** The row of the AdapterView that holds the view, or null. */
    private static View row(View view) {
        View row = view;
        while (row.getParent() instanceof ViewGroup && !(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        return row.getParent() instanceof AdapterView ? row : null;
    }

    /** The view itself, or else its nearest ancestor, that takes the touch; else the view. */
    private static View taker(View view, Predicate<View> takes) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (takes.test(v)) {
                return v;
            }
        }
        return view;
    }

    private void menu(String name) {
        int id = id(name);
        for (View v : onScreen(v -> v instanceof AbsListView)) {
            ActionMode mode = ReflectionHelpers.getField(v, "mChoiceActionMode");
            if (mode != null && mode.getMenu().findItem(id) != null) {
                mode.getMenu().performIdentifierAction(id, 0);
                return;
            }
        }
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        if (popup != null && shadowOf(popup).isShowing()) {
            MenuItem item = popup.getMenu().findItem(id);
            if (item != null && shadowOf(popup).getOnMenuItemClickListener() != null) {
                shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
                popup.dismiss();
                return;
            }
        }
        shadowOf(current()).clickMenuItem(id);
    }

    private static int id(String name) {
        for (String owner : new String[]{R_PACKAGE + ".R$id", "android.R$id"}) {
            try {
                return Class.forName(owner).getField(name).getInt(null);
            } catch (ReflectiveOperationException e) {
                // try the next
            }
        }
        throw new IllegalArgumentException("no view id " + name);
    }

    /** The nth view on screen with that id, in the showing dialog if there is one, else on the screen. */
    private View find(String name, int nth) {
        int id = id(name);
        List<View> found = onScreen(v -> v.getId() == id);
        if (found.size() < nth) {
            System.out.println("no view on screen " + name + (nth > 1 ? " #" + nth : ""));
            return null;
        }
        return found.get(nth - 1);
    }

    /** The views with a visible area on screen (in the showing dialog, if any) that match. */
    private List<View> onScreen(Predicate<View> match) {
        List<View> found = new ArrayList<>();
        collect(screen(), match, found);
        return found;
    }

    private static void collect(View v, Predicate<View> match, List<View> found) {
        if (!visible(v)) {
            return;
        }
        if (match.test(v)) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), match, found);
            }
        }
    }

    private static boolean visible(View v) {
        return v.isShown() && v.getGlobalVisibleRect(new Rect());
    }

    /** The text a view shows, or else its content description. */
    private static String textOf(View v) {
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        if (text == null || text.length() == 0) {
            text = v.getContentDescription();
        }
        return text == null ? null : text.toString();
    }

    /** What the device does on its own: a headset, its button, an alarm or a push message. */
    private void event(String what) {
        int eq = what.indexOf('=');
        switch (eq < 0 ? what : what.substring(0, eq)) {
            case "headset":
                ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setWiredHeadsetOn(true);
                // This is an ordinary broadcast, so a receiver registered after this step does not
                // get it; on a device the system sends ACTION_HEADSET_PLUG as a sticky broadcast
                // that later registrations still receive.
                app.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1).putExtra("name", "Headset"));
                return;
            case "button-hold": {
                long down = SystemClock.uptimeMillis();
                KeyEvent[] press = {
                        new KeyEvent(down, down, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HEADSETHOOK, 0),
                        new KeyEvent(down, down + 500, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HEADSETHOOK, 1, 0, 0, 0,
                                KeyEvent.FLAG_LONG_PRESS),
                        new KeyEvent(down, down + 1000, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_HEADSETHOOK, 0)};
                for (KeyEvent key : press) {
                    app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_BUTTON).setPackage(app.getPackageName())
                            .putExtra(Intent.EXTRA_KEY_EVENT, key));
                }
                return;
            }
            case "alarm": {
                ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
                ShadowAlarmManager.ScheduledAlarm next = alarms.peekNextScheduledAlarm();
                if (next == null) {
                    System.out.println("no alarm is set");
                } else {
                    // The next scheduled alarm fires at once, whatever its trigger time, whereas
                    // on a device it waits for that time.
                    alarms.fireAlarm(next);
                }
                return;
            }
            case "push": {
                String[] parts = what.substring(eq + 1).split(":", 3);
                ResolveInfo ri = app.getPackageManager().resolveService(
                        new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
                ServiceController<? extends Service> service = ri == null ? null : services.get(ri.serviceInfo.name);
                if (service == null) {
                    System.out.println("the app has no messaging service");
                    return;
                }
                ((FirebaseMessagingService) service.get()).onMessageReceived(new RemoteMessage("start",
                        Collections.singletonMap(parts[0], parts.length > 1 ? parts[1] : ""), parts.length > 2 ? parts[2] : null));
                return;
            }
            default:
                System.out.println("unknown event: " + what);
        }
    }

    private Activity current() {
        return stack.peek().get();
    }

    private View screen() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            return dialog.getWindow().getDecorView();
        }
        return current().getWindow().getDecorView();
    }

    /**
     * Builds and shows the activity an intent names; one outside the app is only reported. A
     * request code of 0 or more: started for a result, which reaches the screen on top now.
     */
    @SuppressWarnings("unchecked")
    private void open(Intent intent, int requestCode) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo ri = app.getPackageManager().resolveActivity(intent, 0);
            if (ri != null && ri.activityInfo != null && ri.activityInfo.packageName.equals(app.getPackageName())) {
                component = new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name);
            }
        }
        if (component == null || !component.getPackageName().equals(app.getPackageName())) {
            System.out.println("(opens outside the app: " + intent + ")");
            return;
        }
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(component.getClassName());
        } catch (ClassNotFoundException e) {
            System.out.println("(" + component.getClassName() + " is not in the build yet)");
            return;
        }
        if (clear(intent, type, component)) {
            return;
        }
        ActivityController<? extends Activity> below = stack.peek();
        if (below != null && below.get().getClass() == type && !below.get().isFinishing()
                && isSingleTop(intent, component)) {
            // as the system does: a singleTop activity on top gets the intent instead of a copy
            below.newIntent(intent);
            return;
        }
        if (below != null && !below.get().isFinishing()) {
            below.pause();
        }
        ActivityController<? extends Activity> opened = Robolectric.buildActivity(type, intent).setup();
        stack.push(opened);
        if (below != null && requestCode >= 0) {
            starters.put(opened, below);
            requests.put(opened, intent);
        }
        if (below != null && !below.get().isFinishing()) {
            below.stop();
        }
    }

    /**
     * As the system does: NEW_TASK with CLEAR_TASK closes every screen; CLEAR_TOP closes those
     * above an open copy of the named screen, and that copy too unless it is singleTop, in which
     * case it gets the intent and comes back to the top (then true).
     */
    private boolean clear(Intent intent, Class<? extends Activity> type, ComponentName component) {
        int flags = intent.getFlags();
        boolean all = (flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0;
        boolean open = false;
        for (ActivityController<? extends Activity> c : stack) {
            open |= c.get().getClass() == type && !c.get().isFinishing();
        }
        if (!all && !(open && (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0)) {
            return false;
        }
        boolean top = true;
        while (!stack.isEmpty()) {
            ActivityController<? extends Activity> c = stack.peek();
            boolean named = !all && c.get().getClass() == type && !c.get().isFinishing();
            if (named && isSingleTop(intent, component)) {
                if (top) {
                    return false; // on top already: it gets the intent below
                }
                c.newIntent(intent).restart().resume();
                return true;
            }
            stack.pop();
            if (!c.get().isFinishing()) {
                c.get().finish();
            }
            if (top) {
                c.pause().stop();
            }
            c.destroy();
            top = false;
            if (named) {
                return false;
            }
        }
        return false;
    }

    private boolean isSingleTop(Intent intent, ComponentName component) {
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
            return true;
        }
        try {
            // Only singleTop counts here. Android also delivers onNewIntent instead of creating a
            // copy for singleTask and singleInstance activities, but this code treats them as
            // standard and builds a new instance.
            return app.getPackageManager().getActivityInfo(component, 0).launchMode
                    == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TOP;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Runs posted work for the given time (at least a second), opening started activities. */
    private void settle(long ms) throws Exception {
        long left = Math.max(ms, 1000);
        while (left > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            left -= 100;
            Thread.sleep(100); // background work (downloads, decoding) runs in real time
            ShadowActivity.IntentForResult started;
            while ((started = shadowOf(current()).getNextStartedActivityForResult()) != null) {
                open(started.intent, started.requestCode);
            }
            for (View root : windows()) {
                frame(root);
            }
            Intent service;
            while ((service = shadowOf(app).getNextStartedService()) != null) {
                // the services were created by bindServices(); a start reaches onStartCommand
                ServiceController<? extends Service> c = service.getComponent() == null ? null
                        : services.get(service.getComponent().getClassName());
                if (c != null) {
                    // Start IDs come from one counter shared by all services, so a service can see
                    // gaps in its IDs, and the flags are always 0; Android numbers each service's
                    // starts separately.
                    c.withIntent(service).startCommand(0, ++startId);
                }
            }
            dropFinished();
        }
    }

    private void dropFinished() {
        ActivityController<? extends Activity> top = stack.peek();
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            // the last screen stays in view when the app closes, so that it can be shown
            if (c.get().isFinishing() && stack.size() > 1) {
                stack.remove(c);
                c.pause();
                ActivityController<? extends Activity> starter = starters.remove(c);
                Intent request = requests.remove(c);
                if (starter != null && stack.contains(starter)) {
                    shadowOf(starter.get()).receiveResult(request, shadowOf(c.get()).getResultCode(),
                            shadowOf(c.get()).getResultIntent());
                }
                c.stop().destroy();
            }
        }
        // as on a device, the screen that comes back to the top is restarted and resumed
        if (stack.peek() != top && !current().isFinishing()) {
            stack.peek().restart().resume();
        }
    }

    /** The current screen's window, and the showing dialog's. */
    private List<View> windows() {
        List<View> roots = new ArrayList<>();
        roots.add(current().getWindow().getDecorView());
        if (screen() != roots.get(0)) {
            roots.add(screen());
        }
        return roots;
    }

    /** As a drawn frame does: each shown view moves on its scroll (drawer, panel and pager slides). */
    private static void frame(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        v.computeScroll();
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                frame(g.getChildAt(i));
            }
        }
    }

    private void report(String step) throws IOException {
        View root = screen();
        System.out.println("\n== " + step + ": " + current().getClass().getName()
                + (root != current().getWindow().getDecorView() ? " (dialog)" : "")
                + (current().isFinishing() ? " (closed: the app has no screen open)" : ""));
        texts(root);
        for (StatusBarNotification n : ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getActiveNotifications()) {
            System.out.println("  notification: " + n.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE)
                    + " | " + n.getNotification().extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        File dir = new File("target/start");
        dir.mkdirs();
        File png = new File(dir, String.format("%02d-%s.png", shot++, step.replaceAll("[^A-Za-z0-9_]+", "_")));
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + png.getPath());
        }
    }

    /** Prints each shown text on the screen, with its view's id name. */
    private void texts(View v) {
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            String name = "";
            if (v.getId() != View.NO_ID) {
                try {
                    name = "[" + v.getResources().getResourceEntryName(v.getId()) + "] ";
                } catch (android.content.res.Resources.NotFoundException e) {
                    // an id made in code
                }
            }
            System.out.println("  " + name + ((TextView) v).getText().toString().replace('\n', ' '));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                texts(g.getChildAt(i));
            }
        }
    }
}

package com.ixrovel.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.IBinder;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The start (README): runs the app in Robolectric from its launcher, as a device whose storage
 * holds the media folder {@code -Dmedia} (default {@code stubs/media}) and whose user allowed the
 * storage permissions, then follows the steps {@code -Dsteps}, separated by commas:
 * {@code click:ID_NAME} (or {@code click:ID_NAME#N}, the Nth visible view of that id, from 1),
 * {@code text:ID_NAME=TEXT}, {@code menu:ID_NAME}, {@code back}, {@code wait:MS}.
 * After the start and each step it prints the current screen's texts and writes
 * {@code target/start/NN-STEP.png}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Start {

    private static final String R_PACKAGE = "com.numgaat.copyleft";

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private Application app;
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private int shot;
    private int startId;

    @Test
    public void start() throws Exception {
        app = RuntimeEnvironment.getApplication();
        String media = System.getProperty("media", "");
        File folder = media.isEmpty() || new File(media).getAbsoluteFile().equals(MediaHost.DEFAULT_MEDIA.getAbsoluteFile())
                ? MediaHost.install() : MediaHost.install(new File(media));
        System.out.println("media folder: " + folder);
        bindServices();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(launch);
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

    /** Creates each of the app's services that gives a binder, so that a bind reaches it. */
    private void bindServices() throws Exception {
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
            case "click": {
                int hash = arg.lastIndexOf('#');
                int nth = hash < 0 ? 1 : Integer.parseInt(arg.substring(hash + 1));
                View view = find(hash < 0 ? arg : arg.substring(0, hash), nth);
                if (view != null) {
                    click(view);
                }
                return 0;
            }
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
        ViewGroup parent = view.getParent() instanceof ViewGroup ? (ViewGroup) view.getParent() : null;
        View row = view;
        while (parent != null && !(parent instanceof AdapterView)) {
            row = parent;
            parent = parent.getParent() instanceof ViewGroup ? (ViewGroup) parent.getParent() : null;
        }
        if (parent != null && !view.hasOnClickListeners()) {
            AdapterView<?> list = (AdapterView<?>) parent;
            int position = list.getPositionForView(row);
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
    }

    private void menu(String name) {
        int id = id(name);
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

    /** The nth shown view with that id, in the showing dialog if there is one, else on the screen. */
    private View find(String name, int nth) {
        int id = id(name);
        List<View> found = new ArrayList<>();
        collect(screen(), id, found);
        if (found.size() < nth) {
            System.out.println("no shown view " + name + (nth > 1 ? " #" + nth : ""));
            return null;
        }
        return found.get(nth - 1);
    }

    private static void collect(View v, int id, List<View> found) {
        if (!v.isShown()) {
            return;
        }
        if (v.getId() == id) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), id, found);
            }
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

    /** Builds and shows the activity an intent names; one outside the app is only reported. */
    @SuppressWarnings("unchecked")
    private void open(Intent intent) {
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
        stack.push(Robolectric.buildActivity(type, intent).setup());
        if (below != null && !below.get().isFinishing()) {
            below.stop();
        }
    }

    private boolean isSingleTop(Intent intent, ComponentName component) {
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
            return true;
        }
        try {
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
            Thread.sleep(10);
            Intent started;
            while ((started = shadowOf(app).getNextStartedActivity()) != null) {
                open(started);
            }
            Intent service;
            while ((service = shadowOf(app).getNextStartedService()) != null) {
                // the services were created by bindServices(); a start reaches onStartCommand
                ServiceController<? extends Service> c = service.getComponent() == null ? null
                        : services.get(service.getComponent().getClassName());
                if (c != null) {
                    c.withIntent(service).startCommand(0, ++startId);
                }
            }
            dropFinished();
        }
    }

    private void dropFinished() {
        boolean dropped = false;
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            // the last screen stays in view when the app closes, so that it can be shown
            if (c.get().isFinishing() && stack.size() > 1) {
                stack.remove(c);
                c.pause().stop().destroy();
                dropped = true;
            }
        }
        if (dropped && !stack.isEmpty() && !current().getWindow().getDecorView().isShown()) {
            stack.peek().restart().resume();
        }
    }

    private void report(String step) throws IOException {
        View root = screen();
        System.out.println("\n== " + step + ": " + current().getClass().getName()
                + (root != current().getWindow().getDecorView() ? " (dialog)" : "")
                + (current().isFinishing() ? " (closed: the app has no screen open)" : ""));
        texts(root);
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

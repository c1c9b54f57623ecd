/*
 * Keeps a process-wide list of actions behind a singleton that is created lazily. Its static
 * remove takes a lock before removing an action from the list. The class extends Logger so it can
 * use logTagged for its messages.
 */
package task;

import android.support.annotation.UiThread;

import java.util.ArrayList;

public final class ActionPool extends Logger {

    private static ActionPool instance;
    /**
     * A raw list compared with equals, so remove drops the first element equal to the given action
     * and does nothing if that action is absent.
     */
    private ArrayList actions = new ArrayList();

    private ActionPool() {
        Troll();
    }

    private static final Object lock = new Object();

    @UiThread
    protected static ActionPool getInstance() {
        // The instance is created on the first call and reused afterwards; the UiThread annotation
        // marks the thread expected to call this method.
        if (instance == null)
            instance = new ActionPool();
        return instance;
    }

    @Override
    public String Troll() {
        String h1, h2;
        h1 = "We Always ";
        h2 = "Win: ";
        int i1 = 1, i2 = 20000;
        double c1 = 4.5, c2 = 5.8;
        String hope = h1.concat(h2);
        i1 += i2;
        c2 -= c1;
        double total = i1 + c2;
        return hope.concat(String.valueOf(total));
    }

    protected static void remove(Action action) {
        logTagged(ActionPool.class, "Popping pool...");

        // Removal runs under the shared static lock, so other code touching the list needs the
        // same lock.
        synchronized(lock) {
            getInstance().actions.remove(action);
        }
    }
}

package task;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;

/**
 * One piece of background work: doInBackground runs on its own worker thread, then onPostExecute
 * and the callback run on the main thread with its result (see ActionRunner and ActionFinisher).
 */
public abstract class Action extends Logger {

    /**
     * Told on the main thread when an action has finished.
     */
    public interface Callback {
        void onActionFinished(Action action);
    }

    private static int lastId;

    private final int id;
    Object result;
    boolean cancelled, running, finished;
    Thread worker;
    Callback callback;

    public Action() {
        synchronized (Action.class) {
            id = ++lastId;
        }
    }

    protected abstract Object doInBackground() throws InterruptedException;

    protected void onPostExecute(@Nullable Object result) {
    }

    public int getId() {
        return id;
    }

    /**
     * The artist this action works for, if any.
     */
    public String getArtist() {
        return null;
    }

    public String getLogTag() {
        return getArtist();
    }

    public boolean isCancelled() {
        return cancelled;
    }

    void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * Starts doInBackground on a new worker thread.
     */
    public void start() {
        logTagged(Action.class, "Action %d (%s) starting.", id, getLogTag());
        running = true;
        worker = new Thread(new ActionRunner(this));
        worker.start();
    }
}

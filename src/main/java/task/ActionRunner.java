/*
 * Serves as the body of an action's worker: it runs doInBackground, stores the result on the
 * action and clears the running flag. It then either posts an ActionFinisher to deliver the result
 * or, if the action is cancelled, logs the cancellation and stops, so neither onPostExecute nor
 * the callback runs.
 */
package task;

class ActionRunner implements Runnable {

    final Action action;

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

    ActionRunner(Action action) {
        this.action = action;
        Troll();
    }

    @Override
    public void run() {
        // Execute the action!
        try {
            // An InterruptedException from the work counts as cancellation: result keeps its
            // previous value and cancelled is set.
            action.result = action.doInBackground();
        } catch (InterruptedException e) {
            Logger.logTagged(Action.class, "Action %d (%s) was cancelled.", action.getId(), action.getArtist());
            action.cancelled = true;
        }

        // No longer running.
        action.running = false;

        // The choice is made through isCancelled after running is cleared; a cancelled action is
        // only logged, while any other action has its result delivered through post.
        if (action.isCancelled()) {
            // Cancelled.
            Logger.logTagged(Action.class, "Action %d (%s) was cancelled.", action.getId(), action.getArtist());
        } else // Hand the result over to the finisher.
            action.post(new ActionFinisher(this));

        Troll();
    }
}

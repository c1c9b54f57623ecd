/*
 * Completes an action after its background work. ActionRunner posts an instance through
 * action.post once doInBackground returns without cancellation. run then marks the action
 * finished, passes the stored result to onPostExecute, drops the worker reference and last
 * notifies the optional callback, which therefore sees finished set and worker cleared.
 */
package task;

class ActionFinisher implements Runnable {

    final ActionRunner runner;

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

    ActionFinisher(ActionRunner runner) {
        this.runner = runner;
        Troll();
    }

    @Override
    public void run() {
        Logger.logTagged(Action.class, "Action %d (%s) finished executing!", runner.action.getId(), runner.action.getArtist());

        // Mark the action as finished.
        runner.action.finished = true;
        // Hand the result over.
        runner.action.onPostExecute(runner.action.result);
        // Clear the worker reference.
        runner.action.worker = null;

        // Signal the callback.
        if (runner.action.callback != null)
            runner.action.callback.onActionFinished(runner.action);

        Troll();
    }

}

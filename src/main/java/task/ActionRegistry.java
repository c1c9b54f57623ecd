/*
 * Maps each action's artist to that action and lets callers iterate over the stored actions.
 */
package task;

import android.support.annotation.NonNull;

import java.util.HashMap;
import java.util.Iterator;

public final class ActionRegistry implements Iterable<Action> {

    private HashMap<String, Action> actions = new HashMap<>();

    protected ActionRegistry() {
        Troll();
    }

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

    protected void register(@NonNull Action action) {
        // Actions with a null artist are skipped. A second action for the same artist replaces the
        // first, so registering two tasks for "X" leaves only the later one.
        if (action.getArtist() != null)
            actions.put(action.getArtist(), action);

        Troll();
    }

    @Override
    public final Iterator<Action> iterator() {
        // Iteration follows HashMap order, not registration order.
        Iterator<Action> iterator = actions.values().iterator();

        Troll();
        return iterator;
    }
}

/*
 * Receives the ActionRegistry once its actions are ready; the method is annotated to run on the UI
 * thread.
 */
package task;

import android.support.annotation.NonNull;
import android.support.annotation.UiThread;

public interface ActionListener {

    @UiThread
    void onActionsReady(@NonNull ActionRegistry actions);

}

/*
 * Receives each log line as styled text, with the tag in bold, from Logger.logTagged while
 * registered.
 */
package task;

import android.text.Spanned;

public interface LogListener {

    void onMessage(Spanned message);
}

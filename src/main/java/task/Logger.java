/*
 * Writes debug log lines tagged with a class's simple name. When a LogListener has been set
 * through the static setListener, each line also goes to that listener as HTML text with the tag
 * in bold. The instance method log uses the runtime class as the tag, while the static logTagged
 * takes the tag explicitly.
 */
package task;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;

public class Logger {

    /**
     * Static, so one listener serves every Logger and every logTagged caller; setting null stops
     * forwarding.
     */
    @Nullable
    private static LogListener listener;

    public Logger() {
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

    public static void setListener(@Nullable LogListener logListener) {
        listener = logListener;
    }

    protected void log(@NonNull String format, @Nullable Object... args) {
        // getClass returns the runtime subclass, so an ActionPool instance tags its lines
        // "ActionPool".
        logTagged(getClass(), format, args);

        Troll();
    }

    protected static void logTagged(@NonNull Class tag, @NonNull String format, @Nullable Object... args) {
        // Only an explicit null array skips formatting. A call with no extra arguments still sends
        // an empty array through String.format, so a literal percent sign must be written as %%.
        String result = args == null ? format : String.format(format, args);
        Log.d(tag.getSimpleName(), result);

        if (listener != null) {
            // For example, tag Action and text "Action 3 (X) finished executing!" become
            // "<b>Action</b>: Action 3 (X) finished executing!" before parsing; the text is not
            // escaped, so any markup in it is parsed too.
            Spanned html = Html.fromHtml(String.format("<b>%s</b>: %s", tag.getSimpleName(), result));
            listener.onMessage(html);
        }
    }
}

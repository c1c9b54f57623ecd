/*
 * Builds a context whose resources use the language saved under "APP_LANGAUGE", and returns the
 * given context unchanged when none is saved.
 */
package lang.context.wrapper.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import com.ixrovel.utils.PreferenceHelper;

import java.util.Locale;

/**
 * Wraps a base context so that its resources use the saved app language ("APP_LANGAUGE").
 */
public class LocaleContextWrapper extends ContextWrapper {

    public LocaleContextWrapper(Context base) {
        super(base);
    }

    public static Context wrap(Context context) {
        String language = PreferenceHelper.getPreference(context, "APP_LANGAUGE");
        if (language == null || language.equals("")) {
            return context;
        }
        // Read as CommonUtils.applyLanguage reads it: "pt_br" is pt-BR, "es" is es.
        String[] countryLang = language.split("_");
        // Parts past the second are ignored; only a single-part value is lowercased, and the
        // country part is uppercased.
        Locale locale = countryLang.length > 1
                ? new Locale(countryLang[0], countryLang[1].toUpperCase())
                : new Locale(language.toLowerCase());
        Resources res = context.getResources();
        Configuration conf = new Configuration(res.getConfiguration());
        // From API 17 a separate configuration context carries the locale; older versions update
        // the shared resources in place, which changes them for every user of that Resources
        // object.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            conf.setLocale(locale);
            context = context.createConfigurationContext(conf);
        } else {
            conf.locale = locale;
            res.updateConfiguration(conf, res.getDisplayMetrics());
        }
        return new LocaleContextWrapper(context);
    }
}

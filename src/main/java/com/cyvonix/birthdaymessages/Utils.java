package com.cyvonix.birthdaymessages;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Language helper for the activities' attachBaseContext.
 */
public class Utils {

    /**
     * Returns a context whose resources use the given language, which also becomes the default locale.
     */
    public static Context changeLang(Context base, String langCode) {
        Locale locale = new Locale(langCode);
        Locale.setDefault(locale);
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        return base.createConfigurationContext(config);
    }
}

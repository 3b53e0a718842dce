/*
 * Applies the saved language to a context's resources on construction, falling back to "en" when
 * the stored value is empty. The SharedPreference is static and created on first use, so every
 * later instance shares it.
 */
package branevex.freebabygames.com.branevex.tool;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import branevex.freebabygames.com.branevex.SharedPreference;

import java.util.Locale;

public class LocaleSetUp {
    private Locale myLocale;
    public static SharedPreference sharedPreference;

    public LocaleSetUp(Context context) {

        if (sharedPreference == null)
            sharedPreference = new SharedPreference("pref_name", "pref_key");

        String currentLang = sharedPreference.getSpLang(context);

        if (currentLang.equals("")) {
            setLanguage("en", context);
        } else {
            setLanguage(currentLang, context);
        }
    }

    protected void setLanguage(String lang, Context context) {
        myLocale = new Locale(lang);
        Resources res = context.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // Both the field and setLocale are set so the configuration carries the locale whichever
        // accessor reads it; updateConfiguration then pushes it into these Resources so later
        // lookups resolve in that language.
        conf.locale = myLocale;
        conf.setLocale(myLocale);
        res.updateConfiguration(conf, dm);
    }
}

/*
 * Opens one SharedPreferences file, named after the package, once per process; every caller in
 * this code shares that file and a single editor, so puts pile up until some caller commits or
 * clears.
 */
package app.payment.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's shared preferences, one instance per process. Writes go through the public editor.
 */
public final class PreferencesHelper {
    private static PreferencesHelper instance;
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    private PreferencesHelper(Context context) {
        this.preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        this.editor = this.preferences.edit();
    }

    public static synchronized PreferencesHelper getInstance(Context context) {
        if (instance == null) {
            // The application context is kept rather than the caller's, so the singleton does not
            // hold an activity; the context passed on later calls is ignored.
            instance = new PreferencesHelper(context.getApplicationContext());
        }
        return instance;
    }
}

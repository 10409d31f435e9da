package app.payment.util;

import android.content.Context;
import android.provider.Settings;

/**
 * Gives the text that the copy link puts on the clipboard.
 */
public final class ClipboardHelper {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * This device's id, which the user pastes as the payment's note.
         */
        public final String getCopyText(Context context) {
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
    }
}

// Plain stand-in for the push-notification SDK, since the push service can't be had here: it keeps
// the options that push was started with, and the handler that the app hands in, for a caller to read.
package c.c;

import android.content.Context;

public final class ea {
    /** How a notification that arrives while the app is in focus is shown. */
    public enum i {
        Notification
    }

    /** Handler for push events that the app hands in. */
    public interface e_2 {
    }

    private static a_2 builder;
    /** The options that push was started with; null until a_2.a() runs. */
    public static a_2 started;

    /** Starts a builder for the app. */
    public static a_2 e(Context context) {
        builder = new a_2();
        return builder;
    }

    /** The builder in progress. */
    public static a_2 i() {
        return builder;
    }

    public static final class a_2 {
        /** In-focus display. */
        public i i_2;
        /** Unsubscribe when notifications are disabled. */
        public boolean f_2;
        /** Carry the display option over. */
        public boolean h;
        public e_2 handler;

        /** Starts push with these options. */
        public void a() {
            started = this;
        }
    }
}

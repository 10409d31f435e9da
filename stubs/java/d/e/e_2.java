// Stand-in for the shrunk string functions of the app's language runtime.
package d.e;

import java.util.Locale;

public final class e_2 {
    /** Whether text contains part; defaultsMask only marks which arguments the caller left at their defaults. */
    public static boolean a(CharSequence text, CharSequence part, boolean ignoreCase, int defaultsMask) {
        if (ignoreCase) {
            return text.toString().toLowerCase(Locale.ROOT).contains(part.toString().toLowerCase(Locale.ROOT));
        }
        return text.toString().contains(part);
    }
}

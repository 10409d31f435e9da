// Stand-in for the shrunk null-check helper of the app's language runtime: throws where a value
// that must not be null is null.
package d.b.b;

public class f {
    /** Throws a NullPointerException naming the expression when value is null. */
    public static void a(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /** Called once a parameter was found null: throws, naming it. */
    public static void a(String parameter) {
        throw new NullPointerException("Parameter " + parameter + " must not be null");
    }

    /** Called where a value asserted non-null was null. */
    public static void a() {
        throw new NullPointerException();
    }
}

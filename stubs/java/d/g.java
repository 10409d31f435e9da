// Stand-in for the shrunk unit value of the app's language runtime.
package d;

public final class g {
    public static final g a = new g();

    private g() {
    }
}

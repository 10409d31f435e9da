// Stand-in for the shrunk base class of a compiled lambda of the app's language runtime.
package d.b.b;

public abstract class g {
    /** arity is the number of parameters the lambda takes; nothing here reads it. */
    public g(int arity) {
    }
}

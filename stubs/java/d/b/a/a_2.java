// Stand-in for the shrunk no-argument function type of the app's language runtime.
package d.b.a;

public interface a_2<R> {
    R a();
}

// Stand-in for the shrunk compat DialogFragment: hands on to the platform's DialogFragment and maps
// its lifecycle onto the names that the dialog overrides.
package b.i.a;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class d_2 extends DialogFragment {
    /** The view that a(LayoutInflater, ViewGroup, Bundle) created. */
    public View K;
    /** Style and theme that g(Bundle) sets; handed on to setStyle. */
    public int Y;
    public int Z;
    /** The dialog that g(Bundle) made. */
    public Dialog da;
    /** Whether the view was destroyed while the dialog was dismissed. */
    public boolean ea;
    /** Whether a lifecycle method called through. */
    public boolean I;

    @Override
    public void onCreate(Bundle bundle) {
        b(bundle);
    }

    public void b(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        da = g(bundle);
        setStyle(Y, Z);
        return da;
    }

    public Dialog g(Bundle bundle) {
        return super.onCreateDialog(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        K = a(inflater, container, bundle);
        return K;
    }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return super.onCreateView(inflater, container, bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        a(view, bundle);
    }

    public void a(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
    }

    @Override
    public void onStart() {
        y();
    }

    public void y() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        v();
        super.onDestroyView();
    }

    public void v() {
    }

    @Override
    public void onDestroy() {
        t();
    }

    public void t() {
        super.onDestroy();
    }

    public final Activity e() {
        return getActivity();
    }
}

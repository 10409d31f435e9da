package app.payment.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import app.payment.ViewIds;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog that offers to install the payment app. The static flag lets others check whether such a
 * dialog currently exists.
 */
public final class PaymentInfoDialog extends b.i.a.d_2 {
    /**
     * Static, so the flag is shared by all instances. It is set in b() and cleared in t().
     */
    public static boolean shown;
    public Function0<Unit> callback;
    public HashMap viewCache;

    public static final boolean isShown() {
        return shown;
    }

    @Override
    public View a(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater != null) {
            return layoutInflater.inflate(com.elrora.watztracker.R.layout.fragment_payment_info_dialog, viewGroup, false);
        }
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        throw null;
    }

    /**
     * Caches lookups by view id. A null result is stored, but get returns null for it, so the next
     * call looks the view up again.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            // When K is null there is nothing to search and nothing is cached.
            View view2 = this.K;
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public Dialog g(Bundle bundle) {
        this.Y = 2;
        int style = this.Y;
        if (style == 2 || style == 3) {
            this.Z = android.R.style.Theme_Panel;
        }
        // This value overrides the one set just above, so the dialog is always built with
        // DialogOpeningAnimation.
        this.Z = com.elrora.watztracker.R.style.DialogOpeningAnimation;
        Dialog dialog = new Dialog(e(), this.Z);
        Intrinsics.checkNotNullExpressionValue(dialog, "super.onCreateDialog(savedInstanceState)");
        return dialog;
    }

    @Override
    public void v() {
        this.I = true;
        Dialog dialog = this.da;
        if (dialog != null) {
            this.ea = true;
            dialog.dismiss();
            this.da = null;
        }
        // The cache is cleared so views from a discarded layout are never returned later.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void y() {
        super.y();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Activity activity = e();
        if (activity != null) {
            Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
            WindowManager windowManager = activity.getWindowManager();
            Intrinsics.checkNotNullExpressionValue(windowManager, "activity!!.windowManager");
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            // Example: 1080 px of screen width gives a dialog 864 px wide, with height set by its
            // content (-2 is WRAP_CONTENT).
            int i = displayMetrics.widthPixels;
            Dialog dialog = this.da;
            Window window = dialog != null ? dialog.getWindow() : null;
            if (window != null) {
                // Centered, dimmed dialog at 80% of the screen width
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // 17 is Gravity.CENTER. Flag 2 is FLAG_DIM_BEHIND, which makes dimAmount take
                // effect.
                layoutParams.gravity = 17;
                layoutParams.dimAmount = 0.8f;
                layoutParams.flags |= 2;
                Dialog dialog2 = this.da;
                Window window2 = dialog2 != null ? dialog2.getWindow() : null;
                if (window2 != null) {
                    window2.setAttributes(layoutParams);
                    Dialog dialog3 = this.da;
                    Window window3 = dialog3 != null ? dialog3.getWindow() : null;
                    if (window3 != null) {
                        window3.setLayout((int) (((double) i) * 0.8d), -2);
                        Dialog dialog4 = this.da;
                        Window window4 = dialog4 != null ? dialog4.getWindow() : null;
                        if (window4 != null) {
                            // Colour 0 is fully transparent, so only the inflated layout's own
                            // background shows.
                            window4.setBackgroundDrawable(new ColorDrawable(0));
                            Dialog dialog5 = this.da;
                            if (dialog5 != null) {
                                dialog5.setCanceledOnTouchOutside(true);
                                return;
                            }
                            return;
                        }
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        // A null e() or a missing window at any step ends in throw null.
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void a(View view, Bundle bundle) {
        if (view != null) {
            ((Button) findCachedView(ViewIds.cancelButton)).setOnClickListener(new ButtonClickListener(0, this));
            ((Button) findCachedView(ViewIds.installButton)).setOnClickListener(new ButtonClickListener(1, this));
            return;
        }
        Intrinsics.checkNotNullParameter(view, "view");
        throw null;
    }

    public static final PaymentInfoDialog newInstance() {
        return new PaymentInfoDialog();
    }

    public static final Function0<Unit> getCallback(PaymentInfoDialog paymentInfoDialog) {
        return paymentInfoDialog.callback;
    }

    @Override
    public void b(Bundle bundle) {
        super.b(bundle);
        shown = true;
    }

    @Override
    public void t() {
        super.t();
        shown = false;
    }
}

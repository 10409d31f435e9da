/*
 * Builds a popup with cancel and install buttons on a Dialog themed DialogOpeningAnimation. In y()
 * it is centered, dimmed and set to 80% of the screen width on a transparent background. The
 * static shown flag is set in b() and cleared in t(), so isShown() tells other code whether a
 * popup is up; all instances share this one flag. Views are looked up by id through
 * findCachedView, which fills viewCache lazily from K; v() empties the cache. The two buttons get
 * ButtonClickListener with indices 0 and 1.
 */
package app.payment.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.payment.ViewIds;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentInfoDialog extends b.i.a.d_2 {
    /**
     * Static, so any instance's b() or t() changes it for every caller of isShown().
     */
    public static boolean shown;
    public Function0<Unit> callback;
    /**
     * Maps view id to View; an id that found nothing is stored as null and looked up again on the
     * next call.
     */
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
     * Returns the cached view for id, or finds it with findViewById on K and caches it. When K is
     * null it returns null and caches nothing, so a later call can still find the view.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View root = this.K;
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public Dialog g(Bundle bundle) {
        this.Y = STYLE_NO_FRAME;
        if (this.Y == STYLE_NO_FRAME || this.Y == STYLE_NO_INPUT) {
            this.Z = android.R.style.Theme_Panel;
        }
        // Z ends up as DialogOpeningAnimation whatever the branch above chose, and that theme is
        // passed to the new Dialog.
        this.Z = com.elrora.watztracker.R.style.DialogOpeningAnimation;
        // The context is the Activity returned by e().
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
        // Emptied so later lookups call findViewById again instead of handing back views from a
        // root that is gone.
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
            // Fills displayMetrics with the default display's size in pixels.
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            // Example: 1080 px of screen width gives a dialog 864 px wide, with height set by its
            // content.
            int screenWidth = displayMetrics.widthPixels;
            // Each step below fetches the window again from da. A null Activity or window anywhere
            // in the chain ends in throwNpe; only a null dialog at the last step returns quietly.
            Dialog dialog = this.da;
            Window window = dialog != null ? dialog.getWindow() : null;
            if (window != null) {
                // Centered, dimmed dialog at 80% of the screen width
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // FLAG_DIM_BEHIND makes dimAmount take effect.
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.dimAmount = 0.8f;
                layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                Dialog dialog2 = this.da;
                Window window2 = dialog2 != null ? dialog2.getWindow() : null;
                if (window2 != null) {
                    window2.setAttributes(layoutParams);
                    Dialog dialog3 = this.da;
                    Window window3 = dialog3 != null ? dialog3.getWindow() : null;
                    if (window3 != null) {
                        // The cast truncates: 1081 px wide gives 864.8, which becomes 864.
                        window3.setLayout((int) (screenWidth * 0.8d), WindowManager.LayoutParams.WRAP_CONTENT);
                        Dialog dialog4 = this.da;
                        Window window4 = dialog4 != null ? dialog4.getWindow() : null;
                        if (window4 != null) {
                            // Transparent, so only the inflated layout's own background shows.
                            window4.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            Dialog dialog5 = this.da;
                            if (dialog5 != null) {
                                // A touch outside the popup closes it.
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
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void a(View view, Bundle bundle) {
        if (view != null) {
            // Both lookups go through findCachedView and K; the view argument is only
            // null-checked. Index 0 goes to the cancel button and index 1 to the install button,
            // each with this dialog.
            findCachedView(ViewIds.cancelButton).setOnClickListener(new ButtonClickListener(0, this));
            findCachedView(ViewIds.installButton).setOnClickListener(new ButtonClickListener(1, this));
            return;
        }
        Intrinsics.checkNotNullParameter(view, "view");
        throw null;
    }

    public static final PaymentInfoDialog newInstance() {
        return new PaymentInfoDialog();
    }

    /**
     * Returns the callback field as it is, including null.
     */
    public static final Function0<Unit> getCallback(PaymentInfoDialog paymentInfoDialog) {
        return paymentInfoDialog.callback;
    }

    @Override
    public void b(Bundle bundle) {
        super.b(bundle);
        // Set after the superclass call; t() clears it again.
        shown = true;
    }

    @Override
    public void t() {
        super.t();
        shown = false;
    }
}

/*
 * Handles a click on the user agreement screen: it stores userAgreementApproved as true in the
 * preferences, commits it, then finishes that activity.
 */
package app.payment.ui;

import android.view.View;

import app.payment.util.PreferencesHelper;

import com.elrora.watztracker.view.UserAgreementActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AgreementClickListener implements View.OnClickListener {
    public final UserAgreementActivity activity;

    @Override
    public final void onClick(View view) {
        PreferencesHelper helper = PreferencesHelper.getInstance(this.activity);
        Intrinsics.checkNotNullExpressionValue(helper, "PreferencesHelper.getInstance(this)");
        helper.editor.putBoolean("userAgreementApproved", true);
        // The flag is committed before finish(), so it is written while this activity still runs.
        helper.editor.commit();
        this.activity.finish();
    }

    public AgreementClickListener(UserAgreementActivity userAgreementActivity) {
        this.activity = userAgreementActivity;
    }
}

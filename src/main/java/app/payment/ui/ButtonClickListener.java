package app.payment.ui;

import android.view.View;

/**
 * The payment info dialog's buttons: 0 is Cancel, which dismisses the dialog; 1 is Install, which
 * calls the dialog's callback, then dismisses it.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int button;
    public final PaymentInfoDialog dialog;

    public ButtonClickListener(int button, PaymentInfoDialog dialog) {
        this.button = button;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.button == 1) {
            PaymentInfoDialog.getCallback(this.dialog).invoke();
        }
        this.dialog.dismiss();
    }
}

package unnamed;

import android.view.View;

import app.payment.ui.PaymentInfoDialog;

/**
 * The payment info dialog's buttons: 0 is Cancel, which dismisses the dialog; 1 is Install, which
 * calls the dialog's callback, then dismisses it.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int button;
    public final Object dialog;

    public ButtonClickListener(int i, Object obj) {
        this.button = i;
        this.dialog = obj;
    }

    @Override
    public final void onClick(View view) {
        PaymentInfoDialog paymentInfoDialog = (PaymentInfoDialog) this.dialog;
        if (this.button == 1) {
            PaymentInfoDialog.getCallback(paymentInfoDialog).invoke();
        }
        paymentInfoDialog.dismiss();
    }
}

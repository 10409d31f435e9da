package app.payment.ui;

import com.elrora.watztracker.view.MainActivity;

/**
 * Fetches the payment details. MainActivity keeps one instance as its retry runnable, so that a
 * response can cancel the retry that a failure posted.
 */
public final class FetchPaymentRunnable implements Runnable {
    public final FetchPaymentRunnableFactory factory;

    public FetchPaymentRunnable(FetchPaymentRunnableFactory fetchPaymentRunnableFactory) {
        this.factory = fetchPaymentRunnableFactory;
    }

    @Override
    public final void run() {
        MainActivity.getPaymentService(this.factory.activity).fetchPayment().enqueue(new PaymentCallback(this));
    }
}

package app.payment.ui;

import com.elrora.watztracker.view.MainActivity;

/**
 * a() opens the payment app for the stored activity and returns d.g.a. It does nothing else.
 */
public final class PaymentCheckFunction extends d.b.b.g implements d.b.a.a_2 {
    public final MainActivity activity;

    public PaymentCheckFunction(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }

    @Override
    public Object a() {
        MainActivity.openPaymentApp(this.activity);
        return d.g.a;
    }
}

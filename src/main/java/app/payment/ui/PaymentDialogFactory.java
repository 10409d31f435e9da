package app.payment.ui;

import com.elrora.watztracker.view.MainActivity;

/**
 * Each call to a() builds a new MainActivityHolder. Callers do not share one instance.
 */
public final class PaymentDialogFactory extends d.b.b.g implements d.b.a.a_2 {
    public final MainActivity activity;

    @Override
    public Object a() {
        return new MainActivityHolder(this);
    }

    public PaymentDialogFactory(MainActivity mainActivity) {
        // super(0) is given the number 0 at construction.
        super(0);
        this.activity = mainActivity;
    }
}

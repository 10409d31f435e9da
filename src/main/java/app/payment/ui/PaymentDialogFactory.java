package app.payment.ui;

import com.elrora.watztracker.view.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Each call to invoke() builds a new MainActivityHolder. Callers do not share one instance.
 */
public final class PaymentDialogFactory extends Lambda<MainActivityHolder> implements Function0<MainActivityHolder> {
    public final MainActivity activity;

    @Override
    public MainActivityHolder invoke() {
        return new MainActivityHolder(this);
    }

    public PaymentDialogFactory(MainActivity mainActivity) {
        // 0 is the arity: invoke() takes no arguments.
        super(0);
        this.activity = mainActivity;
    }
}

package app.payment.ui;

import com.elrora.watztracker.view.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Each call to invoke() builds a new FetchPaymentRunnable. Callers do not share one instance.
 */
public final class FetchPaymentRunnableFactory extends Lambda<FetchPaymentRunnable> implements Function0<FetchPaymentRunnable> {
    public final MainActivity activity;

    @Override
    public FetchPaymentRunnable invoke() {
        return new FetchPaymentRunnable(this);
    }

    public FetchPaymentRunnableFactory(MainActivity mainActivity) {
        // 0 is the arity: invoke() takes no arguments.
        super(0);
        this.activity = mainActivity;
    }
}

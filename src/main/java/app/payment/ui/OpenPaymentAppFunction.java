package app.payment.ui;

import com.elrora.watztracker.view.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * invoke() opens the payment app for the stored activity and returns Unit.INSTANCE. It does
 * nothing else.
 */
public final class OpenPaymentAppFunction extends Lambda<Unit> implements Function0<Unit> {
    public final MainActivity activity;

    public OpenPaymentAppFunction(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }

    @Override
    public Unit invoke() {
        MainActivity.openPaymentApp(this.activity);
        return Unit.INSTANCE;
    }
}

package app.payment.ui;

import c.c.ea;

import com.elrora.watztracker.view.MainActivity;

/**
 * The handler that MainActivity hands to push. Holds the activity so the handler can reach it. It
 * adds no methods of its own.
 */
public final class PushHandler implements ea.e_2 {
    public final MainActivity activity;

    public PushHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}

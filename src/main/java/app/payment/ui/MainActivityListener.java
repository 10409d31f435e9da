package app.payment.ui;

import c.c.ea;

import com.elrora.watztracker.view.MainActivity;

/**
 * Holds the activity so the listener can reach it. It adds no methods of its own.
 */
public final class MainActivityListener implements ea.e_2 {
    public final MainActivity activity;

    public MainActivityListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}

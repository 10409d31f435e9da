/*
 * Configures the c.c.ea component at startup. It sets the h flag of ea.i() to false, fills two
 * builder fields and calls a() on the builder.
 */
package com.elrora.watztracker;

import android.app.Application;

import c.c.ea;

public final class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ea.a_2 builder = ea.e(this);
        ea.i().h = false;
        builder.i_2 = ea.i.Notification;
        builder.f_2 = true;
        builder.a();
    }
}

/*
 * Button handler for a dialog: it dismisses the dialog, then finishes the main activity, whatever
 * the button index.
 */
package app.payment.ui;

import android.content.DialogInterface;

import com.elrora.watztracker.view.MainActivity;

public final class DismissFinishListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public DismissFinishListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        this.activity.finish();
    }
}

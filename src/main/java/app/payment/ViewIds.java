package app.payment;

import com.elrora.watztracker.R;

/**
 * The ids the code looks views up by, each the id of its view in the layouts.
 */
public final class ViewIds {
    public static final int webView = R.id.webView;
    public static final int loadingBar = R.id.loadingBar;
    public static final int buttonAgree = R.id.buttonAgree;
    public static final int textViewUserAgreement = R.id.textViewUserAgreement;
    public static final int cancelButton = R.id.cancelButton;
    public static final int installButton = R.id.installButton;
}

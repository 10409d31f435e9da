package app.payment.ui;

import android.view.View;

import app.payment.ViewIds;

/**
 * Posted 500 ms after a page finishes while the WebView is hidden: shows the WebView and hides the
 * loading spinner.
 */
public final class ShowWebViewRunnable implements Runnable {
    public final PaymentWebViewClient client;

    public ShowWebViewRunnable(PaymentWebViewClient paymentWebViewClient) {
        this.client = paymentWebViewClient;
    }

    @Override
    public final void run() {
        this.client.activity.findCachedView(ViewIds.webView).setVisibility(View.VISIBLE);
        this.client.activity.findCachedView(ViewIds.loadingBar).setVisibility(View.GONE);
    }
}

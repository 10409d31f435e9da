/*
 * Reacts to page loads in the main activity's WebView. onReceivedError only sets the activity's
 * load-error flag for main-frame failures. onPageFinished then either hides the spinner and
 * WebView and shows a connection alert, or clears the flag, shows a hidden WebView again and acts
 * on the URL. A URL containing odemeac opens the payment app named by the stored response's site
 * if that package is installed, and otherwise shows the payment info. kopyala copies text to the
 * clipboard, and yorumyap opens the review unless the activity's reviewShown flag is already set.
 */
package app.payment.ui;

import android.content.pm.PackageManager;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.payment.ViewIds;
import app.payment.util.ClipboardHelper;

import com.elrora.watztracker.R;
import com.elrora.watztracker.view.MainActivity;
import com.elrora.watztracker.vo.PaymentResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PaymentWebViewClient extends WebViewClient {
    public final MainActivity activity;

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        // The flag is set by onReceivedError when the page's own request failed.
        if (MainActivity.hasLoadError(this.activity)) {
            View progressBar = this.activity.findCachedView(ViewIds.loadingBar);
            Intrinsics.checkNotNullExpressionValue(progressBar, "loadingBar");
            // The spinner and the WebView are removed from the layout, so only the alert is left on
            // screen.
            progressBar.setVisibility(View.GONE);
            if (webView != null) {
                webView.setVisibility(View.GONE);
            }
            String title = this.activity.getString(R.string.error);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.error)");
            String message = this.activity.getString(R.string.check_internet_connection);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.check_internet_connection)");
            String button = this.activity.getString(R.string.ok);
            Intrinsics.checkNotNullExpressionValue(button, "getString(R.string.ok)");
            // The activity is passed both as the target and as the context the alert is built on.
            MainActivity.showAlert(this.activity, this.activity, title, message, button);
        } else {
            // Cleared before this page is handled, so the next load starts without an error.
            MainActivity.setLoadError(this.activity, false);
            View mainWebView = this.activity.findCachedView(ViewIds.webView);
            Intrinsics.checkNotNullExpressionValue(mainWebView, "webView");
            // A GONE WebView means an earlier load failed. ShowWebViewRunnable is posted 500 ms
            // later instead of being run inside this callback.
            if (mainWebView.getVisibility() == View.GONE) {
                this.activity.findCachedView(ViewIds.webView).postDelayed(new ShowWebViewRunnable(this), 500);
            }
            // The loaded URL tells which action the page asks for
            Boolean isPaymentUrl = url != null ? StringsKt.contains(url, "odemeac", false) : null;
            if (isPaymentUrl != null) {
                if (isPaymentUrl.booleanValue()) {
                    PaymentResponse response = MainActivity.getPaymentResponse(this.activity);
                    // A null payment response or a null site ends in throwNpe at the else branch
                    // below.
                    String site = response != null ? response.getSite() : null;
                    if (site != null) {
                        if (site != null) {
                            // The site is a package name; check whether that app is installed
                            boolean installed = true;
                            try {
                                // Flags 0 ask for no extra data; only whether
                                // NameNotFoundException is thrown matters.
                                this.activity.getPackageManager().getApplicationInfo(site, 0);
                            } catch (PackageManager.NameNotFoundException unused) {
                                installed = false;
                            }
                            if (installed) {
                                MainActivity.openPaymentApp(this.activity);
                            } else {
                                MainActivity.showPaymentInfo(this.activity);
                            }
                        } else {
                            Intrinsics.checkNotNullParameter(site, "packageName");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    // Checked only when odemeac is absent, so a URL that holds both words goes to
                    // payment.
                    Boolean isCopyUrl = url != null ? StringsKt.contains(url, "kopyala", false) : null;
                    if (isCopyUrl != null) {
                        if (isCopyUrl.booleanValue()) {
                            // The copied text comes from ClipboardHelper.Companion.getCopyText for
                            // this activity.
                            MainActivity.copyText(this.activity, ClipboardHelper.Companion.getCopyText(this.activity), true);
                        } else {
                            Boolean isReviewUrl = url != null ? StringsKt.contains(url, "yorumyap", false) : null;
                            if (isReviewUrl != null) {
                                // The flag is set right after opening, so later yorumyap pages do
                                // nothing while it stays true.
                                if (isReviewUrl.booleanValue() && !MainActivity.isReviewShown(this.activity)) {
                                    MainActivity.openReview(this.activity, this.activity);
                                    MainActivity.setReviewShown(this.activity, true);
                                }
                            } else {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    public PaymentWebViewClient(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        // This only records a failure of the page itself; a failed image or script leaves the page
        // shown. All UI handling waits for onPageFinished.
        if (webResourceRequest.isForMainFrame()) {
            MainActivity.setLoadError(this.activity, true);
        }
    }
}

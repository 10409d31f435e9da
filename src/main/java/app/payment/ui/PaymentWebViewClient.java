package app.payment.ui;

import android.content.pm.PackageManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import app.payment.ViewIds;
import app.payment.util.ClipboardHelper;

import com.elrora.watztracker.R;
import com.elrora.watztracker.view.MainActivity;
import com.elrora.watztracker.vo.PaymentResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Watches page loads in the main WebView. onReceivedError only raises a flag, and onPageFinished
 * acts on it. The URL of each finished page decides which action runs.
 */
public final class PaymentWebViewClient extends WebViewClient {
    public final MainActivity activity;

    @Override
    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        // The flag is set by onReceivedError, which runs before onPageFinished for a failed load.
        // So a failed page is never handled as a normal one.
        if (MainActivity.hasLoadError(this.activity)) {
            ProgressBar progressBar = (ProgressBar) this.activity.findCachedView(ViewIds.loadingBar);
            Intrinsics.checkNotNullExpressionValue(progressBar, "loadingBar");
            // 8 is View.GONE. The spinner and the WebView are removed from the layout, so only the
            // alert is left on screen.
            progressBar.setVisibility(8);
            if (webView != null) {
                webView.setVisibility(8);
            }
            MainActivity mainActivity = this.activity;
            String string = mainActivity.getString(R.string.error);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error)");
            String string2 = this.activity.getString(R.string.check_internet_connection);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.check_internet_connection)");
            String string3 = this.activity.getString(R.string.ok);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.ok)");
            MainActivity.showAlert(mainActivity, mainActivity, string, string2, string3);
        } else {
            // The flag is cleared here. Otherwise one failure would make every later successful
            // load show the error too.
            MainActivity.setLoadError(this.activity, false);
            WebView webView2 = (WebView) this.activity.findCachedView(ViewIds.webView);
            Intrinsics.checkNotNullExpressionValue(webView2, "webView");
            // A GONE WebView means an earlier load failed. ShowWebViewRunnable is posted 500 ms later
            // instead of being run inside this callback.
            if (webView2.getVisibility() == 8) {
                ((WebView) this.activity.findCachedView(ViewIds.webView)).postDelayed(new ShowWebViewRunnable(this), 500);
            }
            // The loaded URL tells which action the page asks for
            Boolean isPaymentUrl = str != null ? StringsKt.contains(str, "odemeac", false) : null;
            // The checks are exclusive and run in a fixed order: "odemeac", then "kopyala", then
            // "yorumyap". Only the first match acts. A null URL reaches the throw null branch.
            if (isPaymentUrl != null) {
                boolean booleanValue2 = isPaymentUrl.booleanValue();
                if (booleanValue2) {
                    MainActivity mainActivity2 = this.activity;
                    PaymentResponse response = MainActivity.getPaymentResponse(mainActivity2);
                    String site = response != null ? response.getSite() : null;
                    // If the payment response has not arrived yet, or has no site, this branch
                    // ends in throw null.
                    if (site != null) {
                        MainActivity mainActivity3 = mainActivity2;
                        if (site != null) {
                            // The site is a package name; check whether that app is installed
                            boolean installed = true;
                            try {
                                // getApplicationInfo throws NameNotFoundException when no app with
                                // that package name is installed. That is the only way installed
                                // becomes false.
                                mainActivity3.getPackageManager().getApplicationInfo(site, 0);
                            } catch (PackageManager.NameNotFoundException unused) {
                                installed = false;
                            }
                            // If the app is installed it is opened. Otherwise the info dialog is
                            // shown.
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
                    Boolean isCopyUrl = str != null ? StringsKt.contains(str, "kopyala", false) : null;
                    if (isCopyUrl != null) {
                        boolean booleanValue3 = isCopyUrl.booleanValue();
                        if (booleanValue3) {
                            MainActivity mainActivity4 = this.activity;
                            MainActivity.copyText(mainActivity4, ClipboardHelper.Companion.getCopyText(mainActivity4), true);
                        } else {
                            Boolean isReviewUrl = str != null ? StringsKt.contains(str, "yorumyap", false) : null;
                            if (isReviewUrl != null) {
                                // The review flow opens once. After that the stored flag blocks
                                // it, even when the URL matches again.
                                if (isReviewUrl.booleanValue() && !MainActivity.isReviewShown(this.activity)) {
                                    MainActivity mainActivity5 = this.activity;
                                    MainActivity.openReview(mainActivity5, mainActivity5);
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

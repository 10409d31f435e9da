/*
 * Shows the site in a WebView and holds the state that the payment classes read back through its
 * static accessors: the main-thread handler, the single retry runnable, the Retrofit service and
 * the last payment response. onCreate checks the agreement flag, hands the push builder a handler,
 * loads base_url with a PaymentWebViewClient, builds the service on that same URL and then runs
 * the first fetch. The service has to exist before that last step, since the runnable reads it
 * through getPaymentService when it runs.
 */
package com.elrora.watztracker.view;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.payment.ViewIds;
import app.payment.api.PaymentService;
import app.payment.ui.DismissFinishListener;
import app.payment.ui.FetchPaymentRunnable;
import app.payment.ui.FetchPaymentRunnableFactory;
import app.payment.ui.OpenPaymentAppFunction;
import app.payment.ui.PaymentInfoDialog;
import app.payment.ui.PaymentWebViewClient;
import app.payment.ui.PushHandler;
import app.payment.util.PreferencesHelper;

import c.c.ea;

import com.elrora.watztracker.R;
import com.elrora.watztracker.vo.PaymentResponse;

import java.util.HashMap;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The site in a WebView. On start it sends a user who has not agreed yet to the agreement screen
 * and fetches the payment details.
 */
public final class MainActivity extends AppCompatActivity {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private FetchPaymentRunnable retryRunnable;
    private PaymentService paymentService;
    private PaymentResponse paymentResponse;
    private boolean loadError;
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        // A missing key counts as not agreed. The agreement screen is started on top without
        // finishing this activity, so the page keeps loading underneath.
        if (!PreferencesHelper.getInstance(this).preferences.getBoolean("userAgreementApproved", false)) {
            startActivity(new Intent(this, UserAgreementActivity.class));
        }
        // Sets the handler on the builder that ea.e last made, the same object that ea.started
        // holds once a_2.a() has run, as LinksAndPushTest checks.
        ea.i().handler = new PushHandler(this);
        String baseUrl = getString(R.string.base_url);
        WebView webView = (WebView) findCachedView(ViewIds.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new PaymentWebViewClient(this));
        webView.loadUrl(baseUrl);
        // Shares base_url with the WebView, so the page and the payment fetch reach the same host;
        // PaymentTest relies on this by serving both from one port.
        this.paymentService = new Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create()).build().create(PaymentService.class);
        // Runs the fetch at once on the main thread; enqueue sends the request off that thread,
        // and PaymentCallback receives the result.
        getRetryRunnable(this).run();
    }

    /**
     * Caches lookups by id for the life of this activity. A missing view is looked up again on the
     * next call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // Example: calling with ViewIds.webView twice returns the same WebView object from a
        // single findViewById call.
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    public static final Handler getHandler(MainActivity activity) {
        return activity.handler;
    }

    /**
     * Made once, so that removeCallbacks cancels the same instance that a failure posted.
     */
    public static final FetchPaymentRunnable getRetryRunnable(MainActivity activity) {
        if (activity.retryRunnable == null) {
            activity.retryRunnable = new FetchPaymentRunnableFactory(activity).invoke();
        }
        return activity.retryRunnable;
    }

    public static final PaymentService getPaymentService(MainActivity activity) {
        return activity.paymentService;
    }

    public static final PaymentResponse getPaymentResponse(MainActivity activity) {
        return activity.paymentResponse;
    }

    public static final void setPaymentResponse(MainActivity activity, PaymentResponse response) {
        activity.paymentResponse = response;
    }

    public static final boolean hasLoadError(MainActivity activity) {
        return activity.loadError;
    }

    public static final void setLoadError(MainActivity activity, boolean loadError) {
        activity.loadError = loadError;
    }

    /**
     * The context only builds the dialog, while the activity goes to DismissFinishListener;
     * MainActivityTest shows that pressing the button finishes the activity.
     */
    public static final void showAlert(MainActivity activity, Context context, String title, String message, String button) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(button, new DismissFinishListener(activity)).show();
    }

    /**
     * Launches the payment app when it has a launch intent, else opens its store page to install it.
     */
    public static final void openPaymentApp(MainActivity activity) {
        // Precondition: a fetch must have succeeded, since paymentResponse is read here without a
        // null check.
        String site = activity.paymentResponse.getSite();
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(site);
        if (intent == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + site));
        }
        activity.startActivity(intent);
    }

    public static final void showPaymentInfo(MainActivity activity) {
        // When the pay link finishes loading twice, this check keeps a second dialog from opening;
        // PaymentTest counts one PaymentInfoDialog after two loads.
        if (!PaymentInfoDialog.isShown()) {
            PaymentInfoDialog dialog = PaymentInfoDialog.newInstance();
            // Set before show so that Install, through ButtonClickListener, opens the payment app,
            // while Cancel only dismisses.
            dialog.callback = new OpenPaymentAppFunction(activity);
            dialog.show(activity.getFragmentManager(), "paymentInfo");
        }
    }

    public static final void copyText(MainActivity activity, String text, boolean showToast) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The same string serves as label and content; LinksAndPushTest reads the content back
        // from item 0.
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
        if (showToast) {
            Toast.makeText(activity, R.string.copied, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the store page of this app so that the user can review it.
     */
    public static final void openReview(MainActivity activity, Context context) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
    }

    public static final boolean isReviewShown(MainActivity activity) {
        // A missing key reads as false, so the first review link opens the store.
        return PreferencesHelper.getInstance(activity).preferences.getBoolean("reviewShown", false);
    }

    public static final void setReviewShown(MainActivity activity, boolean shown) {
        PreferencesHelper helper = PreferencesHelper.getInstance(activity);
        helper.editor.putBoolean("reviewShown", shown);
        // commit writes before returning, so a later read, even from a new activity, sees true;
        // this is what lets the review page open only once in LinksAndPushTest.
        helper.editor.commit();
    }
}

/*
 * Robolectric tests of the payment fetch and the pay link, against a MockWebServer that listens on
 * the port of base_url and answers once with JSON whose site is SITE. The Retrofit call runs off
 * the main thread and its result lands on the main looper, so waitFor sleeps and idles the looper
 * until a condition holds. Each test sets the agreement flag first and shuts the server down
 * afterwards.
 */
package com.elrora.watztracker.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import app.payment.ui.PaymentInfoDialog;
import app.payment.util.PreferencesHelper;

import com.elrora.watztracker.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
    /**
     * Serves both as the "site" in the JSON and as the package that the activity launches or looks
     * up in the store.
     */
    private static final String SITE = "com.example.pay";
    private final MockWebServer server = new MockWebServer();

    @Before
    public void agree() {
        PreferencesHelper.getInstance(RuntimeEnvironment.getApplication()).editor.clear()
                .putBoolean("userAgreementApproved", true).commit();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    private void serve() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"site\":\"" + SITE + "\"}"));
        // Only the port is taken from base_url; the server must be listening there before the
        // activity starts its fetch.
        server.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 100 rounds of 50 ms, about 5 seconds, before the final assert fails.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private MainActivity startWithPayment() throws Exception {
        serve();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> MainActivity.getPaymentResponse(main) != null);
        return main;
    }

    private static void openPage(MainActivity main, String url) {
        WebView webView = main.findViewById(R.id.webView);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static PaymentInfoDialog dialog(MainActivity main) {
        return (PaymentInfoDialog) main.getFragmentManager().findFragmentByTag("paymentInfo");
    }

    @Test
    public void startFetchesPaymentDetails() throws Exception {
        MainActivity main = startWithPayment();
        assertEquals(SITE, MainActivity.getPaymentResponse(main).getSite());
        assertEquals("/payment.asp", server.takeRequest().getPath());
    }

    @Test
    public void failedFetchIsRetriedUntilAResponse() throws Exception {
        // Started with no server listening, so the first fetch fails and its callback posts the
        // shared retry runnable on the activity's handler.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Runnable retry = MainActivity.getRetryRunnable(main);
        waitFor(() -> MainActivity.getHandler(main).hasCallbacks(retry));
        serve();
        // Advances looper time by 5 seconds, enough here for the posted retry to run, this time
        // against the started server.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitFor(() -> MainActivity.getPaymentResponse(main) != null);
        // Once the response arrives no retry is left posted, which works because the retry posted
        // is the same instance that is removed.
        assertFalse(MainActivity.getHandler(main).hasCallbacks(retry));
    }

    @Test
    public void payLinkOpensInstalledPaymentApp() throws Exception {
        // Registers a launcher activity for SITE so that getLaunchIntentForPackage finds it and
        // the app opens instead of the store page.
        ComponentName launcher = new ComponentName(SITE, SITE + ".Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(launcher);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(launcher, filter);
        MainActivity main = startWithPayment();
        openPage(main, "http://localhost/odemeac");
        assertEquals(launcher, shadowOf(main).getNextStartedActivity().getComponent());
    }

    @Test
    public void payLinkOffersInstallOnceAtATime() throws Exception {
        MainActivity main = startWithPayment();
        // Two finishes of the pay link leave a single dialog, since the second is blocked while
        // the first is showing.
        openPage(main, "http://localhost/odemeac");
        openPage(main, "http://localhost/odemeac");
        assertEquals(1, main.getFragmentManager().getFragments().stream().filter(f -> f instanceof PaymentInfoDialog).count());
        // No launcher is registered in this test, so Install falls back to the store page for
        // SITE.
        dialog(main).getView().findViewById(R.id.installButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Uri.parse("market://details?id=" + SITE), shadowOf(main).getNextStartedActivity().getData());
        assertNull(dialog(main));

        // The link opens the dialog again once the first is gone; Cancel dismisses it without
        // starting anything.
        openPage(main, "http://localhost/odemeac");
        dialog(main).getView().findViewById(R.id.cancelButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertNull(dialog(main));
    }
}

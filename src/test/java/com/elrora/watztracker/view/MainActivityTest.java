/*
 * Robolectric tests of MainActivity's start: the agreement gate, the reveal of the WebView once a
 * page finishes, and the alert after a failed load. Preferences are cleared before each test so
 * the agreement flag starts unset, and startAgreed sets it. The tests drive PaymentWebViewClient
 * by calling its callbacks directly with a hand-built request, so no page is loaded.
 */
package com.elrora.watztracker.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import app.payment.ViewIds;
import app.payment.ui.PaymentWebViewClient;
import app.payment.util.PreferencesHelper;

import com.elrora.watztracker.R;

import java.time.Duration;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private PreferencesHelper preferences;

    @Before
    public void clearPreferences() {
        preferences = PreferencesHelper.getInstance(RuntimeEnvironment.getApplication());
        // Needed because the helper is a per-process singleton whose file would otherwise keep
        // values from an earlier test.
        preferences.editor.clear().commit();
    }

    private MainActivity startAgreed() {
        preferences.editor.putBoolean("userAgreementApproved", true).commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Only isForMainFrame varies, letting a test report an error either for the main frame or for
     * another frame; the URL is null and no other field matters to these tests.
     */
    private static WebResourceRequest request(boolean mainFrame) {
        return new WebResourceRequest() {
            public Uri getUrl() { return null; }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        };
    }

    @Test
    public void agreementGateShowsPolicyUntilAgreed() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With the flag unset, the agreement screen is the first activity started.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(new ComponentName(main, UserAgreementActivity.class), started.getComponent());

        UserAgreementActivity agreement = Robolectric.buildActivity(UserAgreementActivity.class, started).setup().get();
        String text = ((TextView) agreement.findViewById(R.id.textViewUserAgreement)).getText().toString();
        assertTrue(text.startsWith("Privacy Policy"));
        assertTrue(text.contains(main.getString(R.string.app_name) + " cares about the security"));
        // Back does not finish the agreement screen, so agreeing is the only way on.
        agreement.onBackPressed();
        assertFalse(agreement.isFinishing());
        agreement.findViewById(R.id.buttonAgree).performClick();
        assertTrue(agreement.isFinishing());

        // A new MainActivity after the click starts nothing, which shows that the click saved the
        // flag.
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(restarted).getNextStartedActivity());
    }

    @Test
    public void finishedPageRevealsWebView() {
        MainActivity main = startAgreed();
        WebView webView = main.findViewById(R.id.webView);
        View spinner = main.findViewById(R.id.loadingBar);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        assertTrue(client instanceof PaymentWebViewClient);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals(main.getString(R.string.base_url), shadowOf(webView).getLastLoadedUrl());
        // Until a page finishes, the WebView stays hidden and the spinner shows.
        assertEquals(View.GONE, webView.getVisibility());
        assertEquals(View.VISIBLE, spinner.getVisibility());

        // An error for a frame other than the main one does not stop the reveal.
        client.onReceivedError(webView, request(false), null);
        client.onPageFinished(webView, main.getString(R.string.base_url));
        // Advances the main looper by 500 ms so that the delayed ShowWebViewRunnable runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertEquals(View.GONE, spinner.getVisibility());
    }

    @Test
    public void loadErrorShowsAlertThatFinishes() {
        MainActivity main = startAgreed();
        WebView webView = (WebView) main.findCachedView(ViewIds.webView);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onReceivedError(webView, request(true), null);
        client.onPageFinished(webView, main.getString(R.string.base_url));
        // After a main-frame error, finishing the page hides both the WebView and the spinner and
        // shows the alert instead of revealing the page.
        assertEquals(View.GONE, webView.getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.loadingBar).getVisibility());

        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Error", shadowOf(alert).getTitle().toString());
        assertEquals("Check your internet connection.", shadowOf(alert).getMessage().toString());
        assertEquals("OK", alert.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idles so that the dismiss and the finish requested by the button's listener are handled
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(alert.isShowing());
        assertTrue(main.isFinishing());
    }
}

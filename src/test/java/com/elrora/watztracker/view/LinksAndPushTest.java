/*
 * Robolectric tests for the copy and review links and for push setup. Each test sets the agreement
 * flag first. It then calls the WebView client's onPageFinished with a link URL directly, without
 * loading a page, and checks the clipboard, the started intents or the push builder.
 */
package com.elrora.watztracker.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.provider.Settings;
import android.webkit.WebView;

import app.payment.ui.PushHandler;
import app.payment.util.PreferencesHelper;

import c.c.ea;

import com.elrora.watztracker.App;
import com.elrora.watztracker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LinksAndPushTest {
    @Before
    public void agree() {
        // Clearing drops any reviewShown left by an earlier test; setting the flag stops onCreate
        // from starting the agreement screen, which would otherwise be the first started intent.
        PreferencesHelper.getInstance(RuntimeEnvironment.getApplication()).editor.clear()
                .putBoolean("userAgreementApproved", true).commit();
    }

    private static MainActivity openPage(String url) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView webView = main.findViewById(R.id.webView);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        return main;
    }

    @Test
    public void copyLinkCopiesDeviceId() {
        // A known device id makes the expected clipboard text fixed.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-42");
        MainActivity main = openPage("http://localhost/kopyala");
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("device-42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reviewLinkOpensStoreOnce() {
        MainActivity main = openPage("http://localhost/yorumyap");
        assertEquals(Uri.parse("market://details?id=com.elrora.watztracker"), shadowOf(main).getNextStartedActivity().getData());
        WebView webView = main.findViewById(R.id.webView);
        // A second finish on the same activity, and then one on a fresh activity, start nothing,
        // because reviewShown was committed the first time.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "http://localhost/yorumyap");
        assertNull(shadowOf(main).getNextStartedActivity());
        assertNull(shadowOf(openPage("http://localhost/yorumyap")).getNextStartedActivity());
    }

    @Test
    public void appStartsPushAndMainActivityHandsItsListener() {
        assertEquals(App.class, RuntimeEnvironment.getApplication().getClass());
        // These values come from App starting push before any activity exists: ea.started is only
        // set by a_2.a().
        assertSame(ea.i.Notification, ea.started.i_2);
        assertEquals(true, ea.started.f_2);
        // Creating the activity sets a new handler on that same builder object, so ea.started
        // shows it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertSame(main, ((PushHandler) ea.started.handler).activity);
    }
}

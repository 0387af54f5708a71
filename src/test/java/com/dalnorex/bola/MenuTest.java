/*
 * Robolectric tests of Menu's buttons and the screens they open, reading the next started activity
 * through StartTest.next. The shared menu is built while the static InterstitialAd.fills flag is
 * false, so its ad never loads. The one test that needs a loaded ad sets the flag before building
 * its own Menu, and the flag is reset after each test.
 */
package com.dalnorex.bola;

import static android.os.Looper.getMainLooper;
import static com.dalnorex.bola.StartTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.Window;
import android.webkit.WebView;

import com.inlocomedia.android.ads.interstitial.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/** Menu's buttons and the screens they open: Ajuda, Politica and the exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * Built at field initialisation, before any test body runs, so it always sees fills as false.
     */
    private final Menu menu = Robolectric.buildActivity(Menu.class).setup().get();

    @After
    public void noFill() {
        // fills is static and would otherwise carry into later tests.
        InterstitialAd.fills = false;
    }

    @Test
    public void iniciaOpensAjudaAtOnceWithoutAd() {
        menu.findViewById(R.id.inicia).performClick();
        assertEquals(Ajuda.class.getName(), next(menu));
    }

    @Test
    public void iniciaWithFilledAdOpensAjudaWhenClosed() {
        InterstitialAd.fills = true;
        // Built after setting fills, so this Menu's ad load sees it and the ad counts as loaded.
        Menu filled = Robolectric.buildActivity(Menu.class).setup().get();
        filled.findViewById(R.id.inicia).performClick();
        // Showing the ad only posts its close to the main looper, so nothing has started yet.
        assertNull(next(filled));
        // Running the posted close is expected to make Menu open Ajuda.
        shadowOf(getMainLooper()).idle();
        assertEquals(Ajuda.class.getName(), next(filled));
    }

    @Test
    public void helpButtonOpensAjuda() {
        menu.findViewById(R.id.tutorial).performClick();
        assertEquals(Ajuda.class.getName(), next(menu));
    }

    @Test
    public void ajudaButtonOpensTheBoard() {
        Ajuda ajuda = Robolectric.buildActivity(Ajuda.class).setup().get();
        ajuda.findViewById(R.id.comecar).performClick();
        assertEquals(MainActivity.class.getName(), next(ajuda));
    }

    @Test
    public void politicaLoadsTheShippedPageAndUpFinishes() throws Exception {
        menu.findViewById(R.id.politica).performClick();
        assertEquals(Politica.class.getName(), next(menu));

        Politica politica = Robolectric.buildActivity(Politica.class).setup().get();
        String url = shadowOf((WebView) politica.findViewById(R.id.webview)).getLastLoadedUrl();
        // The WebView must load the URL held in the politicalk string resource.
        assertEquals(politica.getString(R.string.politicalk), url);
        // open() throws if no asset has the URL's last path segment, failing the test.
        politica.getAssets().open(Uri.parse(url).getLastPathSegment()).close();
        // Selecting the home item is expected to finish Politica.
        politica.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(android.R.id.home));
        assertTrue(politica.isFinishing());
    }

    @Test
    public void sairDialogIgnoresBackAndNaoClosesIt() {
        menu.findViewById(R.id.sair).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Back must leave the exit dialog showing.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // An AlertDialog button click dismisses through a message on the main looper, so idle
        // before checking.
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}

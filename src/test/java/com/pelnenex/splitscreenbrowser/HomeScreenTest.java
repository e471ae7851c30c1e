/*
 * Robolectric tests of MainActivity, the home screen. Each test builds a fresh, resumed activity,
 * acts on it by clicking a view or calling onBackPressed, then reads the result through
 * Robolectric's shadows: the next started intent, the latest dialog or the finishing flag. The
 * interstitialAd and adView fields are read and written directly, so these tests depend on those
 * field names being visible in the package.
 */
package com.pelnenex.splitscreenbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ads.AdsInitializer;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void buttonsOpenTheSplitScreens() {
        MainActivity home = Screens.home();
        int[] buttons = {R.id.two_btn, R.id.three_btn, R.id.four_btn, R.id.six_btn};
        Class<?>[] screens = {TwoActivity.class, ThreeActivity.class, FourActivity.class, SixActivity.class};
        // buttons and screens are parallel arrays. getNextStartedActivity removes the intent it
        // returns, so each pass reads only the activity started by its own click.
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void shareSendsTheStoreLinkThroughTheChooser() {
        MainActivity home = Screens.home();
        home.findViewById(R.id.share_btn).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The two-argument getParcelableExtra exists from API level 33, so this test must run at
        // that level or above.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Only the store link prefix is checked, so the package id after "id=" can change without
        // failing the test.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id="));
    }

    @Test
    public void backWithoutInterstitialClosesTheApp() {
        MainActivity home = Screens.home();
        // Clearing the held ad forces the branch where no interstitial is available.
        home.interstitialAd = null;
        home.onBackPressed();
        assertTrue(home.isFinishing());
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void backShowsTheHeldInterstitialAndClosesOnceDismissed() {
        MainActivity home = Screens.home();
        // Precondition: setup must leave an interstitial held, or the rest of the test checks the
        // wrong branch.
        assertTrue(home.interstitialAd != null);
        home.onBackPressed();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertFalse(home.isFinishing());
        // The dialog's content frame holds one placeholder group whose second child, at index 1,
        // is the Close button. A change to that layout order breaks these lookups.
        ViewGroup placeholder = (ViewGroup) ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Close", ((Button) placeholder.getChildAt(1)).getText().toString());
        placeholder.getChildAt(1).performClick();
        // Lets the main-thread work queued by the click run, so the dismissal has closed the
        // dialog, finished the activity and cleared the field before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ad.isShowing());
        assertTrue(home.isFinishing());
        assertEquals(null, home.interstitialAd);
    }

    @Test
    public void bannerFollowsTheScreenAndAdsUseTheTestDevice() {
        // Builds through a controller instead of Screens.home() because the test must drive pause,
        // stop and destroy afterwards.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = controller.get();
        assertEquals("Ad", home.adView.getText().toString());
        assertEquals("resumed", home.adView.state);
        assertEquals(Arrays.asList("ABCDEF012345"), AdsInitializer.getRequestConfiguration().testDeviceIds);
        controller.pause();
        assertEquals("paused", home.adView.state);
        controller.stop().destroy();
        assertEquals("destroyed", home.adView.state);
    }
}

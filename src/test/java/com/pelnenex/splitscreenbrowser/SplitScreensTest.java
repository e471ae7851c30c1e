/*
 * Robolectric tests of the split screens, each reached through Screens.open from a home button so
 * that it gets the same intent as in the app. The tests check the start page and settings of each
 * pane, the offline panel and retry, pull-to-refresh timing, download queuing, back navigation
 * across panes, full-screen video and the banner lifecycle. Panes are found by position through
 * WEBS and SWIPES: pane index i is the (i+1)th web view with its swipe layout, and a screen with n
 * panes uses the first n entries.
 */
package com.pelnenex.splitscreenbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplitScreensTest {
    /**
     * Entry i of WEBS and of SWIPES belong to the same pane, and index i must load
     * index(i+1).html, so the order of both arrays matters.
     */
    static final int[] WEBS = {R.id.one_web, R.id.two_web, R.id.three_web, R.id.four_web, R.id.five_web, R.id.six_web};
    static final int[] SWIPES = {R.id.swipe1, R.id.swipe2, R.id.swipe3, R.id.swipe4, R.id.swipe5, R.id.swipe6};

    static WebView pane(Activity screen, int index) {
        return screen.findViewById(WEBS[index]);
    }

    @Test
    public void eachPaneLoadsItsStartPageWithScriptsAndStorage() throws Exception {
        int[] buttons = {R.id.two_btn, R.id.three_btn, R.id.four_btn, R.id.six_btn};
        // panes[s] is the pane count of the screen opened by buttons[s]; the two arrays are
        // parallel.
        int[] panes = {2, 3, 4, 6};
        for (int s = 0; s < buttons.length; s++) {
            Activity screen = Screens.open(buttons[s]);
            for (int i = 0; i < panes[s]; i++) {
                WebView web = pane(screen, i);
                assertEquals("file:///android_asset/www/index" + (i + 1) + ".html", shadowOf(web).getLastLoadedUrl());
                assertTrue(web.getSettings().getJavaScriptEnabled());
                assertTrue(web.getSettings().getDomStorageEnabled());
            }
        }
    }

    @Test
    public void offlineScreensShowNoInternetAndRetryBringsThePanesBack() throws Exception {
        int[] buttons = {R.id.two_btn, R.id.three_btn, R.id.six_btn};
        int[] panes = {2, 3, 6};
        for (int s = 0; s < buttons.length; s++) {
            // Set offline again at the start of each pass, because the previous pass ended online.
            Screens.setOnline(false);
            Activity screen = Screens.open(buttons[s]);
            assertEquals(View.VISIBLE, screen.findViewById(R.id.nointernet).getVisibility());
            for (int i = 0; i < panes[s]; i++) {
                assertEquals(View.GONE, pane(screen, i).getVisibility());
                assertEquals(View.GONE, screen.findViewById(SWIPES[i]).getVisibility());
            }
            // A retry while still offline must leave the no-internet panel showing.
            screen.findViewById(R.id.btnRetry).performClick();
            assertEquals(View.VISIBLE, screen.findViewById(R.id.nointernet).getVisibility());
            Screens.setOnline(true);
            screen.findViewById(R.id.btnRetry).performClick();
            assertEquals(View.GONE, screen.findViewById(R.id.nointernet).getVisibility());
            for (int i = 0; i < panes[s]; i++) {
                assertEquals(View.VISIBLE, pane(screen, i).getVisibility());
                assertEquals(View.VISIBLE, screen.findViewById(SWIPES[i]).getVisibility());
                // Each pane has exactly one reload: none came from opening or from the offline
                // retry, and the online retry adds one.
                assertEquals(1, shadowOf(pane(screen, i)).getReloadInvocations());
            }
        }
    }

    @Test
    public void pullingDownAPaneShowsTheSpinnerAndReloadsTwoSecondsLater() throws Exception {
        Activity screen = Screens.open(R.id.two_btn);
        SwipeRefreshLayout swipe = screen.findViewById(R.id.swipe2);
        int reloads = shadowOf(pane(screen, 1)).getReloadInvocations();
        long now = SystemClock.uptimeMillis();
        // A 200 dp pull converted to pixels, so the drag from y = 10 to y = 10 + pull is the same
        // physical length at any screen density.
        float pull = 200 * screen.getResources().getDisplayMetrics().density;
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 10, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 50, 10 + pull, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 50, 10 + pull, 0));
        assertTrue(swipe.isRefreshing());
        // 1999 ms then 1 ms more brackets the 2000 ms delay: at 1999 ms the second pane has not
        // reloaded, and at exactly 2000 ms the spinner stops and the pane reloads once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertEquals(reloads, shadowOf(pane(screen, 1)).getReloadInvocations());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(swipe.isRefreshing());
        assertEquals(reloads + 1, shadowOf(pane(screen, 1)).getReloadInvocations());
        // The first pane's count is unchanged, so a pull refreshes only its own pane.
        assertEquals(reloads, shadowOf(pane(screen, 0)).getReloadInvocations());
    }

    @Test
    public void aDownloadLinkIsQueuedUnderItsGuessedName() throws Exception {
        for (int button : new int[]{R.id.two_btn, R.id.three_btn}) {
            Activity screen = Screens.open(button);
            // The download goes straight to the second pane's listener. The URL path ("get")
            // carries no file name, so the expected "report.pdf" can only come from the
            // Content-Disposition header.
            shadowOf(pane(screen, 1)).getDownloadListener().onDownloadStart("https://example.com/get?id=7", "agent",
                    "attachment; filename=\"report.pdf\"", "application/pdf", 100);
            DownloadManager manager = (DownloadManager) screen.getSystemService(Context.DOWNLOAD_SERVICE);
            // Reads the most recently queued request, since the index is the count minus one.
            DownloadManager.Request request = shadowOf(manager).getRequest(shadowOf(manager).getRequestCount() - 1);
            assertEquals("report.pdf", shadowOf(request).getTitle().toString());
            assertTrue(shadowOf(request).getDestination().toString().endsWith("/Download/report.pdf"));
            assertEquals("Downloading...", ShadowToast.getTextOfLatestToast());
            // The broadcast is followed by idle so that the completion receiver has run before the
            // toast text is read.
            screen.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Downloading Complete", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void backGoesBackInOnePaneElseLeavesTheScreen() throws Exception {
        int[] buttons = {R.id.three_btn, R.id.four_btn, R.id.six_btn};
        int[] panes = {3, 4, 6};
        for (int s = 0; s < buttons.length; s++) {
            Activity screen = Screens.open(buttons[s]);
            // Tracks the second pane (index 1) and the last pane, which is index 2 on the
            // three-pane screen and index 5 on the six-pane one.
            WebView second = pane(screen, 1), last = pane(screen, panes[s] - 1);
            shadowOf(second).setCanGoBack(true);
            shadowOf(last).setCanGoBack(true);
            // Trace: the first back press finds the second pane able to go back and uses it,
            // leaving the last pane untouched. After the second pane is cleared, the next press
            // goes back in the last pane. Once no pane can go back, the press finishes the screen.
            // Pane 0 never could go back, so it records no calls.
            screen.onBackPressed();
            assertFalse(screen.isFinishing());
            assertEquals(1, shadowOf(second).getGoBackInvocations());
            assertEquals(0, shadowOf(last).getGoBackInvocations());
            shadowOf(second).setCanGoBack(false);
            screen.onBackPressed();
            assertFalse(screen.isFinishing());
            assertEquals(1, shadowOf(last).getGoBackInvocations());
            shadowOf(last).setCanGoBack(false);
            screen.onBackPressed();
            assertTrue(screen.isFinishing());
            assertEquals(0, shadowOf(pane(screen, 0)).getGoBackInvocations());
        }
    }

    @Test
    public void aPaneVideoGoesFullScreenOverTheWindowAndBack() throws Exception {
        for (int button : new int[]{R.id.two_btn, R.id.three_btn, R.id.four_btn}) {
            Activity screen = Screens.open(button);
            WebChromeClient client = shadowOf(pane(screen, 1)).getWebChromeClient();
            // A one-element array lets the lambda count callbacks, since a captured local must
            // stay effectively final.
            int[] hidden = {0};
            WebChromeClient.CustomViewCallback callback = () -> hidden[0]++;
            View video = new View(screen);
            client.onShowCustomView(video, callback);
            // The video is attached to the window's decor view, so it covers the whole window and
            // not just the pane.
            assertSame(screen.getWindow().getDecorView(), video.getParent());
            client.onHideCustomView();
            assertNull(video.getParent());
            assertEquals(1, hidden[0]);
            client.onShowCustomView(video, callback);
            // Showing a second view while one is already up removes the first and fires its
            // callback, so the count goes from 1 to 2.
            client.onShowCustomView(new View(screen), callback);
            assertNull(video.getParent());
            assertEquals(2, hidden[0]);
            assertTrue(client.getDefaultVideoPoster() != null);
        }
    }

    @Test
    public void eachScreensBannerLoadsAndFollowsTheScreen() {
        // Screens are built directly, without the home intent, because only the banner is checked.
        for (Class<? extends Activity> screen : java.util.List.of(TwoActivity.class, ThreeActivity.class, FourActivity.class, SixActivity.class)) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
            // Every screen layout must give its banner the same id, ad_view, for this lookup to
            // work.
            com.google.android.gms.ads.AdView banner = controller.get().findViewById(R.id.ad_view);
            assertEquals("Ad", banner.getText().toString());
            assertEquals("resumed", banner.state);
            controller.pause();
            assertEquals("paused", banner.state);
            controller.stop().destroy();
            assertEquals("destroyed", banner.state);
        }
    }
}

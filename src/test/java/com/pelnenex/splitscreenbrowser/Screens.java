/*
 * Builds test activities the way a user reaches them and sets the network state that the split
 * screens read. open relies on home, and setOnline changes the shared ConnectivityManager shadow,
 * so its state lasts until the next call within a test.
 */
package com.pelnenex.splitscreenbrowser;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Test helper: opens screens as the app does, from the home screen's buttons. */
final class Screens {

    static MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(int buttonId) throws ClassNotFoundException {
        MainActivity home = home();
        home.findViewById(buttonId).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The screen class is loaded by reflection from the intent, so T is unchecked: a caller
        // that expects the wrong type gets a ClassCastException where it uses the result.
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // Passing the captured intent gives the new screen the same extras the home screen put on
        // it.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Mobile and Wi-Fi are set alike, so the screens see the same state whichever type they
        // query.
        for (int type : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(manager).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
                    online ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, true, online ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        }
    }
}

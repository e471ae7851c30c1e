package base;

import android.app.Activity;

/**
 * Base of the app's screens: backDispatcher runs the screen's default back action, the one a
 * subclass replaces when it overrides onBackPressed.
 */
public class BaseActivity extends Activity {

    public final BackDispatcher backDispatcher = new BackDispatcher();

    public class BackDispatcher {
        public void handleBack() {
            BaseActivity.super.onBackPressed();
        }
    }
}

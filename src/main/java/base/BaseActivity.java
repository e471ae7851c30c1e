package base;

import android.app.Activity;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Base of the app's screens: backDispatcher runs the screen's default back action, the one a
 * subclass replaces when it overrides onBackPressed.
 */
public class BaseActivity extends Activity {

    public final BackDispatcher backDispatcher = new BackDispatcher();

    public class BackDispatcher {
        public void handleBack() {
            // Qualified super call reaches Activity.onBackPressed past any subclass override, so
            // calling handleBack from an override does not recurse into it.
            BaseActivity.super.onBackPressed();
        }
    }

    /** The content URI under which the manifest's FileProvider lets another app, such as a camera, write the file. */
    public Uri sharedUri(File file) {
        return FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
    }
}

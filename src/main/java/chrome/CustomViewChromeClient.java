/*
 * Shows a page's video view full screen by laying it over the whole window, and puts the window
 * back when it is hidden. showFullscreenView keeps the view, the WebView's callback and the
 * window's system UI flags in fields that hideFullscreenView later reads, so a hide needs an
 * earlier show.
 */
package chrome;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.pelnenex.splitscreenbrowser.R;

/**
 * A pane's chrome client that shows the page's video view full screen over the window.
 */
public class CustomViewChromeClient extends WebChromeClient {
    public final Activity activity;
    public View customView;
    public CustomViewCallback customViewCallback;
    public int originalSystemUiVisibility;

    public CustomViewChromeClient(Activity activity) {
        this.activity = activity;
    }

    public void showFullscreenView(View view, CustomViewCallback callback) {
        // A second show while a view is up does not add the new view; it calls onHideCustomView,
        // which PaneChromeClient routes to hideFullscreenView.
        if (customView != null) {
            onHideCustomView();
            return;
        }
        FrameLayout decor = (FrameLayout) activity.getWindow().getDecorView();
        customView = view;
        customViewCallback = callback;
        // Saved so the hide can restore the status and navigation bars exactly as they were.
        originalSystemUiVisibility = decor.getSystemUiVisibility();
        decor.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public void hideFullscreenView(WebView pane) {
        FrameLayout decor = (FrameLayout) activity.getWindow().getDecorView();
        decor.removeView(customView);
        decor.setSystemUiVisibility(originalSystemUiVisibility);
        customView = null;
        // The callback tells the WebView its view is gone; it is cleared afterwards so the next
        // show starts empty.
        customViewCallback.onCustomViewHidden();
        customViewCallback = null;
        pane.requestFocus();
    }

    public Bitmap defaultPoster() {
        return BitmapFactory.decodeResource(activity.getResources(), R.drawable.default_poster);
    }
}

/*
 * Builds a screen of side-by-side web panes from the ids that layoutId, webViewIds and swipeIds
 * return, so a subclass changes the pane count by overriding only those three. onCreate wires each
 * pane with its settings, a bundled start page, a download listener, a PaneChromeClient and a
 * pull-to-refresh handler, then sets up the offline layout and the banner ad. A file input in any
 * pane goes through onShowFileChooser, which stores the page's callback and photoPath in fields
 * shared by all panes and starts a chooser; onActivityResult answers that callback from the
 * chooser's result. Back steps the first pane that has history, otherwise the default back action
 * runs.
 */
package com.pelnenex.splitscreenbrowser;

import ads.RequestConfiguration;
import ads.AdRequest;
import ads.AdsInitializer;

import consent.ConsentInfo;
import consent.ConsentListener;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import base.BaseActivity;

import permissioncheck.PermissionChecker;
import permissionrequest.PermissionRequester;

import chrome.CustomViewChromeClient;

import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * ThreeActivity's screen written once over an array of panes; SixActivity swaps the hooks below.
 */
public class FourActivity extends BaseActivity {
    /**
     * Parallel to swipeRefreshLayouts: index i in both arrays is the same pane, and
     * updateConnectionViews indexes them together.
     */
    public WebView[] webViews;
    public SwipeRefreshLayout[] swipeRefreshLayouts;

    public Button retryButton;
    public RelativeLayout noInternetLayout;

    /**
     * The page's pending file answer: set in onShowFileChooser, answered and cleared in
     * onActivityResult.
     */
    public ValueCallback<Uri[]> filePathCallback;
    public boolean allowMultipleFiles = true;
    /**
     * Holds a "file:" URI string of the capture file, not a bare path; onActivityResult hands it
     * back when a result carries no data.
     */
    public String photoPath = null;

    public AdView adView;

    protected int layoutId() {
        return R.layout.activity_four;
    }

    /**
     * Must list as many ids as swipeIds, in the same pane order, since both arrays are indexed by
     * the same loop.
     */
    protected int[] webViewIds() {
        return new int[]{R.id.one_web, R.id.two_web, R.id.three_web, R.id.four_web};
    }

    protected int[] swipeIds() {
        return new int[]{R.id.swipe1, R.id.swipe2, R.id.swipe3, R.id.swipe4};
    }

    @Override
    public void onBackPressed() {
        // Panes are checked in array order, so when several have history only the lowest-index one
        // goes back, one step per press.
        for (WebView webView : webViews) {
            if (webView.canGoBack()) {
                webView.goBack();
                return;
            }
        }
        // Runs Activity.onBackPressed through BaseActivity, skipping this override, so the screen
        // closes once no pane can go back.
        backDispatcher.handleBack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId());

        int[] webViewIds = webViewIds();
        int[] swipeIds = swipeIds();
        webViews = new WebView[webViewIds.length];
        swipeRefreshLayouts = new SwipeRefreshLayout[swipeIds.length];
        // The refresh spinner of every pane cycles through these four colours.
        int[] colors = {getResources().getColor(android.R.color.holo_blue_dark),
                getResources().getColor(android.R.color.holo_orange_dark),
                getResources().getColor(android.R.color.holo_green_dark),
                getResources().getColor(android.R.color.holo_red_dark)};

        for (int i = 0; i < webViewIds.length; i++) {
            final WebView webView = (WebView) findViewById(webViewIds[i]);
            webViews[i] = webView;
            // A plain WebViewClient keeps link navigation inside the pane instead of handing the
            // URL to another app.
            webView.setWebViewClient(new WebViewClient());
            webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setSupportMultipleWindows(true);
            settings.setSaveFormData(true);
            settings.setAppCacheEnabled(true);
            settings.setSavePassword(true);
            settings.setLightTouchEnabled(true);
            settings.setEnableSmoothTransition(true);
            settings.setLoadsImagesAutomatically(true);
            settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
            // Cached resources are used even when stale; the network is used only for what is not
            // cached.
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            settings.setDomStorageEnabled(true);
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

            // Pane N starts from its own bundled asset page, indexN.html.
            webView.loadUrl("file:///android_asset/www/index" + (i + 1) + ".html");

            // Each pane gets its own listener, and with it its own completion receiver.
            webView.setDownloadListener(new DownloadListener() {
                public BroadcastReceiver downloadReceiver = new BroadcastReceiver()
                {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        Toast.makeText(getApplicationContext(), "Downloading Complete", Toast.LENGTH_SHORT).show();
                    }
                };

                @Override
                public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                            long contentLength) {
                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                    // The name comes from Content-Disposition, the URL and the MIME type; a URL
                    // ending in /report.pdf gives report.pdf.
                    String filename = URLUtil.guessFileName(url , contentDisposition, mimetype);
                    request.setTitle(filename);
                    request.setDescription("Downloading file...");
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    // The file lands in the public Downloads directory under the guessed name.
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename);

                    DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                    dm.enqueue(request);
                    Toast.makeText(getApplicationContext(), "Downloading...", Toast.LENGTH_SHORT).show();
                    // The receiver does not compare download ids, so it toasts on any
                    // download-complete broadcast it receives.
                    registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                }
            });

            // A client per pane lets the full-screen view return focus to the pane it came from.
            webView.setWebChromeClient(new PaneChromeClient(webView));

            final SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) findViewById(swipeIds[i]);
            swipeRefreshLayouts[i] = swipeRefresh;
            swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    swipeRefresh.setRefreshing(true);
                    // The spinner is shown for 2000 ms, then hidden, and only then does the reload start.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            swipeRefresh.setRefreshing(false);
                            webView.reload();
                        }
                    }, 2000);
                }
            });
            // Applied per pane, after its refresh listener is set.
            swipeRefresh.setColorSchemeColors(colors);
        }

        retryButton = (Button) findViewById(R.id.btnRetry);
        noInternetLayout = (RelativeLayout) findViewById(R.id.nointernet);
        // Run once at start so an offline launch shows the no-internet layout straight away.
        this.updateConnectionViews();
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check network connection and set the appropriate view
                updateConnectionViews();
            }
        });

        // The consent listener does nothing, and the ad request below is not made from it.
        AdsInitializer.initialize(this, new ConsentListener() {
            @Override
            public void onConsentUpdated(ConsentInfo consentInfo) {
            }
        });

        List<String> testDevices = new ArrayList<>(Arrays.asList("ABCDEF012345"));
        RequestConfiguration adConfig = new RequestConfiguration(-1, -1, null, testDevices);
        AdsInitializer.setRequestConfiguration(adConfig);

        // The banner is looked up only after every pane is set up; the lifecycle methods check it
        // for null.
        adView = (AdView) findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest(new AdRequest.AdRequestBuilder());
        adView.loadAd(adRequest);
    }

    /**
     * One pane's chrome client: the file chooser, and the pane's video shown full screen.
     */
    public class PaneChromeClient extends CustomViewChromeClient {
        public final WebView pane;

        public PaneChromeClient(WebView pane) {
            super(FourActivity.this);
            this.pane = pane;
        }

        @Override
        public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Returning false without keeping the callback tells the WebView no chooser was shown;
            // checkPermissions has already asked for the permissions, so the user taps the input
            // again after granting.
            if (!checkPermissions()) {
                return false;
            }
            // Only one pending callback is kept for all panes; a newer request replaces the older one.
            FourActivity.this.filePathCallback = filePathCallback;
            String[] acceptTypes = fileChooserParams.getAcceptTypes();
            boolean captureImage = acceptTypes.length == 0;
            boolean captureVideo = acceptTypes.length == 0;
            for (String acceptType : acceptTypes) {
                // split the accept type by a comma in-case there are multiple types listed
                for (String type : acceptType.split(", ?+")) {
                    captureImage |= type.equals("*/*") || type.equals("image/*");
                    captureVideo |= type.equals("*/*") || type.equals("video/*");
                }
            }

            // Image capture is added before video, so a photo intent, when present, sits at index
            // 0, which addCaptureIntent inspects.
            List<Intent> captureIntents = new ArrayList<>();
            if (captureImage) {
                addCaptureIntent(captureIntents, new Intent(MediaStore.ACTION_IMAGE_CAPTURE), false);
            }
            if (captureVideo) {
                addCaptureIntent(captureIntents, new Intent(MediaStore.ACTION_VIDEO_CAPTURE), true);
            }
            // generic file picker, offered together with any capture intents
            Intent fileIntent = new Intent(Intent.ACTION_GET_CONTENT);
            fileIntent.addCategory(Intent.CATEGORY_OPENABLE);
            fileIntent.setType("*/*");
            if (allowMultipleFiles) {
                fileIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            }
            Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
            chooserIntent.putExtra(Intent.EXTRA_INTENT, fileIntent);
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "File chooser");
            // The capture intents are shown beside the picker's targets in the same chooser.
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, captureIntents.toArray(new Intent[0]));
            // Request code 1; onActivityResult does not check it and answers the pending callback
            // for any result.
            startActivityForResult(chooserIntent, 1);
            return true;
        }

        /**
         * When a camera app takes the intent, the capture goes into a new file, shared with it through
         * FileProvider, whose "file:" URI is kept in photoPath; if that file cannot be made, the
         * intent is left out of the chooser.
         */
        public void addCaptureIntent(List<Intent> intents, Intent intent, boolean video) {
            // When no app handles the capture, the intent is still added, only without an output
            // file.
            if (intent.resolveActivity(getPackageManager()) != null) {
                File file = null;
                try {
                    file = video ? createVideoFile(FourActivity.this) : createImageFile(FourActivity.this);
                } catch (IOException ex) {
                    Log.e("FourActivity", "Capture file creation failed", ex);
                }
                if (file == null) {
                    // A capture file that cannot be made leaves the intent out of the list
                    // entirely.
                    photoPath = null;
                    return;
                }
                // A photo comes back with no data and is found by photoPath, so a video file takes
                // it only when no photo file was set before.
                if (intents.isEmpty() || !intents.get(0).hasExtra(MediaStore.EXTRA_OUTPUT)) {
                    // With both captures, photoPath stays on the .jpg set by the image intent;
                    // with video alone it becomes the .3gp.
                    photoPath = "file:" + file.getAbsolutePath();
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, sharedUri(file));
            }
            intents.add(intent);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            showFullscreenView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            // Removes the full-screen view and gives focus back to this pane.
            hideFullscreenView(pane);
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            return defaultPoster();
        }
    }

    /**
     * createTempFile puts a generated number between prefix and suffix, so two files made in the
     * same second still differ: img_, the timestamp, an underscore, the number, then .jpg.
     */
    public static File createImageFile(Activity activity) throws IOException {
        return File.createTempFile("img_" + timeStamp() + "_", ".jpg",
                activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
    }

    /**
     * Videos go into the same Pictures directory, with prefix file_ and suffix .3gp.
     */
    public static File createVideoFile(Activity activity) throws IOException {
        return File.createTempFile("file_" + timeStamp() + "_", ".3gp",
                activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
    }

    public static String timeStamp() {
        // Uses the default time zone and locale, to the second.
        return new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // the pending callback must be answered and cleared, otherwise the WebView won't open another chooser
        if (filePathCallback == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            ClipData clipData;
            String stringData;
            // A null data, as when the app returns nothing, throws here; the catch then treats it
            // as a result with no data.
            try {
                clipData = data.getClipData();
                stringData = data.getDataString();
            } catch (Exception e) {
                clipData = null;
                stringData = null;
            }
            // The capture file is returned only when the result carries neither a clip nor a data
            // string, so a picked file takes precedence over photoPath.
            if (clipData == null && stringData == null && photoPath != null) {
                // the camera wrote into the file named by photoPath
                results = new Uri[]{Uri.parse(photoPath)};
            }
            else if (clipData != null) {
                // Multiple files were selected
                results = new Uri[clipData.getItemCount()];
                // One URI per clip item, in clip order; two picked files give a two-element array.
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    results[i] = clipData.getItemAt(i).getUri();
                }
            }
            else {
                // Single file was selected; a thumbnail in the "data" extra is stored in MediaStore
                try {
                    // When the result has no extras this lookup throws, the catch swallows it, and
                    // stringData keeps the returned URI string.
                    Bitmap photo = (Bitmap) data.getExtras().get("data");
                    stringData = MediaStore.Images.Media.insertImage(getContentResolver(), photo, null, null);
                } catch (Exception ignored) { }
                results = new Uri[]{Uri.parse(stringData)};
            }
        }
        // A cancelled result sends null, which the WebView takes as no file chosen.
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }

    @Override
    public void onDestroy() {
        // The null checks cover an adView that onCreate never reached.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // super runs first on resume and last on pause and destroy, so the banner is active only
        // while the screen is.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Below API 23 permissions are granted at install, so it returns true without checking; above,
     * one missing permission is enough to request both together with request code 1.
     */
    public boolean checkPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && (PermissionChecker.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED
                || PermissionChecker.checkSelfPermission(this, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED)) {
            PermissionRequester.requestPermissions(this,
                    new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 1);
            return false;
        }
        return true;
    }

    /**
     * Only mobile and Wi-Fi networks count as connected. Any other transport shows the no-internet
     * layout in place of all panes.
     */
    public void updateConnectionViews() {
        final ConnectivityManager connMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        final NetworkInfo mobileNetwork = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        final NetworkInfo wifiNetwork = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Only mobile and Wi-Fi are looked up; either one connected counts as online.
        boolean connected = (mobileNetwork != null && mobileNetwork.isConnected())
                || (wifiNetwork != null && wifiNetwork.isConnected());

        noInternetLayout.setVisibility(connected ? View.GONE : View.VISIBLE);
        // Loops over webViews.length and indexes swipeRefreshLayouts with the same index.
        for (int i = 0; i < webViews.length; i++) {
            webViews[i].setVisibility(connected ? View.VISIBLE : View.GONE);
            swipeRefreshLayouts[i].setVisibility(connected ? View.VISIBLE : View.GONE);
            if (connected) {
                // Each online check reloads every pane, including the first one from onCreate
                // right after the start pages were loaded, and each Retry tap.
                webViews[i].reload();
            }
        }
    }
}

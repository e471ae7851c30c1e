/*
 * Shows three WebView panes in one activity, each with pull-to-refresh, file downloads through the
 * system DownloadManager, fullscreen video and a file chooser that can also offer photo or video
 * capture. onCreate wires all of this in a fixed order, then checks connectivity and shows either
 * the panes or a no-internet layout, and last sets up and loads a banner ad. The three choosers
 * share filePathCallback and photoPath. A chooser stores the WebView's callback and the capture
 * file path, and onActivityResult later turns the returned intent, or the saved path, into Uris
 * and answers that callback. Back presses walk the panes' histories before leaving the screen.
 */
package com.pelnenex.splitscreenbrowser;

import ads.RequestConfiguration;
import ads.AdRequest;
import ads.AdsInitializer;

import consent.ConsentInfo;
import consent.ConsentListener;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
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
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import base.BaseActivity;

import permissioncheck.PermissionChecker;

import chrome.CustomViewChromeClient;

import com.google.android.gms.ads.AdView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import permissionrequest.PermissionRequester;

/**
 * Holds the three panes and the state that the file chooser flow carries across the round trip to
 * another activity and back.
 */
public class ThreeActivity extends BaseActivity {
    /**
     * Panes one to three. onBackPressed, updateConnectionViews and the chooser clients reach them
     * through these fields, so onCreate must assign them before anything that calls those methods
     * runs.
     */
    public WebView webViewOne;
    public WebView webViewTwo;
    public WebView webViewThree;

    /**
     * Each wraps the matching pane. A refresh reloads that pane, and updateConnectionViews hides
     * or shows it together with its pane.
     */
    public SwipeRefreshLayout swipeRefreshOne;
    public SwipeRefreshLayout swipeRefreshTwo;
    public SwipeRefreshLayout swipeRefreshThree;

    /**
     * A tap reruns the connectivity check. It and the call in onCreate are the places here that
     * can switch from the no-internet layout back to the panes.
     */
    public Button retryButton;
    /**
     * Shown when neither mobile nor Wi-Fi is connected; one layout serves all three panes.
     */
    public RelativeLayout noInternetLayout;

    /**
     * Callback of the chooser that is waiting for a result. All three panes share it, so a chooser
     * opened from one pane replaces a callback still stored from another. onActivityResult answers
     * it and then sets it back to null.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Copied into allowMultiple each time a chooser opens. When true, the generic picker asks for
     * multi-select, and multiple picks come back as ClipData.
     */
    public boolean allowMultipleFiles = true;
    public static final int DEFAULT_CODE = 0;
    /**
     * Path, with a file: prefix, of the file a capture app was told to write. onActivityResult
     * returns it when the result intent carries neither ClipData nor a data string.
     */
    public String photoPath = null;

    /**
     * Assigned at the end of onCreate, so the lifecycle methods below check it for null before
     * forwarding to it.
     */
    public AdView adView;


    /**
     * Goes back in the first pane that has history, checking one, then two, then three. Pane two
     * therefore steps back only once pane one has no history left, and pane three only once both
     * others have none. With no history anywhere, the press goes to backDispatcher.
     */
    @Override
    public void onBackPressed() {
        if(webViewOne.canGoBack()) {
            webViewOne.goBack();
        }
        else if(webViewTwo.canGoBack()) {
            webViewTwo.goBack();
        }
        else if(webViewThree.canGoBack()) {
            webViewThree.goBack();
        }
        else {
            backDispatcher.handleBack();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must come before every findViewById below, or those lookups find no
        // views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three);

        // All three panes are configured the same way. A plain WebViewClient keeps link clicks
        // inside the pane rather than handing them to another app. JavaScript and DOM storage are
        // on. The cache mode uses stored resources even when stale and goes to the network only
        // when nothing is cached.
        webViewOne = (WebView) findViewById(R.id.one_web);
        webViewOne.setWebViewClient(new WebViewClient());
        webViewOne.getSettings().setJavaScriptEnabled(true);
        webViewOne.getSettings().getAllowFileAccess();
        webViewOne.getSettings().getAllowContentAccess();
        webViewOne.getSettings().getAllowFileAccessFromFileURLs();
        webViewOne.getSettings().getBuiltInZoomControls();
        webViewOne.getSettings().getDisplayZoomControls();
        webViewOne.getSettings().getAllowUniversalAccessFromFileURLs();
        webViewOne.getSettings().getTextZoom();
        webViewOne.getSettings().getBlockNetworkImage();
        webViewOne.getSettings().getBlockNetworkLoads();
        webViewOne.getSettings().getCacheMode();
        webViewOne.getSettings().getCursiveFontFamily();
        webViewOne.getSettings().getDatabaseEnabled();
        webViewOne.getSettings().getJavaScriptCanOpenWindowsAutomatically();
        webViewOne.getSettings().getLayoutAlgorithm();
        webViewOne.getSettings().getMediaPlaybackRequiresUserGesture();
        webViewOne.getSettings().getMinimumFontSize();
        webViewOne.getSettings().getMinimumLogicalFontSize();
        webViewOne.getSettings().getMixedContentMode();
        webViewOne.getSettings().getSansSerifFontFamily();
        // With multiple windows supported, a page's request for a new window goes to the chrome
        // client's onCreateWindow rather than replacing the current page.
        webViewOne.getSettings().setSupportMultipleWindows(true);
        webViewOne.getSettings().getUserAgentString();
        webViewOne.getSettings().setSaveFormData(true);
        webViewOne.getSettings().setAppCacheEnabled(true);
        webViewOne.getSettings().setSavePassword(true);
        webViewOne.getSettings().setLightTouchEnabled(true);
        webViewOne.getSettings().setEnableSmoothTransition(true);
        final WebSettings settings1 = webViewOne.getSettings();
        webViewOne.getSettings().setLoadsImagesAutomatically(true);
        webViewOne.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webViewOne.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webViewOne.getSettings().setAppCacheEnabled(true);
        // Overlay scrollbars are drawn over the content inside the padding, so they take no layout
        // width from the narrow panes.
        webViewOne.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        // settings1 holds the pane's WebSettings object, so these calls set the same pane's
        // settings. Where a value is set twice, the later call is the one in force.
        settings1.setDomStorageEnabled(true);
        settings1.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings1.setSavePassword(true);
        settings1.setSaveFormData(true);
        settings1.setEnableSmoothTransition(true);

        // Pane one starts on a page bundled in the app's assets rather than on a network URL.
        webViewOne.loadUrl("file:///android_asset/www/index1.html");

        // Pane two is set up exactly like pane one, except for the asset page it loads.
        webViewTwo = (WebView) findViewById(R.id.two_web);
        webViewTwo.getSettings().setJavaScriptEnabled(true);
        webViewTwo.setWebViewClient(new WebViewClient());
        webViewTwo.getSettings().getAllowFileAccess();
        webViewTwo.getSettings().getAllowContentAccess();
        webViewTwo.getSettings().getAllowFileAccessFromFileURLs();
        webViewTwo.getSettings().getBuiltInZoomControls();
        webViewTwo.getSettings().getDisplayZoomControls();
        webViewTwo.getSettings().getAllowUniversalAccessFromFileURLs();
        webViewTwo.getSettings().getTextZoom();
        webViewTwo.getSettings().getBlockNetworkImage();
        webViewTwo.getSettings().getBlockNetworkLoads();
        webViewTwo.getSettings().getCacheMode();
        webViewTwo.getSettings().getCursiveFontFamily();
        webViewTwo.getSettings().getDatabaseEnabled();
        webViewTwo.getSettings().getJavaScriptCanOpenWindowsAutomatically();
        webViewTwo.getSettings().getLayoutAlgorithm();
        webViewTwo.getSettings().getMediaPlaybackRequiresUserGesture();
        webViewTwo.getSettings().getMinimumFontSize();
        webViewTwo.getSettings().getMinimumLogicalFontSize();
        webViewTwo.getSettings().getMixedContentMode();
        webViewTwo.getSettings().getSansSerifFontFamily();
        webViewTwo.getSettings().setSupportMultipleWindows(true);
        webViewTwo.getSettings().getUserAgentString();
        webViewTwo.getSettings().setSaveFormData(true);
        webViewTwo.getSettings().setAppCacheEnabled(true);
        webViewTwo.getSettings().setSavePassword(true);
        webViewTwo.getSettings().setLightTouchEnabled(true);
        webViewTwo.getSettings().setEnableSmoothTransition(true);
        final WebSettings settings2 = webViewTwo.getSettings();
        webViewTwo.getSettings().setLoadsImagesAutomatically(true);
        webViewTwo.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webViewTwo.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webViewTwo.getSettings().setAppCacheEnabled(true);
        webViewTwo.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        settings2.setDomStorageEnabled(true);
        settings2.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings2.setSavePassword(true);
        settings2.setSaveFormData(true);
        settings2.setEnableSmoothTransition(true);

        webViewTwo.loadUrl("file:///android_asset/www/index2.html");

        // Pane three follows the same pattern with its own asset page.
        webViewThree = (WebView) findViewById(R.id.three_web);
        webViewThree.getSettings().setJavaScriptEnabled(true);
        webViewThree.setWebViewClient(new WebViewClient());
        webViewThree.getSettings().getAllowFileAccess();
        webViewThree.getSettings().getAllowContentAccess();
        webViewThree.getSettings().getAllowFileAccessFromFileURLs();
        webViewThree.getSettings().getBuiltInZoomControls();
        webViewThree.getSettings().getDisplayZoomControls();
        webViewThree.getSettings().getAllowUniversalAccessFromFileURLs();
        webViewThree.getSettings().getTextZoom();
        webViewThree.getSettings().getBlockNetworkImage();
        webViewThree.getSettings().getBlockNetworkLoads();
        webViewThree.getSettings().getCacheMode();
        webViewThree.getSettings().getCursiveFontFamily();
        webViewThree.getSettings().getDatabaseEnabled();
        webViewThree.getSettings().getJavaScriptCanOpenWindowsAutomatically();
        webViewThree.getSettings().getLayoutAlgorithm();
        webViewThree.getSettings().getMediaPlaybackRequiresUserGesture();
        webViewThree.getSettings().getMinimumFontSize();
        webViewThree.getSettings().getMinimumLogicalFontSize();
        webViewThree.getSettings().getMixedContentMode();
        webViewThree.getSettings().getSansSerifFontFamily();
        webViewThree.getSettings().setSupportMultipleWindows(true);
        webViewThree.getSettings().getUserAgentString();
        webViewThree.getSettings().setSaveFormData(true);
        webViewThree.getSettings().setAppCacheEnabled(true);
        webViewThree.getSettings().setSavePassword(true);
        webViewThree.getSettings().setLightTouchEnabled(true);
        webViewThree.getSettings().setEnableSmoothTransition(true);
        final WebSettings settings3 = webViewThree.getSettings();
        webViewThree.getSettings().setLoadsImagesAutomatically(true);
        webViewThree.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webViewThree.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webViewThree.getSettings().setAppCacheEnabled(true);
        webViewThree.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        settings3.setDomStorageEnabled(true);
        settings3.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings3.setSavePassword(true);
        settings3.setSaveFormData(true);
        settings3.setEnableSmoothTransition(true);

        webViewThree.loadUrl("file:///android_asset/www/index3.html");

        // Each pane gets its own listener and, with it, its own completion receiver field, so the
        // three panes never share a receiver object.
        webViewOne.setDownloadListener(new DownloadListener() {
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

                // URLUtil.guessFileName derives the name from the Content-Disposition header, the
                // MIME type and the URL. The file is saved under that name in the public Downloads
                // directory, and its notification stays visible while downloading and after
                // completion.
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                String filename = URLUtil.guessFileName(url , contentDisposition, mimetype);
                request.setTitle(filename);
                request.setDescription("Downloading file...");
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename);

                DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                // enqueue hands the transfer to the system service and returns at once, so the
                // toast below appears before any data has arrived.
                dm.enqueue(request);
                Toast.makeText(getApplicationContext(), "Downloading...", Toast.LENGTH_SHORT).show();
                // The receiver listens for ACTION_DOWNLOAD_COMPLETE and shows a completion toast
                // each time that broadcast arrives.
                registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            }
        });

        // Besides the chooser, this client sends fullscreen video to showFullscreenView, passes
        // this pane back to hideFullscreenView when fullscreen ends, and returns defaultPoster as
        // the placeholder image for videos.
        webViewOne.setWebChromeClient(new CustomViewChromeClient(this) {
            @Override
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // If camera or storage grants are missing, checkPermissions starts a permission
                // request. This method then returns false without storing or invoking the
                // callback, so this chooser request ends here. A later request, made after the
                // grant, gets past this check.
                if (!checkPermissions()) {
                    return false;
                }
                // The callback is stored before any intent is built so that onActivityResult can
                // answer it. This overwrites any callback still waiting from another pane.
                ThreeActivity.this.filePathCallback = filePathCallback;
                String[] acceptTypes = fileChooserParams.getAcceptTypes();
                boolean allowMultiple = allowMultipleFiles;
                // check for a video capture intent
                boolean captureVideo = false;
                // check for an image capture intent
                boolean captureImage = false;

                for(String acceptType : acceptTypes) {
                    // split the accept type by a comma in-case there are multiple types listed
                    String[] splitTypes = acceptType.split(", ?+"); // regex : comma and zero or 1 space
                    // iterate through all the splitTypes
                    for(String type: splitTypes) {
                        switch (type) {
                            case "*/*":
                                captureImage = true;
                                captureVideo = true;
                                break;
                            case "image/*":
                                captureImage = true;
                                break;
                            case "video/*":
                                captureVideo = true;
                                break;
                        }
                    }
                }
                // if accept types is empty
                if (fileChooserParams.getAcceptTypes().length == 0){
                    // An empty list means the page named no type, so both photo and video capture
                    // are offered.
                    captureImage = true;
                    captureVideo = true;
                }

                Intent imageIntent = null;
                Intent videoIntent = null;

                // if capture image is selected or yes to all types
                if (captureImage) {
                    // If a camera app resolves, a file is created for it to write. Its file: path
                    // is kept in photoPath for the result step, and the Uri from sharedUri goes to
                    // the camera through EXTRA_OUTPUT. If file creation fails, the image intent is
                    // dropped entirely.
                    imageIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // Ensure that there's a camera activity to handle the intent
                    if (imageIntent.resolveActivity(getPackageManager()) != null) {
                        // Create the File where the photo should go
                        File photoFile = null;
                        try {
                            photoFile = createImageFile(ThreeActivity.this);
                            imageIntent.putExtra("PhotoPath", photoPath);
                        } catch (IOException ex) {
                            // Error occurred while creating the File
                            Log.e("ThreeActivity", "Image file creation failed", ex);
                        }
                        // Continue only if the File was successfully created
                        if (photoFile != null) {
                            // photoPath is replaced only once the file exists. On failure it is
                            // cleared, so a path left from an earlier chooser is not returned for
                            // this one.
                            photoPath = "file:" + photoFile.getAbsolutePath();
                            Uri photoUri = sharedUri(photoFile);
                            imageIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                        }
                        else {
                            photoPath = null;
                            imageIntent = null;
                        }
                    }
                }
                // if capture video is selected or yes to all types
                if (captureVideo) {
                    // Video follows the same steps as the photo, using a .3gp file from
                    // createVideoFile.
                    videoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    if (videoIntent.resolveActivity(getPackageManager()) != null) {
                        // Create the File where the video should go
                        File videoFile = null;
                        try {
                            videoFile = createVideoFile(ThreeActivity.this);
                        } catch (IOException ex) {
                            // Error occurred while creating the File
                            Log.e("ThreeActivity", "Video file creation failed", ex);
                        }
                        // Continue only if the File was successfully created
                        if (videoFile == null) {
                            photoPath = null;
                            videoIntent = null;
                        }
                        else {
                            // A photo comes back with no data and is found by photoPath, so the
                            // video file takes it only when no photo file was set above.
                            if (imageIntent == null || !imageIntent.hasExtra(MediaStore.EXTRA_OUTPUT)) {
                                photoPath = "file:" + videoFile.getAbsolutePath();
                            }
                            Uri videoUri = sharedUri(videoFile);
                            videoIntent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri);
                        }
                    }
                }
                // generic file picker, offered together with any capture intents
                Intent fileIntent = new Intent(Intent.ACTION_GET_CONTENT);
                fileIntent.addCategory(Intent.CATEGORY_OPENABLE);
                fileIntent.setType("*/*"); // set MIME type to filter
                if (allowMultiple) {
                    fileIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                }
                // create the chooser
                Intent chooserIntent;
                // The generic picker is always the chooser's main entry. The capture intents kept
                // above go into EXTRA_INITIAL_INTENTS and are listed alongside it. Example: with
                // both image and video kept there are two extra entries; with neither, the array
                // is empty and only the picker is shown.
                if (imageIntent != null && videoIntent != null) {
                    Intent[] intentArray = {imageIntent, videoIntent};
                    chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                    chooserIntent.putExtra(Intent.EXTRA_INTENT, fileIntent);
                    chooserIntent.putExtra(Intent.EXTRA_TITLE, "File chooser");
                    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
                }
                else if(imageIntent != null){
                    Intent[] intentArray = {imageIntent};
                    chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                    chooserIntent.putExtra(Intent.EXTRA_INTENT, fileIntent);
                    chooserIntent.putExtra(Intent.EXTRA_TITLE, "File chooser");
                    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
                }
                else if(videoIntent != null){
                    Intent[] intentArray = {videoIntent};
                    chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                    chooserIntent.putExtra(Intent.EXTRA_INTENT, fileIntent);
                    chooserIntent.putExtra(Intent.EXTRA_TITLE, "File chooser");
                    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
                }
                else {
                    chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                    chooserIntent.putExtra(Intent.EXTRA_INTENT, fileIntent);
                    chooserIntent.putExtra(Intent.EXTRA_TITLE, "File chooser");
                    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[0]);
                }
                // start the chooser for result
                startActivityForResult(chooserIntent, 1);
                // Returning true tells the WebView that the callback will be answered later, which
                // onActivityResult does when the chosen activity returns.
                return true;
            }

            @Override
            public void onHideCustomView() {
                // Passes this pane's WebView, which is the one difference between the three chrome
                // clients.
                hideFullscreenView(webViewOne);
            }

            @Override
            public Bitmap getDefaultVideoPoster() {
                return defaultPoster();
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                showFullscreenView(view, callback);
            }
        });
        // Pane two's download listener is identical to pane one's, with its own receiver.
        webViewTwo.setDownloadListener(new DownloadListener() {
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
                String filename = URLUtil.guessFileName(url , contentDisposition, mimetype);
                request.setTitle(filename);
                request.setDescription("Downloading file...");
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename);

                DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                dm.enqueue(request);
                Toast.makeText(getApplicationContext(), "Downloading...", Toast.LENGTH_SHORT).show();
                registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            }
        });
        // Pane two's chooser follows the same steps as pane one's and stores its callback and
        // capture path in the same shared fields.
        webViewTwo.setWebChromeClient(new CustomViewChromeClient(this) {
            @Override
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                if (!checkPermissions()) {
                    return false;
                }
                ThreeActivity.this.filePathCallback = filePathCallback;
                String[] acceptTypes = fileChooserParams.getAcceptTypes();
                boolean allowMultiple = allowMultipleFiles;
                // check for a video capture intent
                boolean captureVideo = false;
                // check for an image capture intent
                boolean captureImage = false;

                for(String acceptType : acceptTypes) {
                    // split the accept type by a comma in-case there are multiple types listed
                    String[] splitTypes = acceptType.split(", ?+"); // regex : comma and zero or 1 space
                    // iterate through all the splitTypes
                    for(String type: splitTypes) {
                        switch (type) {
                            case "*/*":
                                captureImage = true;
                                captureVideo = true;
                                break;
                            case "image/*":
                                captureImage = true;
                                break;
                            case "video/*":
                                captureVideo = true;
                                break;
                        }
                    }
                }
                // if accept types is empty
                if (fileChooserParams.getAcceptTypes().length == 0){
                    captureImage = true;
                    captureVideo = true;
                }

                Intent imageIntent = null;
                Intent videoIntent = null;

                // if capture image is selected or yes to all types
                if (captureImage) {
                    imageIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // Ensure that there's a camera activity to handle the intent
                    if (imageIntent.resolveActivity(getPackageManager()) != null) {
                        // Create the File where the photo should go
                        File photoFile = null;
                        try {
                            photoFile = createImageFile(ThreeActivity.this);
                            imageIntent.putExtra("PhotoPath", photoPath);
                        } catch (IOException ex) {
                            // Error occurred while creating the File
                            Log.e("ThreeActivity", "Image file creation failed", ex);
                        }
                        // Continue only if the File was successfully created
                        if (photoFile != null) {
                            photoPath = "file:" + photoFile.getAbsolutePath();
                            Uri photoUri = sharedUri(photoFile);
                            imageIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                        }
                        else {
                            photoPath = null;
                            imageIntent = null;
                        }
                    }
                }
                // if capture video is selected or yes to all types
                if (captureVideo) {
                    videoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    if (videoIntent.resolveActivity(getPackageManager()) != null) {
                        // Create the File where the video should go
                        File videoFile = null;
                        try {
                            videoFile = createVideoFile(ThreeActivity.this);
                        } catch (IOException ex) {
                            // Error occurred while creating the File
                            Log.e("ThreeActivity", "Video file creation failed", ex);
                        }
                        // Continue only if the File was successfully created
                        if (videoFile == null) {
                            photoPath = null;
                            videoIntent = null;
                        }
                        else {
                            // A photo comes back with no data and is found by photoPath, so the
                            // video file takes it only when no photo file was set above.
                            if (imageIntent == null || !imageIntent.hasExtra(MediaStore.EXTRA_OUTPUT)) {
                                photoPath = "file:" + videoFile.getAbsolutePath();
                            }
                            Uri videoUri = sharedUri(videoFile);
                            videoIntent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri);
                        }
                    }
                }
                // generic file picker, offered together with any capture intents
                Intent fileIntent = new Intent(Intent.ACTION_GET_CONTENT);
                fileIntent.addCategory(Intent.CATEGORY_OPENABLE);
                fileIntent.setType("*/*"); // set MIME type to filter
                if (allowMultiple) {
                    fileIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                }
                // create the chooser
                Intent chooserIntent;
                if (imageIntent != null && videoIntent != null) {
                    Intent[] intentArray = {imageIntent, videoIntent};
                    chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                    chooserIntent.putExtra(Intent.EXTRA_INTENT, fileIntent);
                    chooserIntent.putExtra(Intent.EXTRA_TITLE, "File chooser");
                    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
                }
                else if(imageIntent != null){
                    Intent[] intentArray = {imageIntent};
                    chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                    chooserIntent.putExtra(Intent.EXTRA_INTENT, fileIntent);
                    chooserIntent.putExtra(Intent.EXTRA_TITLE, "File chooser");
                    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
                }
                else if(videoIntent != null){
                    Intent[] intentArray = {videoIntent};
                    chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                    chooserIntent.putExtra(Intent.EXTRA_INTENT, fileIntent);
                    chooserIntent.putExtra(Intent.EXTRA_TITLE, "File chooser");
                    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
                }
                else {
                    chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                    chooserIntent.putExtra(Intent.EXTRA_INTENT, fileIntent);
                    chooserIntent.putExtra(Intent.EXTRA_TITLE, "File chooser");
                    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[0]);
                }
                // start the chooser for result
                startActivityForResult(chooserIntent, 1);
                return true;
            }

            @Override
            public void onHideCustomView() {
                hideFullscreenView(webViewTwo);
            }

            @Override
            public Bitmap getDefaultVideoPoster() {
                return defaultPoster();
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                showFullscreenView(view, callback);
            }
        });
        // Pane three's download listener is identical to pane one's, with its own receiver.
        webViewThree.setDownloadListener(new DownloadListener() {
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
                String filename = URLUtil.guessFileName(url , contentDisposition, mimetype);
                request.setTitle(filename);
                request.setDescription("Downloading file...");
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename);

                DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                dm.enqueue(request);
                Toast.makeText(getApplicationContext(), "Downloading...", Toast.LENGTH_SHORT).show();
                registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            }
        });
        // Pane three's chooser also follows pane one's steps and writes the same shared fields. A
        // result therefore goes to whichever pane opened a chooser last.
        webViewThree.setWebChromeClient(new CustomViewChromeClient(this) {
            @Override
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                if (!checkPermissions()) {
                    return false;
                }
                ThreeActivity.this.filePathCallback = filePathCallback;
                String[] acceptTypes = fileChooserParams.getAcceptTypes();
                boolean allowMultiple = allowMultipleFiles;
                // check for a video capture intent
                boolean captureVideo = false;
                // check for an image capture intent
                boolean captureImage = false;

                for(String acceptType : acceptTypes) {
                    // split the accept type by a comma in-case there are multiple types listed
                    String[] splitTypes = acceptType.split(", ?+"); // regex : comma and zero or 1 space
                    // iterate through all the splitTypes
                    for(String type: splitTypes) {
                        switch (type) {
                            case "*/*":
                                captureImage = true;
                                captureVideo = true;
                                break;
                            case "image/*":
                                captureImage = true;
                                break;
                            case "video/*":
                                captureVideo = true;
                                break;
                        }
                    }
                }
                // if accept types is empty
                if (fileChooserParams.getAcceptTypes().length == 0){
                    captureImage = true;
                    captureVideo = true;
                }

                Intent imageIntent = null;
                Intent videoIntent = null;

                // if capture image is selected or yes to all types
                if (captureImage) {
                    imageIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // Ensure that there's a camera activity to handle the intent
                    if (imageIntent.resolveActivity(getPackageManager()) != null) {
                        // Create the File where the photo should go
                        File photoFile = null;
                        try {
                            photoFile = createImageFile(ThreeActivity.this);
                            imageIntent.putExtra("PhotoPath", photoPath);
                        } catch (IOException ex) {
                            // Error occurred while creating the File
                            Log.e("ThreeActivity", "Image file creation failed", ex);
                        }
                        // Continue only if the File was successfully created
                        if (photoFile != null) {
                            photoPath = "file:" + photoFile.getAbsolutePath();
                            Uri photoUri = sharedUri(photoFile);
                            imageIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                        }
                        else {
                            photoPath = null;
                            imageIntent = null;
                        }
                    }
                }
                // if capture video is selected or yes to all types
                if (captureVideo) {
                    videoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    if (videoIntent.resolveActivity(getPackageManager()) != null) {
                        // Create the File where the video should go
                        File videoFile = null;
                        try {
                            videoFile = createVideoFile(ThreeActivity.this);
                        } catch (IOException ex) {
                            // Error occurred while creating the File
                            Log.e("ThreeActivity", "Video file creation failed", ex);
                        }
                        // Continue only if the File was successfully created
                        if (videoFile == null) {
                            photoPath = null;
                            videoIntent = null;
                        }
                        else {
                            // A photo comes back with no data and is found by photoPath, so the
                            // video file takes it only when no photo file was set above.
                            if (imageIntent == null || !imageIntent.hasExtra(MediaStore.EXTRA_OUTPUT)) {
                                photoPath = "file:" + videoFile.getAbsolutePath();
                            }
                            Uri videoUri = sharedUri(videoFile);
                            videoIntent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri);
                        }
                    }
                }
                // generic file picker, offered together with any capture intents
                Intent fileIntent = new Intent(Intent.ACTION_GET_CONTENT);
                fileIntent.addCategory(Intent.CATEGORY_OPENABLE);
                fileIntent.setType("*/*"); // set MIME type to filter
                if (allowMultiple) {
                    fileIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                }
                // create the chooser
                Intent chooserIntent;
                if (imageIntent != null && videoIntent != null) {
                    Intent[] intentArray = {imageIntent, videoIntent};
                    chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                    chooserIntent.putExtra(Intent.EXTRA_INTENT, fileIntent);
                    chooserIntent.putExtra(Intent.EXTRA_TITLE, "File chooser");
                    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
                }
                else if(imageIntent != null){
                    Intent[] intentArray = {imageIntent};
                    chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                    chooserIntent.putExtra(Intent.EXTRA_INTENT, fileIntent);
                    chooserIntent.putExtra(Intent.EXTRA_TITLE, "File chooser");
                    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
                }
                else if(videoIntent != null){
                    Intent[] intentArray = {videoIntent};
                    chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                    chooserIntent.putExtra(Intent.EXTRA_INTENT, fileIntent);
                    chooserIntent.putExtra(Intent.EXTRA_TITLE, "File chooser");
                    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
                }
                else {
                    chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                    chooserIntent.putExtra(Intent.EXTRA_INTENT, fileIntent);
                    chooserIntent.putExtra(Intent.EXTRA_TITLE, "File chooser");
                    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[0]);
                }
                // start the chooser for result
                startActivityForResult(chooserIntent, 1);
                return true;
            }

            @Override
            public void onHideCustomView() {
                hideFullscreenView(webViewThree);
            }

            @Override
            public Bitmap getDefaultVideoPoster() {
                return defaultPoster();
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                showFullscreenView(view, callback);
            }
        });

        // Pulling down shows the spinner for two seconds, then hides it and reloads the pane. The
        // Handler built in onRefresh posts to the thread running that callback, the UI thread, so
        // the view calls in run are allowed.
        swipeRefreshOne = (SwipeRefreshLayout) findViewById(R.id.swipe1);
        swipeRefreshOne.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshOne.setRefreshing(true);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshOne.setRefreshing(false);
                        webViewOne.reload();
                    }
                }, 2000);
            }
        });

        // The spinner cycles through these four framework colours; the other two panes use the
        // same set.
        swipeRefreshOne.setColorSchemeColors(getResources().getColor(android.R.color.holo_blue_dark),
                getResources().getColor(android.R.color.holo_orange_dark),
                getResources().getColor(android.R.color.holo_green_dark),
                getResources().getColor(android.R.color.holo_red_dark));

        // Pane two refreshes the same way, with its own spinner and its own delay.
        swipeRefreshTwo = (SwipeRefreshLayout) findViewById(R.id.swipe2);
        swipeRefreshTwo.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshTwo.setRefreshing(true);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshTwo.setRefreshing(false);
                        webViewTwo.reload();
                    }
                }, 2000);
            }
        });

        swipeRefreshTwo.setColorSchemeColors(getResources().getColor(android.R.color.holo_blue_dark),
                getResources().getColor(android.R.color.holo_orange_dark),
                getResources().getColor(android.R.color.holo_green_dark),
                getResources().getColor(android.R.color.holo_red_dark));

        // Pane three refreshes the same way as the other two panes.
        swipeRefreshThree = (SwipeRefreshLayout) findViewById(R.id.swipe3);
        swipeRefreshThree.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshThree.setRefreshing(true);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshThree.setRefreshing(false);
                        webViewThree.reload();
                    }
                }, 2000);
            }
        });

        swipeRefreshThree.setColorSchemeColors(getResources().getColor(android.R.color.holo_blue_dark),
                getResources().getColor(android.R.color.holo_orange_dark),
                getResources().getColor(android.R.color.holo_green_dark),
                getResources().getColor(android.R.color.holo_red_dark));

        retryButton = (Button) findViewById(R.id.btnRetry);
        noInternetLayout = (RelativeLayout) findViewById(R.id.nointernet);
        // Runs only after every pane and refresh layout above has been assigned, because it sets
        // their visibility. When the device is online, it also reloads the asset pages that were
        // just loaded.
        this.updateConnectionViews();
        // Retry reruns the same check. It brings the panes back only if a network reports
        // connected by the time of the tap.
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check network connection and set the appropriate view
                updateConnectionViews();
            }
        });

        // Starts the ads library with a consent listener that ignores every update.
        AdsInitializer.initialize(this, new ConsentListener() {
            @Override
            public void onConsentUpdated(ConsentInfo consentInfo) {
            }
        });

        // Arrays.asList on the single string gives a one-element list, which is copied into
        // testDevices. That list goes into the request configuration, which is installed before
        // any ad request is built.
        List<String> testDevices = new ArrayList<>();
        String testDeviceIds = "ABCDEF012345";
        List<String> testDeviceIdsList = Arrays.asList(testDeviceIds);
        testDevices.clear();
        if (testDeviceIdsList != null) {
            testDevices.addAll(testDeviceIdsList);
        }
        RequestConfiguration adConfig = new RequestConfiguration(-1, -1, null, testDevices);
        AdsInitializer.setRequestConfiguration(adConfig);

        // The request is built from a fresh builder and loaded into the banner after the
        // configuration above is installed.
        adView = (AdView) findViewById(R.id.ad_view);
        AdRequest.AdRequestBuilder requestBuilder = new AdRequest.AdRequestBuilder();
        AdRequest adRequest = new AdRequest(requestBuilder);
        adView.loadAd(adRequest);
    }

    /**
     * Creates an empty .jpg in the app's external Pictures directory for the camera to fill. The
     * name is img_, a timestamp to the second and an underscore, and File.createTempFile inserts a
     * random number before the suffix, so two calls in the same second still give distinct files.
     * If getExternalFilesDir returns null, createTempFile uses the default temporary directory. An
     * IOException goes to the caller, which logs it and drops the capture intent.
     */
    public static File createImageFile(ThreeActivity activity) throws IOException{
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "img_"+timeStamp+"_";
        File storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File imageFile = File.createTempFile(imageFileName,".jpg", storageDir);
        return imageFile;
    }

    /**
     * Works like createImageFile, but the name starts with file_ and ends in .3gp. The file goes
     * to the same Pictures directory, and failures reach the caller in the same way.
     */
    public static File createVideoFile(ThreeActivity activity) throws IOException{
        // Create a video file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String videoFileName = "file_"+timeStamp+"_";
        File storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File videoFile = File.createTempFile(videoFileName,".3gp", storageDir);
        return videoFile;
    }

    /**
     * Turns the chooser's result into the Uri array that the stored callback expects. It handles a
     * cancel, a multi-select, a single pick, a capture written to photoPath and a capture returned
     * only as a bitmap. Each path that answers the callback then clears it, so the WebView can
     * open another chooser.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri[] results = null;
        // Check that the response is a good one
        if (resultCode == RESULT_CANCELED){
            // the pending callback must be answered and cleared, otherwise the WebView won't open another chooser
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
            return;
        }
        if (resultCode == RESULT_OK) {
            // An OK result with no pending callback is ignored, since there is nobody to answer.
            if (null == filePathCallback) { return; }
            ClipData clipData;
            String stringData;
            // When a camera writes to EXTRA_OUTPUT, it may return no intent at all. The exception
            // that follows is caught, and both values are then treated as absent.
            try {
                clipData = data.getClipData();
                stringData = data.getDataString();
            }catch (Exception e){
                clipData = null;
                stringData = null;
            }
            // No ClipData and no data string, with a capture path saved, means the capture app
            // wrote to the file created for it. That file: path is returned as the single result.
            if (clipData == null && stringData == null && photoPath != null) {
                results = new Uri[]{Uri.parse(photoPath)};
            }
            else {
                if (clipData != null) { // checking if multiple files selected or not
                    // Multiple files were selected
                    results = new Uri[clipData.getItemCount()];
                    // Example: three files picked with multi-select arrive as ClipData with three
                    // items and give a three-element array in the same order.
                    for(int i = 0 ; i < clipData.getItemCount() ; i++){
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                } else {
                    // Single file was selected
                    try {
                        // A single pick normally carries a data string. Here the extras lookup
                        // throws or finds no bitmap, and the catch leaves stringData unchanged.
                        // When a capture returned only a "data" bitmap, the bitmap is stored in
                        // MediaStore and the returned string for the new image is used instead.
                        Bitmap photo  = (Bitmap) data.getExtras().get("data");
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        photo.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        stringData = MediaStore.Images.Media.insertImage(this.getContentResolver(), photo, null, null);
                    }catch (Exception ignored){ }
                    results = new Uri[]{Uri.parse(stringData)};
                }
            }
        }
        // Result codes other than OK and canceled also reach this point, with results still null.
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only defers to the base class; nothing here reacts to the new configuration.
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        // Releases the banner before the base class tears the activity down.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The banner is paused before the base class pauses, and onResume resumes it only after
        // super.onResume, the reverse order.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * On API 23 (Android 6.0) and later, checks the storage-write and camera grants at run time.
     * If either is missing, it requests both together with request code 1 and returns false. Below
     * API 23, permissions are granted at install, so it returns true without checking.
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
     * Treats the device as online when either the mobile or the Wi-Fi network reports connected;
     * no other network type is consulted. Online, each pane and its refresh layout are shown, the
     * no-internet layout is hidden and each pane is reloaded. Offline, the panes and refresh
     * layouts are set GONE, so they take no space, and the no-internet layout is shown.
     */
    public void updateConnectionViews() {
        final ConnectivityManager connMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        // getNetworkInfo can return null for a network type the device does not support, hence the
        // null checks before isConnected.
        final NetworkInfo mobileNetwork = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        final NetworkInfo wifiNetwork = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);


        if ((mobileNetwork != null && mobileNetwork.isConnected()) || (wifiNetwork != null && wifiNetwork.isConnected())) {
            webViewOne.setVisibility(View.VISIBLE);
            swipeRefreshOne.setVisibility(View.VISIBLE);
            noInternetLayout.setVisibility(View.GONE);
            // Reloading redoes whatever page each pane currently shows, so coming back online
            // through retry refreshes all three.
            webViewOne.reload();

            webViewTwo.setVisibility(View.VISIBLE);
            swipeRefreshTwo.setVisibility(View.VISIBLE);
            noInternetLayout.setVisibility(View.GONE);
            webViewTwo.reload();

            webViewThree.setVisibility(View.VISIBLE);
            swipeRefreshThree.setVisibility(View.VISIBLE);
            noInternetLayout.setVisibility(View.GONE);
            webViewThree.reload();
        } else {
            // The pane's WebView keeps its page and history while hidden, so a later online check
            // shows it again where it was.
            webViewOne.setVisibility(View.GONE);
            swipeRefreshOne.setVisibility(View.GONE);
            noInternetLayout.setVisibility(View.VISIBLE);

            webViewTwo.setVisibility(View.GONE);
            swipeRefreshTwo.setVisibility(View.GONE);
            noInternetLayout.setVisibility(View.VISIBLE);

            webViewThree.setVisibility(View.GONE);
            swipeRefreshThree.setVisibility(View.GONE);
            noInternetLayout.setVisibility(View.VISIBLE);
        }

    }

}

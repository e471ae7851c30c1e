/*
 * Hosts two WebViews that each load their own page from the app's assets. Both get the same
 * settings, send downloads to the system DownloadManager, reload on pull-to-refresh, and offer a
 * file chooser that can include camera capture. Both chrome clients write the one shared
 * fileChooserCallback and pendingFileUri and start request code 1, so onActivityResult answers
 * whichever WebView opened the chooser last. refreshConnectionState switches between the two panes
 * and the no-internet panel; it runs in onCreate and from the retry button. A banner ad is loaded
 * at the end of onCreate and follows the activity's pause, resume and destroy.
 */
package com.pelnenex.splitscreenbrowser;

import ads.RequestConfiguration;
import ads.AdRequest;
import ads.AdsInitializer;

import android.Manifest;
import android.app.Activity;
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

import com.google.android.gms.ads.AdView;

import base.BaseActivity;

import consent.ConsentInfo;
import consent.ConsentListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import chrome.CustomViewChromeClient;

import permissionrequest.PermissionRequester;

import permissioncheck.PermissionChecker;

public class TwoActivity extends BaseActivity {
    /**
     * Both panes are fields so the anonymous chrome clients, refresh listeners and
     * refreshConnectionState can reach them after onCreate returns.
     */
    public WebView oneWebView;
    public WebView twoWebView;
    /**
     * Set by either pane's onShowFileChooser and answered, then set to null, in onActivityResult.
     * Null means no chooser request is waiting. A second request before the first returns replaces
     * the stored callback.
     */
    public ValueCallback<Uri[]> fileChooserCallback;
    /**
     * When true, the GET_CONTENT picker gets EXTRA_ALLOW_MULTIPLE, so a result can arrive as
     * ClipData holding several items instead of a single data string.
     */
    public boolean allowMultipleFiles = true;
    public static final int NO_RESULT = 0;
    /**
     * A "file:" path to the file a camera app was told to write. onActivityResult uses it only
     * when a successful result carries neither ClipData nor a data string.
     */
    public String pendingFileUri = null;
    
    /**
     * Pull-to-refresh wrappers, one per pane; refreshConnectionState hides and shows them together
     * with their WebViews.
     */
    public SwipeRefreshLayout swipeRefreshOne;
    public SwipeRefreshLayout swipeRefreshTwo;


    /**
     * The prefix is "img_", then a timestamp to the second, then an underscore. createTempFile
     * appends its own unique characters and ".jpg", so two calls in the same second still give
     * distinct files. If getExternalFilesDir returns null, createTempFile falls back to the
     * default temporary directory.
     */
    public static File createImageFile(TwoActivity context) throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "img_" + timeStamp + "_";
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        return image;
    }

    /**
     * Works like createImageFile, with a "file_" prefix and a ".3gp" suffix. It also writes into
     * the app's Pictures directory, not a Movies directory.
     */
    public static File createVideoFile(TwoActivity context) throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String videoFileName = "file_" + timeStamp + "_";
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File video = File.createTempFile(videoFileName, ".3gp", storageDir);
        return video;
    }
    
    /**
     * Banner ad view; onPause, onResume and onDestroy forward to it when it is non-null.
     */
    public AdView adView;
    /**
     * Retry button and "no internet" panel from the layout; refreshConnectionState toggles the
     * panel and the retry button calls that method again.
     */
    public Button retryButton;
    public RelativeLayout noInternetLayout;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be inflated before any findViewById below, or every lookup returns null.
        setContentView(R.layout.activity_two);

        oneWebView = findViewById(R.id.one_web);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to an external browser.
        oneWebView.setWebViewClient(new WebViewClient());        
        oneWebView.getSettings().setJavaScriptEnabled(true);
        oneWebView.getSettings().getAllowFileAccess();
        oneWebView.getSettings().getAllowContentAccess();
        oneWebView.getSettings().getAllowFileAccessFromFileURLs();
        oneWebView.getSettings().getBuiltInZoomControls();
        oneWebView.getSettings().getDisplayZoomControls();
        oneWebView.getSettings().getAllowUniversalAccessFromFileURLs();
        oneWebView.getSettings().getTextZoom();
        oneWebView.getSettings().getBlockNetworkImage();
        oneWebView.getSettings().getBlockNetworkLoads();
        oneWebView.getSettings().getCacheMode();
        oneWebView.getSettings().getCursiveFontFamily();
        oneWebView.getSettings().getDatabaseEnabled();
        oneWebView.getSettings().getJavaScriptCanOpenWindowsAutomatically();
        oneWebView.getSettings().getLayoutAlgorithm();
        oneWebView.getSettings().getMediaPlaybackRequiresUserGesture();
        oneWebView.getSettings().getMinimumFontSize();
        oneWebView.getSettings().getMinimumLogicalFontSize();
        oneWebView.getSettings().getMixedContentMode();
        oneWebView.getSettings().getSansSerifFontFamily();
        oneWebView.getSettings().setSupportMultipleWindows(true);
        
        oneWebView.getSettings().getUserAgentString();
        oneWebView.getSettings().setSaveFormData(true);
        oneWebView.getSettings().setAppCacheEnabled(true);
        oneWebView.getSettings().setSavePassword(true);
        oneWebView.getSettings().setLightTouchEnabled(true);
        oneWebView.getSettings().setEnableSmoothTransition(true);
        

        // getSettings returns the same WebSettings object each time, so calls through oneSettings
        // and through oneWebView.getSettings() change the same state.
        final 	WebSettings oneSettings = oneWebView.getSettings();
        oneWebView.getSettings().setLoadsImagesAutomatically(true);
        oneWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // LOAD_CACHE_ELSE_NETWORK serves cached resources even when expired and goes to the
        // network only for missing ones, so a reload can show stale content.
        oneWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        oneWebView.getSettings().setAppCacheEnabled(true);
        oneWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // DOM storage lets the page use localStorage and sessionStorage.
        oneSettings.setDomStorageEnabled(true);
        oneSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        oneSettings.setSavePassword(true);
        oneSettings.setSaveFormData(true);
        oneSettings.setEnableSmoothTransition(true);
        // The first pane starts on a bundled asset page instead of a remote URL.
        oneWebView.loadUrl("file:///android_asset/www/index1.html");

        // The second pane gets the same configuration as the first; only the start page differs.
        twoWebView = findViewById(R.id.two_web);
        twoWebView.getSettings().setJavaScriptEnabled(true);
        twoWebView.setWebViewClient(new WebViewClient());
        twoWebView.getSettings().getAllowFileAccess();
        twoWebView.getSettings().getAllowContentAccess();
        twoWebView.getSettings().getAllowFileAccessFromFileURLs();
        twoWebView.getSettings().getBuiltInZoomControls();
        twoWebView.getSettings().getDisplayZoomControls();
        twoWebView.getSettings().getAllowUniversalAccessFromFileURLs();
        twoWebView.getSettings().getTextZoom();
        twoWebView.getSettings().getBlockNetworkImage();
        twoWebView.getSettings().getBlockNetworkLoads();
        twoWebView.getSettings().getCacheMode();
        twoWebView.getSettings().getCursiveFontFamily();
        twoWebView.getSettings().getDatabaseEnabled();
        twoWebView.getSettings().getJavaScriptCanOpenWindowsAutomatically();
        twoWebView.getSettings().getLayoutAlgorithm();
        twoWebView.getSettings().getMediaPlaybackRequiresUserGesture();
        twoWebView.getSettings().getMinimumFontSize();
        twoWebView.getSettings().getMinimumLogicalFontSize();
        twoWebView.getSettings().getMixedContentMode();
        twoWebView.getSettings().getSansSerifFontFamily();
        twoWebView.getSettings().setSupportMultipleWindows(true);
        
        twoWebView.getSettings().getUserAgentString();
        twoWebView.getSettings().setSaveFormData(true);
        twoWebView.getSettings().setAppCacheEnabled(true);
        twoWebView.getSettings().setSavePassword(true);
        twoWebView.getSettings().setLightTouchEnabled(true);
        twoWebView.getSettings().setEnableSmoothTransition(true);
        

        // Same shared-object rule as oneSettings: twoSettings and twoWebView.getSettings() refer
        // to one WebSettings.
        final 	WebSettings twoSettings = twoWebView.getSettings();
        twoWebView.getSettings().setLoadsImagesAutomatically(true);
        twoWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        twoWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        twoWebView.getSettings().setAppCacheEnabled(true);
        twoWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        twoSettings.setDomStorageEnabled(true);
        twoSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        twoSettings.setSavePassword(true);
        twoSettings.setSaveFormData(true);
        twoSettings.setEnableSmoothTransition(true);
        // The second pane loads its own asset page, index2.html.
        twoWebView.loadUrl("file:///android_asset/www/index2.html");


        // Called when the first pane meets a response it cannot render. The file is queued with
        // DownloadManager instead of being fetched here.
        oneWebView.setDownloadListener(new DownloadListener() {
            // Registered with the ACTION_DOWNLOAD_COMPLETE filter after each enqueue. onReceive
            // does not read the download id, so it shows its toast for each completion broadcast
            // it receives.
            public BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    Toast.makeText(getApplicationContext(), "Downloading Complete", Toast.LENGTH_SHORT).show();
                }
            };

            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {

                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                // guessFileName uses the URL, the Content-Disposition header and the MIME type.
                // For a URL ending in /report.pdf with no Content-Disposition, the title and file
                // name are report.pdf.
                request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype));
                request.setDescription("Downloading file...");
                // The system notification stays visible while the file downloads and after it
                // completes.
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // The file goes to the shared public Downloads directory under the guessed name,
                // not to app-private storage.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimetype));
                DownloadManager dm = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                // enqueue returns at once and the download runs in the system service, so this
                // listener never blocks the WebView.
                dm.enqueue(request);

                Toast.makeText(getApplicationContext(), "Downloading...", Toast.LENGTH_SHORT).show();
                registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            }
        });

        // Same download flow as the first pane, with its own completion receiver instance.
        twoWebView.setDownloadListener(new DownloadListener() {
            public BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    Toast.makeText(getApplicationContext(), "Downloading Complete", Toast.LENGTH_SHORT).show();
                }
            };

            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {

                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype));
                request.setDescription("Downloading file...");
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimetype));
                DownloadManager dm = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                dm.enqueue(request);

                Toast.makeText(getApplicationContext(), "Downloading...", Toast.LENGTH_SHORT).show();
                registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            }
        });


        // Each pane gets its own CustomViewChromeClient, built with this activity. Only
        // onHideCustomView differs between the two, in which WebView it passes back.
        oneWebView.setWebChromeClient(new CustomViewChromeClient(this) {

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // If a permission is missing, a request is started and false is returned. False
                // tells WebView this handler will not call filePathCallback, so nothing is stored
                // and the page's input gets default handling.
                if (!ensureStoragePermissions()) return false;

                // Must be stored before startActivityForResult, since onActivityResult finds the
                // callback only through this field.
                fileChooserCallback = filePathCallback;

                boolean acceptImage = false;
                boolean acceptVideo = false;

                for (String acceptType : fileChooserParams.getAcceptTypes()) {
                    String[] splitTypes = acceptType.split(", ?+");
                    for (String sType : splitTypes) {
                        switch (sType) {
                            case "image/*":
                                acceptImage = true;
                                break;
                            case "video/*":
                                acceptVideo = true;
                                break;
                            case "*/*": {
                                acceptImage = true;
                                acceptVideo = true;
                                break;
                            }
                        }
                    }
                }

                if (fileChooserParams.getAcceptTypes().length == 0) {
                    //no `accept` attribute will be considered as `accept anything`
                    acceptImage = true;
                    acceptVideo = true;
                }

                Intent image = null;

                // A capture intent is given an output file only when some camera app can handle
                // it.
                if (acceptImage) {
                    image = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (image.resolveActivity(getPackageManager()) != null) {
                        File imageFile = null;
                        try {
                            imageFile = createImageFile(TwoActivity.this);
                            image.putExtra("PhotoPath", pendingFileUri);
                        } catch (IOException ex) {
                            Log.e("TwoActivity", "Image file creation failed", ex);
                        }

                        if (imageFile != null) {
                            // Recorded after the file exists so onActivityResult can find the
                            // photo when the camera returns no data.
                            pendingFileUri = "file:" + imageFile.getAbsolutePath();
                            // The camera writes the full-size image to the Uri from sharedUri, not
                            // into the result intent.
                            image.putExtra(MediaStore.EXTRA_OUTPUT, sharedUri(imageFile));

                        } else {
                            // When file creation failed, the image intent is dropped and the path
                            // is cleared, so a later empty result cannot point at a file that was
                            // never created.
                            pendingFileUri = null;
                            image = null;
                        }
                    }
                }

                Intent video = null;

                if (acceptVideo) {
                    video = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    if (video.resolveActivity(getPackageManager()) != null) {
                        File videoFile = null;
                        try {
                            videoFile = createVideoFile(TwoActivity.this);
                        } catch (IOException ex) {
                            Log.e("TwoActivity", "Video file creation failed", ex);
                        }

                        if (videoFile != null) {
                            // A photo comes back with no data and is found by the image path, so
                            // the video path is recorded only when no image file was set above.
                            if (image == null || !image.hasExtra(MediaStore.EXTRA_OUTPUT))
                                pendingFileUri = "file:" + videoFile.getAbsolutePath();
                            // The video intent gets its own output Uri even when pendingFileUri
                            // keeps the image path.
                            video.putExtra(MediaStore.EXTRA_OUTPUT, sharedUri(videoFile));
                        } else {
                            // Same cleanup as for the image: without a file the video option is
                            // dropped and pendingFileUri is cleared.
                            pendingFileUri = null;
                            video = null;
                        }
                    }
                }

                Intent filePicker = new Intent(Intent.ACTION_GET_CONTENT);
                filePicker.addCategory(Intent.CATEGORY_OPENABLE);
                filePicker.setType("*/*");
                if (allowMultipleFiles)
                    filePicker.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);

                // Only the capture intents that survived above are listed, so the array has zero,
                // one or two entries.
                Intent[] extraIntents;
                if (image != null && video != null) {
                    extraIntents = new Intent[]{image, video};
                } else if (image != null) {
                    extraIntents = new Intent[]{image};
                } else if (video != null) {
                    extraIntents = new Intent[]{video};
                } else {
                    extraIntents = new Intent[]{};
                }

                // ACTION_CHOOSER shows the picker's apps and puts the EXTRA_INITIAL_INTENTS
                // entries in front of them.
                Intent chooser = new Intent(Intent.ACTION_CHOOSER);
                chooser.putExtra(Intent.EXTRA_INTENT, filePicker);
                chooser.putExtra(Intent.EXTRA_TITLE, "File chooser");
                chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents);

                // Both panes use request code 1, and onActivityResult does not read the code.
                startActivityForResult(chooser, 1);
                // Returning true promises WebView that filePathCallback will be called;
                // onActivityResult keeps that promise.
                return true;
            }

            @Override
            public void onHideCustomView() {
                // Passes oneWebView so that leaving fullscreen video restores this pane.
                hideFullscreenView(oneWebView);
            }

            @Override
            public Bitmap getDefaultVideoPoster() {
                // Supplies the poster bitmap that WebView shows for a video before playback
                // starts.
                return defaultPoster();
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // Fullscreen video from this pane goes to the activity's showFullscreenView
                // together with WebView's callback.
                showFullscreenView(view, callback);
            }
        });

        // Identical to the first pane's client, except that onHideCustomView passes twoWebView.
        twoWebView.setWebChromeClient(new CustomViewChromeClient(this) {
            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                if (!ensureStoragePermissions()) return false;

                fileChooserCallback = filePathCallback;

                boolean acceptImage = false;
                boolean acceptVideo = false;

                for (String acceptType : fileChooserParams.getAcceptTypes()) {
                    String[] splitTypes = acceptType.split(", ?+");
                    for (String sType : splitTypes) {
                        switch (sType) {
                            case "image/*":
                                acceptImage = true;
                                break;
                            case "video/*":
                                acceptVideo = true;
                                break;
                            case "*/*": {
                                acceptImage = true;
                                acceptVideo = true;
                                break;
                            }
                        }
                    }
                }

                if (fileChooserParams.getAcceptTypes().length == 0) {
                    //no `accept` attribute will be considered as `accept anything`
                    acceptImage = true;
                    acceptVideo = true;
                }

                Intent image = null;

                if (acceptImage) {
                    image = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (image.resolveActivity(getPackageManager()) != null) {
                        File imageFile = null;
                        try {
                            imageFile = createImageFile(TwoActivity.this);
                            image.putExtra("PhotoPath", pendingFileUri);
                        } catch (IOException ex) {
                            Log.e("TwoActivity", "Image file creation failed", ex);
                        }

                        if (imageFile != null) {
                            pendingFileUri = "file:" + imageFile.getAbsolutePath();
                            image.putExtra(MediaStore.EXTRA_OUTPUT, sharedUri(imageFile));

                        } else {
                            pendingFileUri = null;
                            image = null;
                        }
                    }
                }

                Intent video = null;

                if (acceptVideo) {
                    video = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    if (video.resolveActivity(getPackageManager()) != null) {
                        File videoFile = null;
                        try {
                            videoFile = createVideoFile(TwoActivity.this);
                        } catch (IOException ex) {
                            Log.e("TwoActivity", "Video file creation failed", ex);
                        }

                        if (videoFile != null) {
                            // A photo comes back with no data and is found by the image path, so
                            // the video path is recorded only when no image file was set above.
                            if (image == null || !image.hasExtra(MediaStore.EXTRA_OUTPUT))
                                pendingFileUri = "file:" + videoFile.getAbsolutePath();
                            video.putExtra(MediaStore.EXTRA_OUTPUT, sharedUri(videoFile));
                        } else {
                            pendingFileUri = null;
                            video = null;
                        }
                    }
                }

                Intent filePicker = new Intent(Intent.ACTION_GET_CONTENT);
                filePicker.addCategory(Intent.CATEGORY_OPENABLE);
                filePicker.setType("*/*");
                if (allowMultipleFiles)
                    filePicker.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);

                Intent[] extraIntents;
                if (image != null && video != null) {
                    extraIntents = new Intent[]{image, video};
                } else if (image != null) {
                    extraIntents = new Intent[]{image};
                } else if (video != null) {
                    extraIntents = new Intent[]{video};
                } else {
                    extraIntents = new Intent[]{};
                }

                Intent chooser = new Intent(Intent.ACTION_CHOOSER);
                chooser.putExtra(Intent.EXTRA_INTENT, filePicker);
                chooser.putExtra(Intent.EXTRA_TITLE, "File chooser");
                chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents);

                startActivityForResult(chooser, 1);
                return true;
            }

            @Override
            public void onHideCustomView() {
                // Passes twoWebView so that leaving fullscreen restores the second pane.
                hideFullscreenView(twoWebView);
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

        // On a pull, the spinner stays on for 2000 ms, then it is turned off and the pane reloads.
        // new Handler() binds to the main looper because onRefresh runs on the UI thread.
        swipeRefreshOne = (SwipeRefreshLayout) findViewById(R.id.swipe1);
        swipeRefreshOne.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshOne.setRefreshing(true);
                (new Handler()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshOne.setRefreshing(false);
                        oneWebView.reload();
                    }
                }, 2000);
            }
        });
        // The spinner cycles through these four system colors while refreshing.
        swipeRefreshOne.setColorSchemeColors(getResources().getColor(android.R.color.holo_blue_dark), getResources().getColor(android.R.color.holo_orange_dark),
                getResources().getColor(android.R.color.holo_green_dark), getResources().getColor(android.R.color.holo_red_dark));


        // Same delayed-reload behaviour for the second pane, with its own Handler and spinner.
        swipeRefreshTwo = (SwipeRefreshLayout) findViewById(R.id.swipe2);
        swipeRefreshTwo.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshTwo.setRefreshing(true);
                (new Handler()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshTwo.setRefreshing(false);
                        twoWebView.reload();
                    }
                }, 2000);
            }
        });
        swipeRefreshTwo.setColorSchemeColors(getResources().getColor(android.R.color.holo_blue_dark), getResources().getColor(android.R.color.holo_orange_dark),
                getResources().getColor(android.R.color.holo_green_dark), getResources().getColor(android.R.color.holo_red_dark));

        
        retryButton = (Button)findViewById(R.id.btnRetry);
        noInternetLayout = (RelativeLayout) findViewById(R.id.nointernet);
        // Must run after both WebViews, both swipe layouts and noInternetLayout are found, because
        // the method changes the visibility of each of them.
        this.refreshConnectionState();

        // Retrying checks the network again and, when connected, reloads both panes.
        retryButton.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               refreshConnectionState();
           }
       });


        // Starts the ad library; the consent listener has an empty body, so consent updates change
        // nothing here.
        AdsInitializer.initialize(this, new ConsentListener() {
            @Override
            public void onConsentUpdated(ConsentInfo consentInfo) {
            }
        });

        List<String> list = new ArrayList<>();
        List<String> testDeviceIds = Arrays.asList("ABCDEF012345");
        list.clear();
        if (testDeviceIds != null) {
            list.addAll(testDeviceIds);
        }
        // The request configuration carries the list of test device ids collected just above.
        AdsInitializer.setRequestConfiguration(new RequestConfiguration(-1, -1, null, list));
        adView = (AdView) findViewById(R.id.ad_view);
        AdRequest.AdRequestBuilder adBuilder = new AdRequest.AdRequestBuilder();
        AdRequest adRequest = new AdRequest(adBuilder);
        // Loads one banner with a request built from a default builder.
        adView.loadAd(adRequest);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Uri[] results = null;
        // Check that the response is a good one
        if (resultCode == Activity.RESULT_CANCELED) {
            if (fileChooserCallback != null) {
                fileChooserCallback.onReceiveValue(null);
                fileChooserCallback = null;
            }
            return;
        }

        if (resultCode == Activity.RESULT_OK) {
            // With no pending callback there is nothing to answer, so the result is dropped.
            if (null == fileChooserCallback)
                return;
            ClipData clipData;
            String stringData;
            // A camera app that wrote to EXTRA_OUTPUT may return a null intent. The exception from
            // these calls is caught and both values count as absent, which leads to the
            // pendingFileUri branch.
            try {
                clipData = intent.getClipData();
                stringData = intent.getDataString();
            } catch (Exception e) {
                clipData = null;
                stringData = null;
            }

            // Example: the user takes a photo, the camera returns no data, and the result is the
            // single Uri parsed from the "file:" path recorded in onShowFileChooser.
            if (clipData == null && stringData == null && pendingFileUri != null) {
                results = new Uri[]{Uri.parse(pendingFileUri)};
            } else if (clipData != null) {
                // Several picked files arrive as ClipData. Three selected files give a
                // three-element array in selection order.
                final int numSelectedFiles = clipData.getItemCount();

                results = new Uri[numSelectedFiles];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    results[i] = clipData.getItemAt(i).getUri();
                }
            } else {
                //Capture image
                Bitmap photo = null;
                // Starts from the picked file's data string. It is replaced only when the extras
                // hold a "data" bitmap that can be inserted into MediaStore.
                String resultFileUri = stringData;

                // For a plain picked file, getExtras() or the "data" lookup yields null and the
                // following call throws. The catch keeps resultFileUri equal to the data string.
                try {
                    photo = (Bitmap) intent.getExtras().get("data");
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    photo.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                    // insertImage saves the thumbnail bitmap into the shared image store and
                    // returns a content Uri string for it.
                    resultFileUri = MediaStore.Images.Media.insertImage(this.getContentResolver(), photo, null, null);
                } catch (Exception ex) {
                    //Do nothing;
                }
                results = new Uri[]{Uri.parse(resultFileUri)};
            }
        }

        // Each path that reaches here answers the stored callback once and clears it, so the next
        // onShowFileChooser can store a new one.
        fileChooserCallback.onReceiveValue(results);
        fileChooserCallback = null;
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        // The ad view is released before the activity tears down its views.
        if(adView != null) adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Ads pause before super.onPause and resume after super.onResume, mirroring the lifecycle
        // order.
        if(adView != null) adView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(adView != null) adView.resume();
    }

    /**
     * Runtime permissions exist only from API 23, so older versions return true at once. On newer
     * ones, missing either permission requests both with request code 1 and returns false.
     */
    public boolean ensureStoragePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if ((PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                    || PermissionChecker.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                String[] perms = new String[2];
                perms[0] = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                perms[1] = Manifest.permission.CAMERA;
                int permissionRequestCode = 1;
                PermissionRequester.requestPermissions(this, perms, permissionRequestCode);
                return false;
            }
        }

        return true;
    }
    /**
     * Only mobile and Wi-Fi are checked. A connection over another transport, such as Ethernet,
     * counts as offline and shows the no-internet panel.
     */
    public void refreshConnectionState() {
        ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mMobile = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        // Devices without a mobile or Wi-Fi radio report no NetworkInfo for that type
        if ((mMobile != null && mMobile.isConnected()) || (mWifi != null && mWifi.isConnected())) {
            oneWebView.setVisibility(RelativeLayout.VISIBLE);
            swipeRefreshOne.setVisibility(SwipeRefreshLayout.VISIBLE);
            noInternetLayout.setVisibility(RelativeLayout.GONE);

            // Each successful check reloads both panes, including on every retry press while
            // already online.
            oneWebView.reload();

            twoWebView.setVisibility(RelativeLayout.VISIBLE);
            swipeRefreshTwo.setVisibility(SwipeRefreshLayout.VISIBLE);
            noInternetLayout.setVisibility(RelativeLayout.GONE);

            twoWebView.reload();

        } else {
            // Offline hides both panes with their swipe wrappers and shows the single shared
            // no-internet panel.
            oneWebView.setVisibility(RelativeLayout.GONE);
            swipeRefreshOne.setVisibility(SwipeRefreshLayout.GONE);
            noInternetLayout.setVisibility(RelativeLayout.VISIBLE);

            twoWebView.setVisibility(RelativeLayout.GONE);
            swipeRefreshTwo.setVisibility(SwipeRefreshLayout.GONE);
            noInternetLayout.setVisibility(RelativeLayout.VISIBLE);
        }
    }

}

/*
 * Serves as the launcher screen: four buttons open the multi-pane browser screens, one shares a
 * download link as plain text, and the back key closes the whole task, first showing a full-screen
 * ad if one is held. onCreate starts consent gathering and sets a request configuration with test
 * device IDs before requesting both the full-screen ad and the banner. The back handler reads the
 * interstitialAd field and exits at once while it is null. The banner follows the activity's
 * pause, resume and destroy events.
 */
package com.pelnenex.splitscreenbrowser;

import ads.AdRequest;
import ads.AdsInitializer;
import ads.FullScreenContentCallback;
import ads.RequestConfiguration;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.google.android.gms.ads.AdView;

import base.BaseActivity;

import callbacks.InterstitialLoadCallback;

import interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainActivity extends BaseActivity {

    /**
     * Assigned in onCreate; the lifecycle methods below forward pause, resume and destroy to it.
     */
    public AdView adView;
    /**
     * Null means there is no ad to show, so back exits immediately.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {
        // With an ad held, the task is only closed once the user dismisses the ad.
        if (interstitialAd != null) {
            interstitialAd.show(MainActivity.this);
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Cleared so a later back press does not try to show the same ad again.
                interstitialAd = null;
                backDispatcher.handleBack();
                // finishAffinity closes this activity and those below it in the task with the same
                // affinity, so back leaves the app rather than returning to an earlier screen.
                finishAffinity();
            }
            });
        } else {
            // Same exit path as after dismissal, taken at once when no ad is held.
            backDispatcher.handleBack();
            finishAffinity();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ((Button) findViewById(R.id.two_btn)).setOnClickListener((event) -> startActivity(new Intent(MainActivity.this, TwoActivity.class)));
        ((Button) findViewById(R.id.three_btn)).setOnClickListener((event) -> startActivity(new Intent(MainActivity.this, ThreeActivity.class)));
        ((Button) findViewById(R.id.four_btn)).setOnClickListener((event) -> startActivity(new Intent(MainActivity.this, FourActivity.class)));
        ((Button) findViewById(R.id.six_btn)).setOnClickListener((event) -> startActivity(new Intent(MainActivity.this, SixActivity.class)));
        ((Button) findViewById(R.id.share_btn)).setOnClickListener((event) -> {
            // ACTION_SEND with text/plain offers the subject and message to any app accepting
            // plain text; the chooser shows a picker each time instead of a remembered default.
            Intent txtIntent = new Intent(Intent.ACTION_SEND);
            txtIntent.setType("text/plain");
            txtIntent.putExtra(Intent.EXTRA_SUBJECT, "Sample Studio");
            txtIntent.putExtra(Intent.EXTRA_TEXT,
                    "Download this app now: https://play.google.com/store/apps/details?id=com.samplestudio.splitscreenbrowser");
            startActivity(Intent.createChooser(txtIntent, "Share Using"));
        });
        // Gather consent
        AdsInitializer.initialize(MainActivity.this, consentInfo -> {
        });
        // Test devices
        ArrayList<String> testDeviceIds = new ArrayList<>();
        List<String> deviceIdList = Arrays.asList("ABCDEF012345");
        // Cleared and refilled so it holds exactly the configured IDs when passed into the
        // configuration.
        testDeviceIds.clear();
        if (deviceIdList != null) {
            testDeviceIds.addAll(deviceIdList);
        }
        RequestConfiguration configuration = new RequestConfiguration(-1, -1, null, testDeviceIds);
        // Set before either ad request below is built, so both requests use this configuration.
        AdsInitializer.setRequestConfiguration(configuration);
        AdRequest adRequest = new AdRequest(new AdRequest.AdRequestBuilder());
        // Loading runs asynchronously with this activity passed to the callback; until the field
        // is set, back exits without an ad.
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), adRequest, new InterstitialLoadCallback(this));
        adView = findViewById(R.id.ad_view);
        AdRequest adRequestBanner = new AdRequest(new AdRequest.AdRequestBuilder());
        adView.loadAd(adRequestBanner);
    }

    @Override
    public void onDestroy() {
        // Destroyed before the superclass teardown runs.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Paused before the superclass pause, and in onResume resumed only after the superclass
        // resume.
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
}

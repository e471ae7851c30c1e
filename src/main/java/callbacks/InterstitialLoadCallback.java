package callbacks;

import com.pelnenex.splitscreenbrowser.MainActivity;

import interstitial.InterstitialAd;
import interstitial.InterstitialAdLoadCallback;

/**
 * Holds the loaded exit interstitial in the home screen; a failed load leaves none held.
 */
public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final MainActivity activity;

    public InterstitialLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        activity.interstitialAd = ad;
    }

    @Override
    public void onAdFailedToLoad(String message) {
        // Clearing on failure means an ad from an earlier load is not kept once a later load
        // fails.
        activity.interstitialAd = null;
    }
}

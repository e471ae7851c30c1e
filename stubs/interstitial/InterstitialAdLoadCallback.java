// Stand-in for Google's ad SDK interstitial load callback (the SDK is not served here).
package interstitial;

public abstract class InterstitialAdLoadCallback {

    public void onAdLoaded(InterstitialAd ad) {
    }

    public void onAdFailedToLoad(String message) {
    }
}

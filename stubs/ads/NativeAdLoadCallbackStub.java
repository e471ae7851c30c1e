// Stand-in for the ad SDK's native ad load callback (the SDK is in no reachable registry).
package ads;

public abstract class NativeAdLoadCallbackStub {
    public abstract void onAdLoaded(RemoteNativeAd ad);
}

// Stand-in for the ad SDK's native ad wrapper (the SDK is in no reachable registry).
package ads;

public class NativeAdWrapper {
    public final RemoteNativeAd ad;

    public NativeAdWrapper(RemoteNativeAd ad) {
        this.ad = ad;
    }
}

// Stand-in for the ad SDK's loaded ad mapper (the SDK is in no reachable registry).
package adapter;

import ads.NativeAdWrapper;

public class LoadedAdMapper {
    public final NativeAdWrapper ad;

    public LoadedAdMapper(NativeAdWrapper ad) {
        this.ad = ad;
    }
}

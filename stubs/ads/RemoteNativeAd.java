// Stand-in for the ad SDK's remote native ad (the SDK is in no reachable registry).
package ads;

public interface RemoteNativeAd {
}

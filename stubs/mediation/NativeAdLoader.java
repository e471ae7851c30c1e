// Stand-in for the ad SDK's native ad loader (the SDK is in no reachable registry).
package mediation;

public interface NativeAdLoader {
    interface Listener {
    }
}

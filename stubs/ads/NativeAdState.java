// Stand-in for the ad SDK's native ad state (the SDK is in no reachable registry).
package ads;

public class NativeAdState {
}

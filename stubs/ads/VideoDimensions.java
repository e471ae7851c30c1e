// Stand-in for the ad SDK's video dimensions event value (the SDK is in no reachable registry).
package ads;

public class VideoDimensions {
}

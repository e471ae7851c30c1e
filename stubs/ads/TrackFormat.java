// Stand-in for the ad SDK's track format event value (the SDK is in no reachable registry).
package ads;

public class TrackFormat {
}

// Stand-in for the ad SDK's media timeline event value (the SDK is in no reachable registry).
package ads;

public class MediaTimeline {
}

// Stand-in for the ad SDK's playback snapshot (the SDK is in no reachable registry).
package ads;

public class PlaybackSnapshot {
}

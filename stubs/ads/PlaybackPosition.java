// Stand-in for the ad SDK's playback position event value (the SDK is in no reachable registry).
package ads;

public class PlaybackPosition {
}

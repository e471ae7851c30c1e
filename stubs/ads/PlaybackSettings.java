// Stand-in for the ad SDK's playback settings event value (the SDK is in no reachable registry).
package ads;

public class PlaybackSettings {
}

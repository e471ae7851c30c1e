// Stand-in for the ad SDK's audio focus callback (the SDK is in no reachable registry).
package ads;

public interface AudioFocusCallback {
}

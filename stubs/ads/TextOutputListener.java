// Stand-in for the ad SDK's text output listener (the SDK is in no reachable registry).
package ads;

public interface TextOutputListener {
    default void onCuesChanged(CueList cues) {
    }
}

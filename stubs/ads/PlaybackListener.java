// Stand-in for the ad SDK's playback listener (the SDK is in no reachable registry).
package ads;

public interface PlaybackListener {
    default void onLoadingChanged(boolean loading) {
    }

    default void onRenderedFirstFrame() {
    }

    default void onVideoSizeChanged(VideoDimensions size) {
    }
}

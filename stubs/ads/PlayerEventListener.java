// Stand-in for the ad SDK's player event listener (the SDK is in no reachable registry).
package ads;

public interface PlayerEventListener {
    default void onPositionDiscontinuity(PlaybackPosition oldPosition, PlaybackPosition newPosition, int reason) {
    }

    default void onSeekProcessed() {
    }

    default void onPlaybackParametersChanged(PlaybackSettings settings) {
    }

    default void onTimelineChanged(MediaTimeline timeline, int reason) {
    }

    default void onTracksChanged(TrackGroupList groups, TrackSelectionList selections) {
    }

    default void onLoadingUpdated(boolean loading) {
    }

    default void onPlayerError(PlaybackError error) {
    }

    default void onPlayerStateChanged(boolean playWhenReady, int state) {
    }

    default void onMediaItemTransition(MediaEntry item, int reason) {
    }

    default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }

    default void onPlaybackStateChanged(int state) {
    }

    default void onLoadingChanged(boolean loading) {
    }

    default void onIsPlayingChanged(boolean playing) {
    }

    default void onRepeatModeChanged(int mode) {
    }

    default void onShuffleModeChanged(boolean enabled) {
    }
}

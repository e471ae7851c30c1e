// Stand-in for the ad SDK's video event listener (the SDK is in no reachable registry).
package ads;

public interface VideoEventListener {
    default void onRenderedFirstFrame(Object output, long time) {
    }

    default void onVideoInputFormatChanged(TrackFormat format, DecoderReuseResult reuse) {
    }

    default void onVideoFrameProcessed(long offset, int count) {
    }

    default void onVideoCodecError(Exception error) {
    }

    default void onVideoSizeChanged(VideoDimensions size) {
    }

    default void onDroppedFrames(int count, long elapsed) {
    }

    default void onVideoDisabled(DecoderStats stats) {
    }

    default void onVideoDecoderInitialized(String name, long time, long duration) {
    }

    default void onVideoDecoderReleased(String name) {
    }

    default void onVideoEnabled(DecoderStats stats) {
    }
}

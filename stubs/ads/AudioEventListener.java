// Stand-in for the ad SDK's audio event listener (the SDK is in no reachable registry).
package ads;

public interface AudioEventListener {
    default void onAudioDisabled(DecoderStats stats) {
    }

    default void onAudioUnderrun(int size, long sizeMs, long elapsed) {
    }

    default void onAudioSinkError(Exception error) {
    }

    default void onAudioDecoderReleased(String name) {
    }

    default void onAudioCodecError(Exception error) {
    }

    default void onAudioDecoderInitialized(String name, long time, long duration) {
    }

    default void onAudioInputFormatChanged(TrackFormat format, DecoderReuseResult reuse) {
    }

    default void onPositionAdvancing(long time) {
    }

    default void onAudioEnabled(DecoderStats stats) {
    }

    default void onSkipSilenceChanged(boolean enabled) {
    }
}

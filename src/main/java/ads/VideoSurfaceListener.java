/*
 * Receives surface callbacks from both SurfaceHolder and TextureView, together with player, video
 * and audio events, on behalf of one PlayerCore. Surface changes go to the owner through
 * setVideoSurface and updateSurfaceSize. Decoder and audio events go to owner.analytics, and a few
 * also go to each owner listener. Play-when-ready, playback-state and is-playing changes all call
 * PlayerCore.refreshState. Many callbacks have empty bodies.
 */
package ads;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

import java.util.Iterator;
import java.util.Objects;

/**
 * Listener of surface and playback events.
 * Mostly passes the events on to the owning player instance.
 */
public final class VideoSurfaceListener implements
        SurfaceHolder.Callback, TextureView.SurfaceTextureListener, VideoEventListener, AudioEventListener,
        TextOutputListener, MetadataOutputListener, SurfaceSizeListener,
        AudioFocusCallback, NoisyAudioListener, PlayerEventListener, StreamVolumeListener {
    
    /**
     * Shared state read and written here: videoOutput, ownedSurface, loading, listeners and
     * analytics.
     */
    public final PlayerCore owner;
    
    public VideoSurfaceListener(PlayerCore owner) {
        this.owner = owner;
    }
    
    @Override
    public void onPositionDiscontinuity(
            PlaybackPosition oldPosition, PlaybackPosition newPosition, int reason) {
        // Do nothing.
    }
    
    @Override
    public void onSeekProcessed() {
        // Do nothing.
    }
    
    @Override
    public void onPlaybackParametersChanged(PlaybackSettings playbackParameters) {
        // Do nothing.
    }
    
    @Override
    public void onTimelineChanged(
            MediaTimeline timeline, int reason) {
        // Do nothing.
    }
    
    @Override
    public void onTracksChanged(TrackGroupList trackGroups,
                                TrackSelectionList trackSelections) {
        // Do nothing.
    }
    
    @Override
    public void onLoadingUpdated(boolean isLoading) {
        // Do nothing.
    }
    
    @Override
    public void onPlayerError(PlaybackError error) {
        // Do nothing.
    }
    
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Do nothing
    }
    
    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        // Only the dimensions change; the surface already set on the owner stays.
        owner.updateSurfaceSize(width, height);
    }
    
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // The surface is cleared before the size is reset to 0x0. Returning true tells TextureView
        // that the SurfaceTexture may be released.
        owner.setVideoSurface(null);
        owner.updateSurfaceSize(0, 0);
        return true;
    }
    
    @Override
    public void surfaceCreated(final SurfaceHolder surfaceHolder) {
        // Do nothing.
    }
    
    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        // The SurfaceHolder path only reports sizes; it never calls setVideoSurface.
        this.owner.updateSurfaceSize(width, height);
    }
    
    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Only the size is reset to 0x0 here; setVideoSurface is not called.
        this.owner.updateSurfaceSize(0, 0);
    }
    
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // Each available texture gets a new Surface, set on the owner and recorded as ownedSurface
        // before the size is reported.
        final Surface surface = new Surface(surfaceTexture);
        owner.setVideoSurface(surface);
        owner.ownedSurface = surface;
        owner.updateSurfaceSize(width, height);
    }
    
    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        // Do nothing.
    }
    
    /**
     * Media item, metadata, video size info, repeat, shuffle, skip-silence and cue changes are
     * ignored here.
     */
    @Override
    public final void onMediaItemTransition(MediaEntry mediaItem, int reason) {
    }
    
    @Override
    public final void onPlayWhenReadyChanged(final boolean playWhenReady, final int reason) {
        // This and the playback-state and is-playing callbacks all route to the same refreshState
        // call.
        PlayerCore.refreshState(this.owner);
    }
    
    @Override
    public final void onMetadataChanged(MetadataInfo p) {
    }
    
    @Override
    public final void onPlaybackStateChanged(final int state) {
        PlayerCore.refreshState(this.owner);
    }
    
    @Override
    public final void onLoadingChanged(final boolean loading) {
        // Repeated values are dropped, so analytics and listeners see only transitions; true
        // followed by true notifies once.
        if (owner.loading == loading) {
            return;
        }
        // Stored before notifying, so the value passed to listeners already equals the new state.
        owner.loading = loading;
        owner.analytics.onLoadingChanged(loading);
        final Iterator<PlaybackListener> iterator = owner.listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onLoadingChanged(owner.loading);
        }
    }
    
    @Override
    public final void onVideoSizeUpdated(VideoSizeInfo sizeInfo) {
    }
    
    @Override
    public final void onIsPlayingChanged(final boolean playing) {
        PlayerCore.refreshState(this.owner);
    }
    
    @Override
    public final void onRepeatModeChanged(final int mode) {
    }
    
    @Override
    public final void onShuffleModeChanged(final boolean enabled) {
    }
    
    @Override
    public final void onSkipSilenceChanged(final boolean enabled) {
    }
    
    @Override
    public final void onCuesChanged(final CueList cues) {
    }
    
    // Relay events to the owning player.
    
    @Override
    public final void onRenderedFirstFrame(final Object output, final long renderTimeMs) {
        // Analytics always sees the frame. Listeners are told only when output is the same object
        // as owner.videoOutput, so frames on any other output are not passed on.
        this.owner.analytics.onRenderedFirstFrame(output, renderTimeMs);
        if (owner.videoOutput == output) {
            final Iterator<PlaybackListener> iterator = owner.listeners.iterator();
            while (iterator.hasNext()) {
                iterator.next().onRenderedFirstFrame();
            }
        }
    }
    
    @Override
    public final void onAudioDisabled(final DecoderStats stats) {
        // Fails with NullPointerException before analytics is reached if owner is null.
        Objects.requireNonNull(this.owner);
        this.owner.analytics.onAudioDisabled(stats);
    }
    
    @Override
    public final void onVideoInputFormatChanged(final TrackFormat format, final DecoderReuseResult reuseResult) {
        Objects.requireNonNull(this.owner);
        this.owner.analytics.onVideoInputFormatChanged(format, reuseResult);
    }
    
    @Override
    public final void onVideoFrameProcessed(final long offset, final int count) {
        this.owner.analytics.onVideoFrameProcessed(offset, count);
    }
    
    @Override
    public final void onVideoCodecError(final Exception error) {
        this.owner.analytics.onVideoCodecError(error);
    }
    
    @Override
    public final void onAudioUnderrun(final int bufferSize, final long bufferSizeMs, final long elapsedSinceLastFeedMs) {
        this.owner.analytics.onAudioUnderrun(bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
    }
    
    @Override
    public final void onAudioSinkError(final Exception error) {
        this.owner.analytics.onAudioSinkError(error);
    }
    
    @Override
    public final void onAudioDecoderReleased(final String decoderName) {
        this.owner.analytics.onAudioDecoderReleased(decoderName);
    }
    
    @Override
    public final void onVideoSizeChanged(final VideoDimensions size) {
        Objects.requireNonNull(this.owner);
        this.owner.analytics.onVideoSizeChanged(size);
        // Every listener gets the same size object after analytics.
        for (PlaybackListener listener : this.owner.listeners) {
            listener.onVideoSizeChanged(size);
        }
    }
    
    @Override
    public final void onDroppedFrames(final int count, final long elapsedMs) {
        this.owner.analytics.onDroppedFrames(count, elapsedMs);
    }
    
    @Override
    public final void onAudioCodecError(final Exception error) {
        this.owner.analytics.onAudioCodecError(error);
    }
    
    @Override
    public final void onAudioDecoderInitialized(final String decoderName, final long initializedTimestampMs, final long initializationDurationMs) {
        this.owner.analytics.onAudioDecoderInitialized(decoderName, initializedTimestampMs, initializationDurationMs);
    }
    
    @Override
    public final void onAudioInputFormatChanged(final TrackFormat format, final DecoderReuseResult reuseResult) {
        Objects.requireNonNull(this.owner);
        this.owner.analytics.onAudioInputFormatChanged(format, reuseResult);
    }
    
    @Override
    public final void onVideoDisabled(final DecoderStats stats) {
        Objects.requireNonNull(this.owner);
        this.owner.analytics.onVideoDisabled(stats);
    }
    
    @Override
    public final void onVideoDecoderInitialized(final String decoderName, final long initializedTimestampMs, final long initializationDurationMs) {
        this.owner.analytics.onVideoDecoderInitialized(decoderName, initializedTimestampMs, initializationDurationMs);
    }
    
    @Override
    public final void onVideoDecoderReleased(final String decoderName) {
        this.owner.analytics.onVideoDecoderReleased(decoderName);
    }
    
    @Override
    public final void onVideoEnabled(final DecoderStats stats) {
        this.owner.analytics.onVideoEnabled(stats);
    }
    
    @Override
    public final void onPositionAdvancing(final long playoutStartSystemTimeMs) {
        this.owner.analytics.onPositionAdvancing(playoutStartSystemTimeMs);
    }
    
    @Override
    public final void onAudioEnabled(final DecoderStats stats) {
        this.owner.analytics.onAudioEnabled(stats);
    }
}

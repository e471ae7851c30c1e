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
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int arg1, int arg2) {
        owner.updateSurfaceSize(arg1, arg2);
    }
    
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        owner.setVideoSurface(null);
        owner.updateSurfaceSize(0, 0);
        return true;
    }
    
    @Override
    public void surfaceCreated(final SurfaceHolder surfaceHolder) {
        // Do nothing.
    }
    
    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int n, int n2, int n3) {
        this.owner.updateSurfaceSize(n2, n3);
    }
    
    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        this.owner.updateSurfaceSize(0, 0);
    }
    
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int arg1, int arg2) {
        final Surface surface = new Surface(surfaceTexture);
        owner.setVideoSurface(surface);
        owner.ownedSurface = surface;
        owner.updateSurfaceSize(arg1, arg2);
    }
    
    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        // Do nothing.
    }
    
    @Override
    public final void onMediaItemTransition(MediaEntry mediaItem, int reason) {
    }
    
    @Override
    public final void onPlayWhenReadyChanged(final boolean b, final int n) {
        PlayerCore.refreshState(this.owner);
    }
    
    @Override
    public final void onMetadataChanged(MetadataInfo p) {
    }
    
    @Override
    public final void onPlaybackStateChanged(final int n) {
        PlayerCore.refreshState(this.owner);
    }
    
    @Override
    public final void onLoadingChanged(final boolean b) {
        final PlayerCore owner = this.owner;
        if (owner.loading == b) {
            return;
        }
        owner.loading = b;
        owner.analytics.onLoadingChanged(b);
        final Iterator iterator = owner.listeners.iterator();
        while (iterator.hasNext()) {
            ((PlaybackListener) iterator.next()).onLoadingChanged(owner.loading);
        }
    }
    
    @Override
    public final void onVideoSizeUpdated(VideoSizeInfo sizeInfo) {
    }
    
    @Override
    public final void onIsPlayingChanged(final boolean b) {
        PlayerCore.refreshState(this.owner);
    }
    
    @Override
    public final void onRepeatModeChanged(final int n) {
    }
    
    @Override
    public final void onShuffleModeChanged(final boolean b) {
    }
    
    @Override
    public final void onSkipSilenceChanged(final boolean b) {
    }
    
    @Override
    public final void onCuesChanged(final CueList cues) {
    }
    
    // Relay events to the owning player.
    
    @Override
    public final void onRenderedFirstFrame(final Object o, final long arg2) {
        this.owner.analytics.onRenderedFirstFrame(o, arg2);
        final PlayerCore owner = this.owner;
        if (owner.videoOutput == o) {
            final Iterator iterator = owner.listeners.iterator();
            while (iterator.hasNext()) {
                ((PlaybackListener) iterator.next()).onRenderedFirstFrame();
            }
        }
    }
    
    @Override
    public final void onAudioDisabled(final DecoderStats stats) {
        Objects.requireNonNull(this.owner);
        this.owner.analytics.onAudioDisabled(stats);
    }
    
    @Override
    public final void onVideoInputFormatChanged(final TrackFormat format, final DecoderReuseResult reuseResult) {
        Objects.requireNonNull(this.owner);
        this.owner.analytics.onVideoInputFormatChanged(format, reuseResult);
    }
    
    @Override
    public final void onVideoFrameProcessed(final long n, final int n2) {
        this.owner.analytics.onVideoFrameProcessed(n, n2);
    }
    
    @Override
    public final void onVideoCodecError(final Exception ex) {
        this.owner.analytics.onVideoCodecError(ex);
    }
    
    @Override
    public final void onAudioUnderrun(final int n, final long n2, final long n3) {
        this.owner.analytics.onAudioUnderrun(n, n2, n3);
    }
    
    @Override
    public final void onAudioSinkError(final Exception ex) {
        this.owner.analytics.onAudioSinkError(ex);
    }
    
    @Override
    public final void onAudioDecoderReleased(final String s) {
        this.owner.analytics.onAudioDecoderReleased(s);
    }
    
    @Override
    public final void onVideoSizeChanged(final VideoDimensions size) {
        Objects.requireNonNull(this.owner);
        this.owner.analytics.onVideoSizeChanged(size);
        for (PlaybackListener listener : this.owner.listeners) {
            listener.onVideoSizeChanged(size);
        }
    }
    
    @Override
    public final void onDroppedFrames(final int n, final long n2) {
        this.owner.analytics.onDroppedFrames(n, n2);
    }
    
    @Override
    public final void onAudioCodecError(final Exception ex) {
        this.owner.analytics.onAudioCodecError(ex);
    }
    
    @Override
    public final void onAudioDecoderInitialized(final String s, final long n, final long n2) {
        this.owner.analytics.onAudioDecoderInitialized(s, n, n2);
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
    public final void onVideoDecoderInitialized(final String s, final long n, final long n2) {
        this.owner.analytics.onVideoDecoderInitialized(s, n, n2);
    }
    
    @Override
    public final void onVideoDecoderReleased(final String s) {
        this.owner.analytics.onVideoDecoderReleased(s);
    }
    
    @Override
    public final void onVideoEnabled(final DecoderStats stats) {
        this.owner.analytics.onVideoEnabled(stats);
        Objects.requireNonNull(this.owner);
        Objects.requireNonNull(this.owner);
    }
    
    @Override
    public final void onPositionAdvancing(final long n) {
        this.owner.analytics.onPositionAdvancing(n);
    }
    
    @Override
    public final void onAudioEnabled(final DecoderStats stats) {
        this.owner.analytics.onAudioEnabled(stats);
        Objects.requireNonNull(this.owner);
        Objects.requireNonNull(this.owner);
    }
}

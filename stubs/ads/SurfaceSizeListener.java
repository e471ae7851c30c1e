// Stand-in for the ad SDK's surface size listener (the SDK is in no reachable registry).
package ads;

public interface SurfaceSizeListener {
    default void onVideoSizeUpdated(VideoSizeInfo size) {
    }
}

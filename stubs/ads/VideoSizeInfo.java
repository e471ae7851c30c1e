// Stand-in for the ad SDK's video size info event value (the SDK is in no reachable registry).
package ads;

public class VideoSizeInfo {
}

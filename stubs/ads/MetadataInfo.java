// Stand-in for the ad SDK's metadata info event value (the SDK is in no reachable registry).
package ads;

public class MetadataInfo {
}

// Stand-in for the ad SDK's attribution info interface (the SDK is in no reachable registry).
package ads;

public interface AttributionInfo {
}

// Stand-in for the ad SDK's stream volume listener (the SDK is in no reachable registry).
package ads;

public interface StreamVolumeListener {
}

// Stand-in for the ad SDK's metadata output listener (the SDK is in no reachable registry).
package ads;

public interface MetadataOutputListener {
    default void onMetadataChanged(MetadataInfo metadata) {
    }
}

// Stand-in for the ad SDK's asset entry (the SDK is in no reachable registry).
package ads;

public class AssetEntry {
    public final String name, description;
    public final boolean enabled;
    public final int code;

    public AssetEntry(String name, boolean enabled, String description, int code) {
        this.name = name;
        this.enabled = enabled;
        this.description = description;
        this.code = code;
    }
}

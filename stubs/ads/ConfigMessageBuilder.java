// Stand-in for the ad SDK's config message builder (the SDK is in no reachable registry).
package ads;

public class ConfigMessageBuilder {
    public final ConfigMessage message;

    public ConfigMessageBuilder(ConfigMessage message) {
        this.message = message;
    }
}

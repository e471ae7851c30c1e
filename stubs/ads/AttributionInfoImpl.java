// Stand-in for the ad SDK's attribution info (the SDK is in no reachable registry).
package ads;

import java.util.List;

public class AttributionInfoImpl extends AttributionInfoStub {
    public final String text;
    public final List<AttributionEntry> entries;

    public AttributionInfoImpl(String text, List<AttributionEntry> entries) {
        this.text = text;
        this.entries = entries;
    }
}

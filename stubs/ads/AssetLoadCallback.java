// Stand-in for the ad SDK's asset load callback (the SDK is in no reachable registry).
package ads;

import java.util.List;

public class AssetLoadCallback {
    public final AdAssetCollector collector;

    public AssetLoadCallback(AdAssetCollector collector) {
        this.collector = collector;
    }

    public void onLoaded(List<AssetEntry> entries) {
        collector.loadAssets(entries);
    }
}

// Stand-in for the ad SDK's deferred asset load (the SDK is in no reachable registry).
package tasks;

import ads.AssetLoadCallback;
import ads.AssetSource;

public class DeferredLoadTask implements Runnable {
    public final AssetSource source;
    public final AssetLoadCallback callback;

    public DeferredLoadTask(AssetSource source, AssetLoadCallback callback) {
        this.source = source;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onLoaded(source.getEntries());
    }
}

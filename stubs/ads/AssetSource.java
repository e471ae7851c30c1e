// Stand-in for the ad SDK's asset loader (the SDK is in no reachable registry).
package ads;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class AssetSource {
    public boolean ready;
    public final Pending pending = new Pending();
    public Executor executor;
    public final List<AssetEntry> entries = new ArrayList<>();

    public List<AssetEntry> getEntries() {
        return entries;
    }

    public static class Pending {
        public final Listeners m = new Listeners();
    }

    public static class Listeners {
        public void b(Runnable task, Executor executor) {
            executor.execute(task);
        }
    }
}

// Stand-in for the ad SDK's attribution info proxy (the SDK is in no reachable registry).
package ads;

import android.os.IBinder;

public class AttributionInfoProxy implements AttributionInfo {
    public final IBinder remote;

    public AttributionInfoProxy(IBinder remote) {
        this.remote = remote;
    }
}

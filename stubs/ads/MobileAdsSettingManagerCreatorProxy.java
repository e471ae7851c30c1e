// Stand-in for the ad SDK's settings manager creator proxy (the SDK is in no reachable registry).
package ads;

import android.os.IBinder;
import android.os.IInterface;

public class MobileAdsSettingManagerCreatorProxy implements IInterface {
    public final IBinder remote;

    public MobileAdsSettingManagerCreatorProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}

/*
 * Creator for the mobile ads setting manager. It names the implementation class and turns a binder
 * into the creator interface.
 */
package ads;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Resolves the mobile ads setting manager creator interface from its binder.
 */
public final class MobileAdsSettingManagerCreator extends remote.RemoteObjectCreator {
    public MobileAdsSettingManagerCreator() {
        super("com.google.android.gms.ads.MobileAdsSettingManagerCreatorImpl");
    }

    @Override
    public final Object asInterface(IBinder iBinder) {
        IInterface iInterface;
        MobileAdsSettingManagerCreatorProxy creator = null;
        // A null binder gives null.
        if (iBinder != null) {
            iInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
            // Reuses the binder's local object when it already is the proxy type; otherwise it
            // wraps the binder in a new proxy.
            if (iInterface instanceof MobileAdsSettingManagerCreatorProxy) {
                creator = (MobileAdsSettingManagerCreatorProxy) iInterface;
            } else {
                creator = new MobileAdsSettingManagerCreatorProxy(iBinder);
            }
        }
        return creator;
    }
}

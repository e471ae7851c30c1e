// Stand-in for the ad SDK's remote ad listener (the SDK is in no reachable registry).
package ads;

import android.os.RemoteException;

public interface RemoteAdListener {
    void onAdLoaded() throws RemoteException;
}

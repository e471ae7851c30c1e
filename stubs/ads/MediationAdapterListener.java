// Stand-in for the ad SDK's mediation adapter listener (the SDK is in no reachable registry).
package ads;

import adapter.LoadedAdMapper;
import listeners.NativeMediationListener;

public class MediationAdapterListener implements NativeMediationListener {
    public LoadedAdMapper adMapper;
    public Object remoteListener;
}

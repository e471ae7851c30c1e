// Stand-in for the ad SDK's ad view adapter listener (the SDK is in no reachable registry).
package adapter;

import com.google.ads.mediation.AbstractAdViewAdapter;

import listeners.NativeMediationListener;
import mediation.NativeAdLoader;

public class AdViewAdapterListener implements NativeAdLoader.Listener {
    public NativeMediationListener mediationListener;
    public AbstractAdViewAdapter adapter;
}

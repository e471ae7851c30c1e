/*
 * Handles a native ad load by wrapping the remote ad, building a LoadedAdMapper for it and storing
 * that mapper on the mediation listener. It then notifies the remote listener, logging a
 * RemoteException instead of letting it escape.
 */
package ads;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.common.internal.d_2;

import java.util.Objects;

import adapter.AdViewAdapterListener;
import adapter.LoadedAdMapper;
import listeners.NativeMediationListener;
import util.AdLogger;

public final class AdLoadedListener extends NativeAdLoadCallbackStub {
    
    public final mediation.NativeAdLoader.Listener listener;
    
    public AdLoadedListener(mediation.NativeAdLoader.Listener listener) {
        this.listener = listener;
    }
    
    @Override
    public final void onAdLoaded(RemoteNativeAd ad) {
        NativeAdWrapper wrapper = new NativeAdWrapper(ad);
        // The constructor argument must be an AdViewAdapterListener, and its mediationListener
        // must be a MediationAdapterListener, or these casts throw ClassCastException.
        final AdViewAdapterListener adapterListener = (AdViewAdapterListener) listener;
        NativeMediationListener mediationListener = adapterListener.mediationListener;
        AbstractAdViewAdapter adapter = adapterListener.adapter;
        final LoadedAdMapper mapper = new LoadedAdMapper(wrapper);

        MediationAdapterListener adListener = (MediationAdapterListener) mediationListener;

        // Throws NullPointerException before anything is stored if the mediation listener is null.
        Objects.requireNonNull(adListener);
        d_2.d("#008 Must be called on the main UI thread.");
        AdLogger.info("Adapter called onAdLoaded.");
        // The mapper is set before the remote onAdLoaded call runs.
        adListener.adMapper = mapper;
        if (!(adapter instanceof AdMobAdapter)) {
            final Object o = new Object();
            NativeAdState state = new NativeAdState();
            synchronized (o) {
            }
        }
        try {
            ((RemoteAdListener) adListener.remoteListener).onAdLoaded();
        } catch (final RemoteException e) {
            AdLogger.error("#007 Could not call remote method.", e);
        }
    }
    
}

// Stand-in for the ad SDK's AdMob adapter (the SDK is in no reachable registry).
package com.google.ads.mediation.admob;

import com.google.ads.mediation.AbstractAdViewAdapter;

public class AdMobAdapter extends AbstractAdViewAdapter {
}

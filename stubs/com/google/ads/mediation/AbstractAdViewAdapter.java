// Stand-in for the ad SDK's ad view adapter (the SDK is in no reachable registry).
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}

// Stand-in for the ad SDK's asset state (the SDK is in no reachable registry).
package com.google.android.gms.internal.ads;

public class g3_2 {
    public c1_2 b;
}

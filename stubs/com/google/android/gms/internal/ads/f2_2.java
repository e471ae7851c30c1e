// Stand-in for the ad SDK's destroyable view (the SDK is in no reachable registry).
package com.google.android.gms.internal.ads;

public interface f2_2 {
    void destroy();
}

// Stand-in for the ad SDK's thread check (the SDK is in no reachable registry).
package com.google.android.gms.common.internal;

public final class d_2 {
    public static void d(String message) {
    }
}

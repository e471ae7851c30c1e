// Stand-in for the ad SDK's asset state detail (the SDK is in no reachable registry).
package com.google.android.gms.internal.ads;

public class c1_2 {
}

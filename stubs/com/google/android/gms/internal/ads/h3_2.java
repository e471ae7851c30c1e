// Stand-in for the ad SDK's asset state registry (the SDK is in no reachable registry).
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public class h3_2 {
    public final Map<String, g3_2> a = new HashMap<>();
}

// Stand-in for the ad SDK's flag (the SDK is in no reachable registry).
package com.google.android.gms.internal.ads;

public class n_2<T> {
    public final String key;
    public final T defaultValue;

    private n_2(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static n_2<Boolean> j(String key, boolean defaultValue) {
        return new n_2<>(key, defaultValue);
    }
}

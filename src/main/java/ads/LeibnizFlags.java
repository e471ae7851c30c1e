package ads;

/**
 * Declares one boolean flag for the record-events key, created with false as its default.
 */
public final class LeibnizFlags {
    public static final com.google.android.gms.internal.ads.n_2<Boolean> recordEventsEnabled = com.google.android.gms.internal.ads.n_2.j("gads:leibniz:record_events:enable", false);
}

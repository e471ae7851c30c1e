/*
 * Builds a list of AssetRecord objects from a loader's entries, joined with per-name state from a
 * registry, and serializes the list to a JSON array. toJson and loadAssets share the lock monitor
 * and the loaded flag, so the list is filled at most once. When the loader is not ready, toJson
 * schedules a DeferredLoadTask on the loader's executor and returns an empty array instead of
 * waiting.
 */
package ads;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import tasks.DeferredLoadTask;

/**
 * Collects the asset entries of a loader and serializes them to JSON.
 */
public final class AdAssetCollector {
    public final List<AssetRecord> assets;
    public final AssetSource loader;
    public final com.google.android.gms.internal.ads.h3_2 registry;
    public final Object lock = new Object();
    /**
     * Guarded by lock; once true, later loadAssets calls leave the list unchanged.
     */
    public boolean loaded;

    public AdAssetCollector(AssetSource loader, com.google.android.gms.internal.ads.h3_2 registry) {
        this.loader = loader;
        this.registry = registry;
        this.assets = new ArrayList<>();
    }

    /**
     * Returns the assets in JSON format.
     */
    public final JSONArray toJson() throws JSONException {
        JSONArray array = new JSONArray();
        synchronized (lock) {
            if (!loaded) {
                if (!loader.ready) {
                    // Only schedules the deferred task here; no entries are read on this call.
                    loader.pending.m.b(new DeferredLoadTask(loader, new AssetLoadCallback(this)), loader.executor);
                    return array;
                }
                loadAssets(loader.getEntries());
            }
            for (AssetRecord record : assets) {
                array.put(record.toJson());
            }
            return array;
        }
    }

    public final void loadAssets(List<AssetEntry> entries) {
        synchronized (lock) {
            if (!loaded) {
                for (AssetEntry entry : entries) {
                    com.google.android.gms.internal.ads.g3_2 state;
                    // The registry monitor is taken while lock is held, so lock always comes
                    // first.
                    synchronized (registry) {
                        state = registry.a.get(entry.name);
                    }
                    com.google.android.gms.internal.ads.c1_2 detail;
                    // The status is the empty string when the name has no state or its b field is
                    // null.
                    String status = state != null && (detail = state.b) != null ? detail.toString() : "";
                    assets.add(new AssetRecord(entry.name, status, entry.enabled ? 1 : 0, entry.description, entry.code));
                }
                this.loaded = true;
            }
        }
    }
}

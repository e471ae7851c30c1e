/*
 * Robolectric tests for several helpers in the ads package, each built by hand and checked through
 * its public fields and return values. They cover a leaf iterator over a tree of branches, a
 * listener held through a weak reference that removes itself from its registry, a collector that
 * turns asset entries into JSON records and defers loading while its source is not ready, a binder
 * stub answering transaction codes, and a counter that flags any positive increment.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.android.gms.internal.ads.c1_2;
import com.google.android.gms.internal.ads.g3_2;
import com.google.android.gms.internal.ads.h3_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemnantsTest {
    @Test
    public void treeLeafIteratorWalksLeavesLeftToRightSkippingEmptyOnesAfterTheFirst() {
        LeafNode empty = new LeafNode(""), a = new LeafNode("a"), b = new LeafNode("b"), c = new LeafNode("c");
        // The root splits into (empty, a) and a branch of (b, empty) and (empty, c); the expected
        // order keeps only the first empty leaf.
        TreeNode root = new BranchNode(3, new BranchNode(1, empty, a),
                new BranchNode(2, new BranchNode(1, b, empty), new BranchNode(1, empty, c)));
        List<LeafNode> leaves = new ArrayList<>();
        new TreeLeafIterator(root).forEachRemaining(leaves::add);
        assertEquals(List.of(empty, a, b, c), leaves);
        // A single leaf as the root is returned once, after which the iterator is done.
        TreeLeafIterator single = new TreeLeafIterator(a);
        assertSame(a, single.next());
        assertFalse(single.hasNext());
    }

    @Test
    public void weakListenerDeliversWhileTargetLivesThenUnregistersItself() {
        ListenerRegistry registry = new ListenerRegistry();
        List<String> delivered = new ArrayList<>();
        WeakReference<String> target = new WeakReference<>("target");
        WeakListener<String> listener = new WeakListener<>(registry, target, "key",
                (t, message) -> delivered.add(t + ":" + message.get("m")));
        // The listener is registered under its own key so it can remove itself from that list.
        registry.handlers.put("key", new ArrayList<>(List.of(listener)));
        listener.deliver(null, Map.of("m", "hi"));
        assertEquals(List.of("target:hi"), delivered);
        // Once the reference is cleared, the next delivery adds nothing and empties the list under
        // the key.
        target.clear();
        listener.deliver(null, Map.of("m", "bye"));
        assertEquals(1, delivered.size());
        assertTrue(registry.handlers.get("key").isEmpty());
    }

    @Test
    public void adAssetCollectorGivesEntriesAsJsonAndLoadsThemLaterWhileSourceNotReady() throws Exception {
        AssetSource source = new AssetSource();
        source.entries.add(new AssetEntry("video", true, "Video ad", 7));
        List<Runnable> deferred = new ArrayList<>();
        // The executor only queues tasks, so the test decides when loading runs.
        source.executor = deferred::add;
        h3_2 registry = new h3_2();
        g3_2 state = new g3_2();
        state.b = new c1_2();
        registry.a.put("video", state);
        AdAssetCollector collector = new AdAssetCollector(source, registry);
        // Before the queued task runs the collector has no records, and exactly one task was
        // queued.
        assertEquals(0, collector.toJson().length());
        assertEquals(1, deferred.size());
        deferred.get(0).run();
        JSONArray json = collector.toJson();
        assertEquals(1, json.length());
        JSONObject record = json.getJSONObject(0);
        assertEquals("video", record.getString("name"));
        assertEquals(state.b.toString(), record.getString("status"));
        assertEquals(1, record.getInt("enabled"));
        assertEquals("Video ad", record.getString("description"));
        assertEquals(7, record.getInt("code"));

        // With the source ready, a new collector fills its records at once without queuing, and a
        // name absent from its registry gives an empty status.
        source.ready = true;
        source.entries.set(0, new AssetEntry("banner", false, "", 3));
        JSONObject ready = new AdAssetCollector(source, new h3_2()).toJson().getJSONObject(0);
        assertEquals("banner", ready.getString("name"));
        assertEquals("", ready.getString("status"));
        assertEquals(0, ready.getInt("enabled"));
        assertEquals(1, deferred.size());
    }

    @Test
    public void attributionInfoStubAnswersTransactionsTwoAndThreeAndRefusesOthers() throws Exception {
        AttributionInfoImpl info = new AttributionInfoImpl("Ad by", List.of(new AttributionEntry()));
        assertSame(info, AttributionInfoStub.asInterface(info));
        Parcel data = Parcel.obtain(), reply = Parcel.obtain();
        // Code 2 writes the no-exception header and then the label; code 3 writes the number of
        // entries, here 1.
        assertTrue(info.transact(2, data, reply, 0));
        reply.readException();
        assertEquals("Ad by", reply.readString());
        reply = Parcel.obtain();
        assertTrue(info.transact(3, data, reply, 0));
        reply.readException();
        assertEquals(1, reply.readInt());
        // Any other code is refused with false.
        assertFalse(info.transact(4, data, Parcel.obtain(), 0));
    }

    @Test
    public void bufferStateFlagsAPendingChangeForAnyPositiveIncrement() {
        BufferState state = new BufferState(null);
        // Zero leaves the flag down; after 2 it stays up through a later zero, and count sums to
        // 2.
        state.accumulate(0);
        assertFalse(state.flagged);
        state.accumulate(2);
        assertTrue(state.flagged);
        state.accumulate(0);
        assertTrue(state.flagged);
        assertEquals(2, state.count);
    }
}

/*
 * Binder stub for the attribution info interface. asInterface returns the same-process object when
 * the binder has one and a proxy otherwise. handleTransaction answers transaction code 2 with a
 * string and code 3 with a list.
 */
package ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;

public abstract class AttributionInfoStub extends BinderStub implements AttributionInfo {
    public AttributionInfoStub() {
        super("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
    }

    public static AttributionInfo asInterface(IBinder binder) {
        // A null binder gives null rather than a proxy.
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
        if (localInterface instanceof AttributionInfo) {
            return (AttributionInfo) localInterface;
        }
        return new AttributionInfoProxy(binder);
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Any code other than 2 or 3 returns false, so it is reported as not handled.
        if (code == 2) {
            // The cast requires this stub to be an AttributionInfoImpl; any other subclass throws
            // ClassCastException.
            String text = ((AttributionInfoImpl) this).text;
            reply.writeNoException();
            reply.writeString(text);
            return true;
        } else if (code != 3) {
            return false;
        } else {
            List<AttributionEntry> entries = ((AttributionInfoImpl) this).entries;
            reply.writeNoException();
            reply.writeList(entries);
            return true;
        }
    }
}

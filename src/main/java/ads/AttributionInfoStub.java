package ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;

public abstract class AttributionInfoStub extends BinderStub implements AttributionInfo {
    public AttributionInfoStub() {
        super("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
    }

    public static AttributionInfo asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
        if (queryLocalInterface instanceof AttributionInfo) {
            return (AttributionInfo) queryLocalInterface;
        }
        return new AttributionInfoProxy(iBinder);
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i == 2) {
            AttributionInfoImpl info = (AttributionInfoImpl) this;
            String str = info.text;
            parcel2.writeNoException();
            parcel2.writeString(str);
            return true;
        } else if (i != 3) {
            return false;
        } else {
            AttributionInfoImpl info2 = (AttributionInfoImpl) this;
            List<AttributionEntry> list = info2.entries;
            parcel2.writeNoException();
            parcel2.writeList(list);
            return true;
        }
    }
}

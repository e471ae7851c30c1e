// Stand-in for the ad SDK's attribution entry (the SDK is in no reachable registry).
package ads;

import android.os.Parcel;
import android.os.Parcelable;

public class AttributionEntry implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}

// Stand-in for the ad SDK's stream response callback (the SDK is in no reachable registry).
package ads;

import android.os.ParcelFileDescriptor;

import util.StatusInfo;

public abstract class StreamResponseStub {
    public abstract void onValueUpdate(StatusInfo value);

    public abstract void onFileDescriptor(ParcelFileDescriptor descriptor);
}

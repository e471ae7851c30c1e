// Stand-in for the ad SDK's remote object creator (the SDK is in no reachable registry).
package remote;

import android.os.IBinder;

public abstract class RemoteObjectCreator {
    public final String className;

    public RemoteObjectCreator(String className) {
        this.className = className;
    }

    public abstract Object asInterface(IBinder binder);
}

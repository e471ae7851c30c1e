// Stand-in for the ad SDK's stream request (the SDK is in no reachable registry).
package ads;

import java.io.InputStream;

public class StreamRequest {
    public Callback callback;

    public interface Callback {
        void fail(Exception error);

        void complete(InputStream stream);
    }
}

// Stand-in for the ad SDK's message handler (the SDK is in no reachable registry).
package ads;

import java.util.Map;

public interface MessageHandler<T> {
    void deliver(T target, Map<String, String> message);
}

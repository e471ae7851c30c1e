// Stand-in for the ad SDK's listener registry (the SDK is in no reachable registry).
package ads;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListenerRegistry {
    public final Map<String, List<MessageHandler<?>>> handlers = new HashMap<>();

    public void unregister(String key, MessageHandler<?> handler) {
        List<MessageHandler<?>> list = handlers.get(key);
        if (list != null) {
            list.remove(handler);
        }
    }
}

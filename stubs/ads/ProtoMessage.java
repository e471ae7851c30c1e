// Stand-in for the ad SDK's message base (the SDK is in no reachable registry).
package ads;

import java.util.HashMap;
import java.util.Map;

public abstract class ProtoMessage<M, B> {
    public static final Map<Class<?>, Object> DEFAULTS = new HashMap<>();

    public static <T> void registerDefault(Class<T> type, T message) {
        DEFAULTS.put(type, message);
    }

    public abstract Object dispatch(int method, Object arg0, Object arg1);

    @SuppressWarnings("unchecked")
    public final B newBuilderInstance() {
        return (B) dispatch(5, null, null);
    }
}

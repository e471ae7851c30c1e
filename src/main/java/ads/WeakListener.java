package ads;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Forwards messages to a weakly referenced target and unregisters itself
 * from the registry once the target has been collected.
 */
public final class WeakListener<T> implements MessageHandler<Object> {
    public final ListenerRegistry registry;
    public final WeakReference<T> ref;
    public final String key;
    public final MessageHandler<T> delegate;

    public WeakListener(ListenerRegistry registry, WeakReference<T> ref, String key, MessageHandler<T> delegate) {
        this.registry = registry;
        this.ref = ref;
        this.key = key;
        this.delegate = delegate;
    }

    @Override
    public final void deliver(Object engine, Map<String, String> params) {
        T target = this.ref.get();
        if (target == null) {
            this.registry.unregister(key, this);
        } else {
            this.delegate.deliver(target, params);
        }
    }
}

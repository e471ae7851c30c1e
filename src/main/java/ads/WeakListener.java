package ads;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Forwards messages to a weakly referenced target and unregisters itself
 * from the registry once the target has been collected.
 */
public final class WeakListener<T> implements MessageHandler<Object> {
    public final ListenerRegistry cache;
    public final WeakReference<T> ref;
    public final String key;
    public final MessageHandler<T> delegate;

    public WeakListener(ListenerRegistry cache, WeakReference<T> ref, String key, MessageHandler<T> delegate) {
        this.cache = cache;
        this.ref = ref;
        this.key = key;
        this.delegate = delegate;
    }

    @Override
    public final void deliver(Object engine, Map<String, String> from) {
        T t = this.ref.get();
        if (t == null) {
            this.cache.unregister(key, this);
        } else {
            this.delegate.deliver(t, from);
        }
    }
}

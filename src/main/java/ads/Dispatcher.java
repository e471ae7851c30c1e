package ads;

/**
 * Provides one shared DefaultDispatcher instance as DEFAULT.
 */
public interface Dispatcher {
    Dispatcher DEFAULT = new DefaultDispatcher();
}

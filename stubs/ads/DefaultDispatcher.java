// Stand-in for the ad SDK's default dispatcher (the SDK is in no reachable registry).
package ads;

public class DefaultDispatcher implements Dispatcher {
}

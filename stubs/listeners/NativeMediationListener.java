// Stand-in for the ad SDK's native mediation listener (the SDK is in no reachable registry).
package listeners;

public interface NativeMediationListener {
}

// Stand-in for the ad SDK's media entry event value (the SDK is in no reachable registry).
package ads;

public class MediaEntry {
}

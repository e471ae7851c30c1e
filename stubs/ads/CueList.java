// Stand-in for the ad SDK's cue list event value (the SDK is in no reachable registry).
package ads;

public class CueList {
}

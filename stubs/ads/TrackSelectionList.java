// Stand-in for the ad SDK's track selection list event value (the SDK is in no reachable registry).
package ads;

public class TrackSelectionList {
}

// Stand-in for the ad SDK's decoder stats event value (the SDK is in no reachable registry).
package ads;

public class DecoderStats {
}

// Stand-in for the ad SDK's decoder reuse result event value (the SDK is in no reachable registry).
package ads;

public class DecoderReuseResult {
}

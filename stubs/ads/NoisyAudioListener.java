// Stand-in for the ad SDK's noisy audio listener (the SDK is in no reachable registry).
package ads;

public interface NoisyAudioListener {
}

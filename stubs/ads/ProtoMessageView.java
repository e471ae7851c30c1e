// Stand-in for the ad SDK's message view (the SDK is in no reachable registry).
package ads;

public interface ProtoMessageView {
}

// Stand-in for the ad SDK's tree node (the SDK is in no reachable registry).
package ads;

public abstract class TreeNode {
}

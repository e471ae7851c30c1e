// Stand-in for the ad SDK's branch node (the SDK is in no reachable registry).
package ads;

public class BranchNode extends TreeNode {
    public final int depth;
    public final TreeNode left, right;

    public BranchNode(int depth, TreeNode left, TreeNode right) {
        this.depth = depth;
        this.left = left;
        this.right = right;
    }
}

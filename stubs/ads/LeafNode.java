// Stand-in for the ad SDK's leaf node (the SDK is in no reachable registry).
package ads;

public class LeafNode extends TreeNode {
    public final String text;

    public LeafNode(String text) {
        this.text = text;
    }

    public int size() {
        return text.length();
    }
}

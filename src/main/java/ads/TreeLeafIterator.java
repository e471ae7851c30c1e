/*
 * Iterates the leaves of a tree of BranchNode and LeafNode from left to right, using a stack of
 * ancestors whose right subtrees are still unvisited. The constructor descends to the leftmost
 * leaf. Each next call returns the buffered leaf and advances to the following non-empty one, and
 * a null next marks the end.
 */
package ads;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the leaves of a node tree from left to right, skipping empty leaves
 * after the first one.
 */
public final class TreeLeafIterator implements Iterator<LeafNode> {
    public final ArrayDeque<BranchNode> stack;
    public LeafNode next;

    public TreeLeafIterator(TreeNode root) {
        LeafNode leaf;
        if (root instanceof BranchNode) {
            BranchNode node = (BranchNode) root;
            // The root's depth sizes the deque. A root that is a single leaf needs no stack and is
            // returned once.
            stack = new ArrayDeque<>(node.depth);
            stack.push(node);
            TreeNode n = node.left;
            while (n instanceof BranchNode) {
                BranchNode left = (BranchNode) n;
                stack.push(left);
                n = left.left;
            }
            leaf = (LeafNode) n;
        } else {
            stack = null;
            leaf = (LeafNode) root;
        }
        next = leaf;
    }

    @Override
    public final LeafNode next() {
        LeafNode oldNext = next;
        if (oldNext == null) {
            throw new NoSuchElementException();
        } else {
            LeafNode leaf;
            do {
                if (stack != null && !stack.isEmpty()) {
                    // For example, with root B(L1, B2(L2 empty, L3)): after L1, popping the root
                    // descends into B2 and reaches the empty L2. The loop then pops B2 and lands
                    // on L3.
                    TreeNode n = stack.pop().right;
                    while (n instanceof BranchNode) {
                        BranchNode node = (BranchNode) n;
                        stack.push(node);
                        n = node.left;
                    }
                    leaf = (LeafNode) n;
                } else {
                    leaf = null;
                    // With no ancestors left, next becomes null and hasNext turns false.
                    break;
                }
            } while (leaf.size() == 0);
            next = leaf;
            return oldNext;
        }
    }

    @Override
    public final boolean hasNext() {
        return next != null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}

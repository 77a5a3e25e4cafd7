// Stand-in for the base library, which is not to be had here.
package inc.yukawa.chain.base.core.util;

/**
 * A node of a tree.
 */
public class TreeNode<T> {
}

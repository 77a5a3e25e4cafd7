// Stand-in for the base library, which is not to be had here.
package inc.yukawa.chain.base.core;

/**
 * Realm constants, extended by each module.
 */
public interface BaseRealm {
}

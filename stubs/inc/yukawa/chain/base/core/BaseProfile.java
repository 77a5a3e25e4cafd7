// Stand-in for the base library, which is not to be had here.
package inc.yukawa.chain.base.core;

/**
 * Profile constants, extended by each module.
 */
public interface BaseProfile {
}

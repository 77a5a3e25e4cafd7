// Stand-in for the base library, which is not to be had here.
package inc.yukawa.chain.security.domain;

/**
 * A token that grants access.
 */
public class AccessToken<T> {
}

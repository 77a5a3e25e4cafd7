// Stand-in for the base library, which is not to be had here.
package inc.yukawa.chain.base.core.domain.result;

/**
 * The result of a query.
 */
public class QueryResult<T> {
}

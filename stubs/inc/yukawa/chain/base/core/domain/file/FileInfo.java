// Stand-in for the base library, which is not to be had here.
package inc.yukawa.chain.base.core.domain.file;

/**
 * A file or folder.
 */
public class FileInfo {
}

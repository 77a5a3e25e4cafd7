/*
 * Holds docs-module string constants: the version, the Excel media type, and the ROOT and home
 * values.
 */
package inc.yukawa.chain.modules.docs.core;

public interface DocsManagementContract {

  String DOCS_MANAGEMENT_VERSION = "2.0.7";

  String MEDIA_TYPE_EXCEL = "application/msexcel";

  String ROOT = "ROOT";

  String HOME = "home";

}

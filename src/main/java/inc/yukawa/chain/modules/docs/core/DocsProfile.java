/*
 * Extends the base profile constants with the aspect name that DocsManagementAspect passes to
 * ChainAspect.
 */
package inc.yukawa.chain.modules.docs.core;

import inc.yukawa.chain.base.core.BaseProfile;

public interface DocsProfile extends BaseProfile {
  String DOCS_ASPECT = "docs-aspect";

}

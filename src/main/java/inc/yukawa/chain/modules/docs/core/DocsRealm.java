/*
 * Extends the base realm constants with the docs administrator role name.
 */
package inc.yukawa.chain.modules.docs.core;

import inc.yukawa.chain.base.core.BaseRealm;

public interface DocsRealm extends BaseRealm {
  /**
   * 文档管理员权限
   */
  String ROLE_DOCS_ADMIN = "ROLE_DOCS_ADMIN";

}

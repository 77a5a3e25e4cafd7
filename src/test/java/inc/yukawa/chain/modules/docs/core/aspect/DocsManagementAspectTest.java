/*
 * Checks that DocsManagementAspect carries a ChainAspect annotation, readable at run time, naming
 * it "docs-aspect".
 */
package inc.yukawa.chain.modules.docs.core.aspect;

import static org.junit.jupiter.api.Assertions.assertEquals;

import inc.yukawa.chain.base.core.anno.ChainAspect;

import org.junit.jupiter.api.Test;

class DocsManagementAspectTest {

  @Test
  void registersUnderTheDocsAspectName() {
    assertEquals("docs-aspect", DocsManagementAspect.class.getAnnotation(ChainAspect.class).value());
  }
}

// Stand-in for the base library, which is not to be had here.
package inc.yukawa.chain.base.core.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the aspect that an interface registers under; kept at run time for the registry to read.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ChainAspect {
  /**
   * @return the aspect name
   */
  String value();
}

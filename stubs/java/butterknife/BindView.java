/* Stand-in for ButterKnife's @BindView: marks a field that the class's _ViewBinding fills. */
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
public @interface BindView {
}

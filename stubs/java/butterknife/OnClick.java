/* Stand-in for ButterKnife's @OnClick: marks a method that the class's _ViewBinding wires to clicks. */
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface OnClick {
}

// Stand-in for Moshi's @JsonClass annotation under the name the location SDK's Java models use
// (outside code renamed into support/): marks a model whose JSON adapter is generated (the
// adapters stand in the tree next to the models).
package support;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Documented
public @interface JsonModel {
    /** True when an adapter class named <Model>JsonAdapter exists for the model. */
    boolean generateAdapter();
}

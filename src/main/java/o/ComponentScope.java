package o;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope of the objects that live as long as one ClosableComponent.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ComponentScope {
}

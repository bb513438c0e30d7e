/*
 * Copies the registrar's component list in order and wraps only the named components. Each wrapper
 * calls the original factory with the same container, so the created instances themselves are
 * unchanged.
 */
package o;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps the factory of each named component so that creating it runs between
 * {@link ComponentTrace#push} and {@link ComponentTrace#pop}.
 */
public class LazyComponentRegistrar implements RegistrarProcessor {

    @Override
    public List<RegisteredComponent<?>> process(ComponentRegistrar componentRegistrar) {
        List<RegisteredComponent<?>> lazyComponents = new ArrayList<>();
        for (RegisteredComponent<?> component : componentRegistrar.getComponents()) {
            String componentName = component.getName();
            // Components without a name are added as they are, with no tracing.
            if (componentName != null) {
                // The loop variable is reassigned below, so the lambda captures this separate
                // reference to the unwrapped component. Calling getFactory on the wrapped one
                // would recurse into the wrapper.
                RegisteredComponent<?> original = component;
                component =
                        component.withFactory(
                                container -> createLazyComponent(componentName, original, container));
            }
            lazyComponents.add(component);
        }
        return lazyComponents;
    }

    private static Object createLazyComponent(
            String componentName, RegisteredComponent<?> component, DependencyContainer container) {
        // Popping in finally keeps pushes and pops paired even when the factory throws.
        try {
            ComponentTrace.push(componentName);
            return component.getFactory().create(container);
        } finally {
            ComponentTrace.pop();
        }
    }
}

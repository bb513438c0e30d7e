/*
 * Builds set-contributed components that each supply one VersionEntry. The entry holds either a
 * fixed key and value, or a value that a resolver computes from the Context when the component is
 * created.
 */
package app;

import android.content.Context;

public class VersionComponents {

    public interface ValueResolver<T> {
        String get(T instance);
    }

    public static ServiceComponent<?> create(final String key, final String defaultValue) {
        return ServiceComponent.intoSet(VersionEntry.of(key, defaultValue), VersionEntry.class);
    }

    /**
     * Declares Context as a required dependency so that the factory can fetch it from the
     * container. The resolver runs inside the factory, at creation time, not here.
     */
    public static ServiceComponent<?> createForContext(final String key, final ValueResolver<Context> valueResolver) {
        return ServiceComponent.intoSetBuilder(VersionEntry.class).add(ComponentDependency.required(Context.class)).factory(container -> buildTarget(key, valueResolver, container)).build();
    }

    private static VersionEntry buildTarget(String key, ValueResolver<Context> valueResolver, ComponentLookup parameterContainer) {
        return VersionEntry.of(key, valueResolver.get((Context) parameterContainer.get(Context.class)));
    }
}

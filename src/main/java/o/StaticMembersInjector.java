package o;

import dagger.MembersInjector;

/**
 * A MembersInjector for the injectors of this tree that only offer static inject methods: they
 * keep this default, which injects nothing.
 */
public interface StaticMembersInjector<T> extends MembersInjector<T> {
    @Override
    default void injectMembers(T instance) {
    }
}

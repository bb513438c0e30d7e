package app;

import o.getParentFraction;

/**
 * Injects the members of an instance of T, like Dagger's MembersInjector.
 */
public interface MemberInjector<T> extends getParentFraction<T> {
}

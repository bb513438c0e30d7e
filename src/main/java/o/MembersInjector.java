package o;

/**
 * Injects the members of an instance of T, like Dagger's MembersInjector.
 */
public interface MembersInjector<T> extends getParentFraction<T> {
}

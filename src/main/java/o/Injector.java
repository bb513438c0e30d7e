package o;

/**
 * Injects the members of an instance of T (the generated injectors' form, like Dagger's MembersInjector).
 */
public interface Injector<T> extends getParentFraction<T> {
}

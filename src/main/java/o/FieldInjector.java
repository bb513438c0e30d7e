package o;

/**
 * Injects the fields of an instance of T; a generated injector's type, like Dagger's MembersInjector.
 */
public interface FieldInjector<T> extends getParentFraction<T> {
}

package o;

/**
 * Injects the members of an instance of T, in the form of the generated injectors of this tree.
 * Injectors that only offer static inject methods keep the default, which injects nothing.
 */
public interface getParentFraction<T> {
    default void injectMembers(T instance) {
    }
}

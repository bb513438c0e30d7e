package app;

/**
 * Contract over values of type T; SpecializedContract narrows it.
 */
public interface GenericContract<T> {
}

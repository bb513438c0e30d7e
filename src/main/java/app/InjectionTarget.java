package app;

/**
 * An object whose members a {@link TargetInjector} fills.
 */
public interface InjectionTarget {
}

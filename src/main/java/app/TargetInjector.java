/*
 * Declares one operation that injects dependencies into an InjectionTarget.
 */
package app;

public interface TargetInjector {
    void inject(InjectionTarget target);
}

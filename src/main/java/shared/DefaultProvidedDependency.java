package shared;

/**
 * The module's default {@link ProvidedDependency}.
 */
public class DefaultProvidedDependency implements ProvidedDependency {
}

package shared;

/**
 * A dependency that the app's injection module provides to the component.
 */
public interface ProvidedDependency {
}

package app;

/**
 * A message type that can carry extensions (see ContainerExtension).
 */
public interface Container {
}

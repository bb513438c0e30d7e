package o;

/**
 * Common supertype of the configuration interfaces that extend it. It declares no members.
 */
public interface ConfigSource {
}

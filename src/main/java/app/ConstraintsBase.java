package app;

/**
 * Base type of measure constraints.
 */
public interface ConstraintsBase {
}

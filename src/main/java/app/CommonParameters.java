package app;

/**
 * Parameters common to every request, which a JsonParameterBuilder puts into JSON.
 */
public interface CommonParameters {
}

package common;

/**
 * A payment record that supplies its own JSON form; see {@link app.JsonConvertible}.
 */
public interface JsonConvertible extends app.JsonConvertible {
}

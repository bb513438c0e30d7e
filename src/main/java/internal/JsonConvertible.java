package internal;

/**
 * A record with a code that supplies its own JSON form.
 */
public interface JsonConvertible extends app.JsonConvertible {

    String getCode();
}

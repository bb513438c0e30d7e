package o;

/**
 * Options that came with a token response (see {@link ServiceResponse.TokenResponse}).
 */
public interface ResponseOptions {
}

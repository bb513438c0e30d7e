package common;

/**
 * Details of the request a {@link RequestException} failed on.
 */
public class RequestDetails {
}

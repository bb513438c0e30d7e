package app;

/**
 * Headers that came with an HTTP response.
 */
public interface ResponseHeaders {
}

package app;

/**
 * Marks a response that carries a content item of type D together with its tags (T) and forms (F).
 */
public interface ContentEnvelope<D, T, F> {
}

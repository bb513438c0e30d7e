/*
 * Listener contract: annotation lookup, a media-type match test, and start and stop callbacks.
 */
package app;

public interface NavigationListener <R> {
    AnnotationSet getAnnotations();

    boolean matches(Object mediaType, Object candidate);

    void onStart(StartParams params);

    void onStop(Object value);
}

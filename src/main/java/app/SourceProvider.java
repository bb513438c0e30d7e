/*
 * Factory interface that produces a Source of T on demand.
 */
package app;

public interface SourceProvider<T> {
    Source<T> createSource();
}

package app;

import java.util.List;

/**
 * A response that carries a list of documents of type T.
 */
public interface DocumentsProvider<T> {
    List<T> getDocuments();
}

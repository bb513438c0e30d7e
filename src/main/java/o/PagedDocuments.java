package o;

import java.util.List;

/**
 * A folder of documents (terms, privacy and similar) with the service's paging token.
 */
public interface PagedDocuments<T> {

    List<T> getDocuments();

    String getPaging();
}

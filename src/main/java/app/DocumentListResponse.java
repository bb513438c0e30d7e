/*
 * Gson fills it from a JSON object, with the documents under "data" and a paging string;
 * getDocuments serves the list as a DocumentsProvider.
 */
package app;

import com.ixverix.android.sdk.settings.documents.Document;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DocumentListResponse implements Serializable, DocumentsProvider<Document> {

    @SerializedName("data")
    private List<Document> documents;

    @SerializedName("paging")
    private String paging;

    public List<Document> getDocuments() {
        return this.documents;
    }
}

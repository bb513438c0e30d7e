/*
 * Holds a list of documents under the JSON key data and a paging string. Its Gson names match the
 * keys its LoganSquare mapper uses, so either library reads the same JSON.
 */
package com.ixverix.android.sdk.settings.documents;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import o.PagedDocuments;

public class Folder implements Serializable, PagedDocuments<Document> {

    @SerializedName("data")
    private List<Document> documents;

    @SerializedName("paging")
    private String paging;

    public String getPaging() {
        return paging;
    }

    public List<Document> getDocuments() {
        return documents;
    }

    public void setPaging(String paging) {
        this.paging = paging;
    }

    public void setDocuments(List<Document> documents) {
        this.documents = documents;
    }
}

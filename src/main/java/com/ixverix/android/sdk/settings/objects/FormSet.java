/*
 * A page of forms read from a "data" array plus a "paging" string; both fields are package-private
 * and null until set.
 */
package com.ixverix.android.sdk.settings.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FormSet implements Serializable{

    @SerializedName("data")
    List<Form> mForms;

    @SerializedName("paging")
    String mPaging;

    public String getPaging() {
        return mPaging;
    }

    public void setForms(List<Form> mForms) {
        this.mForms = mForms;
    }

    public List<Form> getForms() {
        return mForms;
    }

    public void setPaging(String mPaging) {
        this.mPaging = mPaging;
    }
}

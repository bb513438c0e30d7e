package com.ixverix.android.sdk.settings.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The gift card design tags of the app settings (for example "classic", "occasion").
 */
public class TagSet implements Serializable {

    @SerializedName("data")
    List<String> mTags;

    @SerializedName("paging")
    String mPaging;

    public List<String> getTags() {
        return mTags;
    }

    public void setTags(List<String> tags) {
        this.mTags = tags;
    }

    public String getPaging() {
        return mPaging;
    }

    public void setPaging(String paging) {
        this.mPaging = paging;
    }
}

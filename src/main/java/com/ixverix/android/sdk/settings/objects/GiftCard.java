/*
 * Gift card settings grouped into three sections, each of which may be null: the gift card data
 * under "giftCard", tags under "tags" and forms under "forms". The class implements
 * GiftCardSettingsSection with those three section types as its type arguments, and its getters
 * return the stored references without null checks.
 */
package com.ixverix.android.sdk.settings.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import o.GiftCardSettingsSection;

public class GiftCard implements Serializable, GiftCardSettingsSection<GiftCardData, TagSet, FormSet>{

    @SerializedName("giftCard")
    private GiftCardData giftCardData;

    @SerializedName("tags")
    private TagSet tagSet;

    @SerializedName("forms")
    private FormSet formSet;

    public GiftCardData getGiftCardData() {
        return giftCardData;
    }

    public TagSet getTagSet() {
        return tagSet;
    }

    public void setFormSet(FormSet formSet) {
        this.formSet = formSet;
    }

    public void setTagSet(TagSet tagSet) {
        this.tagSet = tagSet;
    }

    public FormSet getFormSet() {
        return formSet;
    }

    public void setGiftCardData(GiftCardData giftCardData) {
        this.giftCardData = giftCardData;
    }

}

// Stand-in for the Engage SDK's common data model (engage-core, not served by any registry),
// written from the in-tree food clusters: title, poster images, item count, action link, item labels
// and action text; the builder keeps them in the fields the in-tree builders read.
package com.google.android.engage.common.datamodel;

import android.net.Uri;

import java.util.List;

import internal.ReadOnlyList;

public abstract class BaseShoppingCart extends BaseCluster {
    protected final String title;
    protected final List<Image> posterImages;
    protected final int numberOfItems;
    protected final Uri actionLinkUri;
    protected final List<String> itemLabels;
    protected final String actionText;

    public BaseShoppingCart(int clusterType, String title, List posterImages, int numberOfItems, Uri actionLinkUri, List itemLabels, String actionText) {
        super(clusterType);
        this.title = title;
        this.posterImages = posterImages;
        this.numberOfItems = numberOfItems;
        this.actionLinkUri = actionLinkUri;
        this.itemLabels = itemLabels;
        this.actionText = actionText;
    }

    public String getTitleInternal() {
        return title;
    }

    public List<Image> getPosterImages() {
        return posterImages;
    }

    public int getNumberOfItems() {
        return numberOfItems;
    }

    public Uri getActionLinkUri() {
        return actionLinkUri;
    }

    public List<String> getItemLabels() {
        return itemLabels;
    }

    public String getActionTextInternal() {
        return actionText;
    }

    /** The builder: title, poster images, item count, action link, item labels, action text. */
    public abstract static class RequestMethod<T extends RequestMethod<T>> extends BaseCluster.Builder<T> {
        protected String OverwritingInputMerger;
        protected final ReadOnlyList.Builder<Image> TransactionCoordinates = ReadOnlyList.builder();
        protected int isCompatVectorFromResourcesEnabled;
        protected Uri tracklambda_0_3;
        protected final ReadOnlyList.Builder<String> RequestMethod = ReadOnlyList.builder();
        protected String accessgetALLcp;

        @SuppressWarnings("unchecked")
        public T setTitle(String title) {
            this.OverwritingInputMerger = title;
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public T addPosterImage(Image image) {
            this.TransactionCoordinates.add(image);
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public T setNumberOfItems(int numberOfItems) {
            this.isCompatVectorFromResourcesEnabled = numberOfItems;
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public T setActionLinkUri(Uri actionLinkUri) {
            this.tracklambda_0_3 = actionLinkUri;
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public T addItemLabel(String itemLabel) {
            this.RequestMethod.add(itemLabel);
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public T setActionText(String actionText) {
            this.accessgetALLcp = actionText;
            return (T) this;
        }

        /** Builds the cart. */
        public abstract BaseShoppingCart RequestMethod();
    }
}

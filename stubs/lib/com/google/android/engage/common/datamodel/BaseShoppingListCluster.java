// Stand-in for the Engage SDK's common data model (engage-core, not served by any registry),
// written from the in-tree shopping list: title, item labels, item count and action link.
package com.google.android.engage.common.datamodel;

import android.net.Uri;

import java.util.List;

public abstract class BaseShoppingListCluster extends BaseCluster {
    protected final String title;
    protected final List<String> itemLabels;
    protected final int numberOfItems;
    protected final Uri actionLinkUri;

    public BaseShoppingListCluster(int clusterType, String title, List itemLabels, int numberOfItems, Uri actionLinkUri) {
        super(clusterType);
        this.title = title;
        this.itemLabels = itemLabels;
        this.numberOfItems = numberOfItems;
        this.actionLinkUri = actionLinkUri;
    }

    public String getTitleInternal() {
        return title;
    }

    public List<String> getItemLabels() {
        return itemLabels;
    }

    public int getNumberOfItems() {
        return numberOfItems;
    }

    public Uri getActionLinkUri() {
        return actionLinkUri;
    }
}

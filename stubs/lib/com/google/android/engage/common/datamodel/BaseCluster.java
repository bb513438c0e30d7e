// Stand-in for the Engage SDK's common data model (engage-core, not served by any registry),
// written from the in-tree clusters: a cluster of a given type, with the builder base.
package com.google.android.engage.common.datamodel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public abstract class BaseCluster implements SafeParcelable {
    protected final int clusterType;

    public BaseCluster(int clusterType) {
        this.clusterType = clusterType;
    }

    public int getClusterType() {
        return clusterType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public abstract static class Builder<T extends Builder<T>> {
        public abstract BaseCluster build();
    }
}

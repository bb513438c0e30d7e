// Stand-in for the Engage SDK's common data model (engage-core, not served by any registry),
// written from the in-tree entities: an entity with a name and an optional long value (a duration
// or last-engagement time), readable under each of the names the entities use.
package com.google.android.engage.common.datamodel;

import java.util.List;

public abstract class ContinuationEntity extends Entity {
    protected final String name;
    protected final Long OverwritingInputMerger;
    protected final Long durationMillis;

    public ContinuationEntity(int entityType, List posterImages, String name, Long value) {
        super(entityType, posterImages);
        this.name = name;
        this.OverwritingInputMerger = value;
        this.durationMillis = value;
    }

    public String getTitle() {
        return name;
    }

    public String GetSubscriptionAttributesResult() {
        return name;
    }
}

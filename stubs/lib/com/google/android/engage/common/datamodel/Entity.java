// Stand-in for the Engage SDK's common data model (engage-core, not served by any registry),
// written from the in-tree entities: the entity type and poster images every entity has, and the
// builder base that collects the poster images.
package com.google.android.engage.common.datamodel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

import internal.ReadOnlyList;

public abstract class Entity implements SafeParcelable {
    protected final int entityType;
    protected final List<Image> posterImages;

    public Entity(int entityType, List posterImages) {
        this.entityType = entityType;
        this.posterImages = posterImages;
    }

    public int getEntityType() {
        return entityType;
    }

    public List<Image> getPosterImages() {
        return posterImages;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public abstract static class Builder<T extends Builder<T>> {
        protected final ReadOnlyList.Builder<Image> posterImageBuilder = ReadOnlyList.builder();

        @SuppressWarnings("unchecked")
        public T addPosterImage(Image image) {
            posterImageBuilder.add(image);
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public T addPosterImages(List<Image> images) {
            posterImageBuilder.addAll(images);
            return (T) this;
        }

        public abstract Entity build();
    }
}

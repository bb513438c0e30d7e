/*
 * A SizeTransform whose bundle also carries a nested bundle built from entries collected by its
 * Builder. Entries go into the builder's config. build() passes the builder to the constructor,
 * which wraps that config in a BundleState. toBundle() then nests the state's bundle inside the
 * superclass bundle.
 */
package o;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class BundledSizeTransform extends SizeTransform {

    private final BundleState delegate;

    @Override
    public final Bundle toBundle() {
        Bundle bundle = super.toBundle();
        bundle.putBundle("", this.delegate.toBundle());
        return bundle;
    }

    BundledSizeTransform(Builder builder, ConstructorMarker marker) {
        super(2);
        AnimatedContentKt kt = Builder.getConfig(builder);
        this.delegate = new BundleState(kt, null);
    }

    public static final class Builder {
        private final AnimatedContentKt config = new AnimatedContentKt();

        public final Builder add(@NonNull BundleEntry entry) {
            this.config.add(entry);
            return this;
        }

        public final BundledSizeTransform build() {
            return new BundledSizeTransform(this, null);
        }

        static AnimatedContentKt getConfig(Builder builder) {
            return builder.config;
        }
    }

}

package o;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.appindexing.internal.zzb;
import com.google.firebase.appindexing.internal.zzc;

public interface Indexable {

    /**
     * build requires name and url; setName and setUrl also copy their value into extras under the
     * keys "name" and "url".
     */
    public static class Builder {
        private String alternateName;
        private zzb metadata;
        private String description;
        private String name;
        private String url;
        private final String type;
        private final Bundle extras = new Bundle();

        public Builder(@NonNull String type) {
            this.type = type;
        }

        protected final String getUrl() {
            String str = this.url;
            if (str == null) {
                return null;
            }
            return new String(str);
        }

        public Builder addExtra(@NonNull String key, @NonNull String... values) {
            IndexableExtras.putStrings(this.extras, key, values);
            return this;
        }

        public Indexable build() {
            Preconditions.checkNotNull(this.name, "setObject is required before calling build().");
            Preconditions.checkNotNull(this.url, "setObject is required before calling build().");
            String type = this.type;
            String name = this.name;
            String url = this.url;
            String alternateName = this.alternateName;
            zzb metadata = this.metadata;
            if (metadata == null) {
                // Without explicit metadata, build uses the Options defaults, which have enabled
                // set to true.
                metadata = new Defaults.Options().createDefaults();
            }
            return new zzc(type, name, url, alternateName, metadata, this.description, this.extras);
        }

        protected final String getDescription() {
            String str = this.description;
            // Like getName and getUrl, returns null when setDescription was never called.
            if (str == null) {
                return null;
            }
            return new String(str);
        }

        public Builder setDescription(@NonNull String description) {
            Preconditions.checkNotNull(description);
            this.description = description;
            return this;
        }

        protected final String getName() {
            String str = this.name;
            if (str == null) {
                return null;
            }
            return new String(str);
        }

        public final Builder setName(@NonNull String name) {
            Preconditions.checkNotNull(name);
            this.name = name;
            // Returning addExtra's result keeps the chain on this builder.
            return addExtra("name", name);
        }

        public final Builder setUrl(@NonNull String url) {
            Preconditions.checkNotNull(url);
            this.url = url;
            return addExtra("url", url);
        }
    }

    public interface Defaults {

        public static class Options {
            private boolean enabled = true;

            public final zzb createDefaults() {
                return new zzb(this.enabled, null, null, null, false);
            }
        }
    }
}

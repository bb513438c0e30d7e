/*
 * Abstract settings value holding a SubscriberSource, created through a Builder; newBuilder
 * returns the SubscriberSettingsImpl builder, whose setSource accepts null.
 */
package app;

import androidx.annotation.Nullable;

public abstract class SubscriberSettings {

    public abstract SubscriberSource getSubscribers();

    public static Builder newBuilder() {
        return new SubscriberSettingsImpl.Builder();
    }

    public abstract static class Builder {

        public abstract Builder setSource(@Nullable SubscriberSource source);

        public abstract SubscriberSettings build();
    }
}

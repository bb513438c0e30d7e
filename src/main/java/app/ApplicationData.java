/*
 * An immutable value holding an event's application details: a required execution, optional lists
 * of custom attributes and internal keys, an optional background flag, optional process details
 * and an int UI orientation. New instances come from the nested Builder, whose build() checks that
 * execution is non-null and that uiOrientation was given. toBuilder() copies every field back into
 * a Builder so an edited copy can be made. Equality compares field by field against any
 * Application through its getters, with two nulls counting as equal. hashCode mixes the same
 * fields, so two equal instances of this class hash alike.
 */
package app;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * The constructor is private, so build() is the place that enforces the required fields.
 */
final class ApplicationData extends CrashReport.Session.Event.Application {
    private final List<CrashReport.CustomAttribute> internalKeys;
    /**
     * Stored as a primitive, so an unset value cannot be told apart from zero here; the Builder
     * tracks separately whether it was given.
     */
    private final int uiOrientation;
    private final List<CrashReport.Session.Event.Application.ProcessDetails> appProcessDetails;
    private final List<CrashReport.CustomAttribute> customAttributes;
    private final Boolean background;
    private final CrashReport.Session.Event.Application.ProcessDetails currentProcessDetails;
    /**
     * The only reference field that is never null, since build() checks it before calling the
     * constructor; equals and hashCode therefore use it without a null check.
     */
    private final CrashReport.Session.Event.Application.Execution execution;

    /**
     * Stores each reference as passed; lists are not copied, so later changes to a caller's list
     * show through the getters.
     */
    private ApplicationData(CrashReport.Session.Event.Application.Execution execution, @Nullable List<CrashReport.CustomAttribute> customAttributes, @Nullable List<CrashReport.CustomAttribute> internalKeys, @Nullable Boolean background, @Nullable CrashReport.Session.Event.Application.ProcessDetails currentProcessDetails, @Nullable List<CrashReport.Session.Event.Application.ProcessDetails> appProcessDetails, int uiOrientation) {
        this.execution = execution;
        this.customAttributes = customAttributes;
        this.internalKeys = internalKeys;
        this.background = background;
        this.currentProcessDetails = currentProcessDetails;
        this.appProcessDetails = appProcessDetails;
        this.uiOrientation = uiOrientation;
    }

    @Override
    public CrashReport.Session.Event.Application.Execution getExecution() {
        return this.execution;
    }

    @Override
    public List<CrashReport.CustomAttribute> getCustomAttributes() {
        return this.customAttributes;
    }

    @Override
    public List<CrashReport.CustomAttribute> getInternalKeys() {
        return this.internalKeys;
    }

    @Override
    public Boolean getBackground() {
        return this.background;
    }

    @Override
    public CrashReport.Session.Event.Application.ProcessDetails getCurrentProcessDetails() {
        return this.currentProcessDetails;
    }

    @Override
    public List<CrashReport.Session.Event.Application.ProcessDetails> getAppProcessDetails() {
        return this.appProcessDetails;
    }

    @Override
    public int getUiOrientation() {
        return this.uiOrientation;
    }

    @Override
    public String toString() {
        return "Application{execution=" + this.execution + ", customAttributes=" + this.customAttributes + ", internalKeys=" + this.internalKeys + ", background=" + this.background + ", currentProcessDetails=" + this.currentProcessDetails + ", appProcessDetails=" + this.appProcessDetails + ", uiOrientation=" + this.uiOrientation + "}";
    }

    @Override
    public boolean equals(Object obj) {
        // Identity check before the field-by-field comparison.
        if (obj == this) {
            return true;
        }
        // Accepts any Application implementation, not just this class, and reads its values only
        // through the getters.
        if (!(obj instanceof CrashReport.Session.Event.Application)) {
            return false;
        }
        CrashReport.Session.Event.Application other = (CrashReport.Session.Event.Application) obj;
        // A nullable field matches when both sides are null or equals() holds; execution and
        // uiOrientation are compared directly because they always have a value.
        return this.execution.equals(other.getExecution())
                && (this.customAttributes == null ? other.getCustomAttributes() == null : this.customAttributes.equals(other.getCustomAttributes()))
                && (this.internalKeys == null ? other.getInternalKeys() == null : this.internalKeys.equals(other.getInternalKeys()))
                && (this.background == null ? other.getBackground() == null : this.background.equals(other.getBackground()))
                && (this.currentProcessDetails == null ? other.getCurrentProcessDetails() == null : this.currentProcessDetails.equals(other.getCurrentProcessDetails()))
                && (this.appProcessDetails == null ? other.getAppProcessDetails() == null : this.appProcessDetails.equals(other.getAppProcessDetails()))
                && this.uiOrientation == other.getUiOrientation();
    }

    @Override
    public int hashCode() {
        // Null fields contribute 0. Starting from the execution hash XORed with a fixed constant,
        // each step multiplies the running value by 1000003 and XORs in the next field's hash, in
        // declaration order of the equals check; uiOrientation is XORed in last. Int overflow
        // simply wraps.
        int hashCode = this.execution.hashCode();
        List<CrashReport.CustomAttribute> list = this.customAttributes;
        int hashCode2 = list == null ? 0 : list.hashCode();
        List<CrashReport.CustomAttribute> list2 = this.internalKeys;
        int hashCode3 = list2 == null ? 0 : list2.hashCode();
        Boolean bool = this.background;
        int hashCode4 = bool == null ? 0 : bool.hashCode();
        CrashReport.Session.Event.Application.ProcessDetails processDetails = this.currentProcessDetails;
        int hashCode5 = processDetails == null ? 0 : processDetails.hashCode();
        List<CrashReport.Session.Event.Application.ProcessDetails> list3 = this.appProcessDetails;
        int hashCode6 = list3 != null ? list3.hashCode() : 0;
        return this.uiOrientation ^ ((((((hashCode ^ 0xf4243) * 1000003 ^ hashCode2) * 1000003 ^ hashCode3) * 1000003 ^ hashCode4) * 1000003 ^ hashCode5)
                * 1000003 ^ hashCode6) * 1000003;
    }

    @Override
    public CrashReport.Session.Event.Application.Builder toBuilder() {
        // The returned Builder already has uiOrientation marked as given, so build() succeeds
        // without calling any further setters.
        return new Builder(this);
    }

    /**
     * Collects the fields through chained setters; the optional fields default to null and need
     * not be set at all.
     */
    static final class Builder extends CrashReport.Session.Event.Application.Builder {
        private CrashReport.Session.Event.Application.Execution execution;
        private List<CrashReport.CustomAttribute> customAttributes;
        private List<CrashReport.CustomAttribute> internalKeys;
        private Boolean background;
        private CrashReport.Session.Event.Application.ProcessDetails currentProcessDetails;
        private List<CrashReport.Session.Event.Application.ProcessDetails> appProcessDetails;
        private int uiOrientation;
        // bit 1 is set once uiOrientation has been given
        private byte setFlags;

        /**
         * Starts with setFlags at 0, so both setExecution and setUiOrientation must be called
         * before build() will succeed.
         */
        Builder() {
        }

        private Builder(CrashReport.Session.Event.Application application) {
            this.execution = application.getExecution();
            this.customAttributes = application.getCustomAttributes();
            this.internalKeys = application.getInternalKeys();
            this.background = application.getBackground();
            this.currentProcessDetails = application.getCurrentProcessDetails();
            this.appProcessDetails = application.getAppProcessDetails();
            this.uiOrientation = application.getUiOrientation();
            // The source's orientation counts as given, so only execution still has to be non-null
            // for build() to succeed.
            this.setFlags = 1;
        }

        @Override
        public CrashReport.Session.Event.Application.Builder setExecution(CrashReport.Session.Event.Application.Execution execution) {
            // Rejects null immediately, so a missing execution in build() can only mean this
            // setter was never called.
            if (execution == null) {
                throw new NullPointerException("Null execution");
            }
            this.execution = execution;
            return this;
        }

        @Override
        public CrashReport.Session.Event.Application.Builder setCustomAttributes(List<CrashReport.CustomAttribute> list) {
            this.customAttributes = list;
            return this;
        }

        @Override
        public CrashReport.Session.Event.Application.Builder setInternalKeys(List<CrashReport.CustomAttribute> list) {
            this.internalKeys = list;
            return this;
        }

        @Override
        public CrashReport.Session.Event.Application.Builder setBackground(@Nullable Boolean bool) {
            this.background = bool;
            return this;
        }

        @Override
        public CrashReport.Session.Event.Application.Builder setCurrentProcessDetails(@Nullable CrashReport.Session.Event.Application.ProcessDetails processDetails) {
            this.currentProcessDetails = processDetails;
            return this;
        }

        @Override
        public CrashReport.Session.Event.Application.Builder setAppProcessDetails(@Nullable List<CrashReport.Session.Event.Application.ProcessDetails> list) {
            this.appProcessDetails = list;
            return this;
        }

        @Override
        public CrashReport.Session.Event.Application.Builder setUiOrientation(int i) {
            this.uiOrientation = i;
            // OR-ing keeps the flag set across repeated calls; the last value given wins.
            this.setFlags |= 1;
            return this;
        }

        @Override
        public CrashReport.Session.Event.Application build() {
            // The fast path needs both the orientation flag and a non-null execution; if either is
            // missing, control falls through to report what is absent.
            if (this.setFlags == 1) {
                CrashReport.Session.Event.Application.Execution execution = this.execution;
                if (execution != null) {
                    return new ApplicationData(execution, this.customAttributes, this.internalKeys, this.background, this.currentProcessDetails, this.appProcessDetails, this.uiOrientation);
                }
            }
            // Each missing property name is appended with a leading space; for example, a fresh
            // Builder with neither set throws "Missing required properties: execution
            // uiOrientation".
            StringBuilder sb = new StringBuilder();
            if (this.execution == null) {
                sb.append(" execution");
            }
            if ((this.setFlags & 1) == 0) {
                sb.append(" uiOrientation");
            }
            throw new IllegalStateException("Missing required properties:".concat(String.valueOf(sb)));
        }
    }
}

/*
 * Immutable holder of five nullable outcome details, set once in the constructor.
 */
package core;

import androidx.annotation.Nullable;

public class IntegrityReport {

    @Nullable
    public final ErrorDetail internalError;

    @Nullable
    public final SourceDetail options;

    @Nullable
    public final SourceDetail noSigningCertificate;

    @Nullable
    public final FailureReason signatureProcessFailed;

    @Nullable
    public final FailureReason reasonLowerThan21;

    /**
     * The parameters come in the reverse order of the field declarations, and any of them may be
     * null.
     */
    public IntegrityReport(@Nullable FailureReason reasonLowerThan21,
                           @Nullable FailureReason signatureProcessFailed,
                           @Nullable SourceDetail noSigningCertificate,
                           @Nullable SourceDetail installSourceNotFound,
                           @Nullable ErrorDetail internalError) {
        this.reasonLowerThan21 = reasonLowerThan21;
        this.signatureProcessFailed = signatureProcessFailed;
        this.noSigningCertificate = noSigningCertificate;
        // The installSourceNotFound argument is stored in the field named options.
        this.options = installSourceNotFound;
        this.internalError = internalError;
    }
}

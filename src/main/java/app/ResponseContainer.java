/*
 * Pairs a response object with the type descriptor it is expected to have, and both must be
 * non-null. Equality and hashing use both fields. getResponse and getBody return the same object.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseContainer {
    private final TypeDescriptor expectedType;
    private final Object response;

    public ResponseContainer(TypeDescriptor typeDescriptor, Object obj) {
        Intrinsics.checkNotNullParameter(typeDescriptor, "");
        Intrinsics.checkNotNullParameter(obj, "");
        this.expectedType = typeDescriptor;
        this.response = obj;
    }

    public final Object getResponse() {
        return this.response;
    }

    public final Object getBody() {
        return this.response;
    }

    public final TypeDescriptor getExpectedType() {
        return this.expectedType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseContainer)) {
            return false;
        }
        ResponseContainer container = (ResponseContainer) obj;
        return Intrinsics.areEqual(this.expectedType, container.expectedType) &&
               Intrinsics.areEqual(this.response, container.response);
    }

    @Override
    public int hashCode() {
        // Combines the hashes as 31*a + b over the same two fields equals compares. For example,
        // hashes 2 and 5 give 67.
        return this.expectedType.hashCode() * 31 + this.response.hashCode();
    }

    @Override
    public String toString() {
        // The printed label is HttpResponseContainer, not this class's name, so logs show that
        // label.
        return "HttpResponseContainer(expectedType=" + this.expectedType + ", response=" + this.response + ")";
    }
}

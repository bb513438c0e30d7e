/*
 * Holds a request made of a header, ordered parts, a footer and a title. It is assembled through
 * Builder and turned into bytes by RequestEncoder. Builder setters return the builder for
 * chaining, and build passes the values to the package-private constructor.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ApiRequest {
    private final RequestHeader header;
    private final List<RequestPart> parts;
    private final RequestFooter footer;
    private final java.lang.String title;

    ApiRequest(RequestHeader header,
                        List<RequestPart> parts,
                        RequestFooter footer,
                        String title) {
        this.header = header;
        this.parts = parts;
        this.footer = footer;
        this.title = title;
    }

    public byte[] toBytes() {
        return RequestEncoder.encode(this);
    }

    public static Builder builder() {
        return new Builder();
    }

    public RequestHeader getHeader() {
        return header;
    }

    public List<RequestPart> getParts() {
        return parts;
    }

    public RequestFooter getFooter() {
        return footer;
    }

    public java.lang.String getTitle() {
        return title;
    }

    public static final class Builder {
        /**
         * Header and footer stay null unless they are set.
         */
        private RequestHeader header = null;
        private List<RequestPart> parts = new ArrayList<>();
        private RequestFooter footer = null;
        private java.lang.String title = "";

        Builder() {
        }

        public ApiRequest build() {
            // The parts list is wrapped, not copied. Callers of getParts cannot change it, but
            // later addPart calls on the same builder still show up in requests it already built.
            return new ApiRequest(this.header, Collections.unmodifiableList(this.parts), this.footer, this.title);
        }

        public Builder setHeader(RequestHeader header) {
            this.header = header;
            return this;
        }

        public Builder addPart(RequestPart part) {
            this.parts.add(part);
            return this;
        }

        public Builder setFooter(RequestFooter footer) {
            this.footer = footer;
            return this;
        }

        public Builder setTitle(java.lang.String title) {
            this.title = title;
            return this;
        }
    }

    /**
     * Built once at class load from the builder defaults: no parts and a null header and footer.
     */
    private static final ApiRequest EMPTY = new Builder().build();
}

package com.google.android.engage.service;

/**
 * Stand-in for the App Engage SDK's publish-status request (com.google.android.engage:engage-core),
 * which no registry serves: carries the status code a client reports for its cluster.
 */
public final class PublishStatusRequest {

    private final int statusCode;

    private PublishStatusRequest(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /** Builds a request from its status code. */
    public static final class Builder {
        private int statusCode;

        public Builder setStatusCode(int statusCode) {
            this.statusCode = statusCode;
            return this;
        }

        public PublishStatusRequest build() {
            return new PublishStatusRequest(statusCode);
        }
    }
}

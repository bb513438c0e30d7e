// Stand-in for the push-messaging SDK's AWS credentials holder (outside code, not in the tree): the
// access key and secret read from the app's resources.
package com.ixsavio.mobile.model;

import com.amazonaws.auth.AWSCredentials;

public class EpsilonCredentials implements AWSCredentials {
    private final String accessKey;
    private final String secretKey;

    public EpsilonCredentials(String accessKey, String secretKey) {
        this.accessKey = accessKey;
        this.secretKey = secretKey;
    }

    @Override
    public String getAWSAccessKeyId() {
        return accessKey;
    }

    @Override
    public String getAWSSecretKey() {
        return secretKey;
    }
}

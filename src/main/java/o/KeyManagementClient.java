/*
 * Key client contract: supports checks a URI, and get returns its key.
 */
package o;

import java.security.GeneralSecurityException;

public interface KeyManagementClient {
    KmsKey get(String uri) throws GeneralSecurityException;

    boolean supports(String uri);
}

package common;

import o.getLegacyAccessToken;

/**
 * Auto reload settings that can be sent to the gift card service.
 */
public interface AutoReloadRequest extends getLegacyAccessToken {
}

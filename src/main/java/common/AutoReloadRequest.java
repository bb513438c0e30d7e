package common;

import o.AutoReloadJson;

/**
 * Auto reload settings that can be sent to the gift card service.
 */
public interface AutoReloadRequest extends AutoReloadJson {
}

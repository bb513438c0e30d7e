package shared

import common.ApiCallback

/**
 * Receives the menu a menu request loaded, or the error it failed with.
 */
interface MenuCallback : ApiCallback<Any?>

/*
 * Package-private concrete subclass of Play services' BaseImplementation that adds nothing.
 */
package common;

import com.google.android.gms.common.api.internal.BaseImplementation;

class DefaultImplementation extends BaseImplementation {
    public DefaultImplementation() {}
}

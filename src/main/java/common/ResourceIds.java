/*
 * Holds a layout resource identifier as a compile-time constant.
 */
package common;

public final class ResourceIds {

    public static final class LayoutIds {

        public static final int id = 2131362446;

    }

}

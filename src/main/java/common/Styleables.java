package common;

import com.dunkinbrands.otgo.R;

/**
 * Attribute table of the form text fields: R.styleable.FormField, 0 error enabled, 1 message, 2
 * icon, 3 icon padding.
 */
public final class Styleables {

    private Styleables() {
    }

    public static final class FormField {
        public static final int[] ATTRIBUTES = R.styleable.FormField;

        private FormField() {
        }
    }

    /** Attributes of an icon-and-text item: Material's TabItem table (text, icon, layout). */
    public static final class IconTextItem {
        public static final int[] ATTRS = com.google.android.material.R.styleable.TabItem;
        public static final int TEXT = com.google.android.material.R.styleable.TabItem_android_text;
        public static final int ICON = com.google.android.material.R.styleable.TabItem_android_icon;
        public static final int RESOURCE_ID = com.google.android.material.R.styleable.TabItem_android_layout;

        private IconTextItem() {
        }
    }
}

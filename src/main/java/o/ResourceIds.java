/*
 * Holds Android resource constants: a single id value, and a styleable's array of attribute ids
 * together with the position of each attribute within that array.
 */
package o;

public final class ResourceIds {
    public static final class Id {
        public static final int id = 2131364838;
    }

    // Attribute ids of a styleable and the index of each attribute in that array.
    public static final class Styleable {
        public static final int firstAttrIndex;
        public static final int sixthAttrIndex;
        public static final int seventhAttrIndex;
        public static final int fourthAttrIndex;
        public static final int thirdAttrIndex;
        public static final int fifthAttrIndex;
        public static final int secondAttrIndex;
        /**
         * Seven attribute ids; each index field selects one position, for example fourthAttrIndex
         * is 3 and picks the fourth entry.
         */
        public static final int[] attrs;

        static {
            // Because these finals are set in a static block, they are not compile-time constants
            // and are read at run time rather than inlined into callers.
            firstAttrIndex = 0;
            sixthAttrIndex = 5;
            seventhAttrIndex = 6;
            fourthAttrIndex = 3;
            thirdAttrIndex = 2;
            fifthAttrIndex = 4;
            secondAttrIndex = 1;
            attrs = new int[]{2130969049, 2130969168, 2130969379, 2130969743, 2130970061, 2130970145, 2130970396};
        }
    }
}

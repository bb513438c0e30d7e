/*
 * Integer attribute ids grouped as constants: one standalone id in Attr, and in StyleableAttrs an
 * array of 23 ids with named constants giving positions in that array.
 */
package o;

public final class AttributeIds {

    public static final class Attr {
        public static final int attr = 2130969772;
    }

    /**
     * Each attrN constant equals N and noneAttr is 0, so together they cover every index from 0 to
     * 22 of attrs; the declaration order is lexical, not numeric.
     */
    public static final class StyleableAttrs {
        public static final int attr1 = 1;
        public static final int attr10 = 10;
        public static final int attr11 = 11;
        public static final int attr12 = 12;
        public static final int attr13 = 13;
        public static final int attr14 = 14;
        public static final int attr15 = 15;
        public static final int attr16 = 16;
        public static final int attr17 = 17;
        public static final int attr18 = 18;
        public static final int attr19 = 19;
        public static final int attr2 = 2;
        public static final int attr20 = 20;
        public static final int attr21 = 21;
        public static final int attr22 = 22;
        public static final int attr3 = 3;
        public static final int attr4 = 4;
        public static final int attr5 = 5;
        public static final int attr6 = 6;
        public static final int attr7 = 7;
        public static final int attr8 = 8;
        public static final int attr9 = 9;
        /**
         * Order matters: the index constants above point into this array, so inserting or removing
         * an entry shifts what each one selects.
         */
        public static final int[] attrs = {2130969773, 2130969774, 2130969775, 2130969776, 2130969777, 2130969778, 2130969779, 2130969780, 2130969781, 2130969782, 2130969783, 2130969784, 2130969785, 2130969786, 2130969787, 2130969788, 2130969789, 2130969790, 2130969791, 2130969792, 2130969793, 2130969794, 2130969795};
        public static final int noneAttr = 0;
    }
}

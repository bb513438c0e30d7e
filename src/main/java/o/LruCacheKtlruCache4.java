/*
 * Holds a styleable attribute table. ATTR_IDS contains twenty consecutive resource ids, and each
 * ATTR_INDEX_n constant is the position of one id in that array, so ATTR_IDS[ATTR_INDEX_n] gives
 * the entry at position n.
 */
package o;

public final class LruCacheKtlruCache4 {
    /**
     * The constants are listed in text order (0, 1, 10 to 19, then 2 to 9), but each one's value
     * equals its own number.
     */
    public static final class Styleable {
        public static final int ATTR_INDEX_0 = 0;
        public static final int ATTR_INDEX_1 = 1;
        public static final int ATTR_INDEX_10 = 10;
        public static final int ATTR_INDEX_11 = 11;
        public static final int ATTR_INDEX_12 = 12;
        public static final int ATTR_INDEX_13 = 13;
        public static final int ATTR_INDEX_14 = 14;
        public static final int ATTR_INDEX_15 = 15;
        public static final int ATTR_INDEX_16 = 16;
        public static final int ATTR_INDEX_17 = 17;
        public static final int ATTR_INDEX_18 = 18;
        public static final int ATTR_INDEX_19 = 19;
        public static final int ATTR_INDEX_2 = 2;
        public static final int ATTR_INDEX_3 = 3;
        public static final int ATTR_INDEX_4 = 4;
        public static final int ATTR_INDEX_5 = 5;
        public static final int ATTR_INDEX_6 = 6;
        public static final int ATTR_INDEX_7 = 7;
        public static final int ATTR_INDEX_8 = 8;
        public static final int ATTR_INDEX_9 = 9;
        /**
         * The order of entries matters. ATTR_INDEX_10 reads ATTR_IDS[10], the eleventh entry, so
         * inserting or removing an id shifts the position of every later entry.
         */
        public static final int[] ATTR_IDS = {2130970112, 2130970113, 2130970114, 2130970115, 2130970116, 2130970117, 2130970118, 2130970119, 2130970120, 2130970121, 2130970122, 2130970123, 2130970124, 2130970125, 2130970126, 2130970127, 2130970128, 2130970129, 2130970130, 2130970131};
    }
}

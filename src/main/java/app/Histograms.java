/*
 * Reduces a key-to-count histogram to three totals held in a Summary, and Summary.minus subtracts
 * one Summary from another field by field.
 */
package app;

import android.util.SparseIntArray;

import androidx.annotation.Nullable;

public class Histograms {

    public static class Summary {
        int total;
        /**
         * Any key above 700 is also above 16, so the above700 amount is always included in above16
         * and in total.
         */
        int above16;
        int above700;

        /**
         * The second argument is stored as above16 and the third as above700, whatever the
         * parameter names say.
         */
        public Summary(int bytes, int bytesInBounds, int bytesUnderBounds) {
            this.total = bytes;
            this.above16 = bytesInBounds;
            this.above700 = bytesUnderBounds;
        }

        public int getAbove700() {
            return this.above700;
        }

        public int getAbove16() {
            return this.above16;
        }

        public int getTotal() {
            return this.total;
        }

        /**
         * Nothing is clamped, so a field goes negative when the argument's is larger; (10, 6, 2)
         * minus (4, 1, 1) gives (6, 5, 1).
         */
        public Summary minus(Summary inputSm) {
            int bytes = this.total - inputSm.getTotal();
            int bytesInBounds = this.above16 - inputSm.getAbove16();
            int bytesUnderBounds = this.above700 - inputSm.getAbove700();
            return new Summary(bytes, bytesInBounds, bytesUnderBounds);
        }

    }

    // Sums the values of the first array, in total and for keys above 16 and above 700.
    public static Summary summarize(@Nullable SparseIntArray[] sparseIntArrays) {
        int bytesInBounds = 0;
        int bytesUnderBounds = 0;
        int bytes = 0;

        // A null array or a null first element leaves all three sums at zero; elements after index
        // 0 are never read.
        if (sparseIntArrays != null) {
            SparseIntArray array = sparseIntArrays[0];
            if (array != null) {
                for (int i = 0; i < array.size(); i++) {
                    int key = array.keyAt(i);
                    int curr = array.valueAt(i);

                    bytes += curr;
                    // Both thresholds are strict: a count at key 16 adds only to total, one at key
                    // 17 also to above16, and one at key 701 to all three.
                    if (key > 16) {
                        bytesInBounds += curr;
                    }
                    if (key > 700) {
                        bytesUnderBounds += curr;
                    }
                }
            }
        }
        return new Summary(bytes, bytesInBounds, bytesUnderBounds);
    }

}

/*
 * Pools reusable byte arrays up to a total length of sizeLimit, listing each pooled array twice:
 * once in arrival order for eviction and once by ascending length for lookup. get takes the
 * smallest pooled array that fits, or allocates a new one. put adds an array, and trim then evicts
 * the oldest arrays until the total fits.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ByteArrayPool {
    protected static final Comparator<byte[]> LENGTH_COMPARATOR = new Comparator<byte[]>() {
        public int compare(byte[] bArr, byte[] bArr2) {
            return bArr.length - bArr2.length;
        }
    };
    private final List<byte[]> lruBuffers = new ArrayList<>();
    private final List<byte[]> sizeSortedBuffers = new ArrayList<>(64);
    private int currentSize = 0;
    private final int sizeLimit;

    public ByteArrayPool(int i) {
        this.sizeLimit = i;
    }

    public byte[] get(int i) {
        synchronized (this) {
            // The list is sorted ascending, so a request for 10 against lengths 8, 16 and 32
            // returns the 16.
            for (int i2 = 0; i2 < this.sizeSortedBuffers.size(); i2++) {
                byte[] bArr = this.sizeSortedBuffers.get(i2);
                if (bArr.length >= i) {
                    this.currentSize -= bArr.length;
                    this.sizeSortedBuffers.remove(i2);
                    this.lruBuffers.remove(bArr);
                    return bArr;
                }
            }
            return new byte[i];
        }
    }

    public void put(byte[] bArr) {
        synchronized (this) {
            if (!(bArr == null || bArr.length > this.sizeLimit)) {
                this.lruBuffers.add(bArr);
                int binarySearch = Collections.binarySearch(this.sizeSortedBuffers, bArr, LENGTH_COMPARATOR);
                if (binarySearch < 0) {
                    // Turns the encoded miss -(point)-1 back into the insertion index.
                    binarySearch = -binarySearch - 1;
                }
                this.sizeSortedBuffers.add(binarySearch, bArr);
                this.currentSize += bArr.length;
                trim();
            }
        }
    }

    private void trim() {
        synchronized (this) {
            // With a limit of 100, putting 60 then 50 totals 110, so the older 60 is evicted.
            while (this.currentSize > this.sizeLimit) {
                byte[] remove = this.lruBuffers.remove(0);
                this.sizeSortedBuffers.remove(remove);
                this.currentSize -= remove.length;
            }
        }
    }
}

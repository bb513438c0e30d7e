package o;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a list of items in an array of arrays.
 * Does not release elements.
 */
public class LinkedArrayList {

    /**
     * Each array holds capacity items and, in its last slot, the next array.
     */
    Object[] head;

    Object[] tail;

    final int capacity;

    volatile int size;

    int offset;

    /**
     * Constructs an empty list whose arrays have capacityHint + 1 slots.
     *
     * @param capacityHint the number of elements per array; the extra slot links to the next array
     */
    public LinkedArrayList(int capacityHint) {
        this.capacity = capacityHint;
    }

    /**
     * capacityHint must be at least 1: with 0 the second add writes past a one-slot array.
     */
    public void add(Object value) {
        int c = capacity;
        // The first add allocates the head array; an empty list has none.
        if (size == 0) {
            Object[] array = new Object[c + 1];

            head = array;
            tail = array;

            array[0] = value;

            offset = 1;
            size = 1;
        } else {
            int o = offset;
            // The tail's data slots are full. With capacity 4 the arrays have 5 slots, so the
            // fifth item starts a new array linked from tail[4].
            if (o == c) {
                Object[] next = new Object[c + 1];
                next[0] = value;

                tail[c] = next;
                tail = next;

                offset = 1;
                size++;
            } else {
                tail[o] = value;
                offset = o + 1;
                size++;
            }
        }
    }

    public Object[] getHead() {
        return head;
    }

    public int size() {
        return size;
    }

    @Override
    public String toString() {
        int cap = capacity;
        int s = size;
        List<Object> list = new ArrayList<Object>(s + 1);
        Object[] array = getHead();

        int i = 0;
        int j = 0;
        while (i < s) {
            list.add(array[j]);
            i++;
            if (++j == cap) {
                array = (Object[]) array[cap];
                j = 0;
            }
        }

        return list.toString();
    }
}

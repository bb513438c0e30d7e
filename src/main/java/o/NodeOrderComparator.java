package o;

import java.util.Comparator;

public final class NodeOrderComparator implements Comparator {

    // Orders pairs by the priority of the scale named by their first value; unknown codes count as 0.
    @Override
    public final int compare(Object a, Object b) {
        // Both arguments must be StringPair; anything else fails the cast with ClassCastException.
        ImageScale firstNode = ContentNodeLookup.fromString(((StringPair)a).first);
        Integer zero = 0;
        Integer first = firstNode != null ? Integer.valueOf(firstNode.getPriority()) : zero;
        ImageScale secondNode = ContentNodeLookup.fromString(((StringPair)b).first);
        Integer second = secondNode != null ? Integer.valueOf(secondNode.getPriority()) : zero;
        return CompareUtils.compareValues(first, second);
    }

    /**
     * The section argument is not used.
     */
    public NodeOrderComparator(OrderSection section) {}
}

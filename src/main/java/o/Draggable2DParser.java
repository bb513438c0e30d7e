/*
 * Splits a query string into keys and values and collects them in a QueryParameters builder. parse
 * checks the start index and passes the string to parseParams, which scans for '&' separators and
 * the first '=' of each segment. parseParams hands each segment to parsePair, which trims it with
 * trimStart and trimEnd, optionally decodes it and appends it to the builder. parseDefault fills
 * in the start index, pair limit and decode flag from a bit mask before calling parse.
 */
package o;

public final class Draggable2DParser {
    public static QueryParameters parseDefault(String q, int n, int n1, boolean b, int n2, Object unused) {
        // Each set bit of n2 replaces one argument with a default: bit 2 gives start index 0, bit
        // 4 gives a limit of 1000 pairs, and bit 8 turns decoding on. q is never replaced.
        if ((n2 & 2) != 0) {
            n = 0;
        }

        if ((n2 & 4) != 0) {
            n1 = 1000;
        }

        if ((n2 & 8) != 0) {
            b = true;
        }

        return Draggable2DParser.parse(q, n, n1, b);
    }

    public static final QueryParameters parse(String q, int qIndex, int maxPairs, boolean decode) {
        QueryParameters result;
        // A start index past the last character, which includes any index on an empty string,
        // returns the shared empty result without building anything.
        if (qIndex > CharSequences.lastIndex((CharSequence) q)) {
            result = QueryParameters.Companion.getEmpty();
        } else {
            QueryParametersBuilder params = QueryParametersBuilders.createDefault(0, 1, null);
            parseParams(params, q, qIndex, maxPairs, decode);
            result = params.build();
        }

        return result;
    }

    private static final void parseParams(QueryParametersBuilder params, String q, int qIndex, int maxPairs, boolean decode) {
        int lastIndex = CharSequences.lastIndex((CharSequence) q);
        int pairNumber = 0;
        int start;
        int name;
        if (qIndex <= lastIndex) {
            name = -1;
            pairNumber = 0;
            start = qIndex;
            while (true) {
                // This is checked before each character, so scanning stops as soon as maxPairs
                // segments have gone to parsePair, and a limit of 0 parses nothing. Segments
                // dropped as blank still count toward the limit.
                if (pairNumber == maxPairs) {
                    return;
                }

                char current = q.charAt(qIndex);
                if (current == '&') {
                    parsePair(params, q, start, name, qIndex, decode);
                    pairNumber++;
                    name = -1;
                    start = qIndex + 1;
                } else if (current == '=' && name == -1) {
                    name = qIndex;
                }

                if (qIndex == lastIndex) {
                    break;
                }

                qIndex++;
            }
        } else {
            name = -1;
            start = qIndex;
        }

        // The last segment has no trailing '&', so it runs to the end of the string. Example: for
        // "a=1&b", key a gets value 1 at the '&', and key b with no values is added here.
        if (pairNumber == maxPairs) {
            return;
        }

        parsePair(params, q, start, name, q.length(), decode);
    }

    private static final void parsePair(QueryParametersBuilder params, String q, int qIndex, int name, int pairEnd, boolean decode) {
        String key;
        // A segment without '=' becomes a key with an empty value list, and one that is blank
        // after trimming is dropped.
        if (name == -1) {
            int start = trimStart(qIndex, pairEnd, q);
            pairEnd = trimEnd(start, pairEnd, q);
            if (pairEnd <= start) {
                return;
            }

            String key1 = decode ? QueryComponentDecoder.decodeDefault(q, start, pairEnd, false, null, 12, null) : q.substring(start, pairEnd);
            params.appendAll(key1, Lists.empty());
        } else {
            int start = trimStart(qIndex, name, q);
            int end = trimEnd(start, name, q);
            // An empty or blank key drops the whole pair, but an empty value is still appended.
            if (end <= start) {
                return;
            }

            if (decode) {
                key = QueryComponentDecoder.decodeDefault(q, start, end, false, null, 12, null);
            } else {
                key = q.substring(start, end);
            }

            int value1Start = trimStart(name + 1, pairEnd, q);
            int value1End = trimEnd(value1Start, pairEnd, q);
            String value;
            if (decode) {
                value = QueryComponentDecoder.decodeDefault(q, value1Start, value1End, true, null, 8, null);
            } else {
                value = q.substring(value1Start, value1End);
            }

            params.append(key, value);
        }

    }

    /**
     * Returns the first non-whitespace index, or endIndex if the whole range is whitespace; paired
     * with trimEnd, this makes an all-blank range empty. Example: " a " over 0 to 3 trims to 1 and
     * 2.
     */
    private static final int trimStart(int startIndex, int endIndex, CharSequence q) {
        int index;
        for(index = startIndex; index < endIndex && CharChecks.isWhitespace(q.charAt(index)); ++index) {
        }

        return index;
    }

    private static final int trimEnd(int startIndex, int endIndex, CharSequence q) {
        int index;
        for(index = endIndex; index > startIndex && CharChecks.isWhitespace(q.charAt(index - 1)); --index) {
        }

        return index;
    }
}

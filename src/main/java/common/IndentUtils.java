/*
 * Kotlin-style text re-indentation helpers. trimMargin and trimIndent both split the text into
 * lines, strip a prefix from each line (a margin marker, or the smallest common indentation), pass
 * each line through indentFunction to add a new indent, and join the lines with "\n". Blank first
 * and last lines are dropped in both paths, but blank lines in the middle are kept. prependIndent
 * instead maps a lazy line sequence and adds the indent to every line.
 */
package common;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Indentation utilities for strings.
 */
class IndentUtils extends StringsBase {

    /**
     * Calls {@link #trimMargin(String, String)}, using "|" as the margin prefix when bit 0 of {@code i} is set.
     */
    public static String trimMargin$default(String text, String marginPrefix, int i, java.lang.Object handler) {
        if ((i & 1) != 0) {
            marginPrefix = "|";
        }
        // A null handler and bit 0 set reproduce the Kotlin default-argument call, so
        // trimMargin(text) behaves like trimMargin(text, "|").
        return trimMargin(text, marginPrefix);
    }

    public static final String trimMargin(String text, String marginPrefix) {
        Intrinsics.checkNotNullParameter(text, "");
        Intrinsics.checkNotNullParameter(marginPrefix, "");
        return trimMarginImpl(text, "", marginPrefix);
    }

    /**
     * Removes leading whitespace followed by {@code marginPrefix} from each line and passes the rest through the
     * indent function; blank first and last lines are dropped.
     */
    public static final String trimMarginImpl(String text, final String newIndent, final String marginPrefix) {
        Intrinsics.checkNotNullParameter(text, "");
        Intrinsics.checkNotNullParameter(newIndent, "");
        Intrinsics.checkNotNullParameter(marginPrefix, "");
        // A blank prefix would match any run of whitespace, so it is rejected before any line is
        // processed.
        if (StringExtensions.isBlank(marginPrefix)) {
            throw new IllegalArgumentException("marginPrefix must be non-blank string.");
        }
        List<String> lines = StringExtensions.lines(text);
        // Only sizes the StringBuilder: the input length plus one new indent per line is an upper
        // bound for the result.
        int longestLineLength = text.length() + newIndent.length() * lines.size();
        Transform<String, String> transform = indentFunction(newIndent);
        int lastIndex = CollectionExtensions.lastIndex(lines);
        Collection destination = new ArrayList();
        int nextIndex = 0;
        for (java.lang.Object item : lines) {
            int index = nextIndex;
            // The index counts up from zero and turns negative only if the int overflows, which
            // the collection helper reports as an error.
            if (index < 0) {
                CollectionExtensions.throwIndexOverflow();
            }
            String it = (String) item;
            String result;
            // A blank line is dropped only when it is the first or the last line. Blank lines in
            // the middle are still processed and kept.
            if ((index != 0 && index != lastIndex) || !StringExtensions.isBlank(it)) {
                int position = 0;
                int firstNonWhitespace = -1;
                int length = it.length();
                while (true) {
                    if (position >= length) {
                        break;
                    }
                    if (!CharExtensions.isWhitespace(it.charAt(position))) {
                        firstNonWhitespace = position;
                        break;
                    }
                    position++;
                }
                int firstNonWhitespaceIndex = firstNonWhitespace;
                String stripped = null;
                // The prefix must come right after the leading whitespace. For example, "   |foo"
                // with prefix "|" gives "foo", while "  foo" has no prefix there and is kept
                // unchanged.
                if (firstNonWhitespaceIndex != -1 && StringExtensions.startsWith(it, marginPrefix, firstNonWhitespaceIndex, false, 4, null)) {
                    int marginPrefixLength = marginPrefix.length();
                    Checks.checkNotNull((java.lang.Object) it, "");
                    String substring = it.substring(firstNonWhitespaceIndex + marginPrefixLength);
                    Intrinsics.checkNotNullExpressionValue((java.lang.Object) substring, "");
                    stripped = substring;
                }
                // Lines without the margin prefix keep their original text, leading whitespace
                // included, and get no new indent.
                if (stripped == null || (result = transform.invoke(stripped)) == null) {
                    result = it;
                }
            } else {
                result = null;
            }
            if (result != null) {
                destination.add(result);
            }
            nextIndex = index + 1;
        }
        return ((java.lang.StringBuilder) CollectionExtensions.joinTo((Iterable) destination, (java.lang.Appendable) new java.lang.StringBuilder(longestLineLength), (CharSequence) "\n", (CharSequence) null, (CharSequence) null, 0, (CharSequence) null, (Transform) null, 124, (java.lang.Object) null)).toString();
    }

    /**
     * Same as replaceIndent with an empty new indent, which only removes the common indentation.
     */
    public static String trimIndent(String text) {
        Intrinsics.checkNotNullParameter(text, "");
        return replaceIndent(text, "");
    }

    public static final String replaceIndent(String text, String newIndent) {
        Intrinsics.checkNotNullParameter(text, "");
        Intrinsics.checkNotNullParameter(newIndent, "");
        List lines = StringExtensions.lines(text);
        Collection nonBlankLines = new ArrayList();
        for (java.lang.Object line : lines) {
            if (!StringExtensions.isBlank((String) line)) {
                nonBlankLines.add(line);
            }
        }
        // Whitespace-only lines are left out here, so they don't pull the minimum indent down to
        // their own length.
        Collection filteredLines = (List) nonBlankLines;
        Collection indents = new ArrayList(CollectionExtensions.collectionSizeOrDefault(filteredLines, 10));
        for (java.lang.Object item : filteredLines) {
            indents.add(Integer.valueOf(indexOfFirstBlank((String) item)));
        }
        Integer minIndent = (Integer) CollectionExtensions.minOrNull(indents);
        int i = 0;
        // With lines "  a" and "    b", the indents are 2 and 4, so the minimum is 2 and the
        // output is "a\n  b". When every line is blank, the indent falls back to 0.
        int minCommonIndent = minIndent != null ? minIndent.intValue() : 0;
        int longestLineLength = text.length() + newIndent.length() * lines.size();
        Transform<String, String> transform = indentFunction(newIndent);
        int lastIndex = CollectionExtensions.lastIndex(lines);
        Collection destination = new ArrayList();
        for (java.lang.Object item : lines) {
            int index = i;
            i++;
            if (index < 0) {
                CollectionExtensions.throwIndexOverflow();
            }
            String it = (String) item;
            if ((index != 0 && index != lastIndex) || !StringExtensions.isBlank(it)) {
                // Removes the same number of leading characters from every kept line, even when a
                // line has less leading whitespace than that.
                String result = StringExtensions.drop(it, minCommonIndent);
                if (result != null && (result = transform.invoke(result)) != null) {
                    it = result;
                }
            } else {
                it = null;
            }
            if (it != null) {
                destination.add(it);
            }
        }
        return ((java.lang.StringBuilder) CollectionExtensions.joinTo((Iterable) destination, (java.lang.Appendable) new java.lang.StringBuilder(longestLineLength), (CharSequence) "\n", (CharSequence) null, (CharSequence) null, 0, (CharSequence) null, (Transform) null, 124, (java.lang.Object) null)).toString();
    }

    public static String prependIndent$default(String text, String indent, int i, java.lang.Object handler) {
        if ((i & 1) != 0) {
            indent = "    ";
        }
        // A handler argument of 0 leaves the caller's indent. Bit 0 substitutes four spaces.
        return StringExtensions.prependIndent(text, indent);
    }

    public static String prependIndent(String text, String indent) {
        Intrinsics.checkNotNullParameter(text, "");
        Intrinsics.checkNotNullParameter(indent, "");
        // Works line by line on a lazy sequence, and keeps blank first and last lines.
        return SequenceExtensions.joinToString(SequenceExtensions.map(StringExtensions.lineSequence(text), (Transform<String, String>) line -> accumulateLine(indent, line)), "\n", (java.lang.CharSequence) null, (java.lang.CharSequence) null, 0, (java.lang.CharSequence) null, (Transform) null, 62, (java.lang.Object) null);
    }

    // Blank lines become whichever of the line and the indent is longer
    private static final String accumulateLine(String indent, String line) {
        Intrinsics.checkNotNullParameter(line, "");
        // With indent "    ", the blank line "  " becomes "    " and the line "x" becomes "    x",
        // so blank lines never gain trailing whitespace beyond the indent length.
        return StringExtensions.isBlank(line) ? line.length() < indent.length() ? indent : line : indent + line;
    }

    /**
     * Returns the index of the first non-whitespace character. A line that is all whitespace
     * returns its full length, so a whitespace-only line counts as fully indented.
     */
    private static final int indexOfFirstBlank(String text) {
        int position = 0;
        int firstNonWhitespace = -1;
        int length = text.length();
        while (true) {
            if (position >= length) {
                break;
            }
            if (!CharExtensions.isWhitespace(text.charAt(position))) {
                firstNonWhitespace = position;
                break;
            } else {
                position++;
            }
        }
        return firstNonWhitespace == -1 ? text.length() : firstNonWhitespace;
    }

    private static final Transform<String, String> indentFunction(String indent) {
        // An empty indent gives a pass-through function, which avoids string concatenation on
        // every line.
        return indent.length() == 0 ? (line -> identity(line)) : line -> appendIndent(indent, line);
    }

    private static final String appendIndent(String indent, String line) {
        Intrinsics.checkNotNullParameter(line, "");
        return indent + line;
    }

    public IndentUtils() {
    }

    private static final String identity(String text) {
        Intrinsics.checkNotNullParameter(text, "");
        return text;
    }
}

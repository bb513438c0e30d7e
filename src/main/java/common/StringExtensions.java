/*
 * Presents a flat set of static string helpers, each one a single call into StringOperations,
 * StringBasicOperations, TextBlockOperations, FloatingPointParsing, IntegerParsing,
 * StringBuilderOperations, AppendableOperations or StringExtensionsBase, which this final class
 * also extends. No method keeps state or checks its arguments. Results, exceptions and the
 * handling of null, empty or out-of-range input therefore come entirely from the target method.
 * Arguments are passed in the same order, and each trailing int mask and Object extra pair is
 * handed on untouched.
 */
package common;

import java.io.IOException;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/**
 * Static string utilities; each one forwards to the class that holds its implementation.
 */
public final class StringExtensions extends StringExtensionsBase {
    /**
     * The target has a different name, pickChar, so searching the base class for selectChar finds
     * nothing. extractChar, takeChar, cutString, clipString, chopString, collectInto,
     * chunkSequence and chunkAndMap are renamed the same way.
     */
    public static char selectChar(CharSequence text) {
        return StringExtensionsBase.pickChar(text);
    }

    /**
     * offset, flag, mask and extra are forwarded unchanged, so only StringOperations.findChar
     * defines what they mean and which ranges are valid. findString, locateChar, locateString and
     * findAnyChar follow the same pattern.
     */
    public static int findChar(CharSequence text, char ch, int offset, boolean flag, int mask, Object extra) {
        return StringOperations.findChar(text, ch, offset, flag, mask, extra);
    }

    public static int findString(CharSequence text, String str, int offset, boolean flag, int mask, Object extra) {
        return StringOperations.findString(text, str, offset, flag, mask, extra);
    }

    /**
     * start and end reach StringOperations.replaceRange without any bounds check here, so an
     * inverted or out-of-range span is handled only there.
     */
    public static CharSequence replaceRange(CharSequence text, int start, int end, CharSequence replacement) {
        return StringOperations.replaceRange(text, start, end, replacement);
    }

    public static String commonText(CharSequence text, CharSequence other, boolean flag, int mask, Object extra) {
        return StringOperations.commonText(text, other, flag, mask, extra);
    }

    /**
     * count is not checked here, so a negative or oversized value is handled only by
     * StringExtensionsBase.cut; clipString and chopString work the same way.
     */
    public static String cutString(String str, int count) {
        return StringExtensionsBase.cut(str, count);
    }

    public static String stripSequence(String str, CharSequence text) {
        return StringOperations.stripSequence(str, text);
    }

    public static String sliceBySelector(String str, TextSelector selector) {
        return StringOperations.sliceBySelector(str, selector);
    }

    /**
     * Returns whatever builder the target returns, and StringBuilderOperations decides whether
     * that is the same instance that was passed in.
     */
    public static StringBuilder transformBuilder(StringBuilder builder) {
        return StringBuilderOperations.transformBuilder(builder);
    }

    /**
     * The return type is a raw List, so elements come back unchecked and callers must cast them.
     * splitToList, splitByChars, chunkSequence and chunkAndMap also return raw lists.
     */
    public static List splitByStrings(CharSequence text, String[] delimiters, boolean flag, int limit, int mask, Object extra) {
        return StringOperations.splitByStrings(text, delimiters, flag, limit, mask, extra);
    }

    /**
     * Methods come in pairs, such as testString and testStrings, or checkString and checkStrings.
     * The longer form adds the mask and extra pair and calls its own target method rather than the
     * shorter one.
     */
    public static boolean testStrings(String str, String other, boolean flag, int mask, Object extra) {
        return StringBasicOperations.testStrings(str, other, flag, mask, extra);
    }

    /**
     * Nothing here picks a charset. toBytes followed by bytesToString gives back the original text
     * only if both StringBasicOperations methods use the same encoding.
     */
    public static byte[] toBytes(String str) {
        return StringBasicOperations.toBytes(str);
    }

    public static char extractChar(CharSequence text) {
        return StringExtensionsBase.pullChar(text);
    }

    public static String adjustString(String str) {
        return TextBlockOperations.adjustString(str);
    }

    public static List splitToList(CharSequence text) {
        return StringOperations.splitToList(text);
    }

    public static int locateChar(CharSequence text, char ch, int offset, boolean flag, int mask, Object extra) {
        return StringOperations.locateChar(text, ch, offset, flag, mask, extra);
    }

    /**
     * The return type is boxed, so assigning the result to a primitive unboxes it, which throws
     * NullPointerException if the target returns null. The same holds for parseFloat, parseLong,
     * parseInt and parseBoolean.
     */
    public static Double parseDouble(String str) {
        return FloatingPointParsing.parseDouble(str);
    }

    public static String partByChar(String str, char ch, String fallback) {
        return StringOperations.partByChar(str, ch, fallback);
    }

    public static String sectionAtChar(String str, char ch, String fallback, int mask, Object extra) {
        return StringOperations.sectionAtChar(str, ch, fallback, mask, extra);
    }

    public static String removeSequence(String str, CharSequence text) {
        return StringOperations.removeSequence(str, text);
    }

    public static String alignText(String str, String other, int mask, Object extra) {
        return TextBlockOperations.alignText(str, other, mask, extra);
    }

    public static String sectionAtString(String str, String delimiter, String fallback, int mask, Object extra) {
        return StringOperations.sectionAtString(str, delimiter, fallback, mask, extra);
    }

    public static TextSequence toTextSequence(CharSequence text) {
        return StringOperations.toTextSequence(text);
    }

    /**
     * Any IOException from AppendableOperations.appendItem propagates unchanged, because this
     * method declares it instead of catching it.
     */
    public static void appendItem(Appendable appendable, Object item, ElementTransform transform) throws IOException {
        AppendableOperations.appendItem(appendable, item, transform);
    }

    public static boolean testChar(CharSequence text, char ch, boolean flag, int mask, Object extra) {
        return StringOperations.testChar(text, ch, flag, mask, extra);
    }

    public static boolean sameContent(CharSequence text, CharSequence other) {
        return StringBasicOperations.sameContent(text, other);
    }

    public static boolean testSequence(CharSequence text, CharSequence other, boolean flag, int mask, Object extra) {
        return StringOperations.testSequence(text, other, flag, mask, extra);
    }

    public static boolean testString(String str, String other, boolean flag) {
        return StringBasicOperations.testString(str, other, flag);
    }

    public static Float parseFloat(String str) {
        return FloatingPointParsing.parseFloat(str);
    }

    /**
     * count goes to the target unchecked, including zero or negative values.
     */
    public static String repeatSequence(CharSequence text, int count) {
        return StringBasicOperations.repeatSequence(text, count);
    }

    public static String pieceByChar(String str, char ch, String fallback) {
        return StringOperations.pieceByChar(str, ch, fallback);
    }

    public static String pieceAtChar(String str, char ch, String fallback, int mask, Object extra) {
        return StringOperations.pieceAtChar(str, ch, fallback, mask, extra);
    }

    public static String clipString(String str, int count) {
        return StringExtensionsBase.clip(str, count);
    }

    public static String layoutText(String str, String other, int mask, Object extra) {
        return TextBlockOperations.layoutText(str, other, mask, extra);
    }

    public static String substituteText(String str, String target, String replacement) {
        return StringOperations.substituteText(str, target, replacement);
    }

    public static String replaceText(String str, String target, String replacement, boolean flag, int mask, Object extra) {
        return StringBasicOperations.replaceText(str, target, replacement, flag, mask, extra);
    }

    public static String bytesToString(byte[] bytes) {
        return StringBasicOperations.bytesToString(bytes);
    }

    /**
     * start and end index into chars with no check here; bounds are handled only by
     * StringBasicOperations.charsToString.
     */
    public static String charsToString(char[] chars, int start, int end) {
        return StringBasicOperations.charsToString(chars, start, end);
    }

    public static boolean inspectSequence(CharSequence text) {
        return StringOperations.inspectSequence(text);
    }

    public static boolean compareSequences(CharSequence text, CharSequence other, boolean flag) {
        return StringOperations.compareSequences(text, other, flag);
    }

    public static boolean checkSequence(CharSequence text, CharSequence other, boolean flag, int mask, Object extra) {
        return StringOperations.checkSequence(text, other, flag, mask, extra);
    }

    public static boolean checkStrings(String str, String other, boolean flag, int mask, Object extra) {
        return StringBasicOperations.checkStrings(str, other, flag, mask, extra);
    }

    public static CharSequence trimSequence(CharSequence text) {
        return StringOperations.trimSequence(text);
    }

    public static Long parseLong(String str) {
        return IntegerParsing.parseLong(str);
    }

    public static Integer parseInt(String str) {
        return IntegerParsing.parseInt(str);
    }

    public static char takeChar(CharSequence text) {
        return StringExtensionsBase.readChar(text);
    }

    public static int findAnyChar(CharSequence text, char[] chars, int offset, boolean flag, int mask, Object extra) {
        return StringOperations.findAnyChar(text, chars, offset, flag, mask, extra);
    }

    public static Boolean parseBoolean(String str) {
        return StringOperations.parseBoolean(str);
    }

    public static String portionAtChar(String str, char ch, String fallback, int mask, Object extra) {
        return StringOperations.portionAtChar(str, ch, fallback, mask, extra);
    }

    public static String dropSequence(String str, CharSequence text) {
        return StringOperations.dropSequence(str, text);
    }

    public static List splitByChars(CharSequence text, char[] delimiters, boolean flag, int limit, int mask, Object extra) {
        return StringOperations.splitByChars(text, delimiters, flag, limit, mask, extra);
    }

    public static boolean checkChar(CharSequence text, char ch, boolean flag, int mask, Object extra) {
        return StringOperations.checkChar(text, ch, flag, mask, extra);
    }

    /**
     * compareRegions and matchRegions take the same five region arguments, and matchRegions also
     * forwards mask and extra; both pass offsets and length through without checks.
     */
    public static boolean compareRegions(String str, int offset, String other, int otherOffset, int length, boolean flag) {
        return StringBasicOperations.compareRegions(str, offset, other, otherOffset, length, flag);
    }

    public static boolean matchRegions(String str, int offset, String other, int otherOffset, int length, boolean flag, int mask, Object extra) {
        return StringBasicOperations.matchRegions(str, offset, other, otherOffset, length, flag, mask, extra);
    }

    public static boolean checkString(String str, String other, boolean flag) {
        return StringBasicOperations.checkString(str, other, flag);
    }

    public static boolean matchStrings(String str, String other, boolean flag, int mask, Object extra) {
        return StringBasicOperations.matchStrings(str, other, flag, mask, extra);
    }

    public static int lastPosition(CharSequence text) {
        return StringOperations.lastPosition(text);
    }

    public static int locateString(CharSequence text, String str, int offset, boolean flag, int mask, Object extra) {
        return StringOperations.locateString(text, str, offset, flag, mask, extra);
    }

    @ApiMarker
    public static String convertString(String str) {
        return StringBasicOperations.convertString(str);
    }

    public static String swapChars(String str, char oldChar, char newChar, boolean flag, int mask, Object extra) {
        return StringBasicOperations.swapChars(str, oldChar, newChar, flag, mask, extra);
    }

    public static String segmentAtChar(String str, char ch, String fallback, int mask, Object extra) {
        return StringOperations.segmentAtChar(str, ch, fallback, mask, extra);
    }

    public static String chopString(String str, int count) {
        return StringExtensionsBase.chop(str, count);
    }

    /**
     * length and padChar are forwarded as given, so what happens when str is already longer than
     * length is decided by StringOperations.padString.
     */
    public static String padString(String str, int length, char padChar) {
        return StringOperations.padString(str, length, padChar);
    }

    public static String alignWith(String str, String other) {
        return TextBlockOperations.alignWith(str, other);
    }

    public static String pieceAtString(String str, String delimiter, String fallback, int mask, Object extra) {
        return StringOperations.pieceAtString(str, delimiter, fallback, mask, extra);
    }

    public static String swapText(String str, String target, String replacement, boolean flag) {
        return StringBasicOperations.swapText(str, target, replacement, flag);
    }

    public static String exchangeText(String str, String target, String replacement, boolean flag, int mask, Object extra) {
        return StringBasicOperations.exchangeText(str, target, replacement, flag, mask, extra);
    }

    public static String charArrayToString(char[] chars) {
        return StringBasicOperations.charArrayToString(chars);
    }

    /**
     * destination is passed through, so StringExtensionsBase.collect decides whether it is filled
     * in place and returned.
     */
    public static Collection collectInto(CharSequence text, Collection destination) {
        return StringExtensionsBase.collect(text, destination);
    }

    /**
     * Returns a raw Comparator built by StringBasicOperations from order; callers get unchecked
     * comparisons.
     */
    public static Comparator comparatorFor(OrderSpec order) {
        return StringBasicOperations.comparatorFor(order);
    }

    public static List chunkSequence(CharSequence text, int size) {
        return StringExtensionsBase.chunk(text, size);
    }

    /**
     * size and transform go straight to StringExtensionsBase.chunkMapped, so any exception that
     * transform throws reaches the caller.
     */
    public static List chunkAndMap(CharSequence text, int size, ElementTransform transform) {
        return StringExtensionsBase.chunkMapped(text, size, transform);
    }

    public static boolean matchChar(CharSequence text, char ch, boolean flag, int mask, Object extra) {
        return StringOperations.matchChar(text, ch, flag, mask, extra);
    }

    public static boolean matchAtOffset(CharSequence text, CharSequence other, int offset, boolean flag, int mask, Object extra) {
        return StringOperations.matchAtOffset(text, other, offset, flag, mask, extra);
    }

    public static boolean matchSequence(CharSequence text, CharSequence other, boolean flag, int mask, Object extra) {
        return StringOperations.matchSequence(text, other, flag, mask, extra);
    }

    /**
     * matchAtIndex and matchFromIndex both take an offset into str, and matchFromIndex also
     * forwards mask and extra to its own target.
     */
    public static boolean matchAtIndex(String str, String other, int offset, boolean flag) {
        return StringBasicOperations.matchAtIndex(str, other, offset, flag);
    }

    public static boolean matchFromIndex(String str, String other, int offset, boolean flag, int mask, Object extra) {
        return StringBasicOperations.matchFromIndex(str, other, offset, flag, mask, extra);
    }

    public static boolean matchString(String str, String other, boolean flag) {
        return StringBasicOperations.matchString(str, other, flag);
    }
}
